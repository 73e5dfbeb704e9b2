/*
 * Binds the medium betting widget: a container, name and value text views, and a LinearLayout
 * around the name, all found inside the parent they are inflated into. inflate places the layout's
 * views directly in the given parent and binds against it, so that parent is what getRoot returns.
 * bind alone works on any view that contains all four ids.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class WidgetBettingMedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clWidgetBetting;

  @NonNull
  public final GoalTextView gtvWidgetBettingName;

  @NonNull
  public final GoalTextView gtvWidgetBettingValue;

  @NonNull
  public final LinearLayout layoutBettingName;

  private WidgetBettingMedBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clWidgetBetting, @NonNull GoalTextView gtvWidgetBettingName,
      @NonNull GoalTextView gtvWidgetBettingValue, @NonNull LinearLayout layoutBettingName) {
    this.rootView = rootView;
    this.clWidgetBetting = clWidgetBetting;
    this.gtvWidgetBettingName = gtvWidgetBettingName;
    this.gtvWidgetBettingValue = gtvWidgetBettingValue;
    this.layoutBettingName = layoutBettingName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBettingMedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null parent, and this way the
    // failure names the parent argument instead of surfacing later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflater attaches the views, so bind has to search parent to
    // reach them.
    inflater.inflate(R.layout.widget_betting_med, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBettingMedBinding bind(@NonNull View rootView) {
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

      // Looked up last, so a missing layout_betting_name is reported only after the other three
      // views were found.
      id = R.id.layout_betting_name;
      LinearLayout layoutBettingName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBettingName == null) {
        break missingId;
      }

      return new WidgetBettingMedBinding(rootView, clWidgetBetting, gtvWidgetBettingName,
          gtvWidgetBettingValue, layoutBettingName);
    }
    // The message carries the full resource name of id, which is the last id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
