/*
 * Gives typed access to the views of the cardview_notifications_row layout: two text views, an
 * arrow image and an inner container. Instances come from inflate, which builds the layout and may
 * add it to a parent, or from bind on an existing root, and both paths end in bind. bind throws if
 * any required view is missing, so every field of a returned instance is non-null.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewNotificationsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView cardviewSettingsAction;

  @NonNull
  public final GoalTextView cardviewSettingsActionCount;

  @NonNull
  public final ImageView cardviewSettingsArrow;

  @NonNull
  public final ConstraintLayout cardviewSettingsContainer;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private CardviewNotificationsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView cardviewSettingsAction, @NonNull GoalTextView cardviewSettingsActionCount,
      @NonNull ImageView cardviewSettingsArrow, @NonNull ConstraintLayout cardviewSettingsContainer) {
    this.rootView = rootView;
    this.cardviewSettingsAction = cardviewSettingsAction;
    this.cardviewSettingsActionCount = cardviewSettingsActionCount;
    this.cardviewSettingsArrow = cardviewSettingsArrow;
    this.cardviewSettingsContainer = cardviewSettingsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewNotificationsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewNotificationsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout parameters from
    // it, while addView below does the attaching; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewNotificationsRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found; if
    // only the count view is missing, id is R.id.cardview_settings_action_count when control
    // reaches the throw.
    missingId: {
      id = R.id.cardview_settings_action;
      GoalTextView cardviewSettingsAction = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSettingsAction == null) {
        break missingId;
      }

      id = R.id.cardview_settings_action_count;
      GoalTextView cardviewSettingsActionCount = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSettingsActionCount == null) {
        break missingId;
      }

      id = R.id.cardview_settings_arrow;
      ImageView cardviewSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSettingsArrow == null) {
        break missingId;
      }

      id = R.id.cardview_settings_container;
      ConstraintLayout cardviewSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSettingsContainer == null) {
        break missingId;
      }

      return new CardviewNotificationsRowBinding((ConstraintLayout) rootView,
          cardviewSettingsAction, cardviewSettingsActionCount, cardviewSettingsArrow,
          cardviewSettingsContainer);
    }
    // Resolves the numeric id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
