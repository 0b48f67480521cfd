/*
 * Turns an inflated watch_ad_dialog into a holder of its three id'd views for the dialog code to
 * use directly. inflate builds the layout and passes it to bind. bind resolves cancel_btn,
 * got_it_btn and tv_watch_ad in that order, throws on the first absent one, and otherwise casts
 * the root and builds the binding.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

/**
 * Holds the views of the watch_ad_dialog layout: the watch-ad card with its counter label and the
 * cancel icon.
 */
public final class WatchAdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * As in ServerPurchaseDialogBinding, got_it_btn is a CardView here, while NoTimeDialogBinding
   * and NoConnectionDialogBinding bind the same id as a Button.
   */
  @NonNull
  public final CardView gotItBtn;

  @NonNull
  public final TextView tvWatchAd;

  private WatchAdDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull CardView gotItBtn, @NonNull TextView tvWatchAd) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.gotItBtn = gotItBtn;
    this.tvWatchAd = tvWatchAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent, if any, only shapes layout params; the view is added
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.watch_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchAdDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup, so a layout lacking cancel_btn reports that id and
    // the other two are never searched.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      CardView gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      return new WatchAdDialogBinding((LinearLayout) rootView, cancelBtn, gotItBtn, tvWatchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
