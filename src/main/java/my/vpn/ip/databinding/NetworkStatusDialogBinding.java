/*
 * Gives typed access to the network_status_dialog layout: a LinearLayout root holding a loading
 * indicator, a heading text and a detail text. inflate creates the layout and hands the root to
 * bind, which resolves the three children by id and throws at the first one missing, naming its
 * resource id. Once built, all three public fields are non-null and final.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import my.vpn.ip.R;

public final class NetworkStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoader;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView tvHeading;

  private NetworkStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView aviLoader, @NonNull TextView detail,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.aviLoader = aviLoader;
    this.detail = detail;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it; addView attaches
    // it only on request, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.network_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStatusDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups run in the order aviLoader, detail, tv_heading; the first null result breaks out,
    // and the views after it are not searched.
    missingId: {
      id = R.id.aviLoader;
      AVLoadingIndicatorView aviLoader = ViewBindings.findChildViewById(rootView, id);
      if (aviLoader == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found; a root of
      // another type ends in a ClassCastException.
      return new NetworkStatusDialogBinding((LinearLayout) rootView, aviLoader, detail, tvHeading);
    }
    // Example: if tv_heading is absent, aviLoader and detail succeed, id stays at R.id.tv_heading,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
