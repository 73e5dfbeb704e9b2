/*
 * Binds the progress-items LinearLayout that R.layout.cardview_predictor_outcomes_result_row_med
 * adds into a caller's ViewGroup. inflate attaches the content to parent and binds parent, so
 * getRoot returns the caller's parent and the only bound child is layoutResultProgressItems.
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

public final class CardviewPredictorOutcomesResultRowMedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutResultProgressItems;

  private CardviewPredictorOutcomesResultRowMedBinding(@NonNull View rootView, @NonNull LinearLayout layoutResultProgressItems) {
    this.rootView = rootView;
    this.layoutResultProgressItems = layoutResultProgressItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorOutcomesResultRowMedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches at once with no detached step, so this class gives the caller no way to skip
    // attachment.
    inflater.inflate(R.layout.cardview_predictor_outcomes_result_row_med, parent);
    return bind(parent);
  }

  @NonNull
  public static CardviewPredictorOutcomesResultRowMedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so a failure always names layout_result_progress_items in the
      // exception.
      id = R.id.layout_result_progress_items;
      LinearLayout layoutResultProgressItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultProgressItems == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that holds the id beneath it is
      // accepted.
      return new CardviewPredictorOutcomesResultRowMedBinding(rootView, layoutResultProgressItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
