/*
 * Wraps a basketball team match row layout, holding typed references to its root ConstraintLayout
 * and the eleven other views inside it: team, date, hour, score and overtime texts, form and
 * favorite images, and their containers. Both inflate overloads inflate the layout and pass it to
 * bind, which resolves every view once, in a fixed order, and builds an immutable binding. If any
 * required view is absent, bind throws instead of returning a partial binding, so callers can use
 * every field without null checks.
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

public final class BasketTeamMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView basketTeamMatchRowAway;

  /**
   * This is the same object as the root view; bind gets it by casting rootView, not by looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout basketTeamMatchRowContainer;

  @NonNull
  public final GoalTextView basketTeamMatchRowDate;

  @NonNull
  public final ConstraintLayout basketTeamMatchRowFavoriteWrapper;

  @NonNull
  public final ImageView basketTeamMatchRowForm;

  @NonNull
  public final GoalTextView basketTeamMatchRowHome;

  @NonNull
  public final GoalTextView basketTeamMatchRowHour;

  @NonNull
  public final GoalTextView basketTeamMatchRowOverTime;

  @NonNull
  public final GoalTextView basketTeamMatchRowScore;

  @NonNull
  public final ImageView gtvBasketTeamMatchRowFavorite;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final RelativeLayout matchRowScoreLayout;

  private BasketTeamMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView basketTeamMatchRowAway,
      @NonNull ConstraintLayout basketTeamMatchRowContainer,
      @NonNull GoalTextView basketTeamMatchRowDate,
      @NonNull ConstraintLayout basketTeamMatchRowFavoriteWrapper,
      @NonNull ImageView basketTeamMatchRowForm, @NonNull GoalTextView basketTeamMatchRowHome,
      @NonNull GoalTextView basketTeamMatchRowHour,
      @NonNull GoalTextView basketTeamMatchRowOverTime,
      @NonNull GoalTextView basketTeamMatchRowScore, @NonNull ImageView gtvBasketTeamMatchRowFavorite,
      @NonNull ConstraintLayout layoutContentContainer, @NonNull RelativeLayout matchRowScoreLayout) {
    this.rootView = rootView;
    this.basketTeamMatchRowAway = basketTeamMatchRowAway;
    this.basketTeamMatchRowContainer = basketTeamMatchRowContainer;
    this.basketTeamMatchRowDate = basketTeamMatchRowDate;
    this.basketTeamMatchRowFavoriteWrapper = basketTeamMatchRowFavoriteWrapper;
    this.basketTeamMatchRowForm = basketTeamMatchRowForm;
    this.basketTeamMatchRowHome = basketTeamMatchRowHome;
    this.basketTeamMatchRowHour = basketTeamMatchRowHour;
    this.basketTeamMatchRowOverTime = basketTeamMatchRowOverTime;
    this.basketTeamMatchRowScore = basketTeamMatchRowScore;
    this.gtvBasketTeamMatchRowFavorite = gtvBasketTeamMatchRowFavorite;
    this.layoutContentContainer = layoutContentContainer;
    this.matchRowScoreLayout = matchRowScoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketTeamMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketTeamMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. Only attachToParent true adds it, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.basket_team_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketTeamMatchRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. The first null ends the block, so later
      // ids are never searched and the exception names only that first missing view.
      id = R.id.basket_team_match_row_away;
      GoalTextView basketTeamMatchRowAway = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamMatchRowAway == null) {
        break missingId;
      }

      // The container's id is on the root itself, which findChildViewById cannot match because it
      // only searches descendants, so the root is cast instead; this needs a ConstraintLayout
      // root.
      ConstraintLayout basketTeamMatchRowContainer = (ConstraintLayout) rootView;

      id = R.id.basket_team_match_row_date;
      GoalTextView basketTeamMatchRowDate = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamMatchRowDate == null) {
        break missingId;
      }

      id = R.id.basket_team_match_row_favorite_wrapper;
      // findChildViewById is generic, so the type is checked only when its result is assigned
      // here; a view of another class under this id throws ClassCastException rather than breaking
      // out.
      ConstraintLayout basketTeamMatchRowFavoriteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamMatchRowFavoriteWrapper == null) {
        break missingId;
      }

      id = R.id.basket_team_match_row_form;
      ImageView basketTeamMatchRowForm = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamMatchRowForm == null) {
        break missingId;
      }

      id = R.id.basket_team_match_row_home;
      GoalTextView basketTeamMatchRowHome = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamMatchRowHome == null) {
        break missingId;
      }

      id = R.id.basket_team_match_row_hour;
      GoalTextView basketTeamMatchRowHour = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamMatchRowHour == null) {
        break missingId;
      }

      id = R.id.basket_team_match_row_over_time;
      GoalTextView basketTeamMatchRowOverTime = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamMatchRowOverTime == null) {
        break missingId;
      }

      id = R.id.basket_team_match_row_score;
      GoalTextView basketTeamMatchRowScore = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamMatchRowScore == null) {
        break missingId;
      }

      id = R.id.gtv_basket_team_match_row_favorite;
      ImageView gtvBasketTeamMatchRowFavorite = ViewBindings.findChildViewById(rootView, id);
      if (gtvBasketTeamMatchRowFavorite == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.match_row_score_layout;
      RelativeLayout matchRowScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchRowScoreLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot() and
      // basketTeamMatchRowContainer return the same instance.
      return new BasketTeamMatchRowBinding((ConstraintLayout) rootView, basketTeamMatchRowAway,
          basketTeamMatchRowContainer, basketTeamMatchRowDate, basketTeamMatchRowFavoriteWrapper,
          basketTeamMatchRowForm, basketTeamMatchRowHome, basketTeamMatchRowHour,
          basketTeamMatchRowOverTime, basketTeamMatchRowScore, gtvBasketTeamMatchRowFavorite,
          layoutContentContainer, matchRowScoreLayout);
    }
    // Example: if every view up to the score is found but gtv_basket_team_match_row_favorite is
    // missing, id holds that value and the message ends with its full resource name, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
