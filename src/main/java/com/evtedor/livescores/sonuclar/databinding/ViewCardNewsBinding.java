/*
 * Wraps the view_card_news layout, a CardView root holding an ImageView, two GoalTextViews, a
 * ConstraintLayout, an AppCompatImageView, a LinearLayout, a RelativeLayout and an included card
 * title. bind resolves eight children in a fixed order and nests a LayoutCardTitleBinding for the
 * included title. It builds the holder only when every lookup succeeds. inflate only produces the
 * tree and passes it to bind, so callers get one object whose final fields point straight at the
 * views.
 */
package com.evtedor.livescores.sonuclar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.sonuclar.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ViewCardNewsBinding implements ViewBinding {

    @NonNull
    public final ImageView cardItemImage;

    @NonNull
    public final GoalTextView cardNewsHour;

    @NonNull
    public final ConstraintLayout constraintParent;

    @NonNull
    public final AppCompatImageView ivListIcon;

    @NonNull
    public final LinearLayout layoutCardFooter;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    private final CardView rootView;

    /**
     * Holds a nested binding rather than a view. The included layout's root is reached through
     * titleContainer.getRoot(), and its text view through titleContainer.cardItemTitle.
     */
    @NonNull
    public final LayoutCardTitleBinding titleContainer;

    @NonNull
    public final GoalTextView tvTitle;

    private ViewCardNewsBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull GoalTextView goalTextView, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull LayoutCardTitleBinding layoutCardTitleBinding, @NonNull GoalTextView goalTextView2) {
        this.rootView = cardView;
        this.cardItemImage = imageView;
        this.cardNewsHour = goalTextView;
        this.constraintParent = constraintLayout;
        this.ivListIcon = appCompatImageView;
        this.layoutCardFooter = linearLayout;
        this.rlImage = relativeLayout;
        this.titleContainer = layoutCardTitleBinding;
        this.tvTitle = goalTextView2;
    }

    @NonNull
    public static ViewCardNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCardNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params during inflation. The root is attached afterwards
        // through addView when z is true, and that case needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.view_card_news, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewCardNewsBinding bind(@NonNull View view) {
        // The eight checks run in field order, and the first absent id is the one reported. For
        // example, if both rlImage and tvTitle are missing, the message names rlImage.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.card_item_image);
        if (imageView != null) {
            GoalTextView goalTextView = (GoalTextView) ViewBindings.findChildViewById(view, R.id.card_news_hour);
            if (goalTextView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintParent);
                if (constraintLayout != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivListIcon);
                    if (appCompatImageView != null) {
                        // layoutCardFooter is bound as a bare LinearLayout. Whatever views sit
                        // inside it are not resolved by this class.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_card_footer);
                        if (linearLayout != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlImage);
                            if (relativeLayout != null) {
                                // title_container is fetched as a plain View because it is the
                                // root of an included layout. Its type is checked by
                                // LayoutCardTitleBinding.bind, which casts it to FrameLayout.
                                View findViewById = ViewBindings.findChildViewById(view, R.id.title_container);
                                if (findViewById != null) {
                                    // The nested bind runs before tvTitle is looked up. A title
                                    // layout lacking card_item_title therefore throws with that
                                    // id, even when tvTitle is missing as well.
                                    LayoutCardTitleBinding bind = LayoutCardTitleBinding.bind(findViewById);
                                    GoalTextView goalTextView2 = (GoalTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (goalTextView2 != null) {
                                        // The root is cast to CardView only after all children are
                                        // found, so a root of another type fails here with
                                        // ClassCastException.
                                        return new ViewCardNewsBinding((CardView) view, imageView, goalTextView, constraintLayout, appCompatImageView, linearLayout, relativeLayout, bind, goalTextView2);
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTitle)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_container)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rlImage)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_card_footer)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivListIcon)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.constraintParent)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_news_hour)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_item_image)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
