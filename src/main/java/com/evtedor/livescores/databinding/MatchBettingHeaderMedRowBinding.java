/*
 * View-binding holder for the betting header row: a LinearLayout root with a GoalTextView for the
 * header name and an ImageView arrow. inflate creates the layout and passes it to bind. bind
 * resolves both children and returns the holder, or throws a NullPointerException naming the
 * missing one.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class MatchBettingHeaderMedRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView gtvMatchBettingHeaderName;

  @NonNull
  public final ImageView ivMatchBettingHeaderArrow;

  private MatchBettingHeaderMedRowBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView gtvMatchBettingHeaderName, @NonNull ImageView ivMatchBettingHeaderArrow) {
    this.rootView = rootView;
    this.gtvMatchBettingHeaderName = gtvMatchBettingHeaderName;
    this.ivMatchBettingHeaderArrow = ivMatchBettingHeaderArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingHeaderMedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingHeaderMedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view to the parent afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.match_betting_header_med_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingHeaderMedRowBinding bind(@NonNull View rootView) {
    int id;
    // The name is looked up before the arrow, so if both are absent the error names the header
    // name view.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MatchBettingHeaderMedRowBinding((LinearLayout) rootView, gtvMatchBettingHeaderName, ivMatchBettingHeaderArrow);
    }
    // id still holds the failed lookup's id, which is turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
