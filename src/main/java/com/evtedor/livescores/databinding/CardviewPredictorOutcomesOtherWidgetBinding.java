/*
 * Binds two views, a ConstraintLayout and a LinearLayout, that
 * R.layout.cardview_predictor_outcomes_other_widget places inside a caller's ViewGroup. inflate
 * adds the content to parent and then binds parent, so getRoot returns the parent, and
 * rootContainer is a separate view found beneath it.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;

public final class CardviewPredictorOutcomesOtherWidgetBinding implements ViewBinding {
  /**
   * Plain View: for bindings made by inflate this is the parent passed in, not a view this layout
   * created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout widgetItemsContainer;

  private CardviewPredictorOutcomesOtherWidgetBinding(@NonNull View rootView, @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout widgetItemsContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.widgetItemsContainer = widgetItemsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorOutcomesOtherWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cardview_predictor_outcomes_other_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static CardviewPredictorOutcomesOtherWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root_container is looked up first. If it is absent, widget_items_container is never
      // searched and root_container is the id reported.
      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.widget_items_container;
      LinearLayout widgetItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemsContainer == null) {
        break missingId;
      }

      return new CardviewPredictorOutcomesOtherWidgetBinding(rootView, rootContainer, widgetItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
