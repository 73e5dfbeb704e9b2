/*
 * Wraps the inflated volleyball_match_lineup_container layout, exposing its LinearLayout root, a
 * HorizontalScrollView and two RecyclerViews under the IDs volleyball_lineup_details_rv and
 * volleyball_lineup_player_rv. The inflate overloads create the tree and pass its root to bind,
 * which resolves the three views in order and rejects a tree lacking any of them.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;

public final class VolleyballMatchLineupContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView volleyballLineupDetailsRv;

  @NonNull
  public final RecyclerView volleyballLineupPlayerRv;

  /**
   * Private so instances come only from bind, after all three views have been found.
   */
  private VolleyballMatchLineupContainerBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView horizontalScrollView, @NonNull RecyclerView volleyballLineupDetailsRv, @NonNull RecyclerView volleyballLineupPlayerRv) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.volleyballLineupDetailsRv = volleyballLineupDetailsRv;
    this.volleyballLineupPlayerRv = volleyballLineupPlayerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballMatchLineupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballMatchLineupContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here, so the root stays detached until the addView below
    // runs on request.
    View root = inflater.inflate(R.layout.volleyball_match_lineup_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballMatchLineupContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id on the missing view; if
    // horizontalScrollView is found but volleyball_lineup_details_rv is not, the exception names
    // the details list and the player list is never searched.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.volleyball_lineup_details_rv;
      RecyclerView volleyballLineupDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (volleyballLineupDetailsRv == null) {
        break missingId;
      }

      id = R.id.volleyball_lineup_player_rv;
      RecyclerView volleyballLineupPlayerRv = ViewBindings.findChildViewById(rootView, id);
      if (volleyballLineupPlayerRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new VolleyballMatchLineupContainerBinding((LinearLayout) rootView, horizontalScrollView, volleyballLineupDetailsRv, volleyballLineupPlayerRv);
    }
    // The failing ID is resolved to its package:type/entry name so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
