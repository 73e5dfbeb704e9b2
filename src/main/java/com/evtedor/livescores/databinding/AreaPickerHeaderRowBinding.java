/*
 * Binds the three text views of the area picker header row layout to typed fields, so callers can
 * fill them without repeated lookups. Both inflate overloads build the view tree from the layout
 * and pass its root to bind. bind resolves every required child by ID and returns a populated
 * binding only when all three are present; otherwise it throws an exception that names the first
 * missing view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class AreaPickerHeaderRowBinding implements ViewBinding {
  /**
   * Root of the row, taken by casting the View given to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView areaPickerHeaderLive;

  @NonNull
  public final GoalTextView areaPickerHeaderMatches;

  @NonNull
  public final GoalTextView areaPickerHeaderText;

  private AreaPickerHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView areaPickerHeaderLive, @NonNull GoalTextView areaPickerHeaderMatches,
      @NonNull GoalTextView areaPickerHeaderText) {
    this.rootView = rootView;
    this.areaPickerHeaderLive = areaPickerHeaderLive;
    this.areaPickerHeaderMatches = areaPickerHeaderMatches;
    this.areaPickerHeaderText = areaPickerHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaPickerHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaPickerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false but a non-null parent, the parent can still supply layout params,
    // and the call returns the row itself rather than the parent; attachment is done separately
    // below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.area_picker_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaPickerHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // overwritten before each search, it holds the ID that failed; for example, if the live view
    // exists but the matches view does not, id is area_picker_header_matches at the throw.
    missingId: {
      id = R.id.area_picker_header_live;
      GoalTextView areaPickerHeaderLive = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerHeaderLive == null) {
        break missingId;
      }

      id = R.id.area_picker_header_matches;
      GoalTextView areaPickerHeaderMatches = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerHeaderMatches == null) {
        break missingId;
      }

      id = R.id.area_picker_header_text;
      GoalTextView areaPickerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerHeaderText == null) {
        break missingId;
      }

      return new AreaPickerHeaderRowBinding((ConstraintLayout) rootView, areaPickerHeaderLive,
          areaPickerHeaderMatches, areaPickerHeaderText);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
