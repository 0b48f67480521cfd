/*
 * Wraps the inflated fragment_onboarding_full_screen_ad layout in an object whose final fields
 * hold its required child views, so callers can reach them without repeated id lookups. Both
 * inflate overloads end in bind. bind looks the children up in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The included shimmer placeholder is
 * exposed as its own LoadingNativeFreeSizeBinding rather than as a bare View.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class FragmentOnboardingFullScreenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adslyt;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final ConstraintLayout dataLyt;

  @NonNull
  public final FrameLayout flAdNativeFullScreen;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  /**
   * Built by LoadingNativeFreeSizeBinding.bind on the include's root view, so the shimmer's inner
   * views are reached through this field.
   */
  @NonNull
  public final LoadingNativeFreeSizeBinding includeShimmerFullScreen;

  @NonNull
  public final AppCompatTextView tvHelpDescription;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which keeps every
   * field non-null.
   */
  private FragmentOnboardingFullScreenAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adslyt, @NonNull TextView btnNextStep,
      @NonNull ConstraintLayout dataLyt, @NonNull FrameLayout flAdNativeFullScreen,
      @NonNull AppCompatImageView imageOnboarding,
      @NonNull LoadingNativeFreeSizeBinding includeShimmerFullScreen,
      @NonNull AppCompatTextView tvHelpDescription) {
    this.rootView = rootView;
    this.adslyt = adslyt;
    this.btnNextStep = btnNextStep;
    this.dataLyt = dataLyt;
    this.flAdNativeFullScreen = flAdNativeFullScreen;
    this.imageOnboarding = imageOnboarding;
    this.includeShimmerFullScreen = includeShimmerFullScreen;
    this.tvHelpDescription = tvHelpDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentOnboardingFullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and the addView
    // below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFullScreenAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id names the missing
    // view; if adslyt and btn_next_step are both absent, only adslyt is reported because it is
    // checked first.
    missingId: {
      id = R.id.adslyt;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no child has the id.
      FrameLayout adslyt = ViewBindings.findChildViewById(rootView, id);
      if (adslyt == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.data_lyt;
      ConstraintLayout dataLyt = ViewBindings.findChildViewById(rootView, id);
      if (dataLyt == null) {
        break missingId;
      }

      id = R.id.flAdNativeFullScreen;
      FrameLayout flAdNativeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (flAdNativeFullScreen == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      AppCompatImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.includeShimmerFullScreen;
      View includeShimmerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerFullScreen == null) {
        break missingId;
      }
      // The include's own bind checks its inner views and can throw by itself, before
      // tv_help_description is looked up.
      LoadingNativeFreeSizeBinding binding_includeShimmerFullScreen = LoadingNativeFreeSizeBinding.bind(includeShimmerFullScreen);

      id = R.id.tv_help_description;
      AppCompatTextView tvHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException rather than the missing-view exception.
      return new FragmentOnboardingFullScreenAdBinding((ConstraintLayout) rootView, adslyt,
          btnNextStep, dataLyt, flAdNativeFullScreen, imageOnboarding,
          binding_includeShimmerFullScreen, tvHelpDescription);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
