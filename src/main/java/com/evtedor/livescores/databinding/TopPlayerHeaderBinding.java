/*
 * Binds the top-player header layout to typed fields for four text views, with the root
 * RelativeLayout also exposed as topPlayerHeaderContainer. inflate() builds the layout, optionally
 * attaches it to a parent, and calls bind(). bind() takes the container directly from the root and
 * then looks up the four text views by id. If one is absent, it throws with the resource name of
 * the first missing id.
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

public final class TopPlayerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind() fills it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout topPlayerHeaderContainer;

  @NonNull
  public final GoalTextView topPlayerHeaderInfoLast;

  @NonNull
  public final GoalTextView topPlayerHeaderInfoLastSecond;

  @NonNull
  public final GoalTextView topPlayerHeaderInfoLastThird;

  @NonNull
  public final GoalTextView topPlayerHeaderStatType;

  private TopPlayerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout topPlayerHeaderContainer,
      @NonNull GoalTextView topPlayerHeaderInfoLast,
      @NonNull GoalTextView topPlayerHeaderInfoLastSecond,
      @NonNull GoalTextView topPlayerHeaderInfoLastThird,
      @NonNull GoalTextView topPlayerHeaderStatType) {
    this.rootView = rootView;
    this.topPlayerHeaderContainer = topPlayerHeaderContainer;
    this.topPlayerHeaderInfoLast = topPlayerHeaderInfoLast;
    this.topPlayerHeaderInfoLastSecond = topPlayerHeaderInfoLastSecond;
    this.topPlayerHeaderInfoLastThird = topPlayerHeaderInfoLastThird;
    this.topPlayerHeaderStatType = topPlayerHeaderStatType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: nothing is attached and no parent provides layout params, so placing
    // getRoot() in a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_player_header, parent, false);
    // The inflate call above never attaches, so this addView is the single attach step. It needs a
    // non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPlayerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup or null check. The cast runs
      // before any lookup, so a root that is not a RelativeLayout throws ClassCastException before
      // a missing view could be reported.
      RelativeLayout topPlayerHeaderContainer = (RelativeLayout) rootView;

      // The info views are fetched in last, second, third order, followed by the stat type. Only
      // the first one that is missing is named in the exception.
      id = R.id.top_player_header_info_last;
      GoalTextView topPlayerHeaderInfoLast = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerHeaderInfoLast == null) {
        break missingId;
      }

      id = R.id.top_player_header_info_last_second;
      GoalTextView topPlayerHeaderInfoLastSecond = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerHeaderInfoLastSecond == null) {
        break missingId;
      }

      id = R.id.top_player_header_info_last_third;
      GoalTextView topPlayerHeaderInfoLastThird = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerHeaderInfoLastThird == null) {
        break missingId;
      }

      id = R.id.top_player_header_stat_type;
      GoalTextView topPlayerHeaderStatType = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerHeaderStatType == null) {
        break missingId;
      }

      // rootView is cast again here, so both the private root and topPlayerHeaderContainer hold
      // the same RelativeLayout.
      return new TopPlayerHeaderBinding((RelativeLayout) rootView, topPlayerHeaderContainer,
          topPlayerHeaderInfoLast, topPlayerHeaderInfoLastSecond, topPlayerHeaderInfoLastThird,
          topPlayerHeaderStatType);
    }
    // Reached only through a break, so id is the lookup that returned null. Its resource name
    // makes the message identify which header view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
