/*
 * Binds message_layout, a FrameLayout root with one required GoalTextView for the message text.
 * The inflate overloads inflate the layout, attach it only on request, and call bind. bind exposes
 * the root both through getRoot and as messageContainer, and throws with the id's name if the text
 * view is missing.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds the same object as rootView.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final GoalTextView messageContent;

  private MessageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageContainer, @NonNull GoalTextView messageContent) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; addView attaches it when
    // requested, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Here the cast comes before the only lookup, so a non-FrameLayout root throws
      // ClassCastException even when message_content is also absent.
      FrameLayout messageContainer = (FrameLayout) rootView;

      // This is the only id assigned before a possible break, so a failed bind reports
      // message_content.
      id = R.id.message_content;
      GoalTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      return new MessageLayoutBinding((FrameLayout) rootView, messageContainer, messageContent);
    }
    // The message uses the resource name of the id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
