/*
 * Binds the formula_1_race_row_view layout, whose one required child is a RecyclerWebView. inflate
 * builds the tree and hands its root to bind. bind looks up that child and either wraps it
 * together with the root, which must be a RelativeLayout, or throws an exception naming the
 * missing id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.RecyclerWebView;

public final class Formula1RaceRowViewBinding implements ViewBinding {

  public final RecyclerWebView wvFormula1RaceWebView;

  private final RelativeLayout rootView;

  /**
   * Private; only bind creates instances, and only with a non-null web view.
   */
  private Formula1RaceRowViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerWebView wvFormula1RaceWebView) {
    this.rootView = rootView;
    this.wvFormula1RaceWebView = wvFormula1RaceWebView;
  }

  @NonNull
  public static Formula1RaceRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Formula1RaceRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching, when asked for, is done by
    // the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.formula_1_race_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Formula1RaceRowViewBinding bind(@NonNull View rootView) {
    // With a single lookup, a missing-view exception here can only ever name
    // wv_formula_1_race_web_view.
    int id;
    missingId: {
      id = R.id.wv_formula_1_race_web_view;
      // Only views below the root are searched; a view with this id that is not a RecyclerWebView
      // fails with a ClassCastException instead of being reported missing.
      RecyclerWebView wvFormula1RaceWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvFormula1RaceWebView == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a RelativeLayout fails here only
      // when the web view was found.
      return new Formula1RaceRowViewBinding((RelativeLayout) rootView, wvFormula1RaceWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
