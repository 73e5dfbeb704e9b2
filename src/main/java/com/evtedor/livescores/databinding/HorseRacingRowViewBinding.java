/*
 * Wraps the views of the horse_racing_row_view layout so callers reach its RecyclerWebView through
 * a typed field instead of repeated id lookups. Both inflate overloads end in bind, which checks
 * that the required child exists and casts the root to RelativeLayout. The binding then holds that
 * root and that child in final fields.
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

public final class HorseRacingRowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerWebView wvHorseRacingWebView;

  private HorseRacingRowViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerWebView wvHorseRacingWebView) {
    this.rootView = rootView;
    this.wvHorseRacingWebView = wvHorseRacingWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorseRacingRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorseRacingRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. Adding to the
    // parent happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.horse_racing_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorseRacingRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_horse_racing_web_view;
      // A null lookup jumps past the return to the error path, where id still names this view for
      // the exception message.
      RecyclerWebView wvHorseRacingWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvHorseRacingWebView == null) {
        break missingId;
      }

      return new HorseRacingRowViewBinding((RelativeLayout) rootView, wvHorseRacingWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
