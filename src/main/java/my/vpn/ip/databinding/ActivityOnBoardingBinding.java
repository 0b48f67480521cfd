/*
 * Binds the onboarding layout: inflate builds the view tree without attaching it and passes the
 * root to bind. bind finds the four required children by id, in the order button, indicator,
 * label, pager, and wraps them with the root. Any absent id stops the lookup and throws with that
 * id's resource name.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import my.vpn.ip.R;

/**
 * Holds the views of the activity_on_boarding layout: the page pager, its tab indicator and the
 * next button with its label.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnNextStep;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnNextStep, @NonNull TabLayout pageIndicator,
      @NonNull TextView tvNextStep, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.pageIndicator = pageIndicator;
    this.tvNextStep = tvNextStep;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater itself; the root is added below instead, which
    // requires parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, read by the throw when a lookup fails.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      FrameLayout btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Each lookup searches only the views under this root, so the same id elsewhere in the app
      // does not matter.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ActivityOnBoardingBinding((LinearLayout) rootView, btnNextStep, pageIndicator,
          tvNextStep, viewPager);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
