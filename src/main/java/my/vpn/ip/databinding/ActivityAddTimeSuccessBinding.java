/*
 * Gives typed access to the required views of the activity_add_time_success layout, including two
 * minute labels, tvMinutes and tvMinutes1, and a nested binding for the included shimmer. Callers
 * get an instance only from bind, either directly on an existing root or through an inflate
 * overload. bind resolves every child by ID before the private constructor runs, so no partly
 * filled holder ever exists. A missing child aborts with an exception that names its ID.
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

public final class ActivityAddTimeSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; because of the cast in bind, the layout's top
   * element must be a ConstraintLayout.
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
  public final TextView tvMinutes1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private ActivityAddTimeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdNative, @NonNull CardView gotItBtn,
      @NonNull NativeAd06LoadingBinding includeShimmer, @NonNull ImageView ivImg,
      @NonNull TextView tvMessage, @NonNull TextView tvMinutes, @NonNull TextView tvMinutes1,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.flAdNative = flAdNative;
    this.gotItBtn = gotItBtn;
    this.includeShimmer = includeShimmer;
    this.ivImg = ivImg;
    this.tvMessage = tvMessage;
    this.tvMinutes = tvMinutes;
    this.tvMinutes1 = tvMinutes1;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTimeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, so the root keeps default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTimeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take the container's layout params without being added; the
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_time_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTimeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed check breaks out of this labelled block with id still set, letting the code after
    // it report exactly which view was missing.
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
      // Bound only once the include's root is known to be present.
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

      // tv_minutes1 is searched after tv_minutes, so when both are absent the error names
      // tv_minutes.
      id = R.id.tv_minutes1;
      TextView tvMinutes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes1 == null) {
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

      return new ActivityAddTimeSuccessBinding((ConstraintLayout) rootView, flAdNative, gotItBtn,
          binding_includeShimmer, ivImg, tvMessage, tvMinutes, tvMinutes1, tvTitle, tvYes);
    }
    // Only reached via a break; the integer ID becomes a name like my.vpn.ip:id/tv_minutes1 for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
