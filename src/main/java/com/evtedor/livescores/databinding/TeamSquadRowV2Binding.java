/*
 * Turns the squad-row layout into a set of typed view references. inflate builds the view tree and
 * hands the root to bind. bind looks up twelve required children by ID and passes them, with the
 * root, to the private constructor. Callers then fill a row through final fields instead of
 * searching the tree again. The IDs and view types that bind expects must match the layout file,
 * or binding fails with a NullPointerException that names the first missing ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Instances come only from inflate or bind, since the constructor is private, and every field is
 * assigned once there and never changes.
 */
public final class TeamSquadRowV2Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout layoutContentContainer;
    @NonNull
    public final GoalTextView teamSquadRowAge;
    @NonNull
    public final GoalTextView teamSquadRowApps;
    @NonNull
    public final GoalTextView teamSquadRowAssist;
    /**
     * This is not a separate child: bind stores the same ConstraintLayout here as in rootView, so
     * any change to this field's view also changes what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout teamSquadRowContainer;
    @NonNull
    public final GoalTextView teamSquadRowFirstEleven;
    @NonNull
    public final GoalTextView teamSquadRowGoals;
    @NonNull
    public final ImageView teamSquadRowIvFlag;
    @NonNull
    public final GoalTextView teamSquadRowName;
    @NonNull
    public final GoalTextView teamSquadRowNumber;
    @NonNull
    public final GoalTextView teamSquadRowRedCards;
    @NonNull
    public final GoalTextView teamSquadRowYellowCards;
    @NonNull
    public final View viewDivider;

    /**
     * bind casts whatever view it is given to ConstraintLayout, so a layout whose top element has
     * another type fails with a ClassCastException before any field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private TeamSquadRowV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutContentContainer, @NonNull GoalTextView teamSquadRowAge, @NonNull GoalTextView teamSquadRowApps, @NonNull GoalTextView teamSquadRowAssist, @NonNull ConstraintLayout teamSquadRowContainer, @NonNull GoalTextView teamSquadRowFirstEleven, @NonNull GoalTextView teamSquadRowGoals, @NonNull ImageView teamSquadRowIvFlag, @NonNull GoalTextView teamSquadRowName, @NonNull GoalTextView teamSquadRowNumber, @NonNull GoalTextView teamSquadRowRedCards, @NonNull GoalTextView teamSquadRowYellowCards, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.layoutContentContainer = layoutContentContainer;
        this.teamSquadRowAge = teamSquadRowAge;
        this.teamSquadRowApps = teamSquadRowApps;
        this.teamSquadRowAssist = teamSquadRowAssist;
        this.teamSquadRowContainer = teamSquadRowContainer;
        this.teamSquadRowFirstEleven = teamSquadRowFirstEleven;
        this.teamSquadRowGoals = teamSquadRowGoals;
        this.teamSquadRowIvFlag = teamSquadRowIvFlag;
        this.teamSquadRowName = teamSquadRowName;
        this.teamSquadRowNumber = teamSquadRowNumber;
        this.teamSquadRowRedCards = teamSquadRowRedCards;
        this.teamSquadRowYellowCards = teamSquadRowYellowCards;
        this.viewDivider = viewDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build the root's layout params from, and
     * the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static TeamSquadRowV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamSquadRowV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params can be built for it, but attachment is
        // kept false here. With true, inflate would return the parent rather than the row root,
        // and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.team_squad_row_v2, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamSquadRowV2Binding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still holds the ID that was not
        // found.
        int id;
        // Any failed lookup breaks out here, skipping the return and reaching the error below.
        // Lookups run in a fixed order, so only the first gap is reported. For example, if both
        // the age and goals views are absent, the message names team_squad_row_age.
        missingId: {
            id = R.id.layoutContentContainer;
            // findChildViewById searches only below the root and never matches the root itself.
            // That is why the row container is taken from rootView instead of being looked up.
            ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentContainer == null) {
                break missingId;
            }

            id = R.id.team_squad_row_age;
            GoalTextView teamSquadRowAge = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowAge == null) {
                break missingId;
            }

            id = R.id.team_squad_row_apps;
            GoalTextView teamSquadRowApps = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowApps == null) {
                break missingId;
            }

            id = R.id.team_squad_row_assist;
            GoalTextView teamSquadRowAssist = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowAssist == null) {
                break missingId;
            }

            id = R.id.team_squad_row_first_eleven;
            GoalTextView teamSquadRowFirstEleven = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowFirstEleven == null) {
                break missingId;
            }

            id = R.id.team_squad_row_goals;
            GoalTextView teamSquadRowGoals = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowGoals == null) {
                break missingId;
            }

            id = R.id.team_squad_row_iv_flag;
            // The lookup returns whatever view type the variable expects, so a view of another
            // type under this ID would fail with a ClassCastException at this assignment rather
            // than at a null check.
            ImageView teamSquadRowIvFlag = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowIvFlag == null) {
                break missingId;
            }

            id = R.id.team_squad_row_name;
            GoalTextView teamSquadRowName = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowName == null) {
                break missingId;
            }

            id = R.id.team_squad_row_number;
            GoalTextView teamSquadRowNumber = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowNumber == null) {
                break missingId;
            }

            id = R.id.team_squad_row_red_cards;
            GoalTextView teamSquadRowRedCards = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowRedCards == null) {
                break missingId;
            }

            id = R.id.team_squad_row_yellow_cards;
            GoalTextView teamSquadRowYellowCards = ViewBindings.findChildViewById(rootView, id);
            if (teamSquadRowYellowCards == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root view doubles as the row container.
            return new TeamSquadRowV2Binding((ConstraintLayout) rootView, layoutContentContainer, teamSquadRowAge, teamSquadRowApps, teamSquadRowAssist, (ConstraintLayout) rootView, teamSquadRowFirstEleven, teamSquadRowGoals, teamSquadRowIvFlag, teamSquadRowName, teamSquadRowNumber, teamSquadRowRedCards, teamSquadRowYellowCards, viewDivider);
        }
        // Reached only after a break; it turns the numeric ID into its full resource name for the
        // message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
