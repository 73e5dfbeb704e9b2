/*
 * Wraps the inflated row_sports_filter_item layout and keeps its LinearLayout root plus two
 * required children, the layout_background LinearLayout and the sport_title GoalTextView. The
 * inflate overloads build the tree and pass its root to bind, which resolves both children in a
 * fixed order and fails on the first one absent.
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
import perform.goal.android.ui.main.GoalTextView;

public final class RowSportsFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final GoalTextView sportTitle;

  /**
   * Private so a binding exists only after bind has found both children.
   */
  private RowSportsFilterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBackground, @NonNull GoalTextView sportTitle) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.sportTitle = sportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSportsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSportsFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only drives layout params here; attachment is done separately so bind always receives
    // the row's own root.
    View root = inflater.inflate(R.layout.row_sports_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSportsFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss: if layout_background is found but
    // sport_title is not, id still holds sport_title's ID when the block is left, so the message
    // names that view.
    missingId: {
      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.sport_title;
      GoalTextView sportTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTitle == null) {
        break missingId;
      }

      return new RowSportsFilterItemBinding((LinearLayout) rootView, layoutBackground, sportTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
