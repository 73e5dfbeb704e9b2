/*
 * Wraps the cardview_match_information_2_item layout, a ConstraintLayout row with three text
 * items, a flag image for each, two further images and a view_last_item_shadow view. Callers reach
 * bind either through inflate or by passing an existing view. bind resolves nine children in a
 * fixed order and throws NullPointerException naming the first missing id. The container field is
 * not a separate child but the root view itself, so matchDetailInfo2ItemContainer and getRoot
 * return the same object.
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

public final class CardviewMatchInformation2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMatchDetailInfo2Item1;

  @NonNull
  public final ImageView ivMatchDetailInfo2Item2;

  @NonNull
  public final GoalTextView matchDetailInfo2Item1;

  @NonNull
  public final ImageView matchDetailInfo2Item1Flag;

  @NonNull
  public final GoalTextView matchDetailInfo2Item2;

  @NonNull
  public final ImageView matchDetailInfo2Item2Flag;

  @NonNull
  public final GoalTextView matchDetailInfo2Item3;

  @NonNull
  public final ImageView matchDetailInfo2Item3Flag;

  /**
   * Same object as rootView, so padding or background set here changes the root.
   */
  @NonNull
  public final ConstraintLayout matchDetailInfo2ItemContainer;

  /**
   * Looked up by the view_last_item_shadow id, which the other match-information item bindings in
   * this package also bind.
   */
  @NonNull
  public final View viewLastItemShadow;

  /**
   * Argument order must match the call in bind; several parameters share a type, so a swap would
   * compile and bind the wrong views.
   */
  private CardviewMatchInformation2ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMatchDetailInfo2Item1, @NonNull ImageView ivMatchDetailInfo2Item2,
      @NonNull GoalTextView matchDetailInfo2Item1, @NonNull ImageView matchDetailInfo2Item1Flag,
      @NonNull GoalTextView matchDetailInfo2Item2, @NonNull ImageView matchDetailInfo2Item2Flag,
      @NonNull GoalTextView matchDetailInfo2Item3, @NonNull ImageView matchDetailInfo2Item3Flag,
      @NonNull ConstraintLayout matchDetailInfo2ItemContainer, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.ivMatchDetailInfo2Item1 = ivMatchDetailInfo2Item1;
    this.ivMatchDetailInfo2Item2 = ivMatchDetailInfo2Item2;
    this.matchDetailInfo2Item1 = matchDetailInfo2Item1;
    this.matchDetailInfo2Item1Flag = matchDetailInfo2Item1Flag;
    this.matchDetailInfo2Item2 = matchDetailInfo2Item2;
    this.matchDetailInfo2Item2Flag = matchDetailInfo2Item2Flag;
    this.matchDetailInfo2Item3 = matchDetailInfo2Item3;
    this.matchDetailInfo2Item3Flag = matchDetailInfo2Item3Flag;
    this.matchDetailInfo2ItemContainer = matchDetailInfo2ItemContainer;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchInformation2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchInformation2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params during inflation; the view is attached in the
    // following step when requested.
    View root = inflater.inflate(R.layout.cardview_match_information_2_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchInformation2ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The locals drop the word Item from the field names, e.g. ivMatchDetailInfo21 feeds
      // ivMatchDetailInfo2Item1; they are matched to fields by position in the constructor call.
      id = R.id.iv_match_detail_info_2_item_1;
      ImageView ivMatchDetailInfo21 = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchDetailInfo21 == null) {
        break missingId;
      }

      id = R.id.iv_match_detail_info_2_item_2;
      ImageView ivMatchDetailInfo22 = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchDetailInfo22 == null) {
        break missingId;
      }

      id = R.id.match_detail_info_2_item_1;
      GoalTextView matchDetailInfo21 = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfo21 == null) {
        break missingId;
      }

      id = R.id.match_detail_info_2_item_1_flag;
      ImageView matchDetailInfo21Flag = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfo21Flag == null) {
        break missingId;
      }

      id = R.id.match_detail_info_2_item_2;
      GoalTextView matchDetailInfo22 = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfo22 == null) {
        break missingId;
      }

      id = R.id.match_detail_info_2_item_2_flag;
      ImageView matchDetailInfo22Flag = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfo22Flag == null) {
        break missingId;
      }

      id = R.id.match_detail_info_2_item_3;
      GoalTextView matchDetailInfo23 = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfo23 == null) {
        break missingId;
      }

      id = R.id.match_detail_info_2_item_3_flag;
      ImageView matchDetailInfo23Flag = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfo23Flag == null) {
        break missingId;
      }

      // The root is the container itself, so it is cast instead of looked up; this cast and the
      // one at construction fail with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout matchDetailInfo2ItemContainer = (ConstraintLayout) rootView;

      // Checked last, after the cast, so a missing shadow is reported only once all eight earlier
      // children were found.
      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new CardviewMatchInformation2ItemBinding((ConstraintLayout) rootView,
          ivMatchDetailInfo21, ivMatchDetailInfo22, matchDetailInfo21, matchDetailInfo21Flag,
          matchDetailInfo22, matchDetailInfo22Flag, matchDetailInfo23, matchDetailInfo23Flag,
          matchDetailInfo2ItemContainer, viewLastItemShadow);
    }
    // Example: with every view present except match_detail_info_2_item_3_flag, the block breaks on
    // that lookup and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
