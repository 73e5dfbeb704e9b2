/*
 * Holds typed references to the views of the lineup_injury_suspension_row layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind casts the root to ConstraintLayout, finds nine child views by id in a fixed order,
 * and passes eleven references to the private constructor. If any lookup returns null, bind throws
 * and no binding is created, so every field of a finished binding is a real view from that one
 * tree.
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

public final class LineupInjurySuspensionRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root into this field, so container and getRoot return one
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowDescription;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowGoal;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowName;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowNameTitle;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowPlayerNumber;

  @NonNull
  public final ImageView ivLineupInjurySuspensionRowIcon;

  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final View viewLastItemDivider;

  @NonNull
  public final View viewLastItemShadow;

  private LineupInjurySuspensionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowDescription,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowGoal,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowName,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowNameTitle,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowPlayerNumber,
      @NonNull ImageView ivLineupInjurySuspensionRowIcon, @NonNull ImageView ivProfileIcon,
      @NonNull View viewLastItemDivider, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.container = container;
    this.gtvLineupInjurySuspensionRowDescription = gtvLineupInjurySuspensionRowDescription;
    this.gtvLineupInjurySuspensionRowGoal = gtvLineupInjurySuspensionRowGoal;
    this.gtvLineupInjurySuspensionRowName = gtvLineupInjurySuspensionRowName;
    this.gtvLineupInjurySuspensionRowNameTitle = gtvLineupInjurySuspensionRowNameTitle;
    this.gtvLineupInjurySuspensionRowPlayerNumber = gtvLineupInjurySuspensionRowPlayerNumber;
    this.ivLineupInjurySuspensionRowIcon = ivLineupInjurySuspensionRowIcon;
    this.ivProfileIcon = ivProfileIcon;
    this.viewLastItemDivider = viewLastItemDivider;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the returned row is detached, and the caller must add getRoot to
   * a hierarchy itself.
   */
  @NonNull
  public static LineupInjurySuspensionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupInjurySuspensionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but the root is attached
    // only afterwards through addView. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.lineup_injury_suspension_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupInjurySuspensionRowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another view type fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gtv_lineup_injury_suspension_row_description;
      // findChildViewById searches only below the root and never returns the root itself, so
      // container has to come from the cast above.
      GoalTextView gtvLineupInjurySuspensionRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowDescription == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_injury_suspension_row_goal;
      // Lookups stop at the first null. If both description and goal are missing, only
      // description's id reaches the exception.
      GoalTextView gtvLineupInjurySuspensionRowGoal = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowGoal == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_injury_suspension_row_name;
      GoalTextView gtvLineupInjurySuspensionRowName = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowName == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_injury_suspension_row_name_title;
      GoalTextView gtvLineupInjurySuspensionRowNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowNameTitle == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_injury_suspension_row_player_number;
      GoalTextView gtvLineupInjurySuspensionRowPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowPlayerNumber == null) {
        break missingId;
      }

      id = R.id.iv_lineup_injury_suspension_row_icon;
      ImageView ivLineupInjurySuspensionRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupInjurySuspensionRowIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon;
      ImageView ivProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.view_last_item_divider;
      View viewLastItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemDivider == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root is passed twice, as rootView and
      // as container.
      return new LineupInjurySuspensionRowBinding((ConstraintLayout) rootView, container,
          gtvLineupInjurySuspensionRowDescription, gtvLineupInjurySuspensionRowGoal,
          gtvLineupInjurySuspensionRowName, gtvLineupInjurySuspensionRowNameTitle,
          gtvLineupInjurySuspensionRowPlayerNumber, ivLineupInjurySuspensionRowIcon, ivProfileIcon,
          viewLastItemDivider, viewLastItemShadow);
    }
    // Turns the int id of the first missing child into its resource name for the message. The
    // String can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required child breaks at bind time, not at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
