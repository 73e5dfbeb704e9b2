/*
 * Binds the views of the key_event_match_event layout to typed fields: the two inflate methods
 * create the view tree and hand its root to bind, which looks up each required child by id and
 * either builds the holder or throws. Callers read the root through getRoot and the children
 * through the public final fields, which are set once in the private constructor.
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

public final class KeyEventMatchEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View keyEventLine;

  @NonNull
  public final ImageView navigationIcon;

  private KeyEventMatchEventBinding(@NonNull ConstraintLayout rootView,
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
  public static KeyEventMatchEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root takes no layout params from a container and is
    // not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyEventMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // inflater still returns this layout's own root; attaching is done separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.key_event_match_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyEventMatchEventBinding bind(@NonNull View rootView) {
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

      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new KeyEventMatchEventBinding((ConstraintLayout) rootView, constraintLayout2,
          keyEventLine, navigationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
