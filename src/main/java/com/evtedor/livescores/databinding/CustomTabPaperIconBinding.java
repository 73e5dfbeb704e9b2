/*
 * Binds the custom_tab_paper_icon layout: a ConstraintLayout root with a star TextView and a title
 * GoalTextView. inflate builds the views and passes the root to bind, which resolves the star
 * first and the title second, then constructs the binding; if either child is missing, bind throws
 * instead of returning a partial binding.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CustomTabPaperIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, so the lookup for this id accepts any TextView, unlike the title,
   * which must be a GoalTextView.
   */
  @NonNull
  public final TextView gtvCustomTabPaperIconStar;

  @NonNull
  public final GoalTextView gtvCustomTabPaperIconTitle;

  private CustomTabPaperIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gtvCustomTabPaperIconStar,
      @NonNull GoalTextView gtvCustomTabPaperIconTitle) {
    this.rootView = rootView;
    this.gtvCustomTabPaperIconStar = gtvCustomTabPaperIconStar;
    this.gtvCustomTabPaperIconTitle = gtvCustomTabPaperIconTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabPaperIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabPaperIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own ConstraintLayout root;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_tab_paper_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabPaperIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the last id tried, so a break reports exactly that view: a present star
      // with a missing title yields a message naming gtv_custom_tab_paper_icon_title.
      id = R.id.gtv_custom_tab_paper_icon_star;
      TextView gtvCustomTabPaperIconStar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gtvCustomTabPaperIconStar == null) {
        break missingId;
      }

      id = R.id.gtv_custom_tab_paper_icon_title;
      GoalTextView gtvCustomTabPaperIconTitle = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (gtvCustomTabPaperIconTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only once both children exist and throws
      // ClassCastException for another root type.
      return new CustomTabPaperIconBinding((ConstraintLayout) rootView, gtvCustomTabPaperIconStar,
          gtvCustomTabPaperIconTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
