/*
 * Binds one server location row. The row has a paid marker, a ping image, a region image and
 * title, a selection image and a countdown text view. bind searches six children under the root in
 * order and throws with the first missing id. item is the root view itself, taken by cast rather
 * than by lookup.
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

public final class ItemviewServerLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPaid;

  @NonNull
  public final ImageView imvServerPing;

  /**
   * Refers to the root, since the root element has the item id and child searches do not include
   * it.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView regionImage;

  @NonNull
  public final TextView regionTitle;

  @NonNull
  public final ImageView selectionCheckBox;

  /**
   * Field and id keep the spelling tv_count_down_timmer; renaming the id in the layout requires
   * matching the lookup below.
   */
  @NonNull
  public final TextView tvCountDownTimmer;

  private ItemviewServerLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPaid, @NonNull ImageView imvServerPing,
      @NonNull ConstraintLayout item, @NonNull ImageView regionImage,
      @NonNull TextView regionTitle, @NonNull ImageView selectionCheckBox,
      @NonNull TextView tvCountDownTimmer) {
    this.rootView = rootView;
    this.imvPaid = imvPaid;
    this.imvServerPing = imvServerPing;
    this.item = item;
    this.regionImage = regionImage;
    this.regionTitle = regionTitle;
    this.selectionCheckBox = selectionCheckBox;
    this.tvCountDownTimmer = tvCountDownTimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewServerLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewServerLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through addView after inflating, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.itemview_server_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewServerLocationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // imvPaid is checked first; if several views are absent it is the one named.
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

      // The root is cast in place and id is left unchanged; a root of another type fails here with
      // a ClassCastException.
      ConstraintLayout item = (ConstraintLayout) rootView;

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

      // Last required lookup; a failure here breaks with id set to tv_count_down_timmer.
      id = R.id.tv_count_down_timmer;
      TextView tvCountDownTimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimmer == null) {
        break missingId;
      }

      // Reached only after all six searches succeed; item and the root argument are the same view.
      return new ItemviewServerLocationsBinding((ConstraintLayout) rootView, imvPaid,
          imvServerPing, item, regionImage, regionTitle, selectionCheckBox, tvCountDownTimmer);
    }
    // Turns the id held at the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
