/*
 * Binding for a lineup staff row, a LinearLayout root holding a container, a name label, two image
 * views and a PlayerEventsEntiretyView. inflate creates the row unattached, adds it to parent when
 * asked, then calls bind. bind resolves the five views in declaration order and throws for the
 * first one missing, naming its id. Its shape overlaps the lineup player row binding, but it has
 * no betting widget, rating, number, guideline or captain fields.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.player.event.PlayerEventsEntiretyView;
import perform.goal.android.ui.main.GoalTextView;

public final class LineupStaffRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through the same R.id.container id as in the lineup player row; here the view must be
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GoalTextView gtvLineupStaffRowName;

  @NonNull
  public final ImageView ivLineupStaffRowNationality;

  @NonNull
  public final ImageView ivLineupStaffRowPlayer;

  @NonNull
  public final PlayerEventsEntiretyView peevLineupStaffRowEvents;

  private LineupStaffRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull GoalTextView gtvLineupStaffRowName, @NonNull ImageView ivLineupStaffRowNationality, @NonNull ImageView ivLineupStaffRowPlayer, @NonNull PlayerEventsEntiretyView peevLineupStaffRowEvents) {
    this.rootView = rootView;
    this.container = container;
    this.gtvLineupStaffRowName = gtvLineupStaffRowName;
    this.ivLineupStaffRowNationality = ivLineupStaffRowNationality;
    this.ivLineupStaffRowPlayer = ivLineupStaffRowPlayer;
    this.peevLineupStaffRowEvents = peevLineupStaffRowEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupStaffRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupStaffRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the row, not parent, comes back and is what bind
    // receives.
    View root = inflater.inflate(R.layout.lineup_staff_row, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupStaffRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with container; if both container and the name label are missing, the
    // exception names container, because id moves on only after a lookup has succeeded.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_staff_row_name;
      GoalTextView gtvLineupStaffRowName = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupStaffRowName == null) {
        break missingId;
      }

      id = R.id.iv_lineup_staff_row_nationality;
      ImageView ivLineupStaffRowNationality = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupStaffRowNationality == null) {
        break missingId;
      }

      id = R.id.iv_lineup_staff_row_player;
      ImageView ivLineupStaffRowPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupStaffRowPlayer == null) {
        break missingId;
      }

      id = R.id.peev_lineup_staff_row_events;
      PlayerEventsEntiretyView peevLineupStaffRowEvents = ViewBindings.findChildViewById(rootView, id);
      if (peevLineupStaffRowEvents == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the root's type; a row with a different root view throws
      // ClassCastException here.
      return new LineupStaffRowBinding((LinearLayout) rootView, container, gtvLineupStaffRowName, ivLineupStaffRowNationality, ivLineupStaffRowPlayer, peevLineupStaffRowEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
