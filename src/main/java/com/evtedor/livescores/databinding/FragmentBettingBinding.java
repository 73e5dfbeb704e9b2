/*
 * Wraps the betting layout, whose root must be a RelativeLayout, and gives typed access to nine
 * views, among them a RecyclerView, a TabLayout, a BettingToolbarView and an ImageView. Control
 * runs inflate, then bind, then the private constructor; bind performs nine lookups in a fixed
 * order and stops at the first one that finds nothing. No nested bindings are involved, so every
 * field is a view taken directly from the layout, and an instance exists only when all nine were
 * found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.presentation.ui.football.betting.BettingToolbarView;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentBettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView fragmentBettingCalendarBack;

  @NonNull
  public final RelativeLayout fragmentBettingCalendarContainer;

  @NonNull
  public final FrameLayout fragmentBettingCalendarLayout;

  @NonNull
  public final RecyclerView fragmentBettingRecyclerview;

  @NonNull
  public final RelativeLayout fragmentBettingSpinner;

  /**
   * Looked up by id like any other view; the layout must place a BettingToolbarView under
   * fragment_betting_toolbar or the assignment in bind fails.
   */
  @NonNull
  public final BettingToolbarView fragmentBettingToolbar;

  @NonNull
  public final ImageView ivBettingPartnerCardRow;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tlMatchBettingSelectionMed;

  private FragmentBettingBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView fragmentBettingCalendarBack,
      @NonNull RelativeLayout fragmentBettingCalendarContainer,
      @NonNull FrameLayout fragmentBettingCalendarLayout,
      @NonNull RecyclerView fragmentBettingRecyclerview,
      @NonNull RelativeLayout fragmentBettingSpinner,
      @NonNull BettingToolbarView fragmentBettingToolbar, @NonNull ImageView ivBettingPartnerCardRow,
      @NonNull View statusBarView, @NonNull TabLayout tlMatchBettingSelectionMed) {
    this.rootView = rootView;
    this.fragmentBettingCalendarBack = fragmentBettingCalendarBack;
    this.fragmentBettingCalendarContainer = fragmentBettingCalendarContainer;
    this.fragmentBettingCalendarLayout = fragmentBettingCalendarLayout;
    this.fragmentBettingRecyclerview = fragmentBettingRecyclerview;
    this.fragmentBettingSpinner = fragmentBettingSpinner;
    this.fragmentBettingToolbar = fragmentBettingToolbar;
    this.ivBettingPartnerCardRow = ivBettingPartnerCardRow;
    this.statusBarView = statusBarView;
    this.tlMatchBettingSelectionMed = tlMatchBettingSelectionMed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; attaching, if any, happens by addView
    // afterwards, so bind always gets the layout root. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_betting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_betting_calendar_back;
      // findChildViewById is generic, so its result is cast to the variable's type on assignment;
      // a view of another type under this id throws ClassCastException rather than taking the
      // missing-view path.
      GoalTextView fragmentBettingCalendarBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBettingCalendarBack == null) {
        break missingId;
      }

      id = R.id.fragment_betting_calendar_container;
      RelativeLayout fragmentBettingCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBettingCalendarContainer == null) {
        break missingId;
      }

      id = R.id.fragment_betting_calendar_layout;
      FrameLayout fragmentBettingCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBettingCalendarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_betting_recyclerview;
      RecyclerView fragmentBettingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBettingRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_betting_spinner;
      RelativeLayout fragmentBettingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBettingSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_betting_toolbar;
      BettingToolbarView fragmentBettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBettingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_betting_partner_card_row;
      ImageView ivBettingPartnerCardRow = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingPartnerCardRow == null) {
        break missingId;
      }

      // Held as a plain View, so any view type carrying this id is accepted.
      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tl_match_betting_selection_med;
      TabLayout tlMatchBettingSelectionMed = ViewBindings.findChildViewById(rootView, id);
      if (tlMatchBettingSelectionMed == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; fragmentBettingCalendarContainer
      // and fragmentBettingSpinner are both RelativeLayout, so swapping them would still compile
      // and silently mix up the fields. The cast also requires a RelativeLayout root.
      return new FragmentBettingBinding((RelativeLayout) rootView, fragmentBettingCalendarBack,
          fragmentBettingCalendarContainer, fragmentBettingCalendarLayout, fragmentBettingRecyclerview,
          fragmentBettingSpinner, fragmentBettingToolbar, ivBettingPartnerCardRow, statusBarView,
          tlMatchBettingSelectionMed);
    }
    // Only the first missing id in lookup order is reported; with both fragment_betting_spinner
    // and statusBarView absent, the message names fragment_betting_spinner alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
