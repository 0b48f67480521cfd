/*
 * Turns one inflated server row into a holder of typed references to its five id'd child views, so
 * the row can be filled without repeated lookups. Both inflate overloads inflate the row layout
 * and pass it to bind. bind finds every child, fails on the first absent one, and otherwise calls
 * the private constructor; getRoot returns the row view itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

/**
 * Holds the views of one VIP server row; the row itself is the root.
 */
public final class ItemviewVipServerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPaid;

  @NonNull
  public final ImageView imvServerPing;

  @NonNull
  public final ImageView regionImage;

  @NonNull
  public final TextView regionTitle;

  @NonNull
  public final ImageView selectionCheckBox;

  private ItemviewVipServerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvPaid,
      @NonNull ImageView imvServerPing, @NonNull ImageView regionImage,
      @NonNull TextView regionTitle, @NonNull ImageView selectionCheckBox) {
    this.rootView = rootView;
    this.imvPaid = imvPaid;
    this.imvServerPing = imvServerPing;
    this.regionImage = regionImage;
    this.regionTitle = regionTitle;
    this.selectionCheckBox = selectionCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewVipServerListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root's layout_ attributes nothing to resolve against, so they are
    // dropped; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewVipServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row is not added here. When attachToParent is true it is added
    // next, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.itemview_vip_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewVipServerListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view's id. For
    // example, if imvPaid is found but imvServerPing is not, the message ends with the resource
    // name of imvServerPing, and the later views are never looked up.
    missingId: {
      id = R.id.imvPaid;
      ImageView imvPaid = ViewBindings.findChildViewById(rootView, id);
      if (imvPaid == null) {
        break missingId;
      }

      id = R.id.imvServerPing;
      ImageView imvServerPing = ViewBindings.findChildViewById(rootView, id);
      if (imvServerPing == null) {
        break missingId;
      }

      id = R.id.region_image;
      ImageView regionImage = ViewBindings.findChildViewById(rootView, id);
      if (regionImage == null) {
        break missingId;
      }

      id = R.id.region_title;
      TextView regionTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionTitle == null) {
        break missingId;
      }

      id = R.id.selection_check_box;
      ImageView selectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheckBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemviewVipServerListBinding((LinearLayout) rootView, imvPaid, imvServerPing,
          regionImage, regionTitle, selectionCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
