/*
 * Binds the selected_fav_odd_other_row layout and keeps typed, final references to its seven
 * required child views, with the same field names and view types as the med row binding. Callers
 * obtain an instance only through inflate or bind. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves every id beneath that root in a fixed order and builds the
 * binding only when none is missing; otherwise it throws with the missing id's resource name.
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

public final class SelectedFavOddOtherRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView bwMarketOdd;

  @NonNull
  public final GoalTextView bwMarketOddName;

  @NonNull
  public final ConstraintLayout clWidgetBetting;

  @NonNull
  public final ImageView tvSelectedOddDecrementView;

  @NonNull
  public final ImageView tvSelectedOddDelete;

  @NonNull
  public final ImageView tvSelectedOddIncrementView;

  @NonNull
  public final GoalTextView tvSelectedOddTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each public field is
   * guaranteed to be set.
   */
  private SelectedFavOddOtherRowBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView bwMarketOdd, @NonNull GoalTextView bwMarketOddName,
      @NonNull ConstraintLayout clWidgetBetting, @NonNull ImageView tvSelectedOddDecrementView,
      @NonNull ImageView tvSelectedOddDelete, @NonNull ImageView tvSelectedOddIncrementView,
      @NonNull GoalTextView tvSelectedOddTitle) {
    this.rootView = rootView;
    this.bwMarketOdd = bwMarketOdd;
    this.bwMarketOddName = bwMarketOddName;
    this.clWidgetBetting = clWidgetBetting;
    this.tvSelectedOddDecrementView = tvSelectedOddDecrementView;
    this.tvSelectedOddDelete = tvSelectedOddDelete;
    this.tvSelectedOddIncrementView = tvSelectedOddIncrementView;
    this.tvSelectedOddTitle = tvSelectedOddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFavOddOtherRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: the root is inflated without parent layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFavOddOtherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; the optional add happens in the next step.
    View root = inflater.inflate(R.layout.selected_fav_odd_other_row, parent, false);
    // parent is dereferenced only in this branch, so a null parent is allowed when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFavOddOtherRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every null check a single exit; because id is reassigned before each lookup,
    // it names the failing view when the block is left.
    missingId: {
      id = R.id.bw_market_odd;
      // Looks only among rootView's descendants for this id and yields null when none matches.
      GoalTextView bwMarketOdd = ViewBindings.findChildViewById(rootView, id);
      if (bwMarketOdd == null) {
        break missingId;
      }

      id = R.id.bw_market_odd_name;
      GoalTextView bwMarketOddName = ViewBindings.findChildViewById(rootView, id);
      if (bwMarketOddName == null) {
        break missingId;
      }

      id = R.id.cl_widget_betting;
      ConstraintLayout clWidgetBetting = ViewBindings.findChildViewById(rootView, id);
      if (clWidgetBetting == null) {
        break missingId;
      }

      id = R.id.tv_selected_odd_decrement_view;
      ImageView tvSelectedOddDecrementView = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOddDecrementView == null) {
        break missingId;
      }

      id = R.id.tv_selected_odd_delete;
      ImageView tvSelectedOddDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOddDelete == null) {
        break missingId;
      }

      id = R.id.tv_selected_odd_increment_view;
      ImageView tvSelectedOddIncrementView = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOddIncrementView == null) {
        break missingId;
      }

      id = R.id.tv_selected_odd_title;
      GoalTextView tvSelectedOddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOddTitle == null) {
        break missingId;
      }

      // All seven views were found. The root must be a LinearLayout or this cast fails.
      return new SelectedFavOddOtherRowBinding((LinearLayout) rootView, bwMarketOdd,
          bwMarketOddName, clWidgetBetting, tvSelectedOddDecrementView, tvSelectedOddDelete,
          tvSelectedOddIncrementView, tvSelectedOddTitle);
    }
    // Resolves the id of the first view found missing into a readable name such as the
    // package-qualified id, then throws immediately without checking the remaining ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
