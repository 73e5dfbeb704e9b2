/*
 * Binds more_button_row, a RelativeLayout root holding two GoalTextViews. The inflate overloads
 * inflate that layout, add it to the parent only on request, and pass it to bind. bind looks up
 * both text views and exposes the root both through getRoot and as stripeMoreButton. If either
 * text view is missing it throws with the missing id's name.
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

public final class MoreButtonRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView moreButtonRowArrow;

  @NonNull
  public final GoalTextView moreButtonRowMore;

  /**
   * This field holds the same object as rootView, filled by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout stripeMoreButton;

  private MoreButtonRowBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView moreButtonRowArrow, @NonNull GoalTextView moreButtonRowMore,
      @NonNull RelativeLayout stripeMoreButton) {
    this.rootView = rootView;
    this.moreButtonRowArrow = moreButtonRowArrow;
    this.moreButtonRowMore = moreButtonRowMore;
    this.stripeMoreButton = stripeMoreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters here, but attaching happens only through the addView
    // below. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.more_button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreButtonRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // These ids come from com.evtedor.livescores.ads.R while the layout comes from the app's R;
      // the layout must declare views carrying these ids or binding throws.
      id = com.evtedor.livescores.ads.R.id.more_button_row_arrow;
      // Because findChildViewById is generic, a view carrying this id that is not a GoalTextView
      // throws ClassCastException at this assignment.
      GoalTextView moreButtonRowArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonRowArrow == null) {
        break missingId;
      }

      // This lookup runs only if the arrow was found. When both views are missing, the exception
      // names only the arrow id.
      id = com.evtedor.livescores.ads.R.id.more_button_row_more;
      GoalTextView moreButtonRowMore = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonRowMore == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed. A missing child is therefore reported before a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout stripeMoreButton = (RelativeLayout) rootView;

      // Both text views share the GoalTextView type, so swapping these two arguments would compile
      // but attach each field to the wrong view.
      return new MoreButtonRowBinding((RelativeLayout) rootView, moreButtonRowArrow,
          moreButtonRowMore, stripeMoreButton);
    }
    // getResourceName resolves the id through the root's Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
