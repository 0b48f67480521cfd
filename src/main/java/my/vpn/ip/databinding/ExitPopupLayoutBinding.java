/*
 * Wraps exit_popup_layout, giving typed access to its two buttons, an ad container, two text views
 * and an included sub-layout. inflate creates the view tree and delegates to bind, which looks up
 * each child by ID in a fixed order and throws on the first one missing. A returned instance
 * therefore has every field set. The included sub-layout is held as its own binding object rather
 * than as a raw view.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class ExitPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton exitAppId;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Holds the object returned by NativeAd06LoadingBinding.bind for the included view, not the
   * included view itself.
   */
  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView4Body;

  private ExitPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton exitAppId,
      @NonNull FrameLayout flAdNative, @NonNull NativeAd06LoadingBinding includeShimmer,
      @NonNull TextView textView4, @NonNull TextView textView4Body) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exitAppId = exitAppId;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.textView4 = textView4;
    this.textView4Body = textView4Body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent serves only for layout parameters; attaching happens next, so bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.exit_popup_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing, because the first
      // failing check leaves the block with id still set to it.
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exitAppId;
      AppCompatButton exitAppId = ViewBindings.findChildViewById(rootView, id);
      if (exitAppId == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // The include is first found as a plain View and then handed to
      // NativeAd06LoadingBinding.bind; any exception from that call propagates from here instead
      // of the missing-ID message below.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView4_body;
      TextView textView4Body = ViewBindings.findChildViewById(rootView, id);
      if (textView4Body == null) {
        break missingId;
      }

      // Reached only after all six children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ExitPopupLayoutBinding((ConstraintLayout) rootView, cancel, exitAppId, flAdNative,
          binding_includeShimmer, textView4, textView4Body);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
