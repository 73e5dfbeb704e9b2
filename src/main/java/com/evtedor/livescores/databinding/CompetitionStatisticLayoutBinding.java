/*
 * Gives typed access to the views of R.layout.competition_statistic_layout. These are two TabItem
 * views in a TabLayout, two GoalTextView labels, background and sponsor images, a search area with
 * its EditText and icon, and a RecyclerView. Both inflate methods hand the inflated root to bind,
 * which is also the entry point for a view that is already inflated. bind looks up each child by
 * id in a fixed order and throws at the first absent one; otherwise it builds an instance whose
 * final fields keep those references for the caller.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Instances can only come from bind, because the constructor is private; all fields are final and
 * never reassigned afterwards.
 */
public final class CompetitionStatisticLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as mainBgContainer, since bind casts the one root view to
   * ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabItem competitionStatsMatchTab;

  @NonNull
  public final TabItem competitionStatsPlayerTab;

  @NonNull
  public final TabLayout competitionStatsTabLayout;

  @NonNull
  public final GoalTextView icDropdownArrow;

  @NonNull
  public final GoalTextView icSpinnerValue;

  @NonNull
  public final ImageView imageBgContainer;

  @NonNull
  public final ImageView ivSponsorView;

  /**
   * Not found by id: bind takes the root view itself, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainBgContainer;

  /**
   * Looked up with an id from a different R class than the one used for every other view here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchInputBoxContainer;

  @NonNull
  public final LinearLayout searchSpinnerBoxContainer;

  @NonNull
  public final RelativeLayout tabSelectionContainer;

  /**
   * Stores the references without checking them; bind passes only values it has already tested
   * against null.
   */
  private CompetitionStatisticLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabItem competitionStatsMatchTab, @NonNull TabItem competitionStatsPlayerTab,
      @NonNull TabLayout competitionStatsTabLayout, @NonNull GoalTextView icDropdownArrow,
      @NonNull GoalTextView icSpinnerValue, @NonNull ImageView imageBgContainer,
      @NonNull ImageView ivSponsorView, @NonNull ConstraintLayout mainBgContainer,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchContainer,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchInputBoxContainer, @NonNull LinearLayout searchSpinnerBoxContainer,
      @NonNull RelativeLayout tabSelectionContainer) {
    this.rootView = rootView;
    this.competitionStatsMatchTab = competitionStatsMatchTab;
    this.competitionStatsPlayerTab = competitionStatsPlayerTab;
    this.competitionStatsTabLayout = competitionStatsTabLayout;
    this.icDropdownArrow = icDropdownArrow;
    this.icSpinnerValue = icSpinnerValue;
    this.imageBgContainer = imageBgContainer;
    this.ivSponsorView = ivSponsorView;
    this.mainBgContainer = mainBgContainer;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchInputBoxContainer = searchInputBoxContainer;
    this.searchSpinnerBoxContainer = searchSpinnerBoxContainer;
    this.tabSelectionContainer = tabSelectionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CompetitionStatisticLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatisticLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root's layout attributes
    // become LayoutParams, and attaching happens just below through addView.
    View root = inflater.inflate(R.layout.competition_statistic_layout, parent, false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; any other type fails with a ClassCastException at the
   * mainBgContainer cast, once the first seven lookups have succeeded.
   */
  @NonNull
  public static CompetitionStatisticLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: the first missing view in this sequence
      // wins, even if later ones are also absent.
      id = R.id.competition_stats_match_tab;
      // findChildViewById returns null when rootView has no matching child, which sends control
      // out of the labelled block with id still naming this view.
      TabItem competitionStatsMatchTab = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsMatchTab == null) {
        break missingId;
      }

      id = R.id.competition_stats_player_tab;
      TabItem competitionStatsPlayerTab = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsPlayerTab == null) {
        break missingId;
      }

      id = R.id.competition_stats_tab_layout;
      TabLayout competitionStatsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsTabLayout == null) {
        break missingId;
      }

      id = R.id.ic_dropdown_arrow;
      GoalTextView icDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (icDropdownArrow == null) {
        break missingId;
      }

      id = R.id.ic_spinner_value;
      GoalTextView icSpinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (icSpinnerValue == null) {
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

      // A plain cast rather than a lookup; it cannot yield null, so no break follows.
      ConstraintLayout mainBgContainer = (ConstraintLayout) rootView;

      id = com.evtedor.livescores.ads.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input_box_container;
      LinearLayout searchInputBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchInputBoxContainer == null) {
        break missingId;
      }

      id = R.id.search_spinner_box_container;
      LinearLayout searchSpinnerBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSpinnerBoxContainer == null) {
        break missingId;
      }

      id = R.id.tab_selection_container;
      RelativeLayout tabSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectionContainer == null) {
        break missingId;
      }

      return new CompetitionStatisticLayoutBinding((ConstraintLayout) rootView,
          competitionStatsMatchTab, competitionStatsPlayerTab, competitionStatsTabLayout,
          icDropdownArrow, icSpinnerValue, imageBgContainer, ivSponsorView, mainBgContainer,
          recyclerView, searchContainer, searchEditText, searchIcon, searchInputBoxContainer,
          searchSpinnerBoxContainer, tabSelectionContainer);
    }
    // Reached only through a break. For example, if search_container is absent, id still holds
    // R.id.search_container, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull return
    // of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
