/*
 * Gives a dialog typed access to the no_connection_dialog views, so it can wire the button and
 * icon without findViewById calls. Either inflate overload builds the layout and calls bind. bind
 * finds both views by id and throws before building the binding if one is absent.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

/**
 * Holds the views of the no_connection_dialog layout: the Wi-Fi settings icon and the dismiss
 * button.
 */
public final class NoConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotItBtn;

  @NonNull
  public final ImageView ivWifi;

  private NoConnectionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button gotItBtn,
      @NonNull ImageView ivWifi) {
    this.rootView = rootView;
    this.gotItBtn = gotItBtn;
    this.ivWifi = ivWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the view joins parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first absent view. With
    // got_it_btn present but iv_wifi absent, the exception names iv_wifi.
    missingId: {
      id = R.id.got_it_btn;
      Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      return new NoConnectionDialogBinding((LinearLayout) rootView, gotItBtn, ivWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
