/*
 * Wraps fragment_help1, giving typed fields for an onboarding image, a description text, an ad
 * frame and an included sub-layout. inflate builds the views and calls bind. bind looks up the
 * four children in a fixed order and throws, naming the first absent ID, before any instance
 * exists. The included sub-layout is exposed through its own binding object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class FragmentHelp1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatTextView tvHelpDescription1;

  private FragmentHelp1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdNative,
      @NonNull AppCompatImageView imageOnboarding, @NonNull NativeAd06LoadingBinding includeShimmer,
      @NonNull AppCompatTextView tvHelpDescription1) {
    this.rootView = rootView;
    this.flAdNative = flAdNative;
    this.imageOnboarding = imageOnboarding;
    this.includeShimmer = includeShimmer;
    this.tvHelpDescription1 = tvHelpDescription1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelp1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so the inflater returns the layout root;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_help1, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelp1Binding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order written; the first null result stops the rest and leaves id
    // naming that view.
    missingId: {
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
      // The include is wrapped only after its lookup passes, and any exception from this bind call
      // propagates unchanged.
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      id = R.id.tv_help_description1;
      AppCompatTextView tvHelpDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDescription1 == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentHelp1Binding((ConstraintLayout) rootView, flAdNative, imageOnboarding,
          binding_includeShimmer, tvHelpDescription1);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
