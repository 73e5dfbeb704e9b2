/*
 * Wraps the inflated volleyball_match_competition_row layout, keeping its LinearLayout root plus
 * four required children: a ConstraintLayout, a CompetitionTitleWidget and two ImageViews. The
 * inflate overloads build the tree and hand its root to bind, which resolves the children in a
 * fixed order and throws naming the first one missing.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget;

public final class VolleyballMatchCompetitionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderRow;

  @NonNull
  public final CompetitionTitleWidget competitionTitleWidget;

  @NonNull
  public final ImageView ivMatchCompetitionFav;

  @NonNull
  public final ImageView ivSponsor;

  /**
   * Private so a binding is only built by bind once all four children are found.
   */
  private VolleyballMatchCompetitionRowBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHeaderRow, @NonNull CompetitionTitleWidget competitionTitleWidget, @NonNull ImageView ivMatchCompetitionFav, @NonNull ImageView ivSponsor) {
    this.rootView = rootView;
    this.clHeaderRow = clHeaderRow;
    this.competitionTitleWidget = competitionTitleWidget;
    this.ivMatchCompetitionFav = ivMatchCompetitionFav;
    this.ivSponsor = ivSponsor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballMatchCompetitionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballMatchCompetitionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent shape the root's layout params without attaching it; attaching
    // happens only through the explicit addView so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.volleyball_match_competition_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballMatchCompetitionRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: if cl_header_row and competitionTitleWidget are found but
    // iv_match_competition_fav is not, id holds iv_match_competition_fav's ID when the block is
    // left and iv_sponsor is never looked up.
    missingId: {
      id = R.id.cl_header_row;
      ConstraintLayout clHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderRow == null) {
        break missingId;
      }

      id = R.id.competitionTitleWidget;
      CompetitionTitleWidget competitionTitleWidget = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitleWidget == null) {
        break missingId;
      }

      id = R.id.iv_match_competition_fav;
      ImageView ivMatchCompetitionFav = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchCompetitionFav == null) {
        break missingId;
      }

      id = R.id.iv_sponsor;
      ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new VolleyballMatchCompetitionRowBinding((LinearLayout) rootView, clHeaderRow, competitionTitleWidget, ivMatchCompetitionFav, ivSponsor);
    }
    // getResourceName converts the failing int ID into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
