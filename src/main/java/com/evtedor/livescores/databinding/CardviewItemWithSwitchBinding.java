/*
 * Binds the cardview_item_with_switch layout: a RelativeLayout root with a required name text view
 * and a required included view that is itself wrapped in a CompoundButtonBinding. bind finds the
 * name, then the included view's root, and passes that root to CompoundButtonBinding.bind. The
 * nested binding is therefore built from the same view tree rather than inflated again.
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

public final class CardviewItemWithSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView cardviewSettingsNotificationsName;

  /**
   * Holds a nested binding rather than a view, built from the child that carries the
   * compound_button id.
   */
  @NonNull
  public final CompoundButtonBinding compoundButton;

  private CardviewItemWithSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView cardviewSettingsNotificationsName,
      @NonNull CompoundButtonBinding compoundButton) {
    this.rootView = rootView;
    this.cardviewSettingsNotificationsName = cardviewSettingsNotificationsName;
    this.compoundButton = compoundButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_item_with_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemWithSwitchBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardview_settings_notifications_name;
      GoalTextView cardviewSettingsNotificationsName = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSettingsNotificationsName == null) {
        break missingId;
      }

      id = R.id.compound_button;
      // Looked up as a plain View because only its presence is checked here; typing of its
      // contents is left to the nested bind.
      View compoundButton = ViewBindings.findChildViewById(rootView, id);
      if (compoundButton == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from here rather than going through
      // this method's missing-id message.
      CompoundButtonBinding binding_compoundButton = CompoundButtonBinding.bind(compoundButton);

      return new CardviewItemWithSwitchBinding((RelativeLayout) rootView,
          cardviewSettingsNotificationsName, binding_compoundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
