/*
 * Binds a betting widget whose views are inflated directly into a caller-supplied parent, and
 * exposes its container and its name and value text views as fields. inflate adds the layout's
 * views to the parent and then binds against the parent, so the parent becomes the binding's root.
 * bind can also be called on any view that already contains the three required ids.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class WidgetBettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clWidgetBetting;

  @NonNull
  public final GoalTextView gtvWidgetBettingName;

  @NonNull
  public final GoalTextView gtvWidgetBettingValue;

  private WidgetBettingBinding(@NonNull View rootView, @NonNull ConstraintLayout clWidgetBetting,
      @NonNull GoalTextView gtvWidgetBettingName, @NonNull GoalTextView gtvWidgetBettingValue) {
    this.rootView = rootView;
    this.clWidgetBetting = clWidgetBetting;
    this.gtvWidgetBettingName = gtvWidgetBettingName;
    this.gtvWidgetBettingValue = gtvWidgetBettingValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here,
    // before anything is inflated, with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and its return value is unused, so
    // bind searches parent itself.
    inflater.inflate(R.layout.widget_betting, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_widget_betting;
      ConstraintLayout clWidgetBetting = ViewBindings.findChildViewById(rootView, id);
      if (clWidgetBetting == null) {
        break missingId;
      }

      id = R.id.gtv_widget_betting_name;
      GoalTextView gtvWidgetBettingName = ViewBindings.findChildViewById(rootView, id);
      if (gtvWidgetBettingName == null) {
        break missingId;
      }

      id = R.id.gtv_widget_betting_value;
      GoalTextView gtvWidgetBettingValue = ViewBindings.findChildViewById(rootView, id);
      if (gtvWidgetBettingValue == null) {
        break missingId;
      }

      return new WidgetBettingBinding(rootView, clWidgetBetting, gtvWidgetBettingName,
          gtvWidgetBettingValue);
    }
    // id holds the lookup that failed; for example, it is R.id.gtv_widget_betting_name when the
    // container is found but the name view is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
