/*
 * Binds the home layout in two steps: inflate builds the view tree and passes its root to bind.
 * bind takes the root as the drawer, finds the two included layouts by id and wraps each in its
 * own binding. A missing id stops bind with an exception naming it, so a broken layout fails at
 * the first inflate rather than as a later null.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

/**
 * Holds the views of the activity_home_layout layout: the drawer root, the included home content
 * (content_main) and the included drawer content (drawer_layout_content).
 */
public final class ActivityHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final DrawerLayout darwerId;

  @NonNull
  public final ContentMainBinding mainLyt;

  @NonNull
  public final DrawerLayoutContentBinding navLytId;

  private ActivityHomeLayoutBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout darwerId,
      @NonNull ContentMainBinding mainLyt, @NonNull DrawerLayoutContentBinding navLytId) {
    this.rootView = rootView;
    this.darwerId = darwerId;
    this.mainLyt = mainLyt;
    this.navLytId = navLytId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching is then
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips to the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      // The root carries the darwer_id id itself, so it is taken as is, not searched for.
      DrawerLayout darwerId = (DrawerLayout) rootView;

      id = R.id.main_lyt;
      View mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }
      ContentMainBinding binding_mainLyt = ContentMainBinding.bind(mainLyt);

      id = R.id.nav_lyt_id;
      View navLytId = ViewBindings.findChildViewById(rootView, id);
      if (navLytId == null) {
        break missingId;
      }
      DrawerLayoutContentBinding binding_navLytId = DrawerLayoutContentBinding.bind(navLytId);

      return new ActivityHomeLayoutBinding((DrawerLayout) rootView, darwerId, binding_mainLyt,
          binding_navLytId);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
