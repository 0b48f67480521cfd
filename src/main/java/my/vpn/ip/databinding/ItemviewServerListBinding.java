/*
 * Binds one server row. The row has a ping image, a region image and title, a selection image and
 * a button for showing locations. bind looks up five children under the root in order and throws
 * on the first missing id. The item field is the root itself, so bind casts rootView instead of
 * searching for it.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class ItemviewServerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvServerPing;

  /**
   * Same object as the root view, because the layout's root carries this id.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView regionImage;

  @NonNull
  public final TextView regionTitle;

  @NonNull
  public final ImageView selectionCheckBox;

  @NonNull
  public final ImageView showLocationsBtn;

  private ItemviewServerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvServerPing, @NonNull ConstraintLayout item,
      @NonNull ImageView regionImage, @NonNull TextView regionTitle,
      @NonNull ImageView selectionCheckBox, @NonNull ImageView showLocationsBtn) {
    this.rootView = rootView;
    this.imvServerPing = imvServerPing;
    this.item = item;
    this.regionImage = regionImage;
    this.regionTitle = regionTitle;
    this.selectionCheckBox = selectionCheckBox;
    this.showLocationsBtn = showLocationsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; attaching is the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewServerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each search step sets id first, so a break carries out the id of whichever view was absent.
    missingId: {
      id = R.id.imvServerPing;
      ImageView imvServerPing = ViewBindings.findChildViewById(rootView, id);
      if (imvServerPing == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so searching for the root's own id would
      // return null; casting the root avoids that. This step sets no id, and a
      // non-ConstraintLayout root fails with a ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Checks resume after the cast; with region_image absent, id now holds it and the message
      // names region_image.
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

      id = R.id.showLocationsBtn;
      ImageView showLocationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showLocationsBtn == null) {
        break missingId;
      }

      // item and the cast root are the same view, passed in both places.
      return new ItemviewServerListBinding((ConstraintLayout) rootView, imvServerPing, item,
          regionImage, regionTitle, selectionCheckBox, showLocationsBtn);
    }
    // Converts the id from the failed step to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
