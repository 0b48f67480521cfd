/*
 * Wraps the dialog_resume_loading layout, whose only required child is a loading indicator view
 * from the com.wang.avi library. inflate builds the tree and calls bind, which makes a single
 * lookup and either stores the indicator or throws naming the missing id.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import my.vpn.ip.R;

public final class DialogResumeLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator is the only child reference kept, so callers reach it here and not by their own
   * lookup.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  private DialogResumeLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView) {
    this.rootView = rootView;
    this.loadingIndicatorView = loadingIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching takes the separate addView step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_resume_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeLoadingBinding bind(@NonNull View rootView) {
    // With one view to check there is no labeled block: the single lookup fails or succeeds on its
    // own.
    int id = R.id.loadingIndicatorView;
    AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
    if (loadingIndicatorView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new DialogResumeLoadingBinding((ConstraintLayout) rootView, loadingIndicatorView);
  }
}
