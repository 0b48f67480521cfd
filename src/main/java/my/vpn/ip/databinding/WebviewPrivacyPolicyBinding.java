/*
 * Turns an inflated webview_privacy_policy layout into a holder of its four id'd views, among them
 * a WebView and a loading indicator widget. inflate builds the layout and calls bind. bind
 * resolves the ids in field order, throws on the first absent one, and otherwise casts the root
 * and calls the constructor; getRoot returns that same LinearLayout.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import my.vpn.ip.R;

/**
 * Holds the views of the webview_privacy_policy layout: the close button, the offline message, the
 * loading indicator and the web view.
 */
public final class WebviewPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView noConnectionMessage;

  /**
   * Held in a final field, so the WebView stays reachable for as long as the binding itself is
   * referenced.
   */
  @NonNull
  public final WebView webViewPrivacyPolicy;

  private WebviewPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView noConnectionMessage,
      @NonNull WebView webViewPrivacyPolicy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.loadingIndicatorView = loadingIndicatorView;
    this.noConnectionMessage = noConnectionMessage;
    this.webViewPrivacyPolicy = webViewPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The WebView is created during this inflation; the view joins parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the current lookup. A layout without webView_PrivacyPolicy reports that id
    // after the other three are found.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorView;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.noConnectionMessage;
      TextView noConnectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionMessage == null) {
        break missingId;
      }

      id = R.id.webView_PrivacyPolicy;
      WebView webViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (webViewPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all four views were found, so every field is non-null. The root cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new WebviewPrivacyPolicyBinding((LinearLayout) rootView, btnClose,
          loadingIndicatorView, noConnectionMessage, webViewPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
