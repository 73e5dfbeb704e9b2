/*
 * Binds the view_sub_navigation merge layout, which adds two ImageViews, a TabLayout and a
 * ViewPager straight into a caller's container instead of bringing its own root. inflate merges
 * these children into the given parent, then calls bind on that parent. The binding's root is
 * therefore the caller's container itself.
 */
package com.evtedor.livescores.sonuclar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.sonuclar.R;

public final class ViewSubNavigationBinding implements ViewBinding {

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgPrevious;

    /**
     * Typed as a plain View because it holds whatever container the merge was inflated into, not a
     * view defined by this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TabLayout newsTabLayout;

    @NonNull
    public final ViewPager newsViewPager;

    private ViewSubNavigationBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = view;
        this.imgNext = imageView;
        this.imgPrevious = imageView2;
        this.newsTabLayout = tabLayout;
        this.newsViewPager = viewPager;
    }

    @NonNull
    public static ViewSubNavigationBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required at runtime despite the annotation: without it there is nowhere to
        // merge, so a null parent throws NullPointerException with the message parent.
        if (viewGroup != null) {
            // Merge layout: inflated straight into the parent, which becomes the root
            layoutInflater.inflate(R.layout.view_sub_navigation, viewGroup);
            // bind searches the whole parent, including children that were already in it before
            // the merge.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static ViewSubNavigationBinding bind(@NonNull View view) {
        // resourceId is updated before each lookup, so the single throw below names the lookup
        // that failed. For example, with imgNext found but img_previous missing, it reports
        // img_previous.
        int resourceId = R.id.imgNext;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, resourceId);
        if (imageView != null) {
            resourceId = R.id.img_previous;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, resourceId);
            if (imageView2 != null) {
                resourceId = R.id.news_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, resourceId);
                if (tabLayout != null) {
                    resourceId = R.id.news_view_pager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, resourceId);
                    if (viewPager != null) {
                        // The children's types were checked by their casts. The root is kept as
                        // given, so any container type is accepted.
                        return new ViewSubNavigationBinding(view, imageView, imageView2, tabLayout, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
