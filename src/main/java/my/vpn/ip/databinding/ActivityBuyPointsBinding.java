/*
 * Gives an activity typed handles to the 37 required children of the activity_buy_points layout,
 * plus its ConstraintLayout root. Callers either inflate the layout through an inflate overload or
 * pass an existing root to bind. Every path ends in bind, which resolves each child by ID and
 * checks that it is present. Only then does bind call the private constructor, so no half-filled
 * instance exists. Each field is final and set once. A layout lacking any child makes bind throw,
 * naming the first absent ID in lookup order.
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

public final class ActivityBuyPointsBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind casts the incoming view to ConstraintLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout IDs in camelCase: adfreeCons comes from R.id.adfreeCons unchanged,
   * while ivAdFree comes from R.id.iv_ad_free, as this layout mixes both ID styles.
   */
  @NonNull
  public final ConstraintLayout adfreeCons;

  @NonNull
  public final ImageView bottom;

  /**
   * The three CardView fields come from cl_lifetime, cl_monthly and cl_yearly; their declared type
   * must match the XML element, because a mismatch surfaces as a ClassCastException in bind rather
   * than as a null.
   */
  @NonNull
  public final CardView clLifetime;

  @NonNull
  public final CardView clMonthly;

  @NonNull
  public final CardView clYearly;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout fastServersCons;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView ivAdFree;

  @NonNull
  public final ImageView ivAllServer;

  @NonNull
  public final ImageView ivFasterSpeed;

  @NonNull
  public final ImageView ivUnblockSites;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * policy_text, term_text and restore_purchase_button are held as plain TextView fields; any
   * click behaviour they have is attached by the caller, not by this holder.
   */
  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView restorePurchaseButton;

  @NonNull
  public final TextView securedText;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView tvAdFree;

  @NonNull
  public final TextView tvAllServer;

  @NonNull
  public final TextView tvBestValue;

  @NonNull
  public final TextView tvBestValuePerc;

  @NonNull
  public final TextView tvFasterSpeed;

  @NonNull
  public final TextView tvMostPopular;

  @NonNull
  public final TextView tvMostPopularPerc;

  @NonNull
  public final TextView tvOptimal;

  @NonNull
  public final TextView tvPkgMonth1;

  @NonNull
  public final TextView tvPkgMonthly;

  @NonNull
  public final TextView tvPkgYearly;

  /**
   * The three price fields map from tvSkuPriceMonth1, tvSkuPriceMonthly and tvSkuPriceYearly,
   * which are camelCase IDs and so keep their spelling as field names.
   */
  @NonNull
  public final TextView tvSkuPriceMonth1;

  @NonNull
  public final TextView tvSkuPriceMonthly;

  @NonNull
  public final TextView tvSkuPriceYearly;

  @NonNull
  public final TextView tvUnblockSites;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeDes;

  @NonNull
  public final ConstraintLayout unblockAllServersCons;

  @NonNull
  public final ConstraintLayout unblockSitesCons;

  /**
   * Private so that instances come only from bind; arguments arrive in the same order as the
   * lookups there, and swapping two TextView parameters would still compile yet wire the wrong
   * views.
   */
  private ActivityBuyPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adfreeCons, @NonNull ImageView bottom, @NonNull CardView clLifetime,
      @NonNull CardView clMonthly, @NonNull CardView clYearly,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout fastServersCons,
      @NonNull ImageView header, @NonNull ImageView imvClose, @NonNull ImageView ivAdFree,
      @NonNull ImageView ivAllServer, @NonNull ImageView ivFasterSpeed,
      @NonNull ImageView ivUnblockSites, @NonNull LinearLayout linearLayout,
      @NonNull TextView policyText, @NonNull TextView restorePurchaseButton,
      @NonNull TextView securedText, @NonNull TextView termText, @NonNull TextView tvAdFree,
      @NonNull TextView tvAllServer, @NonNull TextView tvBestValue,
      @NonNull TextView tvBestValuePerc, @NonNull TextView tvFasterSpeed,
      @NonNull TextView tvMostPopular, @NonNull TextView tvMostPopularPerc,
      @NonNull TextView tvOptimal, @NonNull TextView tvPkgMonth1, @NonNull TextView tvPkgMonthly,
      @NonNull TextView tvPkgYearly, @NonNull TextView tvSkuPriceMonth1,
      @NonNull TextView tvSkuPriceMonthly, @NonNull TextView tvSkuPriceYearly,
      @NonNull TextView tvUnblockSites, @NonNull TextView tvUpgrade, @NonNull TextView tvUpgradeDes,
      @NonNull ConstraintLayout unblockAllServersCons, @NonNull ConstraintLayout unblockSitesCons) {
    // Plain field assignments; no view is touched, so constructing the holder has no effect on the
    // layout itself.
    this.rootView = rootView;
    this.adfreeCons = adfreeCons;
    this.bottom = bottom;
    this.clLifetime = clLifetime;
    this.clMonthly = clMonthly;
    this.clYearly = clYearly;
    this.constraintLayout2 = constraintLayout2;
    this.fastServersCons = fastServersCons;
    this.header = header;
    this.imvClose = imvClose;
    this.ivAdFree = ivAdFree;
    this.ivAllServer = ivAllServer;
    this.ivFasterSpeed = ivFasterSpeed;
    this.ivUnblockSites = ivUnblockSites;
    this.linearLayout = linearLayout;
    this.policyText = policyText;
    this.restorePurchaseButton = restorePurchaseButton;
    this.securedText = securedText;
    this.termText = termText;
    this.tvAdFree = tvAdFree;
    this.tvAllServer = tvAllServer;
    this.tvBestValue = tvBestValue;
    this.tvBestValuePerc = tvBestValuePerc;
    this.tvFasterSpeed = tvFasterSpeed;
    this.tvMostPopular = tvMostPopular;
    this.tvMostPopularPerc = tvMostPopularPerc;
    this.tvOptimal = tvOptimal;
    this.tvPkgMonth1 = tvPkgMonth1;
    this.tvPkgMonthly = tvPkgMonthly;
    this.tvPkgYearly = tvPkgYearly;
    this.tvSkuPriceMonth1 = tvSkuPriceMonth1;
    this.tvSkuPriceMonthly = tvSkuPriceMonthly;
    this.tvSkuPriceYearly = tvSkuPriceYearly;
    this.tvUnblockSites = tvUnblockSites;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeDes = tvUpgradeDes;
    this.unblockAllServersCons = unblockAllServersCons;
    this.unblockSitesCons = unblockSitesCons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityBuyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root is left without container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to compute layout params; attaching is left to the check below,
    // which calls addView on parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the new root goes through the same bind checks.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed check breaks out of this labelled block with id still set to the ID just searched,
    // so the code after the block knows which view was missing without extra state. Lookups run in
    // alphabetical order of field name; e.g. if both tvOptimal and tv_upgrade are absent, the
    // error names tvOptimal.
    missingId: {
      id = R.id.adfreeCons;
      // findChildViewById yields null when no descendant has the ID, and that null is what
      // triggers the break.
      ConstraintLayout adfreeCons = ViewBindings.findChildViewById(rootView, id);
      if (adfreeCons == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_lifetime;
      CardView clLifetime = ViewBindings.findChildViewById(rootView, id);
      if (clLifetime == null) {
        break missingId;
      }

      id = R.id.cl_monthly;
      CardView clMonthly = ViewBindings.findChildViewById(rootView, id);
      if (clMonthly == null) {
        break missingId;
      }

      id = R.id.cl_yearly;
      CardView clYearly = ViewBindings.findChildViewById(rootView, id);
      if (clYearly == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fastServersCons;
      ConstraintLayout fastServersCons = ViewBindings.findChildViewById(rootView, id);
      if (fastServersCons == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imvClose;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.iv_ad_free;
      ImageView ivAdFree = ViewBindings.findChildViewById(rootView, id);
      if (ivAdFree == null) {
        break missingId;
      }

      id = R.id.iv_all_server;
      ImageView ivAllServer = ViewBindings.findChildViewById(rootView, id);
      if (ivAllServer == null) {
        break missingId;
      }

      id = R.id.iv_faster_speed;
      ImageView ivFasterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFasterSpeed == null) {
        break missingId;
      }

      id = R.id.iv_unblock_sites;
      ImageView ivUnblockSites = ViewBindings.findChildViewById(rootView, id);
      if (ivUnblockSites == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // linearLayout is the only LinearLayout child; its declared type must stay in step with the
      // XML element for the assignment to succeed.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.restore_purchase_button;
      TextView restorePurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseButton == null) {
        break missingId;
      }

      // securedText and similar camelCase IDs keep their exact spelling as field names, unlike
      // snake_case IDs such as term_text just below.
      id = R.id.securedText;
      TextView securedText = ViewBindings.findChildViewById(rootView, id);
      if (securedText == null) {
        break missingId;
      }

      id = R.id.term_text;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.tv_ad_free;
      TextView tvAdFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFree == null) {
        break missingId;
      }

      id = R.id.tv_all_server;
      TextView tvAllServer = ViewBindings.findChildViewById(rootView, id);
      if (tvAllServer == null) {
        break missingId;
      }

      id = R.id.tvBestValue;
      TextView tvBestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBestValue == null) {
        break missingId;
      }

      id = R.id.tvBestValuePerc;
      TextView tvBestValuePerc = ViewBindings.findChildViewById(rootView, id);
      if (tvBestValuePerc == null) {
        break missingId;
      }

      id = R.id.tv_faster_speed;
      TextView tvFasterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFasterSpeed == null) {
        break missingId;
      }

      id = R.id.tvMostPopular;
      TextView tvMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvMostPopular == null) {
        break missingId;
      }

      id = R.id.tvMostPopularPerc;
      TextView tvMostPopularPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvMostPopularPerc == null) {
        break missingId;
      }

      id = R.id.tvOptimal;
      TextView tvOptimal = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimal == null) {
        break missingId;
      }

      // tvPkgMonth1, tvPkgMonthly and tvPkgYearly are three distinct IDs checked one after
      // another; a missing tvPkgMonthly is reported only if tvPkgMonth1 was found first.
      id = R.id.tvPkgMonth1;
      TextView tvPkgMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgMonth1 == null) {
        break missingId;
      }

      id = R.id.tvPkgMonthly;
      TextView tvPkgMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgMonthly == null) {
        break missingId;
      }

      id = R.id.tvPkgYearly;
      TextView tvPkgYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgYearly == null) {
        break missingId;
      }

      id = R.id.tvSkuPriceMonth1;
      TextView tvSkuPriceMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPriceMonth1 == null) {
        break missingId;
      }

      id = R.id.tvSkuPriceMonthly;
      TextView tvSkuPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvSkuPriceYearly;
      TextView tvSkuPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_unblock_sites;
      TextView tvUnblockSites = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblockSites == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_des;
      TextView tvUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDes == null) {
        break missingId;
      }

      // These are the last two lookups, so a layout lacking only unblockSitesCons still runs all
      // 36 earlier searches before failing.
      id = R.id.unblockAllServersCons;
      ConstraintLayout unblockAllServersCons = ViewBindings.findChildViewById(rootView, id);
      if (unblockAllServersCons == null) {
        break missingId;
      }

      id = R.id.unblockSitesCons;
      ConstraintLayout unblockSitesCons = ViewBindings.findChildViewById(rootView, id);
      if (unblockSitesCons == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; the cast here is the sole point where the
      // root's type is checked.
      return new ActivityBuyPointsBinding((ConstraintLayout) rootView, adfreeCons, bottom,
          clLifetime, clMonthly, clYearly, constraintLayout2, fastServersCons, header, imvClose,
          ivAdFree, ivAllServer, ivFasterSpeed, ivUnblockSites, linearLayout, policyText,
          restorePurchaseButton, securedText, termText, tvAdFree, tvAllServer, tvBestValue,
          tvBestValuePerc, tvFasterSpeed, tvMostPopular, tvMostPopularPerc, tvOptimal, tvPkgMonth1,
          tvPkgMonthly, tvPkgYearly, tvSkuPriceMonth1, tvSkuPriceMonthly, tvSkuPriceYearly,
          tvUnblockSites, tvUpgrade, tvUpgradeDes, unblockAllServersCons, unblockSitesCons);
    }
    // Only reached via a break; getResourceName turns the saved integer ID into package:type/entry
    // form, e.g. my.vpn.ip:id/tv_upgrade_des, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown before any binding object is created, so callers never see
    // a partly populated instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
