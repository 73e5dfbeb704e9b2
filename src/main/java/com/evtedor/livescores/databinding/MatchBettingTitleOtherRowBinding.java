/*
 * Gives typed access to the match_betting_title_other_row layout: its ConstraintLayout root,
 * exposed a second time under the clMatchBettingMedItem name, plus a code text view and a title
 * text view. Callers obtain it through inflate, which creates the tree and forwards it to bind, or
 * through bind on an existing view. bind returns only when both text views are found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MatchBettingTitleOtherRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView, set from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clMatchBettingMedItem;

  @NonNull
  public final GoalTextView gtvMatchBettingTitleOtherCode;

  @NonNull
  public final GoalTextView gtvMatchBettingTitleOtherTitle;

  private MatchBettingTitleOtherRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMatchBettingMedItem,
      @NonNull GoalTextView gtvMatchBettingTitleOtherCode,
      @NonNull GoalTextView gtvMatchBettingTitleOtherTitle) {
    this.rootView = rootView;
    this.clMatchBettingMedItem = clMatchBettingMedItem;
    this.gtvMatchBettingTitleOtherCode = gtvMatchBettingTitleOtherCode;
    this.gtvMatchBettingTitleOtherTitle = gtvMatchBettingTitleOtherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingTitleOtherRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not applied; pass a parent
    // to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingTitleOtherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_betting_title_other_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingTitleOtherRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout is itself the item container.
      ConstraintLayout clMatchBettingMedItem = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already failed at the cast above, before this
      // first lookup.
      id = R.id.gtv_match_betting_title_other_code;
      GoalTextView gtvMatchBettingTitleOtherCode = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchBettingTitleOtherCode == null) {
        break missingId;
      }

      id = R.id.gtv_match_betting_title_other_title;
      GoalTextView gtvMatchBettingTitleOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchBettingTitleOtherTitle == null) {
        break missingId;
      }

      return new MatchBettingTitleOtherRowBinding((ConstraintLayout) rootView,
          clMatchBettingMedItem, gtvMatchBettingTitleOtherCode, gtvMatchBettingTitleOtherTitle);
    }
    // Reached only by a break; id holds the failed lookup, for example
    // gtv_match_betting_title_other_title when the code view was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
