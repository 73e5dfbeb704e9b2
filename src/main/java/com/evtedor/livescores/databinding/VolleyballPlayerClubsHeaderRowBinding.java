/*
 * Holds direct references to the views of the volleyball_player_clubs_header_row layout, so
 * callers can reach each view without repeated id lookups. Either inflate method builds the view
 * tree from that layout and passes its root to bind. bind looks up every required child by id and
 * stops at the first one that is absent, throwing with that view's resource name. When all are
 * found, bind hands them to the private constructor. The fields are final, and container and
 * getRoot return the same ConstraintLayout.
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

public final class VolleyballPlayerClubsHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a separate child: bind fills it by casting rootView, so container
   * == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final LinearLayout headerIcons;

  /**
   * The three header icons are looked up in the order appearances, blok, sayi, and that order
   * decides which id is reported when more than one is absent.
   */
  @NonNull
  public final ImageView playerClubsHeaderAppearances;

  @NonNull
  public final ImageView playerClubsHeaderBlok;

  @NonNull
  public final ImageView playerClubsHeaderSayi;

  @NonNull
  public final GoalTextView playerClubsHeaderTeam;

  @NonNull
  public final GoalTextView playerClubsHeaderYear;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private VolleyballPlayerClubsHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineIcons,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTeam,
      @NonNull LinearLayout headerIcons, @NonNull ImageView playerClubsHeaderAppearances,
      @NonNull ImageView playerClubsHeaderBlok, @NonNull ImageView playerClubsHeaderSayi,
      @NonNull GoalTextView playerClubsHeaderTeam, @NonNull GoalTextView playerClubsHeaderYear) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineIcons = guidelineIcons;
    this.guidelineStart = guidelineStart;
    this.guidelineTeam = guidelineTeam;
    this.headerIcons = headerIcons;
    this.playerClubsHeaderAppearances = playerClubsHeaderAppearances;
    this.playerClubsHeaderBlok = playerClubsHeaderBlok;
    this.playerClubsHeaderSayi = playerClubsHeaderSayi;
    this.playerClubsHeaderTeam = playerClubsHeaderTeam;
    this.playerClubsHeaderYear = playerClubsHeaderYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballPlayerClubsHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root cannot be resolved against a
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballPlayerClubsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, while a non-null
    // parent still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.volleyball_player_clubs_header_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException; callers that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballPlayerClubsHeaderRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if child views are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found; for example, if guideline_start is absent, id holds R.id.guideline_start and
      // guideline_team is never searched.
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

      id = R.id.player_clubs_header_appearances;
      ImageView playerClubsHeaderAppearances = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsHeaderAppearances == null) {
        break missingId;
      }

      id = R.id.player_clubs_header_blok;
      ImageView playerClubsHeaderBlok = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsHeaderBlok == null) {
        break missingId;
      }

      id = R.id.player_clubs_header_sayi;
      ImageView playerClubsHeaderSayi = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsHeaderSayi == null) {
        break missingId;
      }

      id = R.id.player_clubs_header_team;
      GoalTextView playerClubsHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsHeaderTeam == null) {
        break missingId;
      }

      id = R.id.player_clubs_header_year;
      GoalTextView playerClubsHeaderYear = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsHeaderYear == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new VolleyballPlayerClubsHeaderRowBinding((ConstraintLayout) rootView, container,
          guidelineIcons, guidelineStart, guidelineTeam, headerIcons, playerClubsHeaderAppearances,
          playerClubsHeaderBlok, playerClubsHeaderSayi, playerClubsHeaderTeam,
          playerClubsHeaderYear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
