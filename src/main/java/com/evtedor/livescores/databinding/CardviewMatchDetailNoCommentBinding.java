/*
 * Wraps the cardview_match_detail_no_comment layout, a RelativeLayout root with a single message
 * text view. Both inflate methods end in bind, which looks the message up by id and throws
 * NullPointerException naming that id if it is absent, so the field is never null.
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

public final class CardviewMatchDetailNoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView cardviewMatchDetailNoCommentMessage;

  private CardviewMatchDetailNoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView cardviewMatchDetailNoCommentMessage) {
    this.rootView = rootView;
    this.cardviewMatchDetailNoCommentMessage = cardviewMatchDetailNoCommentMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; use the three-argument form to get layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_match_detail_no_comment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchDetailNoCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardview_match_detail_no_comment_message;
      GoalTextView cardviewMatchDetailNoCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMatchDetailNoCommentMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new CardviewMatchDetailNoCommentBinding((RelativeLayout) rootView,
          cardviewMatchDetailNoCommentMessage);
    }
    // Only reached when the message lookup breaks out, so id still holds the message's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
