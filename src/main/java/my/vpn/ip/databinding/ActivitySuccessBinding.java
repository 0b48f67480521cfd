/*
 * Builds typed references to the views of the activity_success layout, either from an inflated
 * layout or from a view that already holds it. bind looks up each required child id in a fixed
 * order and stops at the first one that is missing, then throws with that id's resource name. The
 * two inflate methods inflate the layout, optionally attach it to a parent, and always pass the
 * result to bind. Every public field is set once in the private constructor. Those fields, and the
 * included loading binding, are then read by whatever code owns the layout.
 */
package my.vpn.ip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import my.vpn.ip.R;

public final class ActivitySuccessBinding implements ViewBinding {
    /**
     * Holds the same object as mainr in every instance that bind creates: the view passed to bind,
     * cast to ConstraintLayout. getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clMoreServers;

    public final CardView cvVpnInfo;

    public final FrameLayout flAdNative;

    public final ImageView imvMainScreenBg;

    /**
     * A nested binding built from the view with id includeShimmer, rather than a plain view
     * reference. Its own fields give access to the included layout's children.
     */
    public final NativeAd06LoadingBinding includeShimmer;

    public final ImageView ivBack;

    public final ImageView ivVectorSuccess;

    public final LinearLayout loadingLyt;

    /**
     * Unlike mainr, this view is looked up as a child with id R.id.main, so it is a different view
     * from the root.
     */
    public final ConstraintLayout main;

    /**
     * The root view itself, taken directly from bind's argument rather than looked up by id.
     */
    public final ConstraintLayout mainr;

    public final LinearLayout noRecordLyt;

    public final AVLoadingIndicatorView progressBar;

    public final RecyclerView rcMoreServers;

    public final TextView tvInfo1;

    public final TextView tvMoreServer;

    public final TextView tvSubText;

    public final TextView tvVpnCountry;

    public final TextView tvVpnCountryName;

    public final TextView tvVpnIp;

    public final TextView tvVpnIpName;

    public final TextView tvVpnServerExtra;

    public final TextView tvVpnServerExtraName;

    public final TextView txtPoints1;

    /**
     * Private, so bind is the only way an instance is made. bind calls it only after every lookup
     * has returned non-null, so none of the public fields is ever null.
     */
    private ActivitySuccessBinding(ConstraintLayout rootView,
                                   ConstraintLayout clMoreServers, CardView cvVpnInfo,
                                   FrameLayout flAdNative, ImageView imvMainScreenBg,
                                   NativeAd06LoadingBinding includeShimmer, ImageView ivBack,
                                   ImageView ivVectorSuccess, LinearLayout loadingLyt, ConstraintLayout main,
                                   ConstraintLayout mainr, LinearLayout noRecordLyt,
                                   AVLoadingIndicatorView progressBar, RecyclerView rcMoreServers,
                                   TextView tvInfo1, TextView tvMoreServer, TextView tvSubText,
                                   TextView tvVpnCountry, TextView tvVpnCountryName, TextView tvVpnIp, TextView tvVpnIpName,
                                   TextView tvVpnServerExtra, TextView tvVpnServerExtraName, TextView txtPoints1) {
        this.rootView = rootView;
        this.clMoreServers = clMoreServers;
        this.cvVpnInfo = cvVpnInfo;
        this.flAdNative = flAdNative;
        this.imvMainScreenBg = imvMainScreenBg;
        this.includeShimmer = includeShimmer;
        this.ivBack = ivBack;
        this.ivVectorSuccess = ivVectorSuccess;
        this.loadingLyt = loadingLyt;
        this.main = main;
        this.mainr = mainr;
        this.noRecordLyt = noRecordLyt;
        this.progressBar = progressBar;
        this.rcMoreServers = rcMoreServers;
        this.tvInfo1 = tvInfo1;
        this.tvMoreServer = tvMoreServer;
        this.tvSubText = tvSubText;
        this.tvVpnCountry = tvVpnCountry;
        this.tvVpnCountryName = tvVpnCountryName;
        this.tvVpnIp = tvVpnIp;
        this.tvVpnIpName = tvVpnIpName;
        this.tvVpnServerExtra = tvVpnServerExtra;
        this.tvVpnServerExtraName = tvVpnServerExtraName;
        this.txtPoints1 = txtPoints1;
    }

    /**
     * The lookups run strictly in the order of the nested ifs. A missing id skips all later
     * lookups, so the error names only the first absent view, even if several are missing.
     */
    public static ActivitySuccessBinding bind(View view) {
        // Each lookup's result is cast to its local's type without a type check. If a layout gives
        // one of these ids to a view of another class, bind() throws ClassCastException rather
        // than the missing-view error.
        int id = R.id.cl_more_servers;
        // id is reassigned before each lookup. After a failure it still holds the id whose lookup
        // returned null, and the throw at the end reads it.
        ConstraintLayout clMoreServers = ViewBindings.findChildViewById(view, id);
        if (clMoreServers != null) {
            id = R.id.cv_vpn_info;
            CardView cvVpnInfo = ViewBindings.findChildViewById(view, id);
            if (cvVpnInfo != null) {
                id = R.id.flAdNative;
                FrameLayout flAdNative = ViewBindings.findChildViewById(view, id);
                if (flAdNative != null) {
                    id = R.id.imv_main_screen_bg;
                    ImageView imvMainScreenBg = ViewBindings.findChildViewById(view, id);
                    if (imvMainScreenBg != null) {
                        id = R.id.includeShimmer;
                        // Fetched as a plain View because bind only hands it on to
                        // NativeAd06LoadingBinding.bind. That call runs before any later lookup,
                        // so anything it throws leaves iv_back and the views after it unchecked.
                        View shimmerView = ViewBindings.findChildViewById(view, id);
                        if (shimmerView != null) {
                            NativeAd06LoadingBinding nativeAd06LoadingBinding = NativeAd06LoadingBinding.bind(shimmerView);
                            id = R.id.iv_back;
                            ImageView ivBack = ViewBindings.findChildViewById(view, id);
                            if (ivBack != null) {
                                id = R.id.iv_vector_success;
                                ImageView ivVectorSuccess = ViewBindings.findChildViewById(view, id);
                                if (ivVectorSuccess != null) {
                                    id = R.id.loading_lyt;
                                    LinearLayout loadingLyt = ViewBindings.findChildViewById(view, id);
                                    if (loadingLyt != null) {
                                        id = R.id.main;
                                        ConstraintLayout main = ViewBindings.findChildViewById(view, id);
                                        if (main != null) {
                                            // The cast runs only once the earlier lookups have
                                            // succeeded. If the root is not a ConstraintLayout,
                                            // bind throws ClassCastException here, not the
                                            // missing-view error. id is not changed for this step.
                                            ConstraintLayout mainr = (ConstraintLayout) view;
                                            id = R.id.no_record_lyt;
                                            LinearLayout noRecordLyt = ViewBindings.findChildViewById(view, id);
                                            if (noRecordLyt != null) {
                                                id = R.id.progressBar;
                                                AVLoadingIndicatorView progressBar = ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    id = R.id.rc_more_servers;
                                                    RecyclerView rcMoreServers = ViewBindings.findChildViewById(view, id);
                                                    if (rcMoreServers != null) {
                                                        id = R.id.tv_info_1;
                                                        TextView tvInfo1 = ViewBindings.findChildViewById(view, id);
                                                        if (tvInfo1 != null) {
                                                            id = R.id.tv_more_server;
                                                            TextView tvMoreServer = ViewBindings.findChildViewById(view, id);
                                                            if (tvMoreServer != null) {
                                                                id = R.id.tv_sub_text;
                                                                TextView tvSubText = ViewBindings.findChildViewById(view, id);
                                                                if (tvSubText != null) {
                                                                    id = R.id.tv_vpn_country;
                                                                    TextView tvVpnCountry = ViewBindings.findChildViewById(view, id);
                                                                    if (tvVpnCountry != null) {
                                                                        id = R.id.tv_vpn_country_name;
                                                                        TextView tvVpnCountryName = ViewBindings.findChildViewById(view, id);
                                                                        if (tvVpnCountryName != null) {
                                                                            id = R.id.tv_vpn_Ip;
                                                                            TextView tvVpnIp = ViewBindings.findChildViewById(view, id);
                                                                            if (tvVpnIp != null) {
                                                                                id = R.id.tv_vpn_Ip_name;
                                                                                TextView tvVpnIpName = ViewBindings.findChildViewById(view, id);
                                                                                if (tvVpnIpName != null) {
                                                                                    id = R.id.tv_vpn_server_extra;
                                                                                    TextView tvVpnServerExtra = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvVpnServerExtra != null) {
                                                                                        id = R.id.tv_vpn_server_extra_name;
                                                                                        TextView tvVpnServerExtraName = ViewBindings.findChildViewById(view, id);
                                                                                        if (tvVpnServerExtraName != null) {
                                                                                            id = R.id.txtPoints1;
                                                                                            TextView txtPoints1 = ViewBindings.findChildViewById(view, id);
                                                                                            if (txtPoints1 != null) {
                                                                                                // mainr appears twice: once as rootView for getRoot
                                                                                                // and once as the public mainr field.
                                                                                                return new ActivitySuccessBinding(mainr, clMoreServers, cvVpnInfo, flAdNative, imvMainScreenBg, nativeAd06LoadingBinding, ivBack, ivVectorSuccess, loadingLyt, main, mainr, noRecordLyt, progressBar, rcMoreServers, tvInfo1, tvMoreServer, tvSubText, tvVpnCountry, tvVpnCountryName, tvVpnIp, tvVpnIpName, tvVpnServerExtra, tvVpnServerExtraName, txtPoints1);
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
        // The id reaches this line only through a failed check. For example, if cl_more_servers is
        // found but cv_vpn_info is not, id is still R.id.cv_vpn_info, and the message ends with
        // that id's full resource name. The exception type is NullPointerException even though
        // nothing was dereferenced.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attach. The inflater then has no parent to build LayoutParams
     * from, so the root's layout_ attributes are not applied.
     */
    public static ActivitySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the layout's own root and not
        // the parent. That root is what bind needs. When a parent is given, it is still used to
        // build the root's LayoutParams.
        View view = inflater.inflate(R.layout.activity_success, parent, false);
        // parent must be non-null when attachToParent is true. With a null parent and true,
        // addView throws NullPointerException.
        if (attachToParent)
            parent.addView(view);
        // Runs after any attach, so a view that fails binding has already been added to the
        // parent.
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same object as the public mainr field.
        return this.rootView;
    }
}
