/*
 * Binds the views of one volleyball team match row layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and callers can also
 * pass an already inflated root straight to bind. bind resolves each required child by id in a
 * fixed order and builds the binding only when all of them exist. The first missing view stops the
 * process with an exception that names it. The root is also the container field, so both refer to
 * the same ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class VolleyballTeamMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gtvVolleyTeamMatchRowFavorite;

  @NonNull
  public final RelativeLayout matchRowScoreLayout;

  @NonNull
  public final GoalTextView volleyTeamMatchRowAway;

  /**
   * Not found by id: bind assigns the cast root itself to this field, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout volleyTeamMatchRowContainer;

  @NonNull
  public final GoalTextView volleyTeamMatchRowDate;

  @NonNull
  public final ConstraintLayout volleyTeamMatchRowFavoriteWrapper;

  @NonNull
  public final ImageView volleyTeamMatchRowForm;

  @NonNull
  public final GoalTextView volleyTeamMatchRowHome;

  @NonNull
  public final GoalTextView volleyTeamMatchRowHour;

  @NonNull
  public final GoalTextView volleyTeamMatchRowOverTime;

  @NonNull
  public final GoalTextView volleyTeamMatchRowScore;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private VolleyballTeamMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gtvVolleyTeamMatchRowFavorite, @NonNull RelativeLayout matchRowScoreLayout,
      @NonNull GoalTextView volleyTeamMatchRowAway,
      @NonNull ConstraintLayout volleyTeamMatchRowContainer,
      @NonNull GoalTextView volleyTeamMatchRowDate,
      @NonNull ConstraintLayout volleyTeamMatchRowFavoriteWrapper,
      @NonNull ImageView volleyTeamMatchRowForm, @NonNull GoalTextView volleyTeamMatchRowHome,
      @NonNull GoalTextView volleyTeamMatchRowHour,
      @NonNull GoalTextView volleyTeamMatchRowOverTime, @NonNull GoalTextView volleyTeamMatchRowScore) {
    this.rootView = rootView;
    this.gtvVolleyTeamMatchRowFavorite = gtvVolleyTeamMatchRowFavorite;
    this.matchRowScoreLayout = matchRowScoreLayout;
    this.volleyTeamMatchRowAway = volleyTeamMatchRowAway;
    this.volleyTeamMatchRowContainer = volleyTeamMatchRowContainer;
    this.volleyTeamMatchRowDate = volleyTeamMatchRowDate;
    this.volleyTeamMatchRowFavoriteWrapper = volleyTeamMatchRowFavoriteWrapper;
    this.volleyTeamMatchRowForm = volleyTeamMatchRowForm;
    this.volleyTeamMatchRowHome = volleyTeamMatchRowHome;
    this.volleyTeamMatchRowHour = volleyTeamMatchRowHour;
    this.volleyTeamMatchRowOverTime = volleyTeamMatchRowOverTime;
    this.volleyTeamMatchRowScore = volleyTeamMatchRowScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballTeamMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the row comes back detached and no parent supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballTeamMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root, which bind
    // needs. A parent, when given, only shapes the layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.volleyball_team_match_row, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballTeamMatchRowBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so that after a break out of the labelled block the error path
    // knows which view was missing.
    int id;
    missingId: {
      id = R.id.gtv_volley_team_match_row_favorite;
      // A null result breaks out at once, so later ids are never searched once one is missing.
      ImageView gtvVolleyTeamMatchRowFavorite = ViewBindings.findChildViewById(rootView, id);
      if (gtvVolleyTeamMatchRowFavorite == null) {
        break missingId;
      }

      id = R.id.match_row_score_layout;
      RelativeLayout matchRowScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchRowScoreLayout == null) {
        break missingId;
      }

      id = R.id.volley_team_match_row_away;
      GoalTextView volleyTeamMatchRowAway = ViewBindings.findChildViewById(rootView, id);
      if (volleyTeamMatchRowAway == null) {
        break missingId;
      }

      // The root is cast without any id check, and id is left unchanged by this step. A root that
      // is not a ConstraintLayout fails here with ClassCastException after three lookups have
      // already succeeded.
      ConstraintLayout volleyTeamMatchRowContainer = (ConstraintLayout) rootView;

      id = R.id.volley_team_match_row_date;
      GoalTextView volleyTeamMatchRowDate = ViewBindings.findChildViewById(rootView, id);
      if (volleyTeamMatchRowDate == null) {
        break missingId;
      }

      id = R.id.volley_team_match_row_favorite_wrapper;
      ConstraintLayout volleyTeamMatchRowFavoriteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (volleyTeamMatchRowFavoriteWrapper == null) {
        break missingId;
      }

      id = R.id.volley_team_match_row_form;
      ImageView volleyTeamMatchRowForm = ViewBindings.findChildViewById(rootView, id);
      if (volleyTeamMatchRowForm == null) {
        break missingId;
      }

      id = R.id.volley_team_match_row_home;
      GoalTextView volleyTeamMatchRowHome = ViewBindings.findChildViewById(rootView, id);
      if (volleyTeamMatchRowHome == null) {
        break missingId;
      }

      id = R.id.volley_team_match_row_hour;
      GoalTextView volleyTeamMatchRowHour = ViewBindings.findChildViewById(rootView, id);
      if (volleyTeamMatchRowHour == null) {
        break missingId;
      }

      id = R.id.volley_team_match_row_over_time;
      GoalTextView volleyTeamMatchRowOverTime = ViewBindings.findChildViewById(rootView, id);
      if (volleyTeamMatchRowOverTime == null) {
        break missingId;
      }

      id = R.id.volley_team_match_row_score;
      GoalTextView volleyTeamMatchRowScore = ViewBindings.findChildViewById(rootView, id);
      if (volleyTeamMatchRowScore == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all constructor arguments satisfy
      // their @NonNull declarations.
      return new VolleyballTeamMatchRowBinding((ConstraintLayout) rootView,
          gtvVolleyTeamMatchRowFavorite, matchRowScoreLayout, volleyTeamMatchRowAway,
          volleyTeamMatchRowContainer, volleyTeamMatchRowDate, volleyTeamMatchRowFavoriteWrapper,
          volleyTeamMatchRowForm, volleyTeamMatchRowHome, volleyTeamMatchRowHour,
          volleyTeamMatchRowOverTime, volleyTeamMatchRowScore);
    }
    // Example: if the favorite, score layout and away views are found but the date view is not, id
    // still holds R.id.volley_team_match_row_date, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
