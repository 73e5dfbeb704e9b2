/*
 * Wraps the root of the volleyball_squad_header layout and exposes a typed, non-null reference to
 * each of its nine named child views. Both inflate overloads end in bind, which checks every
 * required child in a fixed order and either builds the wrapper or throws an exception naming the
 * first view it could not find. The fields are final, so a wrapper keeps pointing at the views
 * found when it was bound; to use another view tree, bind that tree separately.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class VolleyballSquadHeaderBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so callers see the layout's root as a ConstraintLayout,
   * the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is non-null once a wrapper exists, because bind calls the
   * constructor only after all lookups succeed.
   */
  @NonNull
  public final GoalTextView basketSquadHeaderName;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideTopIcons;

  @NonNull
  public final ImageView imagePosition;

  @NonNull
  public final ImageView imageViewAssist;

  @NonNull
  public final ImageView imageViewPlayed;

  @NonNull
  public final ImageView imageViewPoints;

  @NonNull
  public final ImageView imageViewRebounds;

  private VolleyballSquadHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView basketSquadHeaderName, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideTopIcons,
      @NonNull ImageView imagePosition, @NonNull ImageView imageViewAssist,
      @NonNull ImageView imageViewPlayed, @NonNull ImageView imageViewPoints,
      @NonNull ImageView imageViewRebounds) {
    this.rootView = rootView;
    this.basketSquadHeaderName = basketSquadHeaderName;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideTopIcons = guideTopIcons;
    this.imagePosition = imagePosition;
    this.imageViewAssist = imageViewAssist;
    this.imageViewPlayed = imageViewPlayed;
    this.imageViewPoints = imageViewPoints;
    this.imageViewRebounds = imageViewRebounds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to
   * resolve against and the caller must add the view itself.
   */
  @NonNull
  public static VolleyballSquadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballSquadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that LayoutInflater returns the layout's own root.
    // Passing true would return the parent, and bind would then search the wrong tree. The parent,
    // when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.volleyball_squad_header, parent, false);
    // Asking to attach needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballSquadHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below. Reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.basket_squad_header_name;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none of them carries the id.
      GoalTextView basketSquadHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadHeaderName == null) {
        break missingId;
      }

      id = R.id.guideLineBottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideTopIcons;
      Guideline guideTopIcons = ViewBindings.findChildViewById(rootView, id);
      if (guideTopIcons == null) {
        break missingId;
      }

      // Example: if the layout lacks imagePosition, id still holds R.id.imagePosition when the
      // break runs. The exception then names that view, and the four lookups after it are skipped.
      id = R.id.imagePosition;
      ImageView imagePosition = ViewBindings.findChildViewById(rootView, id);
      if (imagePosition == null) {
        break missingId;
      }

      id = R.id.imageViewAssist;
      ImageView imageViewAssist = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAssist == null) {
        break missingId;
      }

      id = R.id.imageViewPlayed;
      ImageView imageViewPlayed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayed == null) {
        break missingId;
      }

      id = R.id.imageViewPoints;
      ImageView imageViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPoints == null) {
        break missingId;
      }

      id = R.id.imageViewRebounds;
      ImageView imageViewRebounds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRebounds == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the inflated root is
      // not a ConstraintLayout.
      return new VolleyballSquadHeaderBinding((ConstraintLayout) rootView, basketSquadHeaderName,
          guideLineBottom, guideLineEnd, guideTopIcons, imagePosition, imageViewAssist,
          imageViewPlayed, imageViewPoints, imageViewRebounds);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
