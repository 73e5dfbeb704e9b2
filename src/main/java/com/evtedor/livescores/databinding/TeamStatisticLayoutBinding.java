/*
 * Wraps the team_statistic_layout screen: a root ConstraintLayout holding a RecyclerView, a search
 * input with an EditText and icon, spinner-style text views, image views, and several LinearLayout
 * containers. Both inflate overloads build the tree and pass its root to bind, which looks up
 * eleven children by ID, one after another. Any missing view ends the search, and an exception
 * names that view. The root is stored both as rootView and as mainBgContainer. Since the
 * constructor is private and only bind calls it, each instance holds all twelve views, non-null
 * and fixed for its lifetime.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamStatisticLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView icDropdownArrow;

  @NonNull
  public final GoalTextView icSpinnerValueTeam;

  @NonNull
  public final ImageView imageBgContainer;

  @NonNull
  public final ImageView ivSponsorView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout mainBgContainer;

  /**
   * A RecyclerView is bound here, but the binding sets no adapter or layout manager; callers must
   * supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewTeam;

  @NonNull
  public final LinearLayout searchContainerTeam;

  @NonNull
  public final LinearLayout searchContainerTeamWithSponsor;

  /**
   * Bound under the ID searchEditTextTeam. Its camel-case resource name differs from the
   * snake-case names of most other IDs here, and layout edits must keep it exactly.
   */
  @NonNull
  public final EditText searchEditTextTeam;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchInputBoxContainerTeam;

  @NonNull
  public final LinearLayout searchSpinnerBoxContainerTeam;

  private TeamStatisticLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView icDropdownArrow, @NonNull GoalTextView icSpinnerValueTeam,
      @NonNull ImageView imageBgContainer, @NonNull ImageView ivSponsorView,
      @NonNull ConstraintLayout mainBgContainer, @NonNull RecyclerView recyclerViewTeam,
      @NonNull LinearLayout searchContainerTeam,
      @NonNull LinearLayout searchContainerTeamWithSponsor, @NonNull EditText searchEditTextTeam,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchInputBoxContainerTeam,
      @NonNull LinearLayout searchSpinnerBoxContainerTeam) {
    this.rootView = rootView;
    this.icDropdownArrow = icDropdownArrow;
    this.icSpinnerValueTeam = icSpinnerValueTeam;
    this.imageBgContainer = imageBgContainer;
    this.ivSponsorView = ivSponsorView;
    this.mainBgContainer = mainBgContainer;
    this.recyclerViewTeam = recyclerViewTeam;
    this.searchContainerTeam = searchContainerTeam;
    this.searchContainerTeamWithSponsor = searchContainerTeamWithSponsor;
    this.searchEditTextTeam = searchEditTextTeam;
    this.searchIcon = searchIcon;
    this.searchInputBoxContainerTeam = searchInputBoxContainerTeam;
    this.searchSpinnerBoxContainerTeam = searchSpinnerBoxContainerTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attach stays false, so inflate
    // returns this layout's root. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.team_statistic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamStatisticLayoutBinding bind(@NonNull View rootView) {
    // Records each ID just before its lookup, so a break leaves the failing ID in place for the
    // message.
    int id;
    missingId: {
      // Checks run in declaration order. The first missing view stops the search, so at most one
      // absent view is reported per call.
      id = R.id.ic_dropdown_arrow;
      GoalTextView icDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (icDropdownArrow == null) {
        break missingId;
      }

      id = R.id.ic_spinner_value_team;
      GoalTextView icSpinnerValueTeam = ViewBindings.findChildViewById(rootView, id);
      if (icSpinnerValueTeam == null) {
        break missingId;
      }

      id = R.id.image_bg_container;
      ImageView imageBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageBgContainer == null) {
        break missingId;
      }

      id = R.id.iv_sponsor_view;
      ImageView ivSponsorView = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorView == null) {
        break missingId;
      }

      // This cast runs after four lookups succeed. A root that is not a ConstraintLayout gives
      // ClassCastException only if those four views were found.
      ConstraintLayout mainBgContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_view_team;
      RecyclerView recyclerViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeam == null) {
        break missingId;
      }

      id = R.id.search_container_team;
      LinearLayout searchContainerTeam = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerTeam == null) {
        break missingId;
      }

      id = R.id.search_container_team_with_sponsor;
      LinearLayout searchContainerTeamWithSponsor = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerTeamWithSponsor == null) {
        break missingId;
      }

      // As with every lookup here, a view found under this ID with a different class fails on
      // assignment with ClassCastException, not with the missing-view error.
      id = R.id.searchEditTextTeam;
      EditText searchEditTextTeam = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextTeam == null) {
        break missingId;
      }

      // searchIcon also uses a camel-case ID, so the layout must declare it with exactly that
      // spelling.
      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input_box_container_team;
      LinearLayout searchInputBoxContainerTeam = ViewBindings.findChildViewById(rootView, id);
      if (searchInputBoxContainerTeam == null) {
        break missingId;
      }

      id = R.id.search_spinner_box_container_team;
      // Last of the eleven lookups. If only this container is missing, all ten earlier views were
      // found and discarded, and the message names search_spinner_box_container_team.
      LinearLayout searchSpinnerBoxContainerTeam = ViewBindings.findChildViewById(rootView, id);
      if (searchSpinnerBoxContainerTeam == null) {
        break missingId;
      }

      return new TeamStatisticLayoutBinding((ConstraintLayout) rootView, icDropdownArrow,
          icSpinnerValueTeam, imageBgContainer, ivSponsorView, mainBgContainer,
          recyclerViewTeam, searchContainerTeam, searchContainerTeamWithSponsor, searchEditTextTeam,
          searchIcon, searchInputBoxContainerTeam, searchSpinnerBoxContainerTeam);
    }
    // For example, if iv_sponsor_view is absent, id holds its ID at the break. getResourceName
    // turns it into a package:id/iv_sponsor_view string, which is appended to the fixed prefix
    // before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
