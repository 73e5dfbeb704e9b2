/*
 * Holds typed references into the match_betting_tab_other_row layout: a text view, a SwitchCompat
 * and a TabLayout beneath a ConstraintLayout root. Callers either inflate, which creates the tree
 * and passes it to bind, or call bind on a view they already have. bind returns only once every
 * child has been found; otherwise it throws.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;

import perform.goal.android.ui.main.GoalTextView;

public final class MatchBettingTabOtherRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvMatchBettingTabOtherSwitch;

  @NonNull
  public final SwitchCompat switchMatchBettingTabOther;

  @NonNull
  public final TabLayout tlMatchBettingTabOther;

  private MatchBettingTabOtherRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMatchBettingTabOtherSwitch,
      @NonNull SwitchCompat switchMatchBettingTabOther,
      @NonNull TabLayout tlMatchBettingTabOther) {
    this.rootView = rootView;
    this.gtvMatchBettingTabOtherSwitch = gtvMatchBettingTabOtherSwitch;
    this.switchMatchBettingTabOther = switchMatchBettingTabOther;
    this.tlMatchBettingTabOther = tlMatchBettingTabOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingTabOtherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingTabOtherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching happens in the next
    // step, so the returned tree is bound the same way whether or not it was attached.
    View root = inflater.inflate(R.layout.match_betting_tab_other_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingTabOtherRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was missing;
    // with all three missing, only gtv_match_betting_tab_other_switch is reported.
    missingId: {
      id = R.id.gtv_match_betting_tab_other_switch;
      GoalTextView gtvMatchBettingTabOtherSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchBettingTabOtherSwitch == null) {
        break missingId;
      }

      id = R.id.switch_match_betting_tab_other;
      SwitchCompat switchMatchBettingTabOther = ViewBindings.findChildViewById(rootView, id);
      if (switchMatchBettingTabOther == null) {
        break missingId;
      }

      id = R.id.tl_match_betting_tab_other;
      TabLayout tlMatchBettingTabOther = ViewBindings.findChildViewById(rootView, id);
      if (tlMatchBettingTabOther == null) {
        break missingId;
      }

      return new MatchBettingTabOtherRowBinding((ConstraintLayout) rootView,
          gtvMatchBettingTabOtherSwitch, switchMatchBettingTabOther, tlMatchBettingTabOther);
    }
    // getResourceName yields the full package:type/entry form of the id, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
