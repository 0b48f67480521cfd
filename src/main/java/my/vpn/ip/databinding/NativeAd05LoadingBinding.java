/*
 * Gives typed access to the views of the native_ad_05_loading layout, whose root is a
 * ShimmerFrameLayout. inflate creates the layout and hands the root to bind. bind resolves seven
 * descendants by id in a fixed order and throws at the first one missing, naming its resource id.
 * The shimmer container is taken from the root itself, so shimmerContainerNative and getRoot()
 * return the same object. After construction, all nine public fields are non-null and final, and
 * the only difference from the sibling layouts' fields is the button id button_ad_05.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import my.vpn.ip.R;

public final class NativeAd05LoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  /**
   * buttonAd05 and imageView2 are typed only as View, so callers must cast them before using
   * anything beyond View methods.
   */
  @NonNull
  public final View buttonAd05;

  @NonNull
  public final View imageView2;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Holds the root view itself, the same reference that getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView textView10;

  private NativeAd05LoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull View buttonAd05,
      @NonNull View imageView2, @NonNull ImageView nativeAdIconLoad,
      @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.buttonAd05 = buttonAd05;
    this.imageView2 = imageView2;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.relativeLayout = relativeLayout;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAd05LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAd05LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so it gets matching layout params, but it is attached
    // only through addView when asked; a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.native_ad_05_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAd05LoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups run in field order; the first null result breaks out of the block, and the remaining
    // views are not searched.
    missingId: {
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.button_ad_05;
      View buttonAd05 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAd05 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // findChildViewById looks only at the root's descendants, so the container comes from
      // casting the root; a root that is not a ShimmerFrameLayout throws ClassCastException here,
      // before textView10 is checked.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new NativeAd05LoadingBinding((ShimmerFrameLayout) rootView, adChoicesContainerLoad,
          buttonAd05, imageView2, nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle,
          relativeLayout, shimmerContainerNative, textView10);
    }
    // Example: if relativeLayout is absent, the six lookups before it succeed, id remains
    // R.id.relativeLayout, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
