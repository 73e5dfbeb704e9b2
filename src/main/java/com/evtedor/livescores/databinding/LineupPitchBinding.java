/*
 * Binds the lineup_pitch layout, which has a CardView root. inflate builds the view tree and
 * passes its root to bind. bind looks up seven children by id in a fixed order, casts the root for
 * lineupPitchContainerCard, and builds the binding from nine references. A missing child stops
 * bind at the first null and throws with that child's resource name, so a finished binding never
 * holds a null field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.di.widget.DynamicHeightViewPager;
import com.rd.PageIndicatorView;

import perform.goal.android.ui.main.GoalTextView;

public final class LineupPitchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GoalTextView averagePositionsButton;

  @NonNull
  public final GoalTextView lineupButton;

  /**
   * Found by the lineup_pitch_container id, so this is a child LinearLayout, unlike
   * lineupPitchContainerCard.
   */
  @NonNull
  public final LinearLayout lineupPitchContainer;

  /**
   * The same object as rootView and getRoot, not a separate card.
   */
  @NonNull
  public final CardView lineupPitchContainerCard;

  @NonNull
  public final ConstraintLayout pitchViewBottomBar;

  @NonNull
  public final PageIndicatorView pitchViewDotsIndicator;

  @NonNull
  public final DynamicHeightViewPager pitchViewPager;

  @NonNull
  public final FrameLayout searchIconContainer;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private LineupPitchBinding(@NonNull CardView rootView,
      @NonNull GoalTextView averagePositionsButton, @NonNull GoalTextView lineupButton,
      @NonNull LinearLayout lineupPitchContainer, @NonNull CardView lineupPitchContainerCard,
      @NonNull ConstraintLayout pitchViewBottomBar,
      @NonNull PageIndicatorView pitchViewDotsIndicator,
      @NonNull DynamicHeightViewPager pitchViewPager, @NonNull FrameLayout searchIconContainer) {
    this.rootView = rootView;
    this.averagePositionsButton = averagePositionsButton;
    this.lineupButton = lineupButton;
    this.lineupPitchContainer = lineupPitchContainer;
    this.lineupPitchContainerCard = lineupPitchContainerCard;
    this.pitchViewBottomBar = pitchViewBottomBar;
    this.pitchViewDotsIndicator = pitchViewDotsIndicator;
    this.pitchViewPager = pitchViewPager;
    this.searchIconContainer = searchIconContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupPitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned card is detached, and the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens through addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.lineup_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupPitchBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this order. If averagePositionsButton and pitchViewPager are both absent,
      // only averagePositionsButton's id is reported.
      id = R.id.averagePositionsButton;
      GoalTextView averagePositionsButton = ViewBindings.findChildViewById(rootView, id);
      if (averagePositionsButton == null) {
        break missingId;
      }

      id = R.id.lineupButton;
      GoalTextView lineupButton = ViewBindings.findChildViewById(rootView, id);
      if (lineupButton == null) {
        break missingId;
      }

      id = R.id.lineup_pitch_container;
      LinearLayout lineupPitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineupPitchContainer == null) {
        break missingId;
      }

      // The cast sits after three lookups. A ViewGroup root of another type that contains those
      // children gets past them and then fails here with ClassCastException.
      CardView lineupPitchContainerCard = (CardView) rootView;

      id = R.id.pitchViewBottomBar;
      ConstraintLayout pitchViewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (pitchViewBottomBar == null) {
        break missingId;
      }

      id = R.id.pitchViewDotsIndicator;
      PageIndicatorView pitchViewDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pitchViewDotsIndicator == null) {
        break missingId;
      }

      id = R.id.pitchViewPager;
      DynamicHeightViewPager pitchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pitchViewPager == null) {
        break missingId;
      }

      id = R.id.search_icon_container;
      FrameLayout searchIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchIconContainer == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as lineupPitchContainerCard.
      return new LineupPitchBinding((CardView) rootView, averagePositionsButton, lineupButton,
          lineupPitchContainer, lineupPitchContainerCard, pitchViewBottomBar, pitchViewDotsIndicator,
          pitchViewPager, searchIconContainer);
    }
    // Converts the int id of the first missing child into its resource name, so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
