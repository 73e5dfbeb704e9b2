/*
 * Binds the header layout of a club career list, whose root is a ConstraintLayout, to typed fields
 * for its guidelines, icon row, four icon views and two text views. inflate creates the view tree
 * and delegates to bind. bind resolves each id beneath the root, one after another, and either
 * returns a fully populated binding or throws on the first id it cannot find. Unlike the row
 * bindings, it has no field that aliases the root, so the root is reached only through getRoot.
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

public final class PaperBasketPlayerClubCareerHeaderBinding implements ViewBinding {
  /**
   * Set from the cast argument given to bind and exposed by getRoot; no other field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final LinearLayout headerIcons;

  @NonNull
  public final ImageView paperBasketPlayerClubCareerHeaderAssists;

  @NonNull
  public final ImageView paperBasketPlayerClubCareerHeaderMatch;

  @NonNull
  public final ImageView paperBasketPlayerClubCareerHeaderMinute;

  @NonNull
  public final ImageView paperBasketPlayerClubCareerHeaderPoint;

  @NonNull
  public final GoalTextView paperBasketPlayerClubCareerHeaderTeam;

  @NonNull
  public final GoalTextView paperBasketPlayerClubCareerHeaderYears;

  /**
   * Only bind calls this, after each of the nine lookups has returned a view, so none of the
   * assigned fields can be null.
   */
  private PaperBasketPlayerClubCareerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineIcons, @NonNull Guideline guidelineTeam,
      @NonNull LinearLayout headerIcons,
      @NonNull ImageView paperBasketPlayerClubCareerHeaderAssists,
      @NonNull ImageView paperBasketPlayerClubCareerHeaderMatch,
      @NonNull ImageView paperBasketPlayerClubCareerHeaderMinute,
      @NonNull ImageView paperBasketPlayerClubCareerHeaderPoint,
      @NonNull GoalTextView paperBasketPlayerClubCareerHeaderTeam,
      @NonNull GoalTextView paperBasketPlayerClubCareerHeaderYears) {
    this.rootView = rootView;
    this.guidelineIcons = guidelineIcons;
    this.guidelineTeam = guidelineTeam;
    this.headerIcons = headerIcons;
    this.paperBasketPlayerClubCareerHeaderAssists = paperBasketPlayerClubCareerHeaderAssists;
    this.paperBasketPlayerClubCareerHeaderMatch = paperBasketPlayerClubCareerHeaderMatch;
    this.paperBasketPlayerClubCareerHeaderMinute = paperBasketPlayerClubCareerHeaderMinute;
    this.paperBasketPlayerClubCareerHeaderPoint = paperBasketPlayerClubCareerHeaderPoint;
    this.paperBasketPlayerClubCareerHeaderTeam = paperBasketPlayerClubCareerHeaderTeam;
    this.paperBasketPlayerClubCareerHeaderYears = paperBasketPlayerClubCareerHeaderYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperBasketPlayerClubCareerHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root is then not in any hierarchy, and its
    // layout params are left for the caller to set when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBasketPlayerClubCareerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than to the inflater, so the returned view is the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.paper_basket_player_club_career_header, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any add; the lookups search beneath the root, so the result is the same
    // whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PaperBasketPlayerClubCareerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, and the first null wins. If guideline_team and headerIcons were
      // both absent, id would hold guideline_team when the block is left, and only that name would
      // be reported.
      id = R.id.guideline_icons;
      Guideline guidelineIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIcons == null) {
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

      id = R.id.paper_basket_player_club_career_header_assists;
      ImageView paperBasketPlayerClubCareerHeaderAssists = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerHeaderAssists == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_header_match;
      ImageView paperBasketPlayerClubCareerHeaderMatch = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerHeaderMatch == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_header_minute;
      ImageView paperBasketPlayerClubCareerHeaderMinute = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerHeaderMinute == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_header_point;
      ImageView paperBasketPlayerClubCareerHeaderPoint = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerHeaderPoint == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_header_team;
      GoalTextView paperBasketPlayerClubCareerHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerHeaderTeam == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_header_years;
      GoalTextView paperBasketPlayerClubCareerHeaderYears = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerHeaderYears == null) {
        break missingId;
      }

      // The cast is the only type check on the root itself; a root of another class throws
      // ClassCastException here, after all lookups have passed.
      return new PaperBasketPlayerClubCareerHeaderBinding((ConstraintLayout) rootView,
          guidelineIcons, guidelineTeam, headerIcons, paperBasketPlayerClubCareerHeaderAssists,
          paperBasketPlayerClubCareerHeaderMatch, paperBasketPlayerClubCareerHeaderMinute,
          paperBasketPlayerClubCareerHeaderPoint, paperBasketPlayerClubCareerHeaderTeam,
          paperBasketPlayerClubCareerHeaderYears);
    }
    // Builds the message from the resource name of the id that failed, for example
    // package:id/name, rather than from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
