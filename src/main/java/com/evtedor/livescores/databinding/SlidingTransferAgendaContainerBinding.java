/*
 * Gives typed access to the sliding transfer agenda container layout, whose only required child is
 * a horizontal RecyclerView. The inflate overloads inflate the layout and pass its root to bind,
 * which finds the RecyclerView by ID. bind then casts the root to ConstraintLayout, or throws a
 * NullPointerException naming the ID if the view is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class SlidingTransferAgendaContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView slidingTaHorizontalRecyclerview;

  private SlidingTransferAgendaContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView slidingTaHorizontalRecyclerview) {
    this.rootView = rootView;
    this.slidingTaHorizontalRecyclerview = slidingTaHorizontalRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingTransferAgendaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingTransferAgendaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sliding_transfer_agenda_container, parent, false);
    // A true attachToParent needs a non-null parent, and the root is attached before bind checks
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingTransferAgendaContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view that is missing.
    int id;
    missingId: {
      // With one lookup, the reported missing ID is always this one.
      id = R.id.sliding_ta_horizontal_recyclerview;
      RecyclerView slidingTaHorizontalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (slidingTaHorizontalRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new SlidingTransferAgendaContainerBinding((ConstraintLayout) rootView,
          slidingTaHorizontalRecyclerview);
    }
    // Reached only after the break, so id still holds the RecyclerView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
