/*
 * Binds one row of the language list layout. The row has a flag image, a selected-state image, a
 * title and a placeholder view under a ConstraintLayout root. bind looks each child up in order
 * and throws with the first missing id. A returned binding therefore has all four fields non-null.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class ItemViewLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View, so only its presence is checked, not its widget class.
   */
  @NonNull
  public final View viewPlaceholder;

  private ItemViewLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivSelected, @NonNull TextView tvTitle,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced false, so a parent passed with attachToParent false only
    // lends layout params.
    View root = inflater.inflate(R.layout.item_view_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLanguagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: any failed lookup breaks out with id still set to that lookup, so
    // iv_country_flag is reported ahead of the later ids.
    missingId: {
      id = R.id.iv_country_flag;
      // The search covers descendants of rootView but not rootView itself.
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of item_view_languages.
      return new ItemViewLanguagesBinding((ConstraintLayout) rootView, ivCountryFlag, ivSelected,
          tvTitle, viewPlaceholder);
    }
    // Resolves the stored numeric id to its resource name so the exception shows which of the four
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
