/*
 * Binds the rugby_match_row layout: a ConstraintLayout root with containers, icons, status and
 * time labels, and two included team sections. bind resolves each required child by id in a fixed
 * order and stops at the first one missing. It binds each team section through
 * RugbyMatchRowTeamBinding.bind, so that section's inner views are checked too. The resulting
 * object exposes every part as a final field, with team1 and team2 as nested bindings rather than
 * raw views, and getRoot returns the same view as clRoot.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot is not looked up by id. bind casts the root itself, so clRoot and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTeamContainer;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivIddaa;

  @NonNull
  public final ImageView ivIsLive;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final LinearLayout layoutRightActions;

  @NonNull
  public final ConstraintLayout layoutRightFirstAction;

  @NonNull
  public final ConstraintLayout layoutRightSecondAction;

  @NonNull
  public final ImageView rugbyWidgetHighlightVideo;

  @NonNull
  public final LinearLayout statusContainer;

  /**
   * A nested binding over the included team view, whose getRoot() is that included view. The outer
   * row reaches the team's name, score and image fields through it.
   */
  @NonNull
  public final RugbyMatchRowTeamBinding team1;

  @NonNull
  public final RugbyMatchRowTeamBinding team2;

  @NonNull
  public final GoalTextView tvHour;

  @NonNull
  public final GoalTextView tvMatchStatus;

  @NonNull
  public final GoalTextView tvV;

  private RugbyMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTeamContainer,
      @NonNull ImageView ivFav, @NonNull ImageView ivIddaa, @NonNull ImageView ivIsLive,
      @NonNull ConstraintLayout layoutContentContainer, @NonNull LinearLayout layoutRightActions,
      @NonNull ConstraintLayout layoutRightFirstAction,
      @NonNull ConstraintLayout layoutRightSecondAction,
      @NonNull ImageView rugbyWidgetHighlightVideo, @NonNull LinearLayout statusContainer,
      @NonNull RugbyMatchRowTeamBinding team1, @NonNull RugbyMatchRowTeamBinding team2,
      @NonNull GoalTextView tvHour, @NonNull GoalTextView tvMatchStatus, @NonNull GoalTextView tvV) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTeamContainer = clTeamContainer;
    this.ivFav = ivFav;
    this.ivIddaa = ivIddaa;
    this.ivIsLive = ivIsLive;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutRightActions = layoutRightActions;
    this.layoutRightFirstAction = layoutRightFirstAction;
    this.layoutRightSecondAction = layoutRightSecondAction;
    this.rugbyWidgetHighlightVideo = rugbyWidgetHighlightVideo;
    this.statusContainer = statusContainer;
    this.team1 = team1;
    this.team2 = team2;
    this.tvHour = tvHour;
    this.tvMatchStatus = tvMatchStatus;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RugbyMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row view itself, which bind needs. With true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.rugby_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyMatchRowBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before any missing-id check.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // Each lookup first stores its id, so on a break the code after the block can name the id that
    // failed.
    missingId: {
      id = R.id.clTeamContainer;
      ConstraintLayout clTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTeamContainer == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivIddaa;
      ImageView ivIddaa = ViewBindings.findChildViewById(rootView, id);
      if (ivIddaa == null) {
        break missingId;
      }

      id = R.id.ivIsLive;
      ImageView ivIsLive = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLive == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_right_actions;
      LinearLayout layoutRightActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightActions == null) {
        break missingId;
      }

      id = R.id.layoutRightFirstAction;
      ConstraintLayout layoutRightFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightFirstAction == null) {
        break missingId;
      }

      id = R.id.layoutRightSecondAction;
      ConstraintLayout layoutRightSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSecondAction == null) {
        break missingId;
      }

      id = R.id.rugby_widget_highlight_video;
      ImageView rugbyWidgetHighlightVideo = ViewBindings.findChildViewById(rootView, id);
      if (rugbyWidgetHighlightVideo == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.team1;
      View team1;
      // Found as a plain View because the included section is typed by its own binding. A null
      // here means the include itself is absent.
      team1 = ViewBindings.findChildViewById(rootView, id);
      if (team1 == null) {
        break missingId;
      }
      // A missing view inside the team section throws from RugbyMatchRowTeamBinding.bind, and this
      // block does not catch it. The message then names the inner id, such as tvFinalScore, rather
      // than team1.
      RugbyMatchRowTeamBinding binding_team1 = RugbyMatchRowTeamBinding.bind(team1);

      id = R.id.team2;
      View team2;
      team2 = ViewBindings.findChildViewById(rootView, id);
      if (team2 == null) {
        break missingId;
      }
      // The second team view must carry the same inner ids as team1, since the same bind checks
      // it.
      RugbyMatchRowTeamBinding binding_team2 = RugbyMatchRowTeamBinding.bind(team2);

      id = R.id.tvHour;
      GoalTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      GoalTextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvV;
      GoalTextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      return new RugbyMatchRowBinding((ConstraintLayout) rootView, clRoot, clTeamContainer, ivFav,
          ivIddaa, ivIsLive, layoutContentContainer, layoutRightActions, layoutRightFirstAction,
          layoutRightSecondAction, rugbyWidgetHighlightVideo, statusContainer, binding_team1,
          binding_team2, tvHour, tvMatchStatus, tvV);
    }
    // Reached only through a break, when id holds the last value assigned. For example, if the
    // hour label is missing, id is R.id.tvHour, and getResourceName turns it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
