/*
 * Gives typed access to the single WebView in an inflated match_prediction_video_row layout,
 * alongside its ConstraintLayout root. inflate builds the tree and hands it to bind. bind either
 * returns a binding with the WebView present or throws.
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

public final class MatchPredictionVideoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvMatchPredictionVideo;

  private MatchPredictionVideoRowBinding(@NonNull ConstraintLayout rootView,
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
  public static MatchPredictionVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPredictionVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. Attaching happens in the addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.match_prediction_video_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPredictionVideoRowBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled block. The id is repeated in
    // the error message.
    WebView wvMatchPredictionVideo = (WebView) ViewBindings.findChildViewById(rootView,
        R.id.wv_match_prediction_video);
    if (wvMatchPredictionVideo == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.wv_match_prediction_video);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new MatchPredictionVideoRowBinding((ConstraintLayout) rootView, wvMatchPredictionVideo);
  }
}
