/*
 * Wraps the match_betting_subtitle_v2 layout so callers get its ConstraintLayout root plus a
 * header text view and an arrow image as typed fields. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by id, and either returns a fully populated
 * instance or throws naming the first id it could not find.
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

public final class MatchBettingSubtitleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvMatchBettingHeaderName;

  @NonNull
  public final ImageView ivMatchBettingHeaderArrow;

  private MatchBettingSubtitleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMatchBettingHeaderName,
      @NonNull ImageView ivMatchBettingHeaderArrow) {
    this.rootView = rootView;
    this.gtvMatchBettingHeaderName = gtvMatchBettingHeaderName;
    this.ivMatchBettingHeaderArrow = ivMatchBettingHeaderArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingSubtitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingSubtitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params for the root,
    // then attaches separately below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.match_betting_subtitle_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingSubtitleV2Binding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the throw, with id still holding
    // the id that failed; for example, if the name view exists but the arrow does not, the message
    // names iv_match_betting_header_arrow.
    missingId: {
      id = R.id.gtv_match_betting_header_name;
      GoalTextView gtvMatchBettingHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchBettingHeaderName == null) {
        break missingId;
      }

      id = R.id.iv_match_betting_header_arrow;
      ImageView ivMatchBettingHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBettingHeaderArrow == null) {
        break missingId;
      }

      return new MatchBettingSubtitleV2Binding((ConstraintLayout) rootView, gtvMatchBettingHeaderName,
          ivMatchBettingHeaderArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
