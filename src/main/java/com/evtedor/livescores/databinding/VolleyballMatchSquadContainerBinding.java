/*
 * Binds the volleyball squad container layout, whose only required child is a RecyclerView for
 * lineup details. inflate creates the tree and passes it to bind, which returns a binding only
 * when that RecyclerView is found and throws a NullPointerException naming it otherwise.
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

public final class VolleyballMatchSquadContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lineup list; no adapter or layout manager is set here, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView volleyballLineupDetailsRv;

  private VolleyballMatchSquadContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView volleyballLineupDetailsRv) {
    this.rootView = rootView;
    this.volleyballLineupDetailsRv = volleyballLineupDetailsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballMatchSquadContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballMatchSquadContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the container root, not the parent, reaches bind; attachment
    // happens just below.
    View root = inflater.inflate(R.layout.volleyball_match_squad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballMatchSquadContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      RecyclerView volleyballLineupDetailsRv = ViewBindings.findChildViewById(rootView, R.id.volleyball_lineup_details_rv);
      if (volleyballLineupDetailsRv == null) {
        // Unlike bindings with many views, id is assigned only on failure, which is enough since
        // there is a single lookup.
        id = R.id.volleyball_lineup_details_rv;
        break missingId;
      }

      // The root must be a ConstraintLayout; it is cast, not searched for.
      return new VolleyballMatchSquadContainerBinding((ConstraintLayout) rootView,
          volleyballLineupDetailsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
