/*
 * Wraps the dialog_add_time_success layout so callers reach its card button, image and five text
 * views through typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind, which finds each child by id once and keeps the references. A caller
 * that already has the inflated view can call bind directly, and getRoot returns the outer
 * ConstraintLayout that a dialog would show.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

/**
 * The constructor is private, so instances come only from bind, and each public field then holds a
 * view that was found in the tree.
 */
public final class DialogAddTimeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView gotItBtn;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvMinutes1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private DialogAddTimeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView gotItBtn, @NonNull ImageView ivImg, @NonNull TextView tvMessage,
      @NonNull TextView tvMinutes, @NonNull TextView tvMinutes1, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.gotItBtn = gotItBtn;
    this.ivImg = ivImg;
    this.tvMessage = tvMessage;
    this.tvMinutes = tvMinutes;
    this.tvMinutes1 = tvMinutes1;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTimeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTimeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root picks up fitting layout parameters;
    // attaching happens separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_time_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTimeSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first; with
    // both tv_title and tv_yes missing, id still holds tv_title when the block is left.
    missingId: {
      id = R.id.got_it_btn;
      CardView gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_minutes1;
      TextView tvMinutes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogAddTimeSuccessBinding((ConstraintLayout) rootView, gotItBtn, ivImg,
          tvMessage, tvMinutes, tvMinutes1, tvTitle, tvYes);
    }
    // The numeric id is turned back into its resource name so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
