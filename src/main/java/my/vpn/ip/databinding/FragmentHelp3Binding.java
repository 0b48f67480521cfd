/*
 * Wraps fragment_help3, giving typed fields for an onboarding image, a description text, an ad
 * frame and an included sub-layout. inflate creates the tree and calls bind. bind looks up the
 * four children in a fixed order and throws, naming the first absent ID, before any instance is
 * built. The included sub-layout is held as its own binding object.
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

public final class FragmentHelp3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  /**
   * Holds the binding built over the included view, not the view itself.
   */
  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  @NonNull
  public final AppCompatTextView tvHelpDescription;

  private FragmentHelp3Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdNative,
      @NonNull AppCompatImageView imageOnboarding, @NonNull NativeAd06LoadingBinding includeShimmer,
      @NonNull AppCompatTextView tvHelpDescription) {
    this.rootView = rootView;
    this.flAdNative = flAdNative;
    this.imageOnboarding = imageOnboarding;
    this.includeShimmer = includeShimmer;
    this.tvHelpDescription = tvHelpDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller has to place the returned root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_help3, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelp3Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, which the code
    // after the block reports.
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
      // The include is wrapped only after its lookup passes; any exception from this call
      // propagates unchanged.
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      // Looks up tv_help_description, without the trailing 1 that the help1 layout's description
      // ID carries.
      id = R.id.tv_help_description;
      AppCompatTextView tvHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDescription == null) {
        break missingId;
      }

      // Reached only when all four lookups passed; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentHelp3Binding((ConstraintLayout) rootView, flAdNative, imageOnboarding,
          binding_includeShimmer, tvHelpDescription);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
