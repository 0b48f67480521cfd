/*
 * Wraps fragment_free_server, exposing as typed fields a loading layout with a progress indicator,
 * a no-record layout, a RecyclerView, an ad frame and an included sub-layout. An instance comes
 * from inflate, which creates the tree and passes its root to bind, or from bind directly on an
 * existing root. bind checks each child in turn and throws a NullPointerException naming the first
 * missing ID. The binding only holds references; it never changes which of these views is visible.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import my.vpn.ip.R;

public final class FragmentFreeServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Holds the binding built over the included view, not the included view itself.
   */
  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  @NonNull
  public final LinearLayout loadingLyt;

  @NonNull
  public final LinearLayout noRecordLyt;

  /**
   * Typed as the indicator library's view class, so the layout must declare that class under this
   * ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RecyclerView rcvFreeServers;

  private FragmentFreeServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdNative, @NonNull NativeAd06LoadingBinding includeShimmer,
      @NonNull LinearLayout loadingLyt, @NonNull LinearLayout noRecordLyt,
      @NonNull AVLoadingIndicatorView progressBar, @NonNull RecyclerView rcvFreeServers) {
    this.rootView = rootView;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.loadingLyt = loadingLyt;
    this.noRecordLyt = noRecordLyt;
    this.progressBar = progressBar;
    this.rcvFreeServers = rcvFreeServers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_free_server, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeServerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID,
    // which the code after the block uses in its error.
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
      // Runs only after the include was found; the wrapped result, not the raw view, goes to the
      // constructor.
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      id = R.id.loading_lyt;
      LinearLayout loadingLyt = ViewBindings.findChildViewById(rootView, id);
      if (loadingLyt == null) {
        break missingId;
      }

      id = R.id.no_record_lyt;
      LinearLayout noRecordLyt = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLyt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AVLoadingIndicatorView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_free_servers;
      RecyclerView rcvFreeServers = ViewBindings.findChildViewById(rootView, id);
      if (rcvFreeServers == null) {
        break missingId;
      }

      // Reached only when all six lookups passed; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentFreeServerBinding((ConstraintLayout) rootView, flAdNative,
          binding_includeShimmer, loadingLyt, noRecordLyt, progressBar, rcvFreeServers);
    }
    // The resource name of the first missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
