/*
 * Holds typed references to the seven required child views of the selected_fav_odd_med_row layout,
 * so callers read fields instead of calling findViewById. Both inflate overloads end in bind,
 * which is the one place an instance is built. bind looks up each child by id under the root and
 * either hands all of them to the private constructor or throws, naming the first id it could not
 * find. The layout's root must be a LinearLayout, because bind casts it to that type.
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

public final class SelectedFavOddMedRowBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * each field is assigned once here and never changes.
   */
  private SelectedFavOddMedRowBinding(@NonNull LinearLayout rootView,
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
  public static SelectedFavOddMedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFavOddMedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but the inflater is never asked
    // to attach; attaching is done by hand below.
    View root = inflater.inflate(R.layout.selected_fav_odd_med_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFavOddMedRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // For example, if bw_market_odd is found but bw_market_odd_name is not, id equals
    // R.id.bw_market_odd_name on exit.
    missingId: {
      id = R.id.bw_market_odd;
      // Searches the views beneath rootView; null means the layout has no child with this id.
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

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new SelectedFavOddMedRowBinding((LinearLayout) rootView, bwMarketOdd, bwMarketOddName,
          clWidgetBetting, tvSelectedOddDecrementView, tvSelectedOddDelete,
          tvSelectedOddIncrementView, tvSelectedOddTitle);
    }
    // Turns the numeric id into its full resource name for the message, so only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
