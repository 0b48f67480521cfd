/*
 * Gives code that shows banners typed access to the layout_banner_control views. inflate builds
 * the layout and hands it to bind, which looks up the banner container and the shimmer by id and
 * throws if either is absent. A returned binding therefore always holds both.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import my.vpn.ip.R;

/**
 * Holds the views of the layout_banner_control layout: the container a loaded banner goes into and
 * the shimmer shown until then.
 */
public final class LayoutBannerControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ShimmerFrameLayout flShimemr;

  private LayoutBannerControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ShimmerFrameLayout flShimemr) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.flShimemr = flShimemr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_control, parent, false);
    // The view is added to parent only after inflation with attachToRoot false, so parent may be
    // null unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerControlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view, whose id is left in id. A
    // layout lacking fl_shimemr fails with a message naming that id, after banner_container was
    // found.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_shimemr;
      ShimmerFrameLayout flShimemr = ViewBindings.findChildViewById(rootView, id);
      if (flShimemr == null) {
        break missingId;
      }

      return new LayoutBannerControlBinding((FrameLayout) rootView, bannerContainer, flShimemr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
