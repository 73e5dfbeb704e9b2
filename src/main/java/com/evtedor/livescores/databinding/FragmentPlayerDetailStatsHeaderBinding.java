/*
 * Binds the player detail stats header layout, whose only bound child is an included toolbar
 * exposed as a CommonToolbarWithFavBinding. inflate builds the layout and passes the root to bind,
 * which finds the include by id and wraps it, or throws a NullPointerException naming the id if
 * the include is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class FragmentPlayerDetailStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CommonToolbarWithFavBinding, unlike the NewCommonToolbarWithFavBinding used by the
   * other two bindings, so code written against one toolbar binding does not accept the other.
   */
  @NonNull
  public final CommonToolbarWithFavBinding frPlayerToolbar;

  private FragmentPlayerDetailStatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarWithFavBinding frPlayerToolbar) {
    this.rootView = rootView;
    this.frPlayerToolbar = frPlayerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDetailStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDetailStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_player_detail_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailStatsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fr_player_toolbar;
      View frPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerToolbar == null) {
        break missingId;
      }
      CommonToolbarWithFavBinding binding_frPlayerToolbar = CommonToolbarWithFavBinding.bind(frPlayerToolbar);

      return new FragmentPlayerDetailStatsHeaderBinding((ConstraintLayout) rootView,
          binding_frPlayerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
