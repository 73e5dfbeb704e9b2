/*
 * Holds typed references to the seven children of the pilot_standings_row_header layout, six
 * GoalTextViews and a LinearLayout, all below a LinearLayout root. The inflate overloads create
 * the root, add it to the parent only on request, and pass it to bind. bind resolves the children
 * by id in a fixed order and throws a NullPointerException with the first missing id's resource
 * name. When all are found, it passes them to the private constructor, which stores them in final
 * fields that never change afterwards.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PilotStandingsRowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView pilotRowName;

  @NonNull
  public final GoalTextView playerPodiumShort;

  /**
   * Looked up as GoalTextView, so the view with player_team_logo must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GoalTextView playerTeamLogo;

  @NonNull
  public final GoalTextView playerWinShort;

  @NonNull
  public final GoalTextView rankRowPoints;

  @NonNull
  public final GoalTextView rankRowPosition;

  /**
   * Found by id below the root, so it is a separate object from getRoot even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout tableRowBackground;

  private PilotStandingsRowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView pilotRowName, @NonNull GoalTextView playerPodiumShort,
      @NonNull GoalTextView playerTeamLogo, @NonNull GoalTextView playerWinShort,
      @NonNull GoalTextView rankRowPoints, @NonNull GoalTextView rankRowPosition,
      @NonNull LinearLayout tableRowBackground) {
    this.rootView = rootView;
    this.pilotRowName = pilotRowName;
    this.playerPodiumShort = playerPodiumShort;
    this.playerTeamLogo = playerTeamLogo;
    this.playerWinShort = playerWinShort;
    this.rankRowPoints = rankRowPoints;
    this.rankRowPosition = rankRowPosition;
    this.tableRowBackground = tableRowBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PilotStandingsRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and unattached. The caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PilotStandingsRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the row's own LinearLayout,
    // which bind then casts.
    View root = inflater.inflate(R.layout.pilot_standings_row_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PilotStandingsRowHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the single throw after this block, while success returns from
    // inside it. No path leaves the block normally.
    missingId: {
      id = R.id.pilot_row_name;
      GoalTextView pilotRowName = ViewBindings.findChildViewById(rootView, id);
      if (pilotRowName == null) {
        break missingId;
      }

      id = R.id.player_podium_short;
      GoalTextView playerPodiumShort = ViewBindings.findChildViewById(rootView, id);
      if (playerPodiumShort == null) {
        break missingId;
      }

      id = R.id.player_team_logo;
      GoalTextView playerTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamLogo == null) {
        break missingId;
      }

      id = R.id.player_win_short;
      GoalTextView playerWinShort = ViewBindings.findChildViewById(rootView, id);
      if (playerWinShort == null) {
        break missingId;
      }

      id = R.id.rank_row_points;
      GoalTextView rankRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (rankRowPoints == null) {
        break missingId;
      }

      id = R.id.rank_row_position;
      GoalTextView rankRowPosition = ViewBindings.findChildViewById(rootView, id);
      if (rankRowPosition == null) {
        break missingId;
      }

      id = R.id.table_row_background;
      LinearLayout tableRowBackground = ViewBindings.findChildViewById(rootView, id);
      if (tableRowBackground == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or given view is not a
      // LinearLayout.
      return new PilotStandingsRowHeaderBinding((LinearLayout) rootView, pilotRowName,
          playerPodiumShort, playerTeamLogo, playerWinShort, rankRowPoints, rankRowPosition,
          tableRowBackground);
    }
    // id names the first lookup in the order above that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
