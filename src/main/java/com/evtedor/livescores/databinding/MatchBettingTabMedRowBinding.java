/*
 * Binds the match_betting_tab_med_row layout, exposing a text view, a LinearLayout, a SwitchCompat
 * and a TabLayout found under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind, which resolves the four children in a fixed order and builds the instance only once all
 * four are present. Fields are final and set once in the private constructor, so a binding always
 * matches the tree it was bound to.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;

import perform.goal.android.ui.main.GoalTextView;

public final class MatchBettingTabMedRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvMatchBettingTabMedSwitch;

  @NonNull
  public final LinearLayout layoutLiveSwitch;

  @NonNull
  public final SwitchCompat switchMatchBettingTabMed;

  @NonNull
  public final TabLayout tlMatchBettingTabMed;

  private MatchBettingTabMedRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMatchBettingTabMedSwitch,
      @NonNull LinearLayout layoutLiveSwitch, @NonNull SwitchCompat switchMatchBettingTabMed,
      @NonNull TabLayout tlMatchBettingTabMed) {
    this.rootView = rootView;
    this.gtvMatchBettingTabMedSwitch = gtvMatchBettingTabMedSwitch;
    this.layoutLiveSwitch = layoutLiveSwitch;
    this.switchMatchBettingTabMed = switchMatchBettingTabMed;
    this.tlMatchBettingTabMed = tlMatchBettingTabMed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingTabMedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingTabMedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done separately below, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.match_betting_tab_med_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingTabMedRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing id
    // reaches the exception message.
    missingId: {
      id = R.id.gtv_match_betting_tab_med_switch;
      GoalTextView gtvMatchBettingTabMedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchBettingTabMedSwitch == null) {
        break missingId;
      }

      id = R.id.layout_live_switch;
      LinearLayout layoutLiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveSwitch == null) {
        break missingId;
      }

      id = R.id.switch_match_betting_tab_med;
      SwitchCompat switchMatchBettingTabMed = ViewBindings.findChildViewById(rootView, id);
      if (switchMatchBettingTabMed == null) {
        break missingId;
      }

      id = R.id.tl_match_betting_tab_med;
      TabLayout tlMatchBettingTabMed = ViewBindings.findChildViewById(rootView, id);
      if (tlMatchBettingTabMed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, and it
      // runs only after all child lookups have succeeded.
      return new MatchBettingTabMedRowBinding((ConstraintLayout) rootView,
          gtvMatchBettingTabMedSwitch, layoutLiveSwitch, switchMatchBettingTabMed,
          tlMatchBettingTabMed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
