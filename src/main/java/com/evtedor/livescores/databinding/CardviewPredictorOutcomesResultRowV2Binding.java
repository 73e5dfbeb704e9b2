/*
 * Binds eighteen views that R.layout.cardview_predictor_outcomes_result_row_v2 places in a
 * caller's ViewGroup. There are two unnumbered LinearLayout containers plus four numbered sets,
 * each made of a LinearLayout, a percent GoalTextView, a user-voted ImageView and an outcome
 * GoalTextView. inflate attaches the content to parent and then binds parent, so getRoot returns
 * the caller's container. bind looks up all eighteen ids in field order and builds the binding
 * only when each one resolves, so no field is null on any instance.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class CardviewPredictorOutcomesResultRowV2Binding implements ViewBinding {
  /**
   * When built through inflate this is the caller's parent; bind stores whatever View it is given
   * without a cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Fields ending in 1 to 4 form four parallel slots across the container, percent text,
   * user-voted image and outcome text groups. Slot n in one group and slot n in another are
   * separate views with separate ids, and the binding does not link them beyond the shared suffix.
   */
  @NonNull
  public final LinearLayout layoutResultPercentWithOutcomeItems;

  @NonNull
  public final LinearLayout layoutResultPercentWithOutcomeItems1;

  @NonNull
  public final LinearLayout layoutResultPercentWithOutcomeItems2;

  @NonNull
  public final LinearLayout layoutResultPercentWithOutcomeItems3;

  @NonNull
  public final LinearLayout layoutResultPercentWithOutcomeItems4;

  /**
   * The second unnumbered container, looked up between the numbered LinearLayouts and the percent
   * texts.
   */
  @NonNull
  public final LinearLayout layoutResultProgressItems;

  /**
   * Percent texts share the GoalTextView type with the outcome texts, so only the id tells them
   * apart in bind.
   */
  @NonNull
  public final GoalTextView resultProgressBarPercentText1;

  @NonNull
  public final GoalTextView resultProgressBarPercentText2;

  @NonNull
  public final GoalTextView resultProgressBarPercentText3;

  @NonNull
  public final GoalTextView resultProgressBarPercentText4;

  @NonNull
  public final ImageView resultProgressBarUserVoted1;

  @NonNull
  public final ImageView resultProgressBarUserVoted2;

  @NonNull
  public final ImageView resultProgressBarUserVoted3;

  @NonNull
  public final ImageView resultProgressBarUserVoted4;

  @NonNull
  public final GoalTextView resultProgressOutcomeText1;

  @NonNull
  public final GoalTextView resultProgressOutcomeText2;

  @NonNull
  public final GoalTextView resultProgressOutcomeText3;

  @NonNull
  public final GoalTextView resultProgressOutcomeText4;

  /**
   * Many parameters share a type, so swapping two of the same type in the call from bind would
   * still compile and bind the wrong view; the call must follow this order one for one.
   */
  private CardviewPredictorOutcomesResultRowV2Binding(@NonNull View rootView, @NonNull LinearLayout layoutResultPercentWithOutcomeItems, @NonNull LinearLayout layoutResultPercentWithOutcomeItems1, @NonNull LinearLayout layoutResultPercentWithOutcomeItems2, @NonNull LinearLayout layoutResultPercentWithOutcomeItems3, @NonNull LinearLayout layoutResultPercentWithOutcomeItems4, @NonNull LinearLayout layoutResultProgressItems, @NonNull GoalTextView resultProgressBarPercentText1, @NonNull GoalTextView resultProgressBarPercentText2, @NonNull GoalTextView resultProgressBarPercentText3, @NonNull GoalTextView resultProgressBarPercentText4, @NonNull ImageView resultProgressBarUserVoted1, @NonNull ImageView resultProgressBarUserVoted2, @NonNull ImageView resultProgressBarUserVoted3, @NonNull ImageView resultProgressBarUserVoted4, @NonNull GoalTextView resultProgressOutcomeText1, @NonNull GoalTextView resultProgressOutcomeText2, @NonNull GoalTextView resultProgressOutcomeText3, @NonNull GoalTextView resultProgressOutcomeText4) {
    this.rootView = rootView;
    this.layoutResultPercentWithOutcomeItems = layoutResultPercentWithOutcomeItems;
    this.layoutResultPercentWithOutcomeItems1 = layoutResultPercentWithOutcomeItems1;
    this.layoutResultPercentWithOutcomeItems2 = layoutResultPercentWithOutcomeItems2;
    this.layoutResultPercentWithOutcomeItems3 = layoutResultPercentWithOutcomeItems3;
    this.layoutResultPercentWithOutcomeItems4 = layoutResultPercentWithOutcomeItems4;
    this.layoutResultProgressItems = layoutResultProgressItems;
    this.resultProgressBarPercentText1 = resultProgressBarPercentText1;
    this.resultProgressBarPercentText2 = resultProgressBarPercentText2;
    this.resultProgressBarPercentText3 = resultProgressBarPercentText3;
    this.resultProgressBarPercentText4 = resultProgressBarPercentText4;
    this.resultProgressBarUserVoted1 = resultProgressBarUserVoted1;
    this.resultProgressBarUserVoted2 = resultProgressBarUserVoted2;
    this.resultProgressBarUserVoted3 = resultProgressBarUserVoted3;
    this.resultProgressBarUserVoted4 = resultProgressBarUserVoted4;
    this.resultProgressOutcomeText1 = resultProgressOutcomeText1;
    this.resultProgressOutcomeText2 = resultProgressOutcomeText2;
    this.resultProgressOutcomeText3 = resultProgressOutcomeText3;
    this.resultProgressOutcomeText4 = resultProgressOutcomeText4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorOutcomesResultRowV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Run-time null guard, since @NonNull alone does not prevent a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent at once. Calling inflate twice on the same parent adds a second copy,
    // and bind then finds whichever copy comes first in the child order.
    inflater.inflate(R.layout.cardview_predictor_outcomes_result_row_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static CardviewPredictorOutcomesResultRowV2Binding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. When a lookup returns null the block is left and
    // this value feeds the error message below.
    int id;
    missingId: {
      // Order here is field order. For example, if result_progress_bar_user_voted3 is the only
      // absent id, the twelve lookups before it succeed, the five after it are skipped, and
      // user_voted3 is named in the exception.
      id = R.id.layout_result_percent_with_outcome_items;
      LinearLayout layoutResultPercentWithOutcomeItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPercentWithOutcomeItems == null) {
        break missingId;
      }

      id = R.id.layout_result_percent_with_outcome_items1;
      LinearLayout layoutResultPercentWithOutcomeItems1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPercentWithOutcomeItems1 == null) {
        break missingId;
      }

      id = R.id.layout_result_percent_with_outcome_items2;
      LinearLayout layoutResultPercentWithOutcomeItems2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPercentWithOutcomeItems2 == null) {
        break missingId;
      }

      id = R.id.layout_result_percent_with_outcome_items3;
      LinearLayout layoutResultPercentWithOutcomeItems3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPercentWithOutcomeItems3 == null) {
        break missingId;
      }

      id = R.id.layout_result_percent_with_outcome_items4;
      LinearLayout layoutResultPercentWithOutcomeItems4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPercentWithOutcomeItems4 == null) {
        break missingId;
      }

      id = R.id.layout_result_progress_items;
      LinearLayout layoutResultProgressItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultProgressItems == null) {
        break missingId;
      }

      id = R.id.result_progress_bar_percent_text1;
      // Each result is cast to the declared type on assignment, so a view of another class under a
      // percent-text id throws ClassCastException instead of being reported missing.
      GoalTextView resultProgressBarPercentText1 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBarPercentText1 == null) {
        break missingId;
      }

      id = R.id.result_progress_bar_percent_text2;
      GoalTextView resultProgressBarPercentText2 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBarPercentText2 == null) {
        break missingId;
      }

      id = R.id.result_progress_bar_percent_text3;
      GoalTextView resultProgressBarPercentText3 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBarPercentText3 == null) {
        break missingId;
      }

      id = R.id.result_progress_bar_percent_text4;
      GoalTextView resultProgressBarPercentText4 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBarPercentText4 == null) {
        break missingId;
      }

      id = R.id.result_progress_bar_user_voted1;
      // The user-voted images are required just like the text views; bind has no optional slot.
      ImageView resultProgressBarUserVoted1 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBarUserVoted1 == null) {
        break missingId;
      }

      id = R.id.result_progress_bar_user_voted2;
      ImageView resultProgressBarUserVoted2 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBarUserVoted2 == null) {
        break missingId;
      }

      id = R.id.result_progress_bar_user_voted3;
      ImageView resultProgressBarUserVoted3 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBarUserVoted3 == null) {
        break missingId;
      }

      id = R.id.result_progress_bar_user_voted4;
      ImageView resultProgressBarUserVoted4 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBarUserVoted4 == null) {
        break missingId;
      }

      id = R.id.result_progress_outcome_text1;
      // Outcome texts are the last group checked, so they are reached only after all fourteen
      // earlier views are found.
      GoalTextView resultProgressOutcomeText1 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressOutcomeText1 == null) {
        break missingId;
      }

      id = R.id.result_progress_outcome_text2;
      GoalTextView resultProgressOutcomeText2 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressOutcomeText2 == null) {
        break missingId;
      }

      id = R.id.result_progress_outcome_text3;
      GoalTextView resultProgressOutcomeText3 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressOutcomeText3 == null) {
        break missingId;
      }

      id = R.id.result_progress_outcome_text4;
      GoalTextView resultProgressOutcomeText4 = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressOutcomeText4 == null) {
        break missingId;
      }

      return new CardviewPredictorOutcomesResultRowV2Binding(rootView, layoutResultPercentWithOutcomeItems, layoutResultPercentWithOutcomeItems1, layoutResultPercentWithOutcomeItems2, layoutResultPercentWithOutcomeItems3, layoutResultPercentWithOutcomeItems4, layoutResultProgressItems, resultProgressBarPercentText1, resultProgressBarPercentText2, resultProgressBarPercentText3, resultProgressBarPercentText4, resultProgressBarUserVoted1, resultProgressBarUserVoted2, resultProgressBarUserVoted3, resultProgressBarUserVoted4, resultProgressOutcomeText1, resultProgressOutcomeText2, resultProgressOutcomeText3, resultProgressOutcomeText4);
    }
    // getResourceName gives the package-qualified name for id, for example
    // package:id/result_progress_outcome_text4 when only the last lookup failed, and concat joins
    // it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
