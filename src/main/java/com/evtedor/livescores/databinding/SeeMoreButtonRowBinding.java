/*
 * Binds the see_more_button_row layout: an ImageView and a GoalTextView inside a ConstraintLayout
 * root. bind looks up imageView2 and then see_more_button_row_more, stops at the first one missing
 * and throws with its resource name. Otherwise it casts the root and stores it twice, as rootView
 * and stripeSeeMoreButton.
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

public final class SeeMoreButtonRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final GoalTextView seeMoreButtonRowMore;

  /**
   * Same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout stripeSeeMoreButton;

  private SeeMoreButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull GoalTextView seeMoreButtonRowMore,
      @NonNull ConstraintLayout stripeSeeMoreButton) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.seeMoreButtonRowMore = seeMoreButtonRowMore;
    this.stripeSeeMoreButton = stripeSeeMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind needs; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.see_more_button_row, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreButtonRowBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      // imageView2 is tried first, so it is the one named when both children are missing.
      id = R.id.imageView2;
      // A view with this id that is not an ImageView fails the generic cast with
      // ClassCastException rather than yielding null.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.see_more_button_row_more;
      GoalTextView seeMoreButtonRowMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButtonRowMore == null) {
        break missingId;
      }

      // Cast happens only after both children were found; a root of another type throws
      // ClassCastException.
      ConstraintLayout stripeSeeMoreButton = (ConstraintLayout) rootView;

      return new SeeMoreButtonRowBinding((ConstraintLayout) rootView, imageView2, seeMoreButtonRowMore,
          stripeSeeMoreButton);
    }
    // Resolves the failed id to its resource name so the message reads as an entry name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
