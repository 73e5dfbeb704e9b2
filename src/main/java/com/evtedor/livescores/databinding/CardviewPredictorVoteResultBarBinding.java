/*
 * Wraps the vote result bar layout, a RelativeLayout holding one ProgressBar, in a typed binding.
 * It can be inflated on its own, or built by calling bind on an already inflated view, as the vote
 * card binding does. bind throws a NullPointerException naming the progress bar's ID when that
 * child is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class CardviewPredictorVoteResultBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar predictorProgressRowBar;

  private CardviewPredictorVoteResultBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar predictorProgressRowBar) {
    this.rootView = rootView;
    this.predictorProgressRowBar = predictorProgressRowBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorVoteResultBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPredictorVoteResultBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. addView attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cardview_predictor_vote_result_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPredictorVoteResultBarBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.predictor_progress_row_bar;
      ProgressBar predictorProgressRowBar = ViewBindings.findChildViewById(rootView, id);
      if (predictorProgressRowBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // the progress bar was found.
      return new CardviewPredictorVoteResultBarBinding((RelativeLayout) rootView,
          predictorProgressRowBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
