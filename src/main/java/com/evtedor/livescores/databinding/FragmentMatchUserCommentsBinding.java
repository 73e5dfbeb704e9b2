/*
 * Binds the fragment_match_user_comments layout, a RelativeLayout holding an included ad banner
 * and a FrameLayout container. inflate builds the tree and passes it to bind. bind wraps the
 * banner in AdsBannerBinding once it is found, then looks up the container, and throws naming the
 * first missing ID. An instance therefore exists only when both children are present.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.ads.databinding.AdsBannerBinding;

public final class FragmentMatchUserCommentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Held as the nested AdsBannerBinding, not as the raw view found under
     * dfp_ad_banner_container.
     */
    @NonNull
    public final AdsBannerBinding dfpAdBannerContainer;
    @NonNull
    public final FrameLayout fragmentMatchUserCommentsContainer;

    private FragmentMatchUserCommentsBinding(@NonNull RelativeLayout relativeLayout, @NonNull AdsBannerBinding adsBannerBinding, @NonNull FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.dfpAdBannerContainer = adsBannerBinding;
        this.fragmentMatchUserCommentsContainer = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMatchUserCommentsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMatchUserCommentsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes the parent so the root gets its layout parameters, but attaches only through
        // addView when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_match_user_comments, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentMatchUserCommentsBinding bind(@NonNull View view) {
        int id = R.id.dfp_ad_banner_container;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.dfp_ad_banner_container);
        if (findChildViewById != null) {
            AdsBannerBinding bind = AdsBannerBinding.bind(findChildViewById);
            // If the container is missing, the banner binding made above is dropped, and the
            // exception names fragment_match_user_comments_container.
            id = R.id.fragment_match_user_comments_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_match_user_comments_container);
            if (frameLayout != null) {
                // The root is cast to RelativeLayout here, the type getRoot returns.
                return new FragmentMatchUserCommentsBinding((RelativeLayout) view, bind, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
