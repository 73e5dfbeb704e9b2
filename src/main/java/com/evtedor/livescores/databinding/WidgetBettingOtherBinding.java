/*
 * Binds a betting widget variant with a container and name and value text views, inflated straight
 * into a given parent. inflate attaches the layout's views to that parent and binds against it, so
 * the parent is the root that getRoot returns. bind checks the three ids in order and throws on
 * the first one it cannot find.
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

public final class WidgetBettingOtherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clWidgetBetting;

  @NonNull
  public final GoalTextView gtvWidgetBettingName;

  @NonNull
  public final GoalTextView gtvWidgetBettingValue;

  private WidgetBettingOtherBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clWidgetBetting, @NonNull GoalTextView gtvWidgetBettingName,
      @NonNull GoalTextView gtvWidgetBettingValue) {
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
  public static WidgetBettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is refused here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the return value is unused because bind works from
    // parent.
    inflater.inflate(R.layout.widget_betting_other, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBettingOtherBinding bind(@NonNull View rootView) {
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

      return new WidgetBettingOtherBinding(rootView, clWidgetBetting, gtvWidgetBettingName,
          gtvWidgetBettingValue);
    }
    // Example: with the container and name view present but no value view, id equals
    // R.id.gtv_widget_betting_value when the block exits, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
