/*
 * Wraps the dialog_title layout, whose root is itself a single TextView, so bind has no children
 * to look up and just casts the root.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import my.vpn.ip.R;

/**
 * Unlike bindings with a container root, getRoot here returns a TextView.
 */
public final class DialogTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because the title text view is the root of the layout.
   */
  @NonNull
  public final TextView dialogTitleTextview;

  private DialogTitleBinding(@NonNull TextView rootView,
      @NonNull TextView dialogTitleTextview) {
    this.rootView = rootView;
    this.dialogTitleTextview = dialogTitleTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleBinding bind(@NonNull View rootView) {
    // An explicit null check, since with no child lookup nothing else would fail on a null
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView dialogTitleTextview = (TextView) rootView;

    return new DialogTitleBinding((TextView) rootView, dialogTitleTextview);
  }
}
