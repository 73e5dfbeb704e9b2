/*
 * Wraps the rugby_match_prediction_video_row layout, whose ConstraintLayout root must contain a
 * WebView with id wv_match_prediction_video. inflate builds the layout and hands it to bind. bind
 * looks the WebView up and either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class RugbyMatchPredictionVideoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only looks this view up and sets no URL or settings on it.
   */
  @NonNull
  public final WebView wvMatchPredictionVideo;

  private RugbyMatchPredictionVideoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvMatchPredictionVideo) {
    this.rootView = rootView;
    this.wvMatchPredictionVideo = wvMatchPredictionVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RugbyMatchPredictionVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyMatchPredictionVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rugby_match_prediction_video_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyMatchPredictionVideoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_match_prediction_video;
      WebView wvMatchPredictionVideo = ViewBindings.findChildViewById(rootView, id);
      if (wvMatchPredictionVideo == null) {
        break missingId;
      }

      // The root cast is checked only here, after the WebView is found, so a root of another type
      // that has the child present throws ClassCastException.
      return new RugbyMatchPredictionVideoRowBinding((ConstraintLayout) rootView,
          wvMatchPredictionVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
