/*
 * Gives typed access to the nine child views of the paper_basket_player_clubs_header layout, whose
 * root is a ConstraintLayout: three ImageViews, two GoalTextViews, three Guidelines and a
 * LinearLayout. Both inflate overloads create the layout and pass its root to bind, and a caller
 * can also call bind on a root it already holds. bind looks up each child by ID in a fixed order
 * and builds an instance only when it finds all of them. Otherwise it throws, naming the first ID
 * it did not find. All fields are final, so a binding keeps pointing at the same views for as long
 * as it lives.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PaperBasketPlayerClubsHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind fills it by casting the view it receives, so that view
   * must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basketPlayerClubsHeaderAppearances;

  @NonNull
  public final ImageView basketPlayerClubsHeaderAst;

  @NonNull
  public final ImageView basketPlayerClubsHeaderGoals;

  @NonNull
  public final GoalTextView basketPlayerClubsHeaderTeam;

  @NonNull
  public final GoalTextView basketPlayerClubsHeaderYear;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final LinearLayout headerIcons;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * lookups.
   */
  private PaperBasketPlayerClubsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basketPlayerClubsHeaderAppearances,
      @NonNull ImageView basketPlayerClubsHeaderAst, @NonNull ImageView basketPlayerClubsHeaderGoals,
      @NonNull GoalTextView basketPlayerClubsHeaderTeam,
      @NonNull GoalTextView basketPlayerClubsHeaderYear, @NonNull Guideline guidelineIcons,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTeam,
      @NonNull LinearLayout headerIcons) {
    this.rootView = rootView;
    this.basketPlayerClubsHeaderAppearances = basketPlayerClubsHeaderAppearances;
    this.basketPlayerClubsHeaderAst = basketPlayerClubsHeaderAst;
    this.basketPlayerClubsHeaderGoals = basketPlayerClubsHeaderGoals;
    this.basketPlayerClubsHeaderTeam = basketPlayerClubsHeaderTeam;
    this.basketPlayerClubsHeaderYear = basketPlayerClubsHeaderYear;
    this.guidelineIcons = guidelineIcons;
    this.guidelineStart = guidelineStart;
    this.guidelineTeam = guidelineTeam;
    this.headerIcons = headerIcons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperBasketPlayerClubsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBasketPlayerClubsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params and
    // returns the layout's own root; attaching separately below keeps bind from receiving the
    // parent instead.
    View root = inflater.inflate(R.layout.paper_basket_player_clubs_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperBasketPlayerClubsHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // This is a labelled block: a null lookup breaks out of it, skips the return and falls through
    // to the exception below, so later IDs are never checked.
    missingId: {
      id = R.id.basket_player_clubs_header_appearances;
      // findChildViewById searches the root's descendants and returns null when none has this ID;
      // if the view at this ID has another type, the assignment fails with a ClassCastException
      // instead.
      ImageView basketPlayerClubsHeaderAppearances = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsHeaderAppearances == null) {
        break missingId;
      }

      id = R.id.basket_player_clubs_header_ast;
      ImageView basketPlayerClubsHeaderAst = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsHeaderAst == null) {
        break missingId;
      }

      id = R.id.basket_player_clubs_header_goals;
      ImageView basketPlayerClubsHeaderGoals = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsHeaderGoals == null) {
        break missingId;
      }

      id = R.id.basket_player_clubs_header_team;
      GoalTextView basketPlayerClubsHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsHeaderTeam == null) {
        break missingId;
      }

      id = R.id.basket_player_clubs_header_year;
      GoalTextView basketPlayerClubsHeaderYear = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsHeaderYear == null) {
        break missingId;
      }

      // For example, if guideline_icons is absent, id stays R.id.guideline_icons, the remaining
      // three lookups are skipped, and the exception message carries that resource's name.
      id = R.id.guideline_icons;
      Guideline guidelineIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIcons == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_team;
      Guideline guidelineTeam = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTeam == null) {
        break missingId;
      }

      id = R.id.headerIcons;
      LinearLayout headerIcons = ViewBindings.findChildViewById(rootView, id);
      if (headerIcons == null) {
        break missingId;
      }

      // This line runs only after all nine lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PaperBasketPlayerClubsHeaderBinding((ConstraintLayout) rootView,
          basketPlayerClubsHeaderAppearances, basketPlayerClubsHeaderAst, basketPlayerClubsHeaderGoals,
          basketPlayerClubsHeaderTeam, basketPlayerClubsHeaderYear, guidelineIcons, guidelineStart,
          guidelineTeam, headerIcons);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
