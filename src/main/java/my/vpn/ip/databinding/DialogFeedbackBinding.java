/*
 * Wraps the dialog_feedback layout, exposing a card button, an image, a row container and three
 * text views as typed fields. The inflate overloads build the view tree and pass it to bind, which
 * resolves each child once by id. bind can also be called on a view inflated elsewhere, as long as
 * it holds all six ids. getRoot returns the outer ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView feedbackBtn;

  @NonNull
  public final ImageView ivImg;

  /**
   * llInvite is a LinearLayout container, and tvInviteTitle is bound as a separate field, so both
   * the row and its title text are reachable.
   */
  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView feedbackBtn, @NonNull ImageView ivImg, @NonNull LinearLayout llInvite,
      @NonNull TextView tvInviteTitle, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.ivImg = ivImg;
    this.llInvite = llInvite;
    this.tvInviteTitle = tvInviteTitle;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below attaches the root, and a true
    // attachToParent with no parent fails there.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The search goes from feedback_btn to tv_yes; if ll_invite and tv_title are both missing, the
    // exception names ll_invite, the earlier of the two.
    missingId: {
      id = R.id.feedback_btn;
      CardView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, feedbackBtn, ivImg,
          llInvite, tvInviteTitle, tvTitle, tvYes);
    }
    // Turns the failing numeric id back into its resource name so the message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
