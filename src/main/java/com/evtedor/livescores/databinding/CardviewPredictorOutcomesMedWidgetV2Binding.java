/*
 * Binds the items container that R.layout.cardview_predictor_outcomes_med_widget_v2 adds into a
 * caller's ViewGroup. inflate puts the content into parent and binds parent, so the binding's root
 * is the caller's own view.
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

public final class CardviewPredictorOutcomesMedWidgetV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout widgetItemsContainer;

  private CardviewPredictorOutcomesMedWidgetV2Binding(@NonNull View rootView, @NonNull LinearLayout widgetItemsContainer) {
    this.rootView = rootView;
    this.widgetItemsContainer = widgetItemsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorOutcomesMedWidgetV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Annotations are not enforced, so null is caught here before inflation touches the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cardview_predictor_outcomes_med_widget_v2, parent);
    // If parent already holds a view with id widget_items_container earlier in its child order,
    // bind returns that one instead of the newly added content.
    return bind(parent);
  }

  @NonNull
  public static CardviewPredictorOutcomesMedWidgetV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_items_container;
      LinearLayout widgetItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemsContainer == null) {
        break missingId;
      }

      return new CardviewPredictorOutcomesMedWidgetV2Binding(rootView, widgetItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
