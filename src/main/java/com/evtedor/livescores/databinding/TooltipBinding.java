/*
 * Binds the tooltip layout, rooted at a RelativeLayout, to typed fields for two arrow images, a
 * close view, a text view and the container around the text. The inflate overloads produce the
 * root, optionally add it to a parent, and defer to bind(). bind() fetches each view by id in a
 * fixed order and throws with the resource name of the first one it cannot find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tooltipArrow;

  @NonNull
  public final ImageView tooltipArrowBottom;

  @NonNull
  public final GoalTextView tooltipClose;

  @NonNull
  public final GoalTextView tooltipText;

  @NonNull
  public final RelativeLayout tooltipTextContainer;

  private TooltipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tooltipArrow,
      @NonNull ImageView tooltipArrowBottom, @NonNull GoalTextView tooltipClose,
      @NonNull GoalTextView tooltipText, @NonNull RelativeLayout tooltipTextContainer) {
    this.rootView = rootView;
    this.tooltipArrow = tooltipArrow;
    this.tooltipArrowBottom = tooltipArrowBottom;
    this.tooltipClose = tooltipClose;
    this.tooltipText = tooltipText;
    this.tooltipTextContainer = tooltipTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The returned root gets no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    // The inflater was told not to attach, so this is the only attach step and it runs once.
    // parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still naming that view. For example, if
    // only tooltip_close is missing, both arrows are found first and the message names
    // tooltip_close.
    missingId: {
      id = R.id.tooltip_arrow;
      ImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow_bottom;
      ImageView tooltipArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowBottom == null) {
        break missingId;
      }

      id = R.id.tooltip_close;
      GoalTextView tooltipClose = ViewBindings.findChildViewById(rootView, id);
      if (tooltipClose == null) {
        break missingId;
      }

      // Looked up with an id from a separate generated R class, unlike the other four ids in this
      // method.
      id = com.evtedor.livescores.ads.R.id.tooltip_text;
      GoalTextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tooltip_text_container;
      RelativeLayout tooltipTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextContainer == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed. A root of the wrong type therefore
      // surfaces as a ClassCastException rather than a missing-view message.
      return new TooltipBinding((RelativeLayout) rootView, tooltipArrow, tooltipArrowBottom,
          tooltipClose, tooltipText, tooltipTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
