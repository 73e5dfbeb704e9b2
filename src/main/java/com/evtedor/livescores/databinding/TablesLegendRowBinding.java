/*
 * Wraps the tables_legend_row layout, a RelativeLayout root holding a container view, a color
 * indicator image and two labels, and exposes each as a final field. The inflate overloads inflate
 * the layout and pass the result to bind. bind resolves each child by ID in order and throws on
 * the first one it cannot find. The root is exposed twice, once through getRoot and once as
 * tableLegendMainContainer.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TablesLegendRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted without a narrowing cast
   * failing.
   */
  @NonNull
  public final View tableLegendContainer;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout tableLegendMainContainer;

  @NonNull
  public final ImageView tablesLegendRowColorIndicator;

  @NonNull
  public final GoalTextView tablesLegendRowCompetition;

  @NonNull
  public final GoalTextView tablesLegendRowLegend;

  private TablesLegendRowBinding(@NonNull RelativeLayout rootView,
      @NonNull View tableLegendContainer, @NonNull RelativeLayout tableLegendMainContainer,
      @NonNull ImageView tablesLegendRowColorIndicator,
      @NonNull GoalTextView tablesLegendRowCompetition, @NonNull GoalTextView tablesLegendRowLegend) {
    this.rootView = rootView;
    this.tableLegendContainer = tableLegendContainer;
    this.tableLegendMainContainer = tableLegendMainContainer;
    this.tablesLegendRowColorIndicator = tablesLegendRowColorIndicator;
    this.tablesLegendRowCompetition = tablesLegendRowCompetition;
    this.tablesLegendRowLegend = tablesLegendRowLegend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablesLegendRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablesLegendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; adding happens below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.tables_legend_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablesLegendRowBinding bind(@NonNull View rootView) {
    int id;
    // Each check records its ID before the lookup, so the exception can name exactly which view
    // was absent.
    missingId: {
      id = R.id.table_legend_container;
      View tableLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableLegendContainer == null) {
        break missingId;
      }

      // The root layout itself is the main container.
      RelativeLayout tableLegendMainContainer = (RelativeLayout) rootView;

      // The main container needs no lookup, so only the four child IDs here can trigger the
      // missing-view exception.
      id = R.id.tables_legend_row_color_indicator;
      ImageView tablesLegendRowColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tablesLegendRowColorIndicator == null) {
        break missingId;
      }

      id = R.id.tables_legend_row_competition;
      GoalTextView tablesLegendRowCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tablesLegendRowCompetition == null) {
        break missingId;
      }

      id = R.id.tables_legend_row_legend;
      GoalTextView tablesLegendRowLegend = ViewBindings.findChildViewById(rootView, id);
      if (tablesLegendRowLegend == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded. The root is cast twice to
      // RelativeLayout, and a root of another class fails on the first cast.
      return new TablesLegendRowBinding((RelativeLayout) rootView, tableLegendContainer,
          tableLegendMainContainer, tablesLegendRowColorIndicator, tablesLegendRowCompetition,
          tablesLegendRowLegend);
    }
    // id holds the ID of the lookup that broke out, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
