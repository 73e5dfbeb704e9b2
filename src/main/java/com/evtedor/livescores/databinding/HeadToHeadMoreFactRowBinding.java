/*
 * Binds the final fact row of the head-to-head list, exposing a text view, an image view, a
 * ConstraintLayout whose id names a show-more button, and a plain view whose id names a last-item
 * shadow, all found under a ConstraintLayout root. The inflate overloads create the layout and
 * then delegate to bind. bind checks the four ids in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming the first id it could not find.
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

public final class HeadToHeadMoreFactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvHeadToHeadMoreFact;

  @NonNull
  public final ImageView ivHeadToHeadMoreFact;

  /**
   * findChildViewById returns whatever type the assignment in bind expects, so the view under this
   * id must be a ConstraintLayout or a subclass. Any other type throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout layoutButtonShowMore;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewLastItemShadow;

  private HeadToHeadMoreFactRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvHeadToHeadMoreFact, @NonNull ImageView ivHeadToHeadMoreFact,
      @NonNull ConstraintLayout layoutButtonShowMore, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.gtvHeadToHeadMoreFact = gtvHeadToHeadMoreFact;
    this.ivHeadToHeadMoreFact = ivHeadToHeadMoreFact;
    this.layoutButtonShowMore = layoutButtonShowMore;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadToHeadMoreFactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadToHeadMoreFactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation, and adding to the parent happens afterwards. A null
    // parent together with a true attachToParent throws at addView.
    View root = inflater.inflate(R.layout.head_to_head_more_fact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadToHeadMoreFactRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gtv_head_to_head_more_fact;
      GoalTextView gtvHeadToHeadMoreFact = ViewBindings.findChildViewById(rootView, id);
      if (gtvHeadToHeadMoreFact == null) {
        break missingId;
      }

      id = R.id.iv_head_to_head_more_fact;
      ImageView ivHeadToHeadMoreFact = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadToHeadMoreFact == null) {
        break missingId;
      }

      // Third of four checks. For example, if the text and image views exist but this id does not,
      // id holds layout_button_show_more when the block is left, and the shadow lookup is skipped.
      id = R.id.layout_button_show_more;
      ConstraintLayout layoutButtonShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonShowMore == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a root of another type throws ClassCastException
      // here.
      return new HeadToHeadMoreFactRowBinding((ConstraintLayout) rootView, gtvHeadToHeadMoreFact,
          ivHeadToHeadMoreFact, layoutButtonShowMore, viewLastItemShadow);
    }
    // The message is built from the last id assigned above, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
