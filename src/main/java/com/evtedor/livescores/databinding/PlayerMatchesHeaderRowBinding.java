/*
 * Wraps the inflated player_matches_header_row layout, exposing its LinearLayout root and the
 * CompetitionTitleWidget found under ID competitionTitleWidget. The inflate overloads create the
 * view tree and hand its root to bind, which does the single lookup and rejects a tree without
 * that widget.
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
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget;

public final class PlayerMatchesHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompetitionTitleWidget competitionTitleWidget;

  /**
   * Private so instances come only from bind, after the widget lookup has succeeded.
   */
  private PlayerMatchesHeaderRowBinding(@NonNull LinearLayout rootView, @NonNull CompetitionTitleWidget competitionTitleWidget) {
    this.rootView = rootView;
    this.competitionTitleWidget = competitionTitleWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMatchesHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMatchesHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to create fitting layout params here; attaching is left to the
    // explicit addView so both attach cases still reach bind with the row's own root.
    View root = inflater.inflate(R.layout.player_matches_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMatchesHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after the block, where id still holds the widget's ID.
    missingId: {
      id = R.id.competitionTitleWidget;
      CompetitionTitleWidget competitionTitleWidget = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitleWidget == null) {
        break missingId;
      }

      return new PlayerMatchesHeaderRowBinding((LinearLayout) rootView, competitionTitleWidget);
    }
    // getResourceName gives the full package:type/entry name, which makes the exception message
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
