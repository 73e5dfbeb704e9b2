/*
 * Binding for the predictor-outcomes-with-odds card, exposing its RecyclerView and its show-more
 * text view. As in the predictor-outcomes binding, inflate adds the layout's views straight into
 * the given parent and binds that parent, so getRoot returns the caller's own view group. bind
 * resolves the list first and the button second, and throws with the missing view's resource name.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class CardviewPredictorOutcomesWithOddsWidgetV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewPredictorOdds;

  @NonNull
  public final GoalTextView showMoreButton;

  private CardviewPredictorOutcomesWithOddsWidgetV2Binding(@NonNull View rootView, @NonNull RecyclerView recyclerViewPredictorOdds, @NonNull GoalTextView showMoreButton) {
    this.rootView = rootView;
    this.recyclerViewPredictorOdds = recyclerViewPredictorOdds;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorOutcomesWithOddsWidgetV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given parent and searches beneath it.
    inflater.inflate(R.layout.cardview_predictor_outcomes_with_odds_widget_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static CardviewPredictorOutcomesWithOddsWidgetV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_predictor_odds;
      RecyclerView recyclerViewPredictorOdds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPredictorOdds == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      GoalTextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      return new CardviewPredictorOutcomesWithOddsWidgetV2Binding(rootView, recyclerViewPredictorOdds, showMoreButton);
    }
    // Reached only through a break from the block above; id then holds the id that was not found,
    // for example show_more_button when the list exists but the button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
