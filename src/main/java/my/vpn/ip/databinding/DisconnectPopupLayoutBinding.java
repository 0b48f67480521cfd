/*
 * Wraps the disconnect_popup_layout layout: an ad container, an included block with its own
 * binding, two buttons and two text views. inflate builds the view tree and passes it to bind,
 * which looks up each child in order. The included view is wrapped by
 * NativeAd06LoadingBinding.bind, so its contents are reached through includeShimmer. A missing
 * view stops bind with a NullPointerException naming it, and no binding is returned.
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

public final class DisconnectPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * A nested binding for the included block rather than a plain view.
   */
  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  /**
   * Both noBtn and yesBtn are bound as AppCompatButton, so button methods can be called on them
   * without casts.
   */
  @NonNull
  public final AppCompatButton noBtn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView4Body;

  @NonNull
  public final AppCompatButton yesBtn;

  private DisconnectPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdNative, @NonNull NativeAd06LoadingBinding includeShimmer,
      @NonNull AppCompatButton noBtn, @NonNull TextView textView4,
      @NonNull TextView textView4Body, @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.noBtn = noBtn;
    this.textView4 = textView4;
    this.textView4Body = textView4Body;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false never attaches; the addView below does, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.disconnect_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectPopupLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Order is flAdNative, includeShimmer, no_btn, textView4, textView4_body, yes_btn, and the
    // first absent view is the one reported.
    missingId: {
      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Built before no_btn is checked, so anything this bind throws comes ahead of a later
      // missing button or text view.
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      id = R.id.no_btn;
      AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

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

      id = R.id.yes_btn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view, and requires a ConstraintLayout root
      // for the cast.
      return new DisconnectPopupLayoutBinding((ConstraintLayout) rootView, flAdNative,
          binding_includeShimmer, noBtn, textView4, textView4Body, yesBtn);
    }
    // id keeps the value of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
