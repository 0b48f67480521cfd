/*
 * Gives typed access to the nav_header layout: a LinearLayout root with an ImageView and a plain
 * View beneath it. inflate builds the layout and passes the root to bind, which finds both
 * children by id and throws, naming the first one missing.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, and both child references are known to be non-null.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView6,
      @NonNull View view3) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only through
    // addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a different root type
      // throws ClassCastException, not the named-id exception.
      return new NavHeaderBinding((LinearLayout) rootView, imageView6, view3);
    }
    // Example: if view3 is missing, imageView6 has been found, id stays at R.id.view3, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
