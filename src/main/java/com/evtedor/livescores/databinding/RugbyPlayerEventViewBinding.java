/*
 * Gives typed references to the rugby player event layout, a constraint-layout root holding two
 * text views and an image view. Callers either inflate the layout, optionally adding it to a
 * parent, or bind a view that is already inflated. Both paths end in bind, which looks up each
 * child by id and throws on the first one not found.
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

public final class RugbyPlayerEventViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvPlayerEventCountView;

  @NonNull
  public final GoalTextView gtvPlayerEventMinuteView;

  @NonNull
  public final ImageView ivPlayerEventView;

  private RugbyPlayerEventViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvPlayerEventCountView, @NonNull GoalTextView gtvPlayerEventMinuteView,
      @NonNull ImageView ivPlayerEventView) {
    this.rootView = rootView;
    this.gtvPlayerEventCountView = gtvPlayerEventCountView;
    this.gtvPlayerEventMinuteView = gtvPlayerEventMinuteView;
    this.ivPlayerEventView = ivPlayerEventView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RugbyPlayerEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied through a parent, and
    // the caller must add the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyPlayerEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params; the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rugby_player_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyPlayerEventViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the view just searched; if the
    // minute view is absent, the count view already found is dropped and the message names
    // gtv_player_event_minute_view.
    missingId: {
      id = R.id.gtv_player_event_count_view;
      GoalTextView gtvPlayerEventCountView = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerEventCountView == null) {
        break missingId;
      }

      id = R.id.gtv_player_event_minute_view;
      GoalTextView gtvPlayerEventMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerEventMinuteView == null) {
        break missingId;
      }

      id = R.id.iv_player_event_view;
      ImageView ivPlayerEventView = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerEventView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a view of any other type fails here with
      // ClassCastException.
      return new RugbyPlayerEventViewBinding((ConstraintLayout) rootView, gtvPlayerEventCountView,
          gtvPlayerEventMinuteView, ivPlayerEventView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
