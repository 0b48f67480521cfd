/*
 * Gives a dialog typed access to the no_time_dialog buttons. Both inflate overloads end in bind,
 * which resolves btn_purchase and then got_it_btn and throws on the first one absent. The
 * constructor therefore only ever receives two non-null buttons.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

/**
 * Holds the views of the no_time_dialog layout: the watch-ad button and the purchase button.
 */
public final class NoTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final Button gotItBtn;

  private NoTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchase,
      @NonNull Button gotItBtn) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.gotItBtn = gotItBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // R.id.got_it_btn is also bound by other dialog layouts, but each lookup searches under this
    // root only, so they never clash. If btn_purchase is absent, id still holds it and got_it_btn
    // is never searched.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      return new NoTimeDialogBinding((LinearLayout) rootView, btnPurchase, gotItBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
