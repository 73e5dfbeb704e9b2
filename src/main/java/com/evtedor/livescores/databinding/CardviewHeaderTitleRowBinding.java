/*
 * Binds the cardview_header_title_row layout, a LinearLayout root exposed both as the root and as
 * cardviewHeaderTitleRowContainer, plus one required title text view. Both inflate overloads
 * inflate the layout and call bind. bind casts the root, looks the title up by id, and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewHeaderTitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardviewHeaderTitleRowContainer;

  @NonNull
  public final GoalTextView headerTitle;

  private CardviewHeaderTitleRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardviewHeaderTitleRowContainer,
      @NonNull GoalTextView headerTitle) {
    this.rootView = rootView;
    this.cardviewHeaderTitleRowContainer = cardviewHeaderTitleRowContainer;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewHeaderTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewHeaderTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_header_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewHeaderTitleRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The container is the root itself, so this cast precedes any lookup and a non-LinearLayout
      // root fails before the id is checked.
      LinearLayout cardviewHeaderTitleRowContainer = (LinearLayout) rootView;

      // The id is read from a different R class than the layout; the lookup uses only its integer
      // value and finds any descendant carrying it.
      id = com.netmera.nmfcm.R.id.header_title;
      GoalTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new CardviewHeaderTitleRowBinding((LinearLayout) rootView,
          cardviewHeaderTitleRowContainer, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
