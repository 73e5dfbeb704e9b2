/*
 * Binds the fragment_main layout, whose root is a CustomDrawerLayout holding a tab bar, a pager, a
 * navigation view and an included bottom ad banner. inflate builds the tree and passes it to bind.
 * bind resolves the banner first and wraps it in AdsBottomBannerBinding, then finds the remaining
 * three children, and throws with the name of the first ID it cannot find. The root appears twice
 * in the result: as the private root that getRoot returns and as the public drawerLayout field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.ads.databinding.AdsBottomBannerBinding;
import com.evtedor.livescores.presentation.ui.more.CustomDrawerLayout;
import com.evtedor.livescores.presentation.views.widget.NonSwipableViewPager;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final CustomDrawerLayout rootView;
    @NonNull
    public final AdsBottomBannerBinding adsBottomBannerContainer;
    /**
     * Same object as rootView; bind passes the cast root for both arguments, so the drawer needs
     * no separate lookup.
     */
    @NonNull
    public final CustomDrawerLayout drawerLayout;
    @NonNull
    public final TabLayout fragmentMainNavigationBar;
    @NonNull
    public final NonSwipableViewPager fragmentMainPager;
    @NonNull
    public final NavigationView navigationView;

    private FragmentMainBinding(@NonNull CustomDrawerLayout customDrawerLayout, @NonNull AdsBottomBannerBinding adsBottomBannerBinding, @NonNull CustomDrawerLayout customDrawerLayout2, @NonNull TabLayout tabLayout, @NonNull NonSwipableViewPager nonSwipableViewPager, @NonNull NavigationView navigationView) {
        this.rootView = customDrawerLayout;
        this.adsBottomBannerContainer = adsBottomBannerBinding;
        this.drawerLayout = customDrawerLayout2;
        this.fragmentMainNavigationBar = tabLayout;
        this.fragmentMainPager = nonSwipableViewPager;
        this.navigationView = navigationView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CustomDrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only for layout parameters; the view joins the parent through
        // addView, and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        // The banner ID comes from the resource class in the com.evtedor.livescores.ads package,
        // unlike the IDs checked after it.
        int id = com.evtedor.livescores.ads.R.id.ads_bottom_banner_container;
        View findChildViewById = ViewBindings.findChildViewById(view, com.evtedor.livescores.ads.R.id.ads_bottom_banner_container);
        if (findChildViewById != null) {
            AdsBottomBannerBinding bind = AdsBottomBannerBinding.bind(findChildViewById);
            // The root is cast as soon as the banner is found, before the other lookups. A root of
            // the wrong type therefore fails with ClassCastException even if a later view is also
            // missing.
            CustomDrawerLayout customDrawerLayout = (CustomDrawerLayout) view;
            id = R.id.fragment_main_navigation_bar;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.fragment_main_navigation_bar);
            if (tabLayout != null) {
                id = R.id.fragment_main_pager;
                NonSwipableViewPager nonSwipableViewPager = (NonSwipableViewPager) ViewBindings.findChildViewById(view, R.id.fragment_main_pager);
                if (nonSwipableViewPager != null) {
                    id = R.id.navigation_view;
                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.navigation_view);
                    if (navigationView != null) {
                        // customDrawerLayout is passed twice, filling both rootView and
                        // drawerLayout.
                        return new FragmentMainBinding(customDrawerLayout, bind, customDrawerLayout, tabLayout, nonSwipableViewPager, navigationView);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; id still holds the ID of the lookup
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
