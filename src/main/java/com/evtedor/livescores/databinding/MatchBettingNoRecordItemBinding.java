/*
 * Holds typed references to the views of the match_betting_no_record_item layout: a
 * ConstraintLayout root with a clock image and two GoalTextView headers. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and either returns a
 * filled-in binding or throws, naming the first id it could not find. Callers keep the binding and
 * read its public final fields instead of repeating lookups.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MatchBettingNoRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final GoalTextView fireHeaderDesc;

  @NonNull
  public final GoalTextView fireHeaderTitle;

  private MatchBettingNoRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clockIcon, @NonNull GoalTextView fireHeaderDesc,
      @NonNull GoalTextView fireHeaderTitle) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.fireHeaderDesc = fireHeaderDesc;
    this.fireHeaderTitle = fireHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingNoRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingNoRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while still returning the root. Attaching is done separately below, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.match_betting_no_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingNoRecordItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    // Children are checked in a fixed order: clock icon, description, title. After a break, id
    // holds the one lookup that failed.
    missingId: {
      id = R.id.clock_icon;
      AppCompatImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.fire_header_desc;
      GoalTextView fireHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (fireHeaderDesc == null) {
        break missingId;
      }

      id = R.id.fire_header_title;
      GoalTextView fireHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fireHeaderTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even when all children were found.
      return new MatchBettingNoRecordItemBinding((ConstraintLayout) rootView, clockIcon,
          fireHeaderDesc, fireHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
