/*
 * Wraps the dialog_connecting_vpn layout: an ad container, a progress bar, two text views and an
 * included block that gets its own binding. inflate builds the tree and calls bind, which looks up
 * each child by id. For the included block, bind also wraps the found view with
 * NativeAd06LoadingBinding.bind, so callers reach its inner views through includeShimmer. Any view
 * that cannot be found ends in a NullPointerException naming its resource.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class DialogConnectingVpnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Holds a nested binding rather than a view, and that binding's own fields reach inside the
   * included layout.
   */
  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvProgres;

  private DialogConnectingVpnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdNative, @NonNull NativeAd06LoadingBinding includeShimmer,
      @NonNull ProgressBar progressBar1, @NonNull TextView tvMinutes,
      @NonNull TextView tvProgres) {
    this.rootView = rootView;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.progressBar1 = progressBar1;
    this.tvMinutes = tvMinutes;
    this.tvProgres = tvProgres;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectingVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectingVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is the separate addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connecting_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectingVpnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookup order is flAdNative, includeShimmer, progressBar1, tv_minutes, tv_progres, and the
    // first absent one in that order is the one reported.
    missingId: {
      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found and before progressBar1 is
      // checked, so anything that bind throws surfaces ahead of a later missing view.
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_progres;
      TextView tvProgres = ViewBindings.findChildViewById(rootView, id);
      if (tvProgres == null) {
        break missingId;
      }

      // The stored includeShimmer is the nested binding, not the raw included view found above.
      return new DialogConnectingVpnBinding((ConstraintLayout) rootView, flAdNative,
          binding_includeShimmer, progressBar1, tvMinutes, tvProgres);
    }
    // Reached only by a break, with id left at the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
