/*
 * Binds the key_event_penalties layout, whose root is a RelativeLayout, to typed fields for four
 * text views and the root itself. inflate creates the tree and passes its root to bind, which
 * finds the text views by id, throws on the first absent one, and otherwise calls the private
 * constructor. The root appears twice in the result: once as rootView behind getRoot and once as
 * the public keyEventPenaltiesLayout field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class KeyEventPenaltiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView keyEventPenalties;

  @NonNull
  public final GoalTextView keyEventPenaltiesAway;

  @NonNull
  public final GoalTextView keyEventPenaltiesHome;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout keyEventPenaltiesLayout;

  @NonNull
  public final GoalTextView keyEventPenaltiesScore;

  private KeyEventPenaltiesBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView keyEventPenalties, @NonNull GoalTextView keyEventPenaltiesAway,
      @NonNull GoalTextView keyEventPenaltiesHome,
      @NonNull RelativeLayout keyEventPenaltiesLayout,
      @NonNull GoalTextView keyEventPenaltiesScore) {
    this.rootView = rootView;
    this.keyEventPenalties = keyEventPenalties;
    this.keyEventPenaltiesAway = keyEventPenaltiesAway;
    this.keyEventPenaltiesHome = keyEventPenaltiesHome;
    this.keyEventPenaltiesLayout = keyEventPenaltiesLayout;
    this.keyEventPenaltiesScore = keyEventPenaltiesScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyEventPenaltiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyEventPenaltiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, while parent still
    // supplies layout params; when attachToParent is true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.key_event_penalties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyEventPenaltiesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.key_event_penalties;
      GoalTextView keyEventPenalties = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenalties == null) {
        break missingId;
      }

      id = R.id.key_event_penalties_away;
      GoalTextView keyEventPenaltiesAway = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltiesAway == null) {
        break missingId;
      }

      id = R.id.key_event_penalties_home;
      GoalTextView keyEventPenaltiesHome = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltiesHome == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast with no id lookup, so it can never be
      // reported missing; a root that is not a RelativeLayout throws ClassCastException here,
      // before the score lookup runs.
      RelativeLayout keyEventPenaltiesLayout = (RelativeLayout) rootView;

      id = R.id.key_event_penalties_score;
      GoalTextView keyEventPenaltiesScore = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltiesScore == null) {
        break missingId;
      }

      return new KeyEventPenaltiesBinding((RelativeLayout) rootView, keyEventPenalties,
          keyEventPenaltiesAway, keyEventPenaltiesHome, keyEventPenaltiesLayout,
          keyEventPenaltiesScore);
    }
    // id holds the last id tried, so if only the score view is missing the message names
    // key_event_penalties_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
