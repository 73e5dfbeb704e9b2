/*
 * Exposes the match_betting_title_med_row layout as a binding whose root ConstraintLayout also
 * serves as the item container field, alongside a code text view and a title text view. inflate
 * builds the tree and forwards it to bind, which checks both text views by id and throws naming
 * the first one that is absent.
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

public final class MatchBettingTitleMedRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field always refer to one view.
   */
  @NonNull
  public final ConstraintLayout clMatchBettingMedItem;

  @NonNull
  public final GoalTextView gtvMatchBettingTitleMedCode;

  @NonNull
  public final GoalTextView gtvMatchBettingTitleMedTitle;

  private MatchBettingTitleMedRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMatchBettingMedItem,
      @NonNull GoalTextView gtvMatchBettingTitleMedCode,
      @NonNull GoalTextView gtvMatchBettingTitleMedTitle) {
    this.rootView = rootView;
    this.clMatchBettingMedItem = clMatchBettingMedItem;
    this.gtvMatchBettingTitleMedCode = gtvMatchBettingTitleMedCode;
    this.gtvMatchBettingTitleMedTitle = gtvMatchBettingTitleMedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingTitleMedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingTitleMedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added separately when requested; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.match_betting_title_med_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingTitleMedRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout is itself the item container.
      ConstraintLayout clMatchBettingMedItem = (ConstraintLayout) rootView;

      // The root cast just above runs before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      id = R.id.gtv_match_betting_title_med_code;
      GoalTextView gtvMatchBettingTitleMedCode = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchBettingTitleMedCode == null) {
        break missingId;
      }

      id = R.id.gtv_match_betting_title_med_title;
      GoalTextView gtvMatchBettingTitleMedTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchBettingTitleMedTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as the public item container.
      return new MatchBettingTitleMedRowBinding((ConstraintLayout) rootView, clMatchBettingMedItem,
          gtvMatchBettingTitleMedCode, gtvMatchBettingTitleMedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
