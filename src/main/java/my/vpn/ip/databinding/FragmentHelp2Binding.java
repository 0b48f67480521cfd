/*
 * Wraps fragment_help2, giving typed fields for a nested ConstraintLayout, an onboarding image, a
 * Lottie swipe animation, a constraint Group, two text views, an ad frame and an included
 * sub-layout. Callers get an instance from inflate, which builds the tree and hands its root to
 * bind, or from bind on an existing root. bind resolves the eight children one by one and throws
 * on the first one missing. Every field is therefore set on any returned instance.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import my.vpn.ip.R;

public final class FragmentHelp2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root; it is a separate view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  /**
   * Holds the binding built over the included view rather than the view itself.
   */
  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  @NonNull
  public final LottieAnimationView swipeAnimation;

  /**
   * A ConstraintLayout Group helper; it is looked up by ID like any other child and must exist in
   * the layout, or bind fails.
   */
  @NonNull
  public final Group swipeLyt;

  @NonNull
  public final AppCompatTextView tvHelpDescription1;

  @NonNull
  public final AppCompatTextView tvSwipe;

  private FragmentHelp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull FrameLayout flAdNative,
      @NonNull AppCompatImageView imageOnboarding, @NonNull NativeAd06LoadingBinding includeShimmer,
      @NonNull LottieAnimationView swipeAnimation, @NonNull Group swipeLyt,
      @NonNull AppCompatTextView tvHelpDescription1, @NonNull AppCompatTextView tvSwipe) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.flAdNative = flAdNative;
    this.imageOnboarding = imageOnboarding;
    this.includeShimmer = includeShimmer;
    this.swipeAnimation = swipeAnimation;
    this.swipeLyt = swipeLyt;
    this.tvHelpDescription1 = tvHelpDescription1;
    this.tvSwipe = tvSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes the inflater return the layout root, which bind needs;
    // the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_help2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelp2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early means a lookup failed; id then holds the ID of the first
    // missing view in the order below.
    missingId: {
      // Checked first, so if several views are missing and this is one of them, it is the one
      // named in the exception.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      AppCompatImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The wrapped include replaces the raw view passed to the constructor; an exception thrown
      // by this bind call propagates from here.
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      id = R.id.swipe_animation;
      // Each lookup's result is assigned to its declared type, so a view of a different class
      // under this ID would throw ClassCastException instead of the missing-ID error.
      LottieAnimationView swipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      id = R.id.swipe_lyt;
      Group swipeLyt = ViewBindings.findChildViewById(rootView, id);
      if (swipeLyt == null) {
        break missingId;
      }

      id = R.id.tv_help_description1;
      AppCompatTextView tvHelpDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_swipe;
      AppCompatTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentHelp2Binding((ConstraintLayout) rootView, constraintLayout4, flAdNative,
          imageOnboarding, binding_includeShimmer, swipeAnimation, swipeLyt, tvHelpDescription1,
          tvSwipe);
    }
    // The failing ID's resource name is resolved for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
