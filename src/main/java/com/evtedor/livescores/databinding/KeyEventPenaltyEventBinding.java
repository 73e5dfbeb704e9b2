/*
 * Holds typed references to the root and three children of the key_event_penalty_event layout, the
 * same child set as the match-event binding but inflated from a different layout. inflate builds
 * the tree and passes its root to bind; bind resolves the children one by one and calls the
 * private constructor only when all three exist, so every field is non-null once an instance is
 * returned.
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

public final class KeyEventPenaltyEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View keyEventLine;

  @NonNull
  public final ImageView navigationIcon;

  private KeyEventPenaltyEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull View keyEventLine,
      @NonNull ImageView navigationIcon) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.keyEventLine = keyEventLine;
    this.navigationIcon = navigationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyEventPenaltyEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyEventPenaltyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; when
    // attachToParent is true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.key_event_penalty_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyEventPenaltyEventBinding bind(@NonNull View rootView) {
    // Stops at the first missing child, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.key_event_line;
      View keyEventLine = ViewBindings.findChildViewById(rootView, id);
      if (keyEventLine == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's own.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      return new KeyEventPenaltyEventBinding((ConstraintLayout) rootView, constraintLayout2,
          keyEventLine, navigationIcon);
    }
    // Reached only through a break; id then names the first child not found, for example
    // navigation_icon when the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
