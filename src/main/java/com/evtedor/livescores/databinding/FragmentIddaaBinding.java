/*
 * Holds typed references to the views of the fragment_iddaa layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands the resulting tree
 * to bind. bind looks up each of the twelve child views by ID in a fixed order and stores them in
 * final fields through the private constructor. If any lookup fails, bind stops at that view and
 * throws, so an instance exists only when every field holds a view. getRoot returns the top-level
 * view that bind was given.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;
import com.evtedor.livescores.presentation.views.widget.NonSwipableViewPager;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentIddaaBinding implements ViewBinding {
    /**
     * The view bind was called with, cast to RelativeLayout; unlike the child fields it is private
     * and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final GoalTextView fragmentIddaaDropdownArrow;
    @NonNull
    public final DynamicWidthSpinner fragmentIddaaSpinnerSport;
    @NonNull
    public final RelativeLayout fragmentIddaaSportSelector;
    @NonNull
    public final ConstraintLayout fragmentIddaaTopBar;
    @NonNull
    public final NonSwipableViewPager fragmentIddaaViewpager;
    @NonNull
    public final ConstraintLayout fragmentToolbarTitle;
    @NonNull
    public final Guideline guidelineHorizontal;
    @NonNull
    public final GoalTextView hamburgerMenu;
    @NonNull
    public final ImageView homepageToolbarAppLogo;
    @NonNull
    public final ImageView ivGlobalAppLogo;
    @NonNull
    public final GoalTextView navigationIcon;
    @NonNull
    public final View statusBarView;

    /**
     * Private so that bind is the only way to build an instance; the arguments arrive in the same
     * order bind looks them up, each already checked to be non-null.
     */
    private FragmentIddaaBinding(@NonNull RelativeLayout relativeLayout, @NonNull GoalTextView goalTextView, @NonNull DynamicWidthSpinner dynamicWidthSpinner, @NonNull RelativeLayout relativeLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull NonSwipableViewPager nonSwipableViewPager, @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline guideline, @NonNull GoalTextView goalTextView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull GoalTextView goalTextView3, @NonNull View view) {
        this.rootView = relativeLayout;
        this.fragmentIddaaDropdownArrow = goalTextView;
        this.fragmentIddaaSpinnerSport = dynamicWidthSpinner;
        this.fragmentIddaaSportSelector = relativeLayout2;
        this.fragmentIddaaTopBar = constraintLayout;
        this.fragmentIddaaViewpager = nonSwipableViewPager;
        this.fragmentToolbarTitle = constraintLayout2;
        this.guidelineHorizontal = guideline;
        this.hamburgerMenu = goalTextView2;
        this.homepageToolbarAppLogo = imageView;
        this.ivGlobalAppLogo = imageView2;
        this.navigationIcon = goalTextView3;
        this.statusBarView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form with no parent: the layout is inflated without parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentIddaaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentIddaaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach even though the parent is passed, so the parent only
        // supplies layout parameters for the root; attaching, when asked for, happens on the next
        // line through addView, before bind runs.
        View inflate = layoutInflater.inflate(R.layout.fragment_iddaa, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on a view tree that already exists, such as one inflated elsewhere. Each required
     * child is looked up by ID among the descendants of view, and each lookup is tried only after
     * the previous one has succeeded.
     */
    @NonNull
    public static FragmentIddaaBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup being tried, so when the chain falls through, the
        // exception names the first missing view. For example, if the arrow is found but the
        // spinner is not, id is still fragment_iddaa_spinner_sport when the throw runs.
        int id = R.id.fragment_iddaa_dropdown_arrow;
        GoalTextView goalTextView = (GoalTextView) ViewBindings.findChildViewById(view, R.id.fragment_iddaa_dropdown_arrow);
        if (goalTextView != null) {
            id = R.id.fragment_iddaa_spinner_sport;
            DynamicWidthSpinner dynamicWidthSpinner = (DynamicWidthSpinner) ViewBindings.findChildViewById(view, R.id.fragment_iddaa_spinner_sport);
            if (dynamicWidthSpinner != null) {
                id = R.id.fragment_iddaa_sport_selector;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.fragment_iddaa_sport_selector);
                if (relativeLayout != null) {
                    id = R.id.fragment_iddaa_top_bar;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fragment_iddaa_top_bar);
                    if (constraintLayout != null) {
                        id = R.id.fragment_iddaa_viewpager;
                        NonSwipableViewPager nonSwipableViewPager = (NonSwipableViewPager) ViewBindings.findChildViewById(view, R.id.fragment_iddaa_viewpager);
                        if (nonSwipableViewPager != null) {
                            id = R.id.fragment_toolbar_title;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fragment_toolbar_title);
                            if (constraintLayout2 != null) {
                                id = R.id.guideline_horizontal;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_horizontal);
                                if (guideline != null) {
                                    id = R.id.hamburger_menu;
                                    GoalTextView goalTextView2 = (GoalTextView) ViewBindings.findChildViewById(view, R.id.hamburger_menu);
                                    if (goalTextView2 != null) {
                                        id = R.id.homepage_toolbar_app_logo;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.homepage_toolbar_app_logo);
                                        if (imageView != null) {
                                            id = R.id.iv_global_app_logo;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_global_app_logo);
                                            if (imageView2 != null) {
                                                // Unlike the other lookups, this ID is taken from
                                                // the resource class in the
                                                // com.evtedor.livescores.ads package.
                                                id = com.evtedor.livescores.ads.R.id.navigation_icon;
                                                GoalTextView goalTextView3 = (GoalTextView) ViewBindings.findChildViewById(view, com.evtedor.livescores.ads.R.id.navigation_icon);
                                                if (goalTextView3 != null) {
                                                    id = R.id.statusBarView;
                                                    // Kept as a plain View, so any view type carrying
                                                    // this ID satisfies the binding.
                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.statusBarView);
                                                    if (findChildViewById != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The root itself is cast here, so a layout whose
                                                        // top view is not a RelativeLayout fails with a
                                                        // ClassCastException rather than the missing-view
                                                        // error.
                                                        return new FragmentIddaaBinding((RelativeLayout) view, goalTextView, dynamicWidthSpinner, relativeLayout, constraintLayout, nonSwipableViewPager, constraintLayout2, guideline, goalTextView2, imageView, imageView2, goalTextView3, findChildViewById);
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
        // Every failed lookup lands here; getResourceName turns the numeric ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
