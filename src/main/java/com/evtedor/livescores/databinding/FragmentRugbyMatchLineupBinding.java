/*
 * Binds the rugby lineup layout. inflate builds the view tree and hands its root to bind, which
 * finds the single RecyclerView and pairs it with the ConstraintLayout root in an immutable
 * instance. If the recycler is absent, bind throws a NullPointerException naming its resource.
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

public final class FragmentRugbyMatchLineupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRugbyLineupRecycler;

  private FragmentRugbyMatchLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRugbyLineupRecycler) {
    this.rootView = rootView;
    this.rvRugbyLineupRecycler = rvRugbyLineupRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRugbyMatchLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRugbyMatchLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout's own root for bind; addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.fragment_rugby_match_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRugbyMatchLineupBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    // With one required view, the only way out of the block early is a null recycler lookup, which
    // leaves id at that recycler's id for the message.
    missingId: {
      id = R.id.rv_rugby_lineup_recycler;
      RecyclerView rvRugbyLineupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRugbyLineupRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRugbyMatchLineupBinding((ConstraintLayout) rootView,
          rvRugbyLineupRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
