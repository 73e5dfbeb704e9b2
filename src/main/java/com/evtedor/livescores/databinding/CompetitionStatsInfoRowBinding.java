/*
 * Binds R.layout.competition_stats_info_row, whose root is a CardView, to a GoalTextView, an
 * ImageView and a FrameLayout. inflate builds the view and hands it to bind, which finds the three
 * children by id and throws at the first one absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Holds only references; nothing is cached or updated after construction.
 */
public final class CompetitionStatsInfoRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GoalTextView competitionInfoStats;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final FrameLayout infoIconContainer;

  private CompetitionStatsInfoRowBinding(@NonNull CardView rootView,
      @NonNull GoalTextView competitionInfoStats, @NonNull ImageView infoIcon,
      @NonNull FrameLayout infoIconContainer) {
    this.rootView = rootView;
    this.competitionInfoStats = competitionInfoStats;
    this.infoIcon = infoIcon;
    this.infoIconContainer = infoIconContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the CardView root gets no LayoutParams and is left detached.
   */
  @NonNull
  public static CompetitionStatsInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatsInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; it happens below through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.competition_stats_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionStatsInfoRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.competition_info_stats;
      GoalTextView competitionInfoStats = ViewBindings.findChildViewById(rootView, id);
      if (competitionInfoStats == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_icon_container;
      FrameLayout infoIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoIconContainer == null) {
        break missingId;
      }

      // The CardView cast is the last step, so a root of another type fails with
      // ClassCastException only once all three lookups have succeeded.
      return new CompetitionStatsInfoRowBinding((CardView) rootView, competitionInfoStats, infoIcon,
          infoIconContainer);
    }
    // id holds whichever lookup broke out, such as R.id.info_icon if the icon is missing, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
