/*
 * Gives typed access to the views of the native_ad_04_loading layout, whose root is a
 * ShimmerFrameLayout. inflate creates the layout and passes its root to bind. bind finds seven
 * descendants by id in field order and throws at the first one missing, naming its resource id.
 * shimmerContainerNative is the root itself, not a separate child, so it is the same object that
 * getRoot returns. Once built, all eight public fields are non-null and final.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import my.vpn.ip.R;

public final class NativeAd04LoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMainContentAd;

  @NonNull
  public final TextView shCustomBody;

  /**
   * shCustomCallToAction and shCustomMedia are typed only as View, so code that needs a more
   * specific widget type has to cast them.
   */
  @NonNull
  public final View shCustomCallToAction;

  @NonNull
  public final ConstraintLayout shCustomContainerAds;

  @NonNull
  public final TextView shCustomHeadline;

  @NonNull
  public final View shCustomMedia;

  /**
   * Holds the root view itself; it is never looked up as a child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView textView5;

  private NativeAd04LoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clMainContentAd, @NonNull TextView shCustomBody,
      @NonNull View shCustomCallToAction, @NonNull ConstraintLayout shCustomContainerAds,
      @NonNull TextView shCustomHeadline, @NonNull View shCustomMedia,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.clMainContentAd = clMainContentAd;
    this.shCustomBody = shCustomBody;
    this.shCustomCallToAction = shCustomCallToAction;
    this.shCustomContainerAds = shCustomContainerAds;
    this.shCustomHeadline = shCustomHeadline;
    this.shCustomMedia = shCustomMedia;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAd04LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAd04LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without attaching the view;
    // addView attaches it only when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_04_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAd04LoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.cl_main_content_ad;
      ConstraintLayout clMainContentAd = ViewBindings.findChildViewById(rootView, id);
      if (clMainContentAd == null) {
        break missingId;
      }

      id = R.id.sh_custom_body;
      TextView shCustomBody = ViewBindings.findChildViewById(rootView, id);
      if (shCustomBody == null) {
        break missingId;
      }

      id = R.id.sh_custom_call_to_action;
      View shCustomCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (shCustomCallToAction == null) {
        break missingId;
      }

      id = R.id.sh_custom_containerAds;
      ConstraintLayout shCustomContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (shCustomContainerAds == null) {
        break missingId;
      }

      id = R.id.sh_custom_headline;
      TextView shCustomHeadline = ViewBindings.findChildViewById(rootView, id);
      if (shCustomHeadline == null) {
        break missingId;
      }

      id = R.id.sh_custom_media;
      View shCustomMedia = ViewBindings.findChildViewById(rootView, id);
      if (shCustomMedia == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container is taken by casting the
      // root directly; a root of any other type throws ClassCastException here, before textView5
      // is searched.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new NativeAd04LoadingBinding((ShimmerFrameLayout) rootView, clMainContentAd,
          shCustomBody, shCustomCallToAction, shCustomContainerAds, shCustomHeadline,
          shCustomMedia, shimmerContainerNative, textView5);
    }
    // Example: if sh_custom_media is missing, the five earlier lookups succeed, id stays at
    // R.id.sh_custom_media, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
