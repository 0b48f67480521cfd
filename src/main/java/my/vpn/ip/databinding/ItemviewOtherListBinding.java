/*
 * Binds an item layout whose root is a CardView holding a ConstraintLayout and a title TextView.
 * bind finds both children under the card, or throws naming the first missing id.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class ItemviewOtherListBinding implements ViewBinding {
  /**
   * getRoot returns this CardView, so the root type here differs from the ConstraintLayout roots
   * of the other item bindings.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by id as a child of the card, not taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView otherTitle;

  private ItemviewOtherListBinding(@NonNull CardView rootView, @NonNull ConstraintLayout item,
      @NonNull TextView otherTitle) {
    this.rootView = rootView;
    this.item = item;
    this.otherTitle = otherTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at the inflater; attaching happens via addView only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_other_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewOtherListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // item is checked before other_title, so with both absent the message names item.
    missingId: {
      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.other_title;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's top element is not a
      // CardView.
      return new ItemviewOtherListBinding((CardView) rootView, item, otherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
