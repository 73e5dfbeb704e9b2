/*
 * Wraps the key_event_row layout, whose root view is itself a KeyEventMatchWidget, so callers get
 * typed access to that widget after inflating or binding. Both inflate overloads end in bind,
 * which only checks the root for null and casts it; no child views are looked up here.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.KeyEventMatchWidget;

public final class KeyEventRowBinding implements ViewBinding {
  @NonNull
  private final KeyEventMatchWidget rootView;

  @NonNull
  public final KeyEventMatchWidget keyEventMatchRowWidget;

  private KeyEventRowBinding(@NonNull KeyEventMatchWidget rootView,
      @NonNull KeyEventMatchWidget keyEventMatchRowWidget) {
    this.rootView = rootView;
    this.keyEventMatchRowWidget = keyEventMatchRowWidget;
  }

  @Override
  @NonNull
  public KeyEventMatchWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so parent only supplies layout params, then
    // attaches by hand when asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.key_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyEventRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the widget field are the same object, and a root of any other type fails here
    // with ClassCastException.
    KeyEventMatchWidget keyEventMatchRowWidget = (KeyEventMatchWidget) rootView;

    return new KeyEventRowBinding((KeyEventMatchWidget) rootView, keyEventMatchRowWidget);
  }
}
