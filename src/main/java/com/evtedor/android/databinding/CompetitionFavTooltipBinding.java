/*
 * Binds the competition favourite tooltip layout's views to typed fields. inflate adds the
 * layout's views into a caller-supplied parent and passes that same parent to bind. bind looks up
 * five required children by id and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.evtedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.android.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * A view binding for {@code competition_fav_tooltip.xml}.
 */
public final class CompetitionFavTooltipBinding implements ViewBinding {
    /**
     * Whatever view bind received. After inflate this is the caller's parent rather than a view
     * created from the layout, so it may hold other children too.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clMedTooltipView;

    @NonNull
    public final RelativeLayout competitionTooltipContainer;

    @NonNull
    public final GoalTextView gtvMedTooltipBottomLeft;

    @NonNull
    public final GoalTextView gtvMedTooltipText;

    @NonNull
    public final ImageView ivCompetitionTooltipIndicator;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private CompetitionFavTooltipBinding(@NonNull View rootView,
            @NonNull ConstraintLayout clMedTooltipView,
            @NonNull RelativeLayout competitionTooltipContainer,
            @NonNull GoalTextView gtvMedTooltipBottomLeft,
            @NonNull GoalTextView gtvMedTooltipText,
            @NonNull ImageView ivCompetitionTooltipIndicator) {
        this.rootView = rootView;
        this.clMedTooltipView = clMedTooltipView;
        this.competitionTooltipContainer = competitionTooltipContainer;
        this.gtvMedTooltipBottomLeft = gtvMedTooltipBottomLeft;
        this.gtvMedTooltipText = gtvMedTooltipText;
        this.ivCompetitionTooltipIndicator = ivCompetitionTooltipIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource into the given parent and binds it.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the resource.
     * @param parent The parent the inflated view hierarchy is added to.
     *
     * @return A new {@link CompetitionFavTooltipBinding}
     */
    @NonNull
    public static CompetitionFavTooltipBinding inflate(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        // NonNull is only an annotation, so a null parent is rejected here with an explicit
        // exception instead of failing later inside bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to the non-null parent. Its return value is
        // ignored because bind searches parent directly.
        inflater.inflate(R.layout.competition_fav_tooltip, parent);
        return bind(parent);
    }

    /**
     * Binds the specified view hierarchy into a new view binding instance.
     *
     * @param rootView The root of the specified view hierarchy
     *
     * @return A new {@link CompetitionFavTooltipBinding}
     */
    @NonNull
    public static CompetitionFavTooltipBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        // The first null lookup breaks out of this block and skips the constructor. Lookups run in
        // listed order, so if competition_tooltip_container and gtv_med_tooltip_text are both
        // absent, the error names competition_tooltip_container.
        missingId: {
            id = R.id.cl_med_tooltip_view;
            ConstraintLayout clMedTooltipView = ViewBindings.findChildViewById(rootView, id);
            if (clMedTooltipView == null) {
                break missingId;
            }

            id = R.id.competition_tooltip_container;
            RelativeLayout competitionTooltipContainer = ViewBindings.findChildViewById(rootView, id);
            if (competitionTooltipContainer == null) {
                break missingId;
            }

            id = R.id.gtv_med_tooltip_bottom_left;
            GoalTextView gtvMedTooltipBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (gtvMedTooltipBottomLeft == null) {
                break missingId;
            }

            id = R.id.gtv_med_tooltip_text;
            GoalTextView gtvMedTooltipText = ViewBindings.findChildViewById(rootView, id);
            if (gtvMedTooltipText == null) {
                break missingId;
            }

            id = R.id.iv_competition_tooltip_indicator;
            ImageView ivCompetitionTooltipIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivCompetitionTooltipIndicator == null) {
                break missingId;
            }

            return new CompetitionFavTooltipBinding(rootView, clMedTooltipView, competitionTooltipContainer,
                    gtvMedTooltipBottomLeft, gtvMedTooltipText, ivCompetitionTooltipIndicator);
        }
        // Converts the numeric id into its resource name so the exception message identifies the
        // view the hierarchy lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
