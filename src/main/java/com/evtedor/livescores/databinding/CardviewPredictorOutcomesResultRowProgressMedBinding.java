/*
 * Binds a GoalTextView and a ProgressBar that
 * R.layout.cardview_predictor_outcomes_result_row_progress_med places in a caller's ViewGroup.
 * inflate adds the content to parent and binds parent, so the binding's root is the parent itself.
 * bind checks the text view, then the progress bar, and throws for the first one that is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class CardviewPredictorOutcomesResultRowProgressMedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GoalTextView resultProgressBarText;

  @NonNull
  public final ProgressBar resultProgressDialog;

  private CardviewPredictorOutcomesResultRowProgressMedBinding(@NonNull View rootView, @NonNull GoalTextView resultProgressBarText, @NonNull ProgressBar resultProgressDialog) {
    this.rootView = rootView;
    this.resultProgressBarText = resultProgressBarText;
    this.resultProgressDialog = resultProgressDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorOutcomesResultRowProgressMedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Run-time guard, since the @NonNull annotation does not reject null by itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cardview_predictor_outcomes_result_row_progress_med, parent);
    // When it attaches, inflate with a parent returns that parent, so binding parent matches what
    // LayoutInflater hands back.
    return bind(parent);
  }

  @NonNull
  public static CardviewPredictorOutcomesResultRowProgressMedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.result_progress_bar_text;
      GoalTextView resultProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBarText == null) {
        break missingId;
      }

      // Reached only after result_progress_bar_text is found; if this lookup fails,
      // result_progress_dialog is the id reported.
      id = R.id.result_progress_dialog;
      ProgressBar resultProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressDialog == null) {
        break missingId;
      }

      // Both children are required, so bind never returns a partly filled binding.
      return new CardviewPredictorOutcomesResultRowProgressMedBinding(rootView, resultProgressBarText, resultProgressDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
