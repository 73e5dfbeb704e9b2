/*
 * Binds the settings layout's back and name text views and its RecyclerView to fields. Both
 * inflate overloads and a direct call on an existing root end in the same bind lookup, which
 * aborts with an exception naming the first id it cannot find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView fragmentSettingsBack;

  @NonNull
  public final GoalTextView fragmentSettingsName;

  @NonNull
  public final RecyclerView fragmentSettingsRecyclerview;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView fragmentSettingsBack, @NonNull GoalTextView fragmentSettingsName,
      @NonNull RecyclerView fragmentSettingsRecyclerview) {
    this.rootView = rootView;
    this.fragmentSettingsBack = fragmentSettingsBack;
    this.fragmentSettingsName = fragmentSettingsName;
    this.fragmentSettingsRecyclerview = fragmentSettingsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called unattached so it returns the layout root. When attaching is asked
    // for, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // A break leaves the block with id still set. Lookups run in the order back, name,
    // recyclerview, so only the first missing one in that order is reported.
    missingId: {
      id = R.id.fragment_settings_back;
      GoalTextView fragmentSettingsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsBack == null) {
        break missingId;
      }

      id = R.id.fragment_settings_name;
      GoalTextView fragmentSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsName == null) {
        break missingId;
      }

      id = R.id.fragment_settings_recyclerview;
      RecyclerView fragmentSettingsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root class fails here
      // with ClassCastException rather than the missing-view exception below.
      return new FragmentSettingsBinding((RelativeLayout) rootView, fragmentSettingsBack,
          fragmentSettingsName, fragmentSettingsRecyclerview);
    }
    // Builds the message from the full resource name, such as package:id/fragment_settings_name
    // when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
