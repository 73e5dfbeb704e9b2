/*
 * Wraps one inflated tennis_form_match_row layout, whose root is a RelativeLayout, in a holder
 * with nineteen typed view fields. Both inflate overloads build the view tree and call bind, which
 * is the only caller of the private constructor. One field is the root itself, taken by a cast.
 * The other eighteen are found by id in a fixed order, and the first one that is missing stops
 * construction with an exception naming its id. bind requires every singles and doubles view, the
 * status views, the underline and both shadow views, so the layout must contain all of them.
 * Instances hold only view references and share no state.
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

public final class TennisFormMatchRowBinding implements ViewBinding {
  /**
   * This is the same object as tennisFormMatchContainer, because both come from the one rootView
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind sets this by casting the root, not by looking up an id, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout tennisFormMatchContainer;

  /**
   * This view is found among the root's descendants, so it is a separate ConstraintLayout nested
   * inside the root.
   */
  @NonNull
  public final ConstraintLayout tennisFormMatchRowContainer;

  @NonNull
  public final GoalTextView tennisFormMatchRowDate;

  /**
   * Doubles hold two names per side: away1 and away2 here, home1 and home2 below. Each side also
   * has its own container field.
   */
  @NonNull
  public final GoalTextView tennisFormMatchRowDoublesAway1;

  @NonNull
  public final GoalTextView tennisFormMatchRowDoublesAway2;

  @NonNull
  public final ConstraintLayout tennisFormMatchRowDoublesAwayContainer;

  @NonNull
  public final GoalTextView tennisFormMatchRowDoublesHome1;

  @NonNull
  public final GoalTextView tennisFormMatchRowDoublesHome2;

  @NonNull
  public final ConstraintLayout tennisFormMatchRowDoublesHomeContainer;

  @NonNull
  public final GoalTextView tennisFormMatchRowScore;

  /**
   * Singles hold one name per side, and each side has its own container.
   */
  @NonNull
  public final GoalTextView tennisFormMatchRowSinglesAway;

  @NonNull
  public final ConstraintLayout tennisFormMatchRowSinglesAwayContainer;

  @NonNull
  public final GoalTextView tennisFormMatchRowSinglesHome;

  @NonNull
  public final ConstraintLayout tennisFormMatchRowSinglesHomeContainer;

  /**
   * The status image is looked up separately from its wrapper, and both are required.
   */
  @NonNull
  public final ImageView tennisFormMatchRowStatus;

  @NonNull
  public final ConstraintLayout tennisFormMatchRowStatusWrapper;

  /**
   * The field is typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View tennisFormMatchRowUnderline;

  /**
   * The double and single shadow views are both required, whichever one the row ends up using.
   */
  @NonNull
  public final View viewLastItemDoubleShadow;

  @NonNull
  public final View viewLastItemSingleShadow;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private TennisFormMatchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tennisFormMatchContainer,
      @NonNull ConstraintLayout tennisFormMatchRowContainer,
      @NonNull GoalTextView tennisFormMatchRowDate,
      @NonNull GoalTextView tennisFormMatchRowDoublesAway1,
      @NonNull GoalTextView tennisFormMatchRowDoublesAway2,
      @NonNull ConstraintLayout tennisFormMatchRowDoublesAwayContainer,
      @NonNull GoalTextView tennisFormMatchRowDoublesHome1,
      @NonNull GoalTextView tennisFormMatchRowDoublesHome2,
      @NonNull ConstraintLayout tennisFormMatchRowDoublesHomeContainer,
      @NonNull GoalTextView tennisFormMatchRowScore,
      @NonNull GoalTextView tennisFormMatchRowSinglesAway,
      @NonNull ConstraintLayout tennisFormMatchRowSinglesAwayContainer,
      @NonNull GoalTextView tennisFormMatchRowSinglesHome,
      @NonNull ConstraintLayout tennisFormMatchRowSinglesHomeContainer,
      @NonNull ImageView tennisFormMatchRowStatus,
      @NonNull ConstraintLayout tennisFormMatchRowStatusWrapper,
      @NonNull View tennisFormMatchRowUnderline, @NonNull View viewLastItemDoubleShadow,
      @NonNull View viewLastItemSingleShadow) {
    this.rootView = rootView;
    this.tennisFormMatchContainer = tennisFormMatchContainer;
    this.tennisFormMatchRowContainer = tennisFormMatchRowContainer;
    this.tennisFormMatchRowDate = tennisFormMatchRowDate;
    this.tennisFormMatchRowDoublesAway1 = tennisFormMatchRowDoublesAway1;
    this.tennisFormMatchRowDoublesAway2 = tennisFormMatchRowDoublesAway2;
    this.tennisFormMatchRowDoublesAwayContainer = tennisFormMatchRowDoublesAwayContainer;
    this.tennisFormMatchRowDoublesHome1 = tennisFormMatchRowDoublesHome1;
    this.tennisFormMatchRowDoublesHome2 = tennisFormMatchRowDoublesHome2;
    this.tennisFormMatchRowDoublesHomeContainer = tennisFormMatchRowDoublesHomeContainer;
    this.tennisFormMatchRowScore = tennisFormMatchRowScore;
    this.tennisFormMatchRowSinglesAway = tennisFormMatchRowSinglesAway;
    this.tennisFormMatchRowSinglesAwayContainer = tennisFormMatchRowSinglesAwayContainer;
    this.tennisFormMatchRowSinglesHome = tennisFormMatchRowSinglesHome;
    this.tennisFormMatchRowSinglesHomeContainer = tennisFormMatchRowSinglesHomeContainer;
    this.tennisFormMatchRowStatus = tennisFormMatchRowStatus;
    this.tennisFormMatchRowStatusWrapper = tennisFormMatchRowStatusWrapper;
    this.tennisFormMatchRowUnderline = tennisFormMatchRowUnderline;
    this.viewLastItemDoubleShadow = viewLastItemDoubleShadow;
    this.viewLastItemSingleShadow = viewLastItemSingleShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TennisFormMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container here. Whoever attaches it later must supply
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TennisFormMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create matching layout params. Attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tennis_form_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static TennisFormMatchRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The root is cast inside the block, before any lookup. A root that is not a RelativeLayout
    // fails with a ClassCastException straight away, before a missing child could be reported. The
    // other steps break out of the block with id holding the id that failed.
    missingId: {
      // This step assigns no id and cannot break. Any new step placed before the first id
      // assignment must not break either, or id would be unassigned at the throw and the code
      // would not compile.
      RelativeLayout tennisFormMatchContainer = (RelativeLayout) rootView;

      id = R.id.tennis_form_match_row_container;
      // Lookups run in field order, and the first missing view wins. Example: if
      // tennis_form_match_row_score and tennis_form_match_row_status are both absent, only the
      // score id is reported, because its lookup comes earlier.
      ConstraintLayout tennisFormMatchRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowContainer == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_date;
      GoalTextView tennisFormMatchRowDate = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowDate == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_doubles_away1;
      GoalTextView tennisFormMatchRowDoublesAway1 = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowDoublesAway1 == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_doubles_away2;
      GoalTextView tennisFormMatchRowDoublesAway2 = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowDoublesAway2 == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_doubles_away_container;
      ConstraintLayout tennisFormMatchRowDoublesAwayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowDoublesAwayContainer == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_doubles_home1;
      GoalTextView tennisFormMatchRowDoublesHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowDoublesHome1 == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_doubles_home2;
      GoalTextView tennisFormMatchRowDoublesHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowDoublesHome2 == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_doubles_home_container;
      ConstraintLayout tennisFormMatchRowDoublesHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowDoublesHomeContainer == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_score;
      GoalTextView tennisFormMatchRowScore = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowScore == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_singles_away;
      GoalTextView tennisFormMatchRowSinglesAway = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowSinglesAway == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_singles_away_container;
      ConstraintLayout tennisFormMatchRowSinglesAwayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowSinglesAwayContainer == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_singles_home;
      GoalTextView tennisFormMatchRowSinglesHome = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowSinglesHome == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_singles_home_container;
      ConstraintLayout tennisFormMatchRowSinglesHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowSinglesHomeContainer == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_status;
      ImageView tennisFormMatchRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowStatus == null) {
        break missingId;
      }

      id = R.id.tennis_form_match_row_status_wrapper;
      ConstraintLayout tennisFormMatchRowStatusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowStatusWrapper == null) {
        break missingId;
      }

      // The underline and both shadow views are looked up as plain View, so their class in the
      // layout does not matter.
      id = R.id.tennis_form_match_row_underline;
      View tennisFormMatchRowUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tennisFormMatchRowUnderline == null) {
        break missingId;
      }

      id = R.id.view_last_item_double_shadow;
      View viewLastItemDoubleShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemDoubleShadow == null) {
        break missingId;
      }

      id = R.id.view_last_item_single_shadow;
      View viewLastItemSingleShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemSingleShadow == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time here. The constructor therefore receives
      // the same object as both rootView and tennisFormMatchContainer.
      return new TennisFormMatchRowBinding((RelativeLayout) rootView, tennisFormMatchContainer,
          tennisFormMatchRowContainer, tennisFormMatchRowDate, tennisFormMatchRowDoublesAway1,
          tennisFormMatchRowDoublesAway2, tennisFormMatchRowDoublesAwayContainer,
          tennisFormMatchRowDoublesHome1, tennisFormMatchRowDoublesHome2,
          tennisFormMatchRowDoublesHomeContainer, tennisFormMatchRowScore,
          tennisFormMatchRowSinglesAway, tennisFormMatchRowSinglesAwayContainer,
          tennisFormMatchRowSinglesHome, tennisFormMatchRowSinglesHomeContainer,
          tennisFormMatchRowStatus, tennisFormMatchRowStatusWrapper, tennisFormMatchRowUnderline,
          viewLastItemDoubleShadow, viewLastItemSingleShadow);
    }
    // The numeric id is turned into its package:type/entry name. Example: if only
    // view_last_item_single_shadow is missing, the seventeen lookups before it succeed and the
    // message ends in id/view_last_item_single_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
