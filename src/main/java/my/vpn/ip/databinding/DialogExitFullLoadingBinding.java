/*
 * Wraps the dialog_exit_full_loading layout: an image, an ad container and an included block with
 * its own nested binding. inflate creates the tree and hands it to bind, which finds the three
 * children in order. The included view is wrapped by NativeAd06LoadingBinding.bind, so callers use
 * includeShimmer's fields for its contents.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class DialogExitFullLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adsLoadingView;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * A nested binding for the included block, built from the view that carries the includeShimmer
   * id.
   */
  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  private DialogExitFullLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adsLoadingView, @NonNull FrameLayout flAdNative,
      @NonNull NativeAd06LoadingBinding includeShimmer) {
    this.rootView = rootView;
    this.adsLoadingView = adsLoadingView;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitFullLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitFullLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching; the addView below is what attaches, and
    // only when a non-null parent is given.
    View root = inflater.inflate(R.layout.dialog_exit_full_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitFullLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // adsLoadingView is checked first, then flAdNative, then includeShimmer, and the error reports
    // the first one absent.
    missingId: {
      id = R.id.adsLoadingView;
      ImageView adsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (adsLoadingView == null) {
        break missingId;
      }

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
      // Runs only after the included view was found; whatever this call throws passes straight out
      // of bind.
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      // Requires a ConstraintLayout at the root of the layout, or the cast throws
      // ClassCastException.
      return new DialogExitFullLoadingBinding((ConstraintLayout) rootView, adsLoadingView,
          flAdNative, binding_includeShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
