/*
 * View binding for settings_item_header, a FrameLayout root holding a GoalTextView title and a
 * divider view. inflate() inflates the layout without attaching it, adds it to parent on request,
 * then calls bind(). bind() resolves both children by ID and throws if either is absent.
 */
package com.evtedor.livescores.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.settings.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SettingsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GoalTextView cardviewTitle;

  @NonNull
  public final View cardviewTitleCenterDivider;

  private SettingsItemHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull GoalTextView cardviewTitle, @NonNull View cardviewTitleCenterDivider) {
    this.rootView = rootView;
    this.cardviewTitle = cardviewTitle;
    this.cardviewTitleCenterDivider = cardviewTitleCenterDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.cardview_title;
      GoalTextView cardviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTitle == null) {
        break missingId;
      }

      // Checked after the title, so when both are absent only cardview_title is named in the
      // error.
      id = R.id.cardview_title_center_divider;
      View cardviewTitleCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTitleCenterDivider == null) {
        break missingId;
      }

      return new SettingsItemHeaderBinding((FrameLayout) rootView, cardviewTitle,
          cardviewTitleCenterDivider);
    }
    // getResourceName turns the numeric ID into a readable name for the message, of the form
    // package:id/cardview_title_center_divider when the divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
