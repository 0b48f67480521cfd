/*
 * Binds the views of the content_main layout into one object of final typed fields, so callers
 * read them without repeated id lookups. The inflate methods build the tree from
 * R.layout.content_main and hand its root to bind. bind looks up every required child by id in a
 * fixed order, wraps the two included sub-layouts in their own bindings, and calls the private
 * constructor only when all of them are found. A missing child stops binding at once with a
 * NullPointerException naming that id, so a binding either has every field non-null or is never
 * created. getRoot exposes the root ConstraintLayout so the caller can use or attach it.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.skyfishjy.library.RippleBackground;

import my.vpn.ip.R;

/**
 * Holds one reference per required child view plus the root; every field is final and set only by
 * the private constructor, so instances come only from bind or the inflate methods that call it.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind fills it by casting the
   * view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group addTimeLytGroup;

  @NonNull
  public final ImageView arrowdown;

  @NonNull
  public final ImageView arrowup;

  /**
   * This field is a nested binding rather than a raw view: bind finds the include's root under
   * bannerAdView and passes it to LayoutBannerControlBinding.bind, so its child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdView;

  @NonNull
  public final FrameLayout bannerAdViewLyt;

  @NonNull
  public final ImageView choseArrow;

  @NonNull
  public final LottieAnimationView connectionAnimationView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RippleBackground content;

  @NonNull
  public final ConstraintLayout downloadLyt;

  @NonNull
  public final ImageView drawerBtn;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final MaterialCardView flagContainer;

  @NonNull
  public final ImageView goPremiumlyt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imvAddTimeBg;

  @NonNull
  public final ImageView imvConnectedFlag;

  @NonNull
  public final ImageView imvMainScreenBg;

  @NonNull
  public final CardView imvOff;

  @NonNull
  public final ImageView imvOuterCircle;

  @NonNull
  public final ImageView imvSafelyConnected;

  @NonNull
  public final ImageView imvServerPing;

  /**
   * This field is also a nested binding: the includeShimmer view is wrapped by
   * NativeAd04LoadingBinding.bind and only the resulting binding is kept.
   */
  @NonNull
  public final NativeAd04LoadingBinding includeShimmer;

  @NonNull
  public final ConstraintLayout internetSpeedLyt;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView plusHourLyt;

  @NonNull
  public final TextView plusTwentyLyt;

  @NonNull
  public final ImageView selectCountry;

  @NonNull
  public final CardView selectCountryLyt;

  @NonNull
  public final CardView selectedCountryLyt;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvDownloadSpeed1;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerPing;

  @NonNull
  public final TextView tvServersLocations;

  @NonNull
  public final TextView tvTapToConnect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvUploadSpeed1;

  @NonNull
  public final ConstraintLayout uploadLyt;

  /**
   * Stores each argument in the field of the same name without checking it; the non-null contract
   * is kept by bind, which passes only views it has found.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Group addTimeLytGroup,
      @NonNull ImageView arrowdown, @NonNull ImageView arrowup,
      @NonNull LayoutBannerControlBinding bannerAdView, @NonNull FrameLayout bannerAdViewLyt,
      @NonNull ImageView choseArrow, @NonNull LottieAnimationView connectionAnimationView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RippleBackground content,
      @NonNull ConstraintLayout downloadLyt, @NonNull ImageView drawerBtn,
      @NonNull FrameLayout flAdNative, @NonNull MaterialCardView flagContainer,
      @NonNull ImageView goPremiumlyt, @NonNull ImageView imageView,
      @NonNull ImageView imvAddTimeBg, @NonNull ImageView imvConnectedFlag,
      @NonNull ImageView imvMainScreenBg, @NonNull CardView imvOff, @NonNull ImageView imvOuterCircle,
      @NonNull ImageView imvSafelyConnected, @NonNull ImageView imvServerPing,
      @NonNull NativeAd04LoadingBinding includeShimmer,
      @NonNull ConstraintLayout internetSpeedLyt, @NonNull View lineView,
      @NonNull LinearLayout linearLayout3, @NonNull TextView plusHourLyt,
      @NonNull TextView plusTwentyLyt, @NonNull ImageView selectCountry,
      @NonNull CardView selectCountryLyt, @NonNull CardView selectedCountryLyt,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvAd, @NonNull TextView tvConnectionStatus,
      @NonNull TextView tvDownloadSpeed, @NonNull TextView tvDownloadSpeed1,
      @NonNull TextView tvServerName, @NonNull TextView tvServerPing,
      @NonNull TextView tvServersLocations, @NonNull TextView tvTapToConnect,
      @NonNull TextView tvTime, @NonNull TextView tvUploadSpeed,
      @NonNull TextView tvUploadSpeed1, @NonNull ConstraintLayout uploadLyt) {
    // The assignments follow the parameter order used by the single call in bind. Many parameters
    // share a type, so swapping two would still compile but bind the wrong views; any reordering
    // must change that call to match.
    this.rootView = rootView;
    this.addTimeLytGroup = addTimeLytGroup;
    this.arrowdown = arrowdown;
    this.arrowup = arrowup;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.choseArrow = choseArrow;
    this.connectionAnimationView = connectionAnimationView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.content = content;
    this.downloadLyt = downloadLyt;
    this.drawerBtn = drawerBtn;
    this.flAdNative = flAdNative;
    this.flagContainer = flagContainer;
    this.goPremiumlyt = goPremiumlyt;
    this.imageView = imageView;
    this.imvAddTimeBg = imvAddTimeBg;
    this.imvConnectedFlag = imvConnectedFlag;
    this.imvMainScreenBg = imvMainScreenBg;
    this.imvOff = imvOff;
    this.imvOuterCircle = imvOuterCircle;
    this.imvSafelyConnected = imvSafelyConnected;
    this.imvServerPing = imvServerPing;
    this.includeShimmer = includeShimmer;
    this.internetSpeedLyt = internetSpeedLyt;
    this.lineView = lineView;
    this.linearLayout3 = linearLayout3;
    this.plusHourLyt = plusHourLyt;
    this.plusTwentyLyt = plusTwentyLyt;
    this.selectCountry = selectCountry;
    this.selectCountryLyt = selectCountryLyt;
    this.selectedCountryLyt = selectedCountryLyt;
    this.topLayout = topLayout;
    this.tvAd = tvAd;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvDownloadSpeed1 = tvDownloadSpeed1;
    this.tvServerName = tvServerName;
    this.tvServerPing = tvServerPing;
    this.tvServersLocations = tvServersLocations;
    this.tvTapToConnect = tvTapToConnect;
    this.tvTime = tvTime;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvUploadSpeed1 = tvUploadSpeed1;
    this.uploadLyt = uploadLyt;
  }

  /**
   * The override narrows the return type from View to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not resolved against
   * any container, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is always false here. If the
    // inflater attached the tree itself, it would return the parent instead of the layout's own
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with every listed id somewhere beneath it; a
   * different root type fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first null, so id holds the id that failed.
    // If add_time_lyt_group and arrowdown are found but arrowup is not, id is R.id.arrowup when
    // break leaves the block, and the exception names arrowup; the views after it are never
    // searched.
    missingId: {
      id = R.id.add_time_lyt_group;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing matches. Its generic result is cast to the declared type on assignment, so a
      // view with this id but another class fails here with a ClassCastException.
      Group addTimeLytGroup = ViewBindings.findChildViewById(rootView, id);
      if (addTimeLytGroup == null) {
        break missingId;
      }

      id = R.id.arrowdown;
      ImageView arrowdown = ViewBindings.findChildViewById(rootView, id);
      if (arrowdown == null) {
        break missingId;
      }

      id = R.id.arrowup;
      ImageView arrowup = ViewBindings.findChildViewById(rootView, id);
      if (arrowup == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class; any exception thrown inside
      // that bind propagates straight out of this method instead of through the missingId path.
      LayoutBannerControlBinding binding_bannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.chose_arrow;
      ImageView choseArrow = ViewBindings.findChildViewById(rootView, id);
      if (choseArrow == null) {
        break missingId;
      }

      id = R.id.connection_animation_view;
      LottieAnimationView connectionAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (connectionAnimationView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.content;
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.download_lyt;
      ConstraintLayout downloadLyt = ViewBindings.findChildViewById(rootView, id);
      if (downloadLyt == null) {
        break missingId;
      }

      id = R.id.drawerBtn;
      ImageView drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.flag_container;
      MaterialCardView flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.goPremiumlyt;
      ImageView goPremiumlyt = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumlyt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imv_add_time_bg;
      ImageView imvAddTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (imvAddTimeBg == null) {
        break missingId;
      }

      id = R.id.imv_connected_flag;
      ImageView imvConnectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (imvConnectedFlag == null) {
        break missingId;
      }

      id = R.id.imv_main_screen_bg;
      ImageView imvMainScreenBg = ViewBindings.findChildViewById(rootView, id);
      if (imvMainScreenBg == null) {
        break missingId;
      }

      id = R.id.imv_off;
      CardView imvOff = ViewBindings.findChildViewById(rootView, id);
      if (imvOff == null) {
        break missingId;
      }

      id = R.id.imv_outer_circle;
      ImageView imvOuterCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvOuterCircle == null) {
        break missingId;
      }

      id = R.id.imv_safely_connected;
      ImageView imvSafelyConnected = ViewBindings.findChildViewById(rootView, id);
      if (imvSafelyConnected == null) {
        break missingId;
      }

      id = R.id.imvServerPing;
      ImageView imvServerPing = ViewBindings.findChildViewById(rootView, id);
      if (imvServerPing == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // As with bannerAdView, a failure in the nested bind propagates directly and bypasses the id
      // report below.
      NativeAd04LoadingBinding binding_includeShimmer = NativeAd04LoadingBinding.bind(includeShimmer);

      id = R.id.internet_speed_lyt;
      ConstraintLayout internetSpeedLyt = ViewBindings.findChildViewById(rootView, id);
      if (internetSpeedLyt == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.plusHourLyt;
      TextView plusHourLyt = ViewBindings.findChildViewById(rootView, id);
      if (plusHourLyt == null) {
        break missingId;
      }

      id = R.id.plusTwentyLyt;
      TextView plusTwentyLyt = ViewBindings.findChildViewById(rootView, id);
      if (plusTwentyLyt == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      ImageView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.selectCountryLyt;
      CardView selectCountryLyt = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLyt == null) {
        break missingId;
      }

      id = R.id.selectedCountryLyt;
      CardView selectedCountryLyt = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryLyt == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvConnectionStatus;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeed1;
      TextView tvDownloadSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed1 == null) {
        break missingId;
      }

      id = R.id.tvServerName;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tvServerPing;
      TextView tvServerPing = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPing == null) {
        break missingId;
      }

      id = R.id.tvServersLocations;
      TextView tvServersLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvServersLocations == null) {
        break missingId;
      }

      id = R.id.tvTapToConnect;
      TextView tvTapToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToConnect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeed;
      TextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeed1;
      TextView tvUploadSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed1 == null) {
        break missingId;
      }

      id = R.id.upload_lyt;
      ConstraintLayout uploadLyt = ViewBindings.findChildViewById(rootView, id);
      if (uploadLyt == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded, so a root of the wrong type that
      // still holds all the ids fails here rather than earlier.
      return new ContentMainBinding((ConstraintLayout) rootView, addTimeLytGroup, arrowdown, arrowup,
          binding_bannerAdView, bannerAdViewLyt, choseArrow, connectionAnimationView,
          constraintLayout, constraintLayout3, content, downloadLyt, drawerBtn, flAdNative,
          flagContainer, goPremiumlyt, imageView, imvAddTimeBg, imvConnectedFlag, imvMainScreenBg,
          imvOff, imvOuterCircle, imvSafelyConnected, imvServerPing, binding_includeShimmer,
          internetSpeedLyt, lineView, linearLayout3, plusHourLyt, plusTwentyLyt, selectCountry,
          selectCountryLyt, selectedCountryLyt, topLayout, tvAd, tvConnectionStatus, tvDownloadSpeed,
          tvDownloadSpeed1, tvServerName, tvServerPing, tvServersLocations, tvTapToConnect, tvTime,
          tvUploadSpeed, tvUploadSpeed1, uploadLyt);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // says which view is missing; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException matches the non-null contract of the fields, and the caller never
    // receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
