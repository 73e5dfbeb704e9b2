/*
 * Binds the match_betting_odd_view layout: a LinearLayout root holding three BettingWidgetV2
 * views, first, second and third. Both inflate overloads end in bind, which finds the three
 * widgets by id in that order. bind returns a binding only when all three exist; otherwise it
 * throws with the first missing id's resource name. The widgets themselves are only referenced
 * here, not configured.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.BettingWidgetV2;

public final class MatchBettingOddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BettingWidgetV2 matchBettingRowFirstOdd;

  @NonNull
  public final BettingWidgetV2 matchBettingRowSecondOdd;

  @NonNull
  public final BettingWidgetV2 matchBettingRowThirdOdd;

  private MatchBettingOddViewBinding(@NonNull LinearLayout rootView,
      @NonNull BettingWidgetV2 matchBettingRowFirstOdd,
      @NonNull BettingWidgetV2 matchBettingRowSecondOdd,
      @NonNull BettingWidgetV2 matchBettingRowThirdOdd) {
    this.rootView = rootView;
    this.matchBettingRowFirstOdd = matchBettingRowFirstOdd;
    this.matchBettingRowSecondOdd = matchBettingRowSecondOdd;
    this.matchBettingRowThirdOdd = matchBettingRowThirdOdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingOddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingOddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the LinearLayout root even though the inflater does
    // not attach it.
    View root = inflater.inflate(R.layout.match_betting_odd_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingOddViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    // Order is first, second, third; with the second and third widgets both absent, the error
    // names the second.
    missingId: {
      id = R.id.match_betting_row_first_odd;
      BettingWidgetV2 matchBettingRowFirstOdd = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingRowFirstOdd == null) {
        break missingId;
      }

      id = R.id.match_betting_row_second_odd;
      BettingWidgetV2 matchBettingRowSecondOdd = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingRowSecondOdd == null) {
        break missingId;
      }

      id = R.id.match_betting_row_third_odd;
      BettingWidgetV2 matchBettingRowThirdOdd = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingRowThirdOdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, independent of whether the three widgets
      // were found.
      return new MatchBettingOddViewBinding((LinearLayout) rootView, matchBettingRowFirstOdd,
          matchBettingRowSecondOdd, matchBettingRowThirdOdd);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
