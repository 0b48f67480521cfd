/*
 * Builds typed references to the views of the activity_welcome layout: cards, check images, text
 * views, an ad container and an included loading layout. bind checks each required child id in
 * order and throws with the resource name of the first one missing. The inflate methods inflate
 * the layout, attach it to a parent only when asked, and then pass it to bind. Fields are set once
 * in the private constructor and are never null.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import my.vpn.ip.R;

public final class ActivityWelcomeBinding implements ViewBinding {
    /**
     * Holds the same view as main, since bind passes the cast root for both.
     */
    private final ConstraintLayout rootView;

    public final MaterialCardView cvContinue;

    public final MaterialCardView cvProtectYourData;

    public final MaterialCardView cvSurfAnonymously;

    public final FrameLayout flAdNative;

    public final ImageView imvCheck1;

    public final ImageView imvCheck2;

    public final ImageView imvHello;

    /**
     * Built by NativeAd06LoadingBinding.bind from the view found with id includeShimmer, so
     * callers reach the included layout's children through it.
     */
    public final NativeAd06LoadingBinding includeShimmer;

    /**
     * The root view itself. It is not looked up as a child.
     */
    public final ConstraintLayout main;

    public final TextView tvChoice1;

    public final TextView tvChoice2;

    public final TextView tvDescription;

    public final TextView tvWelcome;

    /**
     * Only bind calls this, and only once every lookup has returned non-null.
     */
    private ActivityWelcomeBinding(ConstraintLayout rootView, MaterialCardView cvContinue,
                                   MaterialCardView cvProtectYourData, MaterialCardView cvSurfAnonymously,
                                   FrameLayout flAdNative, ImageView imvCheck1, ImageView imvCheck2, ImageView imvHello, NativeAd06LoadingBinding includeShimmer, ConstraintLayout main, TextView tvChoice1, TextView tvChoice2, TextView tvDescription, TextView tvWelcome) {
        this.rootView = rootView;
        this.cvContinue = cvContinue;
        this.cvProtectYourData = cvProtectYourData;
        this.cvSurfAnonymously = cvSurfAnonymously;
        this.flAdNative = flAdNative;
        this.imvCheck1 = imvCheck1;
        this.imvCheck2 = imvCheck2;
        this.imvHello = imvHello;
        this.includeShimmer = includeShimmer;
        this.main = main;
        this.tvChoice1 = tvChoice1;
        this.tvChoice2 = tvChoice2;
        this.tvDescription = tvDescription;
        this.tvWelcome = tvWelcome;
    }

    /**
     * The card views are looked up first, then the ad container, images, include and texts. The
     * first null result ends the chain, and the throw below reports that id.
     */
    public static ActivityWelcomeBinding bind(View view) {
        int id = R.id.cvContinue;
        MaterialCardView cvContinue = ViewBindings.findChildViewById(view, id);
        if (cvContinue != null) {
            id = R.id.cvProtectYourData;
            MaterialCardView cvProtectYourData = ViewBindings.findChildViewById(view, id);
            if (cvProtectYourData != null) {
                id = R.id.cvSurfAnonymously;
                MaterialCardView cvSurfAnonymously = ViewBindings.findChildViewById(view, id);
                if (cvSurfAnonymously != null) {
                    id = R.id.flAdNative;
                    FrameLayout flAdNative = ViewBindings.findChildViewById(view, id);
                    if (flAdNative != null) {
                        id = R.id.imv_check1;
                        ImageView imvCheck1 = ViewBindings.findChildViewById(view, id);
                        if (imvCheck1 != null) {
                            id = R.id.imv_check2;
                            ImageView imvCheck2 = ViewBindings.findChildViewById(view, id);
                            if (imvCheck2 != null) {
                                id = R.id.imv_hello;
                                ImageView imvHello = ViewBindings.findChildViewById(view, id);
                                if (imvHello != null) {
                                    id = R.id.includeShimmer;
                                    // Kept as a plain View so it can be passed to the nested bind,
                                    // which runs before the text views are checked.
                                    View shimmerView = ViewBindings.findChildViewById(view, id);
                                    if (shimmerView != null) {
                                        NativeAd06LoadingBinding nativeAd06LoadingBinding = NativeAd06LoadingBinding.bind(shimmerView);
                                        // Casting the argument, not a lookup. A root of another
                                        // class throws ClassCastException here, after the earlier
                                        // lookups have passed. id keeps R.id.includeShimmer.
                                        ConstraintLayout main = (ConstraintLayout) view;
                                        id = R.id.tv_choice1;
                                        TextView tvChoice1 = ViewBindings.findChildViewById(view, id);
                                        if (tvChoice1 != null) {
                                            id = R.id.tv_choice2;
                                            TextView tvChoice2 = ViewBindings.findChildViewById(view, id);
                                            if (tvChoice2 != null) {
                                                id = R.id.tv_description;
                                                TextView tvDescription = ViewBindings.findChildViewById(view, id);
                                                if (tvDescription != null) {
                                                    id = R.id.tv_welcome;
                                                    TextView tvWelcome = ViewBindings.findChildViewById(view, id);
                                                    // main is passed twice: as rootView for getRoot and
                                                    // as the public main field.
                                                    if (tvWelcome != null)
                                                        return new ActivityWelcomeBinding(main, cvContinue, cvProtectYourData, cvSurfAnonymously, flAdNative, imvCheck1, imvCheck2, imvHello, nativeAd06LoadingBinding, main, tvChoice1, tvChoice2, tvDescription, tvWelcome);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_choice1 is present but tv_choice2 is absent, id holds R.id.tv_choice2
        // here, and the message carries its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a null parent, the root's layout_ attributes have nothing to be resolved against, so
     * they are not applied.
     */
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent, and bind
        // needs that root. A non-null parent still supplies the LayoutParams.
        View view = inflater.inflate(R.layout.activity_welcome, parent, false);
        // parent must be non-null when attachToParent is true. Attaching happens before bind, so a
        // view that fails binding has already been added.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same object as main.
        return this.rootView;
    }
}
