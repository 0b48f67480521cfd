/*
 * Holds typed references to the required children of the activity_add_conratulation_vip_server
 * layout so callers reach them without repeated lookups. Both inflate overloads funnel into bind,
 * which is also the entry point for a root that is already inflated. bind searches for every child
 * by ID and builds the immutable holder only once all of them are found. The shimmer placeholder
 * is wrapped in its own binding object instead of being stored as a bare view.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class ActivityAddConratulationVipServerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout because bind casts the incoming view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final CardView gotItBtn;

  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private ActivityAddConratulationVipServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdNative, @NonNull CardView gotItBtn,
      @NonNull NativeAd06LoadingBinding includeShimmer, @NonNull ImageView ivImg,
      @NonNull TextView tvMessage, @NonNull TextView tvMinutes, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.flAdNative = flAdNative;
    this.gotItBtn = gotItBtn;
    this.includeShimmer = includeShimmer;
    this.ivImg = ivImg;
    this.tvMessage = tvMessage;
    this.tvMinutes = tvMinutes;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddConratulationVipServerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConratulationVipServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_conratulation_vip_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConratulationVipServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the first
    // missing view; e.g. with tv_message and tv_yes both absent, tv_message is reported because it
    // is checked first.
    missingId: {
      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      CardView gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a real view.
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ActivityAddConratulationVipServerBinding((ConstraintLayout) rootView, flAdNative,
          gotItBtn, binding_includeShimmer, ivImg, tvMessage, tvMinutes, tvTitle, tvYes);
    }
    // Reached only through a break; getResourceName turns the saved number into a readable name
    // such as my.vpn.ip:id/tv_yes before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
