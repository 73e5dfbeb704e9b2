/*
 * Binds the statistic filter popup layout, whose root is a CardView containing one RecyclerView.
 * bind looks the list up by id and throws with its resource name if it is absent. Both inflate
 * overloads funnel into bind.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class CompetitionStatisticFilterPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewFilter;

  private CompetitionStatisticFilterPopupWindowLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerViewFilter) {
    this.rootView = rootView;
    this.recyclerViewFilter = recyclerViewFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionStatisticFilterPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatisticFilterPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching, so bind receives the CardView itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.competition_statistic_filter_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionStatisticFilterPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block with a single lookup; a null result breaks out to the throw below.
    missingId: {
      id = R.id.recycler_view_filter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type throws ClassCastException
      // here.
      return new CompetitionStatisticFilterPopupWindowLayoutBinding((CardView) rootView, recyclerViewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
