/*
 * Gives typed access to the views of the native_ad_06_loading layout, whose root is a
 * ShimmerFrameLayout. inflate creates the layout and passes the root to bind. bind finds seven
 * descendants by id in field order, stops at the first one missing and throws with its resource
 * name. shimmerContainerNative is not looked up but is the root itself, so it is the same object
 * that getRoot returns. Once built, all nine public fields are non-null and final; the button here
 * is resolved from the id buttonAd_6.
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

public final class NativeAd06LoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  /**
   * buttonAd6 and imageView2 are typed only as View, so callers need a cast to use anything beyond
   * View methods.
   */
  @NonNull
  public final View buttonAd6;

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
   * Holds the root view itself; it is never looked up as a child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView textView10;

  private NativeAd06LoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull View buttonAd6,
      @NonNull View imageView2, @NonNull ImageView nativeAdIconLoad,
      @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.buttonAd6 = buttonAd6;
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
  public static NativeAd06LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAd06LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView when requested, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_06_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAd06LoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to that view.
    missingId: {
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.buttonAd_6;
      View buttonAd6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAd6 == null) {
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

      // Because findChildViewById searches only below the root, the container is cast from the
      // root directly; a root of another type throws ClassCastException here, before textView10 is
      // looked up.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new NativeAd06LoadingBinding((ShimmerFrameLayout) rootView, adChoicesContainerLoad,
          buttonAd6, imageView2, nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle,
          relativeLayout, shimmerContainerNative, textView10);
    }
    // Example: if buttonAd_6 is absent, only the first lookup has succeeded, id stays at
    // R.id.buttonAd_6, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
