/*
 * Wraps the drawer_layout_content layout so callers reach its drawer entries, card and images
 * through typed fields instead of repeated lookups. An instance comes from one of the inflate
 * overloads, which build the view tree and hand its root to bind, or from bind on a root that
 * already exists. bind resolves every required child by ID and passes them all to the private
 * constructor. It throws before construction if any lookup fails, so no instance is ever built
 * with a view missing. The root must be a ConstraintLayout because bind casts it to one.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class DrawerLayoutContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from the view bind found under
   * the matching ID, so it refers to that one view for the life of the binding.
   */
  @NonNull
  public final LinearLayout changeLanguageDrawerId;

  @NonNull
  public final LinearLayout feedbackDrawerId;

  @NonNull
  public final LinearLayout goPremiumDrawerId;

  @NonNull
  public final LinearLayout manageSubscriptions;

  @NonNull
  public final LinearLayout moreAppsDrawerId;

  @NonNull
  public final LinearLayout privacyPolicyDrawerId;

  @NonNull
  public final LinearLayout rateUsDrawerId;

  @NonNull
  public final CardView roundCornerId;

  @NonNull
  public final LinearLayout shareAppDrawerId;

  @NonNull
  public final ImageView tvAppname;

  @NonNull
  public final ImageView userProfileImg;

  /**
   * Private so that instances come only from bind, which has already rejected any null lookup
   * result.
   */
  private DrawerLayoutContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changeLanguageDrawerId, @NonNull LinearLayout feedbackDrawerId,
      @NonNull LinearLayout goPremiumDrawerId, @NonNull LinearLayout manageSubscriptions,
      @NonNull LinearLayout moreAppsDrawerId, @NonNull LinearLayout privacyPolicyDrawerId,
      @NonNull LinearLayout rateUsDrawerId, @NonNull CardView roundCornerId,
      @NonNull LinearLayout shareAppDrawerId, @NonNull ImageView tvAppname,
      @NonNull ImageView userProfileImg) {
    this.rootView = rootView;
    this.changeLanguageDrawerId = changeLanguageDrawerId;
    this.feedbackDrawerId = feedbackDrawerId;
    this.goPremiumDrawerId = goPremiumDrawerId;
    this.manageSubscriptions = manageSubscriptions;
    this.moreAppsDrawerId = moreAppsDrawerId;
    this.privacyPolicyDrawerId = privacyPolicyDrawerId;
    this.rateUsDrawerId = rateUsDrawerId;
    this.roundCornerId = roundCornerId;
    this.shareAppDrawerId = shareAppDrawerId;
    this.tvAppname = tvAppname;
    this.userProfileImg = userProfileImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here, because with attachment it would return the
    // parent instead of the layout's root; the parent is passed only so the root gets layout
    // parameters that suit it.
    View root = inflater.inflate(R.layout.drawer_layout_content, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and a NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutContentBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a failed lookup breaks out of the labeled block it
    // still names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only that one is
      // reported; for example, if feedbackDrawerId and rateUsDrawerId were both absent, the
      // exception would name feedbackDrawerId.
      id = R.id.changeLanguageDrawerId;
      LinearLayout changeLanguageDrawerId = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageDrawerId == null) {
        break missingId;
      }

      id = R.id.feedbackDrawerId;
      LinearLayout feedbackDrawerId = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDrawerId == null) {
        break missingId;
      }

      id = R.id.goPremiumDrawerId;
      LinearLayout goPremiumDrawerId = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumDrawerId == null) {
        break missingId;
      }

      id = R.id.manageSubscriptions;
      LinearLayout manageSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptions == null) {
        break missingId;
      }

      id = R.id.moreAppsDrawerId;
      LinearLayout moreAppsDrawerId = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsDrawerId == null) {
        break missingId;
      }

      id = R.id.privacyPolicyDrawerId;
      LinearLayout privacyPolicyDrawerId = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyDrawerId == null) {
        break missingId;
      }

      id = R.id.rateUsDrawerId;
      LinearLayout rateUsDrawerId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDrawerId == null) {
        break missingId;
      }

      id = R.id.roundCornerId;
      CardView roundCornerId = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerId == null) {
        break missingId;
      }

      id = R.id.shareAppDrawerId;
      LinearLayout shareAppDrawerId = ViewBindings.findChildViewById(rootView, id);
      if (shareAppDrawerId == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      ImageView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.userProfileImg;
      ImageView userProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new DrawerLayoutContentBinding((ConstraintLayout) rootView, changeLanguageDrawerId,
          feedbackDrawerId, goPremiumDrawerId, manageSubscriptions, moreAppsDrawerId,
          privacyPolicyDrawerId, rateUsDrawerId, roundCornerId, shareAppDrawerId, tvAppname,
          userProfileImg);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // says which view is absent in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
