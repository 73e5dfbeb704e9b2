/*
 * Binds the last_update_rank_date_row_header layout, a RelativeLayout root holding one date text
 * view. bind looks up that text by id and reuses the root itself as the row background field, so
 * only one lookup can fail.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LastUpdateRankDateRowHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView dateUpdateText;

  @NonNull
  public final RelativeLayout tableRowBackground;

  private LastUpdateRankDateRowHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView dateUpdateText, @NonNull RelativeLayout tableRowBackground) {
    this.rootView = rootView;
    this.dateUpdateText = dateUpdateText;
    this.tableRowBackground = tableRowBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastUpdateRankDateRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastUpdateRankDateRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout params. With attachToParent true
    // the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.last_update_rank_date_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastUpdateRankDateRowHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The date text is the only child looked up; if it is absent the block exits and the error
      // names date_update_text.
      id = R.id.date_update_text;
      GoalTextView dateUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (dateUpdateText == null) {
        break missingId;
      }

      // tableRowBackground is the root cast again, so it and getRoot return the same
      // RelativeLayout; a root of another type throws ClassCastException.
      RelativeLayout tableRowBackground = (RelativeLayout) rootView;

      return new LastUpdateRankDateRowHeaderBinding((RelativeLayout) rootView, dateUpdateText, tableRowBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
