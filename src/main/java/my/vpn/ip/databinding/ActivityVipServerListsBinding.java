/*
 * Builds typed references to the views of the activity_vip_server_lists layout. bind checks the
 * required child ids one at a time and throws with the first missing id's resource name. The
 * inflate methods inflate the layout, optionally attach it, and then delegate to bind.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.vpn.ip.R;

public final class ActivityVipServerListsBinding implements ViewBinding {
    /**
     * Always the same object as main, since bind passes the cast root for both.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout flAdNative;

    public final ImageView imvMainScreenBg;

    public final NativeAd06LoadingBinding includeShimmer;

    public final ImageView ivServer;

    /**
     * The root view itself, not a child found by id.
     */
    public final ConstraintLayout main;

    public final RecyclerView rcvLocations;

    public final ConstraintLayout topLyt;

    public final TextView txtPoints1;

    private ActivityVipServerListsBinding(ConstraintLayout rootView, FrameLayout flAdNative,
                                          ImageView imvMainScreenBg, NativeAd06LoadingBinding includeShimmer,
                                          ImageView ivServer, ConstraintLayout main,
                                          RecyclerView rcvLocations, ConstraintLayout topLyt, TextView txtPoints1) {
        this.rootView = rootView;
        this.flAdNative = flAdNative;
        this.imvMainScreenBg = imvMainScreenBg;
        this.includeShimmer = includeShimmer;
        this.ivServer = ivServer;
        this.main = main;
        this.rcvLocations = rcvLocations;
        this.topLyt = topLyt;
        this.txtPoints1 = txtPoints1;
    }

    /**
     * Lookups stop at the first missing id, and the error names only that one.
     */
    public static ActivityVipServerListsBinding bind(View view) {
        int id = R.id.flAdNative;
        FrameLayout flAdNative = ViewBindings.findChildViewById(view, id);
        if (flAdNative != null) {
            id = R.id.imv_main_screen_bg;
            ImageView imvMainScreenBg = ViewBindings.findChildViewById(view, id);
            if (imvMainScreenBg != null) {
                id = R.id.includeShimmer;
                View shimmerView = ViewBindings.findChildViewById(view, id);
                if (shimmerView != null) {
                    // Runs before iv_server is looked up, so an exception from the nested bind
                    // skips all later checks.
                    NativeAd06LoadingBinding nativeAd06LoadingBinding = NativeAd06LoadingBinding.bind(shimmerView);
                    id = R.id.iv_server;
                    ImageView ivServer = ViewBindings.findChildViewById(view, id);
                    if (ivServer != null) {
                        // Reached only after iv_server is found. A root that is not a
                        // ConstraintLayout throws ClassCastException here. id keeps
                        // R.id.iv_server.
                        ConstraintLayout main = (ConstraintLayout) view;
                        id = R.id.rcvLocations;
                        RecyclerView rcvLocations = ViewBindings.findChildViewById(view, id);
                        if (rcvLocations != null) {
                            id = R.id.topLyt;
                            ConstraintLayout topLyt = ViewBindings.findChildViewById(view, id);
                            if (topLyt != null) {
                                id = R.id.txtPoints1;
                                TextView txtPoints1 = ViewBindings.findChildViewById(view, id);
                                if (txtPoints1 != null)
                                    return new ActivityVipServerListsBinding(main, flAdNative, imvMainScreenBg, nativeAd06LoadingBinding, ivServer, main, rcvLocations, topLyt, txtPoints1);
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_server exists but rcvLocations does not, id is R.id.rcvLocations, and
        // its full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityVipServerListsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVipServerListsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that bind receives the inflated root. attachToParent true
        // needs a non-null parent, or addView throws.
        View view = inflater.inflate(R.layout.activity_vip_server_lists, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
