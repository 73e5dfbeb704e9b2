/*
 * Exposes the two GoalTextView children of the settings_text_item layout, and its RelativeLayout
 * root, as fields so callers do not look them up by ID. Both inflate overloads end in bind, and
 * bind can also wrap a view that is already inflated; it resolves each child once and fails at
 * once if one is absent.
 */
package com.evtedor.livescores.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.settings.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SettingsTextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView cardviewSettingsAction;

  @NonNull
  public final GoalTextView cardviewSettingsArrow;

  private SettingsTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView cardviewSettingsAction, @NonNull GoalTextView cardviewSettingsArrow) {
    this.rootView = rootView;
    this.cardviewSettingsAction = cardviewSettingsAction;
    this.cardviewSettingsArrow = cardviewSettingsArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params for, and the new view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // it while the add happens in the next step; parent must be non-null whenever attachToParent
    // is true, as it is dereferenced there.
    View root = inflater.inflate(R.layout.settings_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // sought, so the code after the block can name it. The lookups run in order, so if both views
    // are absent the action view's ID is the one reported.
    missingId: {
      id = R.id.cardview_settings_action;
      GoalTextView cardviewSettingsAction = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSettingsAction == null) {
        break missingId;
      }

      id = R.id.cardview_settings_arrow;
      GoalTextView cardviewSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSettingsArrow == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new SettingsTextItemBinding((RelativeLayout) rootView, cardviewSettingsAction,
          cardviewSettingsArrow);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
