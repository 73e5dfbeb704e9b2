/*
 * Wraps the layout_tab_iddaa layout, whose root is a TextTabView, in a binding object. inflate
 * creates the view without attaching it, optionally adds it to the parent, and then calls bind.
 * bind looks up no children, so tabText and getRoot return the same root view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.shared.navigation.TextTabView;

public final class LayoutTabIddaaBinding implements ViewBinding {
  @NonNull
  private final TextTabView rootView;

  @NonNull
  public final TextTabView tabText;

  private LayoutTabIddaaBinding(@NonNull TextTabView rootView, @NonNull TextTabView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabIddaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabIddaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_iddaa, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabIddaaBinding bind(@NonNull View rootView) {
    // Explicit null check because no child lookup follows that would fail first; the cast below
    // then throws ClassCastException for any root that is not a TextTabView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextTabView tabText = (TextTabView) rootView;

    return new LayoutTabIddaaBinding((TextTabView) rootView, tabText);
  }
}
