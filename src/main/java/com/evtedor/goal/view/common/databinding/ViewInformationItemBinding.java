/*
 * Inflates or binds an information item whose root is a CardView holding a message text view.
 * Unlike the merge-style bindings, inflate creates a standalone root and attaches it to a parent
 * only when asked. bind treats the root itself as the card field and looks up only the message by
 * ID.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

import perform.goal.android.ui.shared.TitiliumTextView;

public final class ViewInformationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final TitiliumTextView message;

  private ViewInformationItemBinding(@NonNull CardView rootView, @NonNull CardView cardBottom,
      @NonNull TitiliumTextView message) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent.
   */
  @NonNull
  public static ViewInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.view_information_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to CardView and used as cardBottom, so rootView and cardBottom refer to
      // the same object. A root that is not a CardView throws ClassCastException here.
      CardView cardBottom = (CardView) rootView;

      // Only the message is searched for, so it is the only ID the error below can name.
      id = R.id.message;
      TitiliumTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ViewInformationItemBinding((CardView) rootView, cardBottom, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
