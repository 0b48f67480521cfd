/*
 * Holds the views of the fragment_paid_vpn layout. These are a banner include, a divider, loading
 * and empty-state containers, a progress indicator and the RecyclerView of servers. Callers get an
 * instance from inflate or bind and then use the fields directly. bind checks every required child
 * in declaration order and throws on the first absent one. An instance therefore always has all
 * fields set.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import my.vpn.ip.R;

public final class FragmentPaidVpnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The banner is an include, so it is exposed as a LayoutBannerControlBinding wrapping that
   * include's own views.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdView;

  @NonNull
  public final FrameLayout bannerAdViewLyt;

  /**
   * Typed as plain View because the layout only needs it found, not cast to a widget type.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout loadingLyt;

  @NonNull
  public final LinearLayout noRecordLyt;

  /**
   * Indicator widget from the AVLoadingIndicatorView library; the lookup's inferred type means a
   * view of another class under this id would fail with a ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RecyclerView rcvVipServers;

  private FragmentPaidVpnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerControlBinding bannerAdView,
      @NonNull FrameLayout bannerAdViewLyt, @NonNull View lineView,
      @NonNull LinearLayout loadingLyt, @NonNull LinearLayout noRecordLyt,
      @NonNull AVLoadingIndicatorView progressBar, @NonNull RecyclerView rcvVipServers) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.lineView = lineView;
    this.loadingLyt = loadingLyt;
    this.noRecordLyt = noRecordLyt;
    this.progressBar = progressBar;
    this.rcvVipServers = rcvVipServers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only borrows parent's layout params; attaching happens below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_paid_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidVpnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks decides which id appears in the exception when several views are absent:
    // bannerAdView is reported before all the others.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // Binding the include right after finding it means a broken banner layout throws from
      // LayoutBannerControlBinding.bind before bannerAdViewLyt is even searched.
      LayoutBannerControlBinding binding_bannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loading_lyt;
      LinearLayout loadingLyt = ViewBindings.findChildViewById(rootView, id);
      if (loadingLyt == null) {
        break missingId;
      }

      id = R.id.no_record_lyt;
      LinearLayout noRecordLyt = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLyt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AVLoadingIndicatorView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_vip_servers;
      RecyclerView rcvVipServers = ViewBindings.findChildViewById(rootView, id);
      if (rcvVipServers == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null; the root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new FragmentPaidVpnBinding((ConstraintLayout) rootView, binding_bannerAdView,
          bannerAdViewLyt, lineView, loadingLyt, noRecordLyt, progressBar, rcvVipServers);
    }
    // By this point id holds the identifier of the lookup that broke out, resolved here to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
