/*
 * Wraps the layout_news_card_footer layout, a RelativeLayout root carrying two FontIconView icons
 * and two GoalTextView labels. inflate creates the tree and hands it to bind, which resolves the
 * four children in a fixed order. The holder is built only after all four are found, so a returned
 * binding always has every field set. The fields are final and public: callers read and change the
 * views directly but never replace them.
 */
package com.evtedor.livescores.sonuclar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.sonuclar.R;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.shared.FontIconView;

public final class LayoutNewsCardFooterBinding implements ViewBinding {

    @NonNull
    public final FontIconView cardItemIcon;

    @NonNull
    public final GoalTextView cardItemInfo;

    @NonNull
    public final GoalTextView cardItemSection;

    @NonNull
    public final FontIconView cardItemVideoIcon;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Order matters here. The two GoalTextView arguments share a type, so swapping the info and
     * section views at a call site would still compile but bind the wrong labels.
     */
    private LayoutNewsCardFooterBinding(@NonNull RelativeLayout relativeLayout, @NonNull FontIconView fontIconView, @NonNull GoalTextView goalTextView, @NonNull GoalTextView goalTextView2, @NonNull FontIconView fontIconView2) {
        this.rootView = relativeLayout;
        this.cardItemIcon = fontIconView;
        this.cardItemInfo = goalTextView;
        this.cardItemSection = goalTextView2;
        this.cardItemVideoIcon = fontIconView2;
    }

    @NonNull
    public static LayoutNewsCardFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNewsCardFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only shapes the root's layout params here. The root is attached through
        // addView only when z is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.layout_news_card_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutNewsCardFooterBinding bind(@NonNull View view) {
        // Lookups run in the order icon, info, section, video icon, and the first one missing
        // decides the exception. For example, with both card_item_info and card_item_video_icon
        // absent, the message names card_item_info only.
        FontIconView fontIconView = (FontIconView) ViewBindings.findChildViewById(view, R.id.card_item_icon);
        if (fontIconView != null) {
            GoalTextView goalTextView = (GoalTextView) ViewBindings.findChildViewById(view, R.id.card_item_info);
            if (goalTextView != null) {
                GoalTextView goalTextView2 = (GoalTextView) ViewBindings.findChildViewById(view, R.id.card_item_section);
                if (goalTextView2 != null) {
                    FontIconView fontIconView2 = (FontIconView) ViewBindings.findChildViewById(view, R.id.card_item_video_icon);
                    if (fontIconView2 != null) {
                        // Each child was cast to its expected widget type when it was found. A
                        // view with the right id but another type throws ClassCastException
                        // instead of the NullPointerException below.
                        return new LayoutNewsCardFooterBinding((RelativeLayout) view, fontIconView, goalTextView, goalTextView2, fontIconView2);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_item_video_icon)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_item_section)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_item_info)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_item_icon)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
