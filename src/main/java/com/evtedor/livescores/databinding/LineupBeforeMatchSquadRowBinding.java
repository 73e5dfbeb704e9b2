/*
 * Binds the lineup_before_match_squad_row layout: a ConstraintLayout root holding a GoalTextView
 * and an ImageView. inflate creates the row without attaching it and passes it to bind. bind looks
 * up the text view first and the icon second, and builds the binding only when both are found;
 * otherwise it throws NullPointerException naming the first absent id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LineupBeforeMatchSquadRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowText;

  @NonNull
  public final ImageView ivLineupBeforeMatchSquadRowIcon;

  private LineupBeforeMatchSquadRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowText,
      @NonNull ImageView ivLineupBeforeMatchSquadRowIcon) {
    this.rootView = rootView;
    this.gtvLineupInjurySuspensionRowText = gtvLineupInjurySuspensionRowText;
    this.ivLineupBeforeMatchSquadRowIcon = ivLineupBeforeMatchSquadRowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupBeforeMatchSquadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupBeforeMatchSquadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lineup_before_match_squad_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupBeforeMatchSquadRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searched first, so if both children are absent, the error names
      // gtv_lineup_injury_suspension_row_text.
      id = R.id.gtv_lineup_injury_suspension_row_text;
      GoalTextView gtvLineupInjurySuspensionRowText = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowText == null) {
        break missingId;
      }

      id = R.id.iv_lineup_before_match_squad_row_icon;
      ImageView ivLineupBeforeMatchSquadRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupBeforeMatchSquadRowIcon == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both children have been found.
      return new LineupBeforeMatchSquadRowBinding((ConstraintLayout) rootView,
          gtvLineupInjurySuspensionRowText, ivLineupBeforeMatchSquadRowIcon);
    }
    // For example, if only the icon is absent, id holds R.id.iv_lineup_before_match_squad_row_icon
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
