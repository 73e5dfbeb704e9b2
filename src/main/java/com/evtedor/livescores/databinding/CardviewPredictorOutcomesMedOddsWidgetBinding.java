/*
 * Binds the odd-items container that R.layout.cardview_predictor_outcomes_med_odds_widget adds
 * into a caller's ViewGroup. inflate attaches the layout's content to parent and then binds parent
 * itself, so getRoot returns the caller's parent rather than a new view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;

public final class CardviewPredictorOutcomesMedOddsWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout widgetOddItemsContainer;

  private CardviewPredictorOutcomesMedOddsWidgetBinding(@NonNull View rootView, @NonNull LinearLayout widgetOddItemsContainer) {
    this.rootView = rootView;
    this.widgetOddItemsContainer = widgetOddItemsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorOutcomesMedOddsWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // NullPointerException carrying the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches straight into parent, so each call adds another copy of the content.
    inflater.inflate(R.layout.cardview_predictor_outcomes_med_odds_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static CardviewPredictorOutcomesMedOddsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_odd_items_container;
      LinearLayout widgetOddItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetOddItemsContainer == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast is needed and any View holding the id beneath
      // it is accepted.
      return new CardviewPredictorOutcomesMedOddsWidgetBinding(rootView, widgetOddItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
