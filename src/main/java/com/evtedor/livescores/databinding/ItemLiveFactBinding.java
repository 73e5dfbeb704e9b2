/*
 * Binds the item_live_fact layout, whose root element is itself a GoalTextView, so the binding has
 * no child lookups. bind casts the root once and stores that same object as both rootView and
 * tvFact.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ItemLiveFactBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  @NonNull
  public final GoalTextView tvFact;

  private ItemLiveFactBinding(@NonNull GoalTextView rootView, @NonNull GoalTextView tvFact) {
    this.rootView = rootView;
    this.tvFact = tvFact;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_fact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFactBinding bind(@NonNull View rootView) {
    // No findChildViewById call exists here to fail, so a null root is rejected explicitly with an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a GoalTextView.
    GoalTextView tvFact = (GoalTextView) rootView;

    return new ItemLiveFactBinding((GoalTextView) rootView, tvFact);
  }
}
