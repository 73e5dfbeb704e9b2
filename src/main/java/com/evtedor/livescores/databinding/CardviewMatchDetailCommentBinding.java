/*
 * Wraps the cardview_match_detail_comment layout, a RelativeLayout root holding an avatar image,
 * date, minutes, text and username text views, a divider view and a user-rate progress bar, and
 * exposes each child as a typed final field. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both routes end in bind, the only
 * place instances are built. bind looks the children up in a fixed order and throws
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null child.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewMatchDetailCommentBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the passed view to RelativeLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardviewMatchDetailCommentAvatar;

  @NonNull
  public final GoalTextView cardviewMatchDetailCommentDate;

  @NonNull
  public final GoalTextView cardviewMatchDetailCommentMinutes;

  /**
   * Typed as plain View, so whatever widget the layout uses for this id is accepted.
   */
  @NonNull
  public final View cardviewMatchDetailCommentReagerDivider;

  @NonNull
  public final GoalTextView cardviewMatchDetailCommentText;

  @NonNull
  public final ProgressBar cardviewMatchDetailCommentUserRate;

  @NonNull
  public final GoalTextView cardviewMatchDetailCommentUsername;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private CardviewMatchDetailCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardviewMatchDetailCommentAvatar,
      @NonNull GoalTextView cardviewMatchDetailCommentDate,
      @NonNull GoalTextView cardviewMatchDetailCommentMinutes,
      @NonNull View cardviewMatchDetailCommentReagerDivider,
      @NonNull GoalTextView cardviewMatchDetailCommentText,
      @NonNull ProgressBar cardviewMatchDetailCommentUserRate,
      @NonNull GoalTextView cardviewMatchDetailCommentUsername) {
    this.rootView = rootView;
    this.cardviewMatchDetailCommentAvatar = cardviewMatchDetailCommentAvatar;
    this.cardviewMatchDetailCommentDate = cardviewMatchDetailCommentDate;
    this.cardviewMatchDetailCommentMinutes = cardviewMatchDetailCommentMinutes;
    this.cardviewMatchDetailCommentReagerDivider = cardviewMatchDetailCommentReagerDivider;
    this.cardviewMatchDetailCommentText = cardviewMatchDetailCommentText;
    this.cardviewMatchDetailCommentUserRate = cardviewMatchDetailCommentUserRate;
    this.cardviewMatchDetailCommentUsername = cardviewMatchDetailCommentUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout size attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; adding is left to the next step.
    View root = inflater.inflate(R.layout.cardview_match_detail_comment, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchDetailCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup fails and breaks out, id still names
      // the missing view for the message below.
      id = R.id.cardview_match_detail_comment_avatar;
      ImageView cardviewMatchDetailCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMatchDetailCommentAvatar == null) {
        break missingId;
      }

      id = R.id.cardview_match_detail_comment_date;
      GoalTextView cardviewMatchDetailCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMatchDetailCommentDate == null) {
        break missingId;
      }

      id = R.id.cardview_match_detail_comment_minutes;
      GoalTextView cardviewMatchDetailCommentMinutes = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMatchDetailCommentMinutes == null) {
        break missingId;
      }

      id = R.id.cardview_match_detail_comment_reager_divider;
      View cardviewMatchDetailCommentReagerDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMatchDetailCommentReagerDivider == null) {
        break missingId;
      }

      id = R.id.cardview_match_detail_comment_text;
      GoalTextView cardviewMatchDetailCommentText = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMatchDetailCommentText == null) {
        break missingId;
      }

      id = R.id.cardview_match_detail_comment_user_rate;
      ProgressBar cardviewMatchDetailCommentUserRate = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMatchDetailCommentUserRate == null) {
        break missingId;
      }

      id = R.id.cardview_match_detail_comment_username;
      GoalTextView cardviewMatchDetailCommentUsername = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMatchDetailCommentUsername == null) {
        break missingId;
      }

      return new CardviewMatchDetailCommentBinding((RelativeLayout) rootView,
          cardviewMatchDetailCommentAvatar, cardviewMatchDetailCommentDate,
          cardviewMatchDetailCommentMinutes, cardviewMatchDetailCommentReagerDivider,
          cardviewMatchDetailCommentText, cardviewMatchDetailCommentUserRate,
          cardviewMatchDetailCommentUsername);
    }
    // Reached only through a break. Example: if the avatar is found but the date is not, id is
    // cardview_match_detail_comment_date and its name comes back in the
    // package:id/cardview_match_detail_comment_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
