/*
 * Binds the view_calendar_text layout, which is inflated straight into a parent the caller
 * supplies, so the binding's root is that parent. inflate requires the parent, adds the layout to
 * it and binds against the parent. bind then finds the day text and the icon by ID.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ViewCalendarTextBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, which after inflate is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GoalTextView gtvViewCalendarTextDay;

  @NonNull
  public final ImageView gtvViewCalendarTextIcon;

  private ViewCalendarTextBinding(@NonNull View rootView,
      @NonNull GoalTextView gtvViewCalendarTextDay, @NonNull ImageView gtvViewCalendarTextIcon) {
    this.rootView = rootView;
    this.gtvViewCalendarTextDay = gtvViewCalendarTextDay;
    this.gtvViewCalendarTextIcon = gtvViewCalendarTextIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs at runtime because the annotation alone does not stop a caller from passing
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, so the day and icon views become its descendants.
    inflater.inflate(R.layout.view_calendar_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalendarTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gtv_view_calendar_text_day;
      GoalTextView gtvViewCalendarTextDay = ViewBindings.findChildViewById(rootView, id);
      if (gtvViewCalendarTextDay == null) {
        break missingId;
      }

      id = R.id.gtv_view_calendar_text_icon;
      ImageView gtvViewCalendarTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (gtvViewCalendarTextIcon == null) {
        break missingId;
      }

      return new ViewCalendarTextBinding(rootView, gtvViewCalendarTextDay, gtvViewCalendarTextIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
