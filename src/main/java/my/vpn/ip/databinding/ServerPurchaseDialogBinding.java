/*
 * Turns an inflated server_purchase_dialog into a holder of its three id'd views, so the dialog
 * code reads them as fields. inflate builds the layout and calls bind. bind resolves the ids in
 * field order, throws on the first absent one, and otherwise casts the root and calls the
 * constructor.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

/**
 * Holds the views of the server_purchase_dialog layout: the watch-ad card with its counter label
 * and the purchase button.
 */
public final class ServerPurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  /**
   * got_it_btn is a CardView in this layout but a Button in NoTimeDialogBinding, so code shared
   * between those dialogs cannot use one type for it.
   */
  @NonNull
  public final CardView gotItBtn;

  @NonNull
  public final TextView tvYes;

  private ServerPurchaseDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchase,
      @NonNull CardView gotItBtn, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.gotItBtn = gotItBtn;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.server_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerPurchaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. If btn_purchase and got_it_btn exist but tv_yes
    // does not, the exception names tv_yes.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      CardView gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ServerPurchaseDialogBinding((LinearLayout) rootView, btnPurchase, gotItBtn, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
