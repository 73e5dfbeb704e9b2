/*
 * Binds the item_sports_filter_navigation layout. Its RelativeLayout root holds a header
 * ConstraintLayout, a RecyclerView of sports and a title view, and the root itself doubles as
 * sportListContainer. Both inflate overloads end in bind, which looks up the three child ids in
 * turn and throws a NullPointerException naming the first one missing.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ItemSportsFilterNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final RecyclerView rvSports;

  /**
   * The same object that getRoot returns. bind takes it from rootView rather than looking it up.
   */
  @NonNull
  public final RelativeLayout sportListContainer;

  @NonNull
  public final GoalTextView sportTitle;

  private ItemSportsFilterNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout headerTitle, @NonNull RecyclerView rvSports,
      @NonNull RelativeLayout sportListContainer, @NonNull GoalTextView sportTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.rvSports = rvSports;
    this.sportListContainer = sportListContainer;
    this.sportTitle = sportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsFilterNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException. The inflater never attaches, so bind always receives the layout's own
   * root.
   */
  @NonNull
  public static ItemSportsFilterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sports_filter_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsFilterNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from another package's R class rather than the app's own, the same as in the
      // bottom sheet binding.
      id = com.netmera.nmfcm.R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.rv_sports;
      RecyclerView rvSports = ViewBindings.findChildViewById(rootView, id);
      if (rvSports == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and so could never match the root, which is
      // why the container is taken from the root itself. This cast throws a ClassCastException if
      // rootView is not a RelativeLayout.
      RelativeLayout sportListContainer = (RelativeLayout) rootView;

      id = R.id.sport_title;
      GoalTextView sportTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTitle == null) {
        break missingId;
      }

      return new ItemSportsFilterNavigationBinding((RelativeLayout) rootView, headerTitle, rvSports,
          sportListContainer, sportTitle);
    }
    // id still holds the lookup that failed, for example rv_sports if the header was found but the
    // list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
