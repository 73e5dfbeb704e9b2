/*
 * Gives typed access to three views in the card inflated from
 * R.layout.cardview_predictor_match_med_other: two ImageViews and a ViewPager2 under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind builds the binding only
 * when all three ids resolve, so no public field is null on any instance.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.activaweb.matchendirect.R;

public final class CardviewPredictorMatchMedOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePredictionHeader;

  @NonNull
  public final ImageView imagePredictorBackground;

  @NonNull
  public final ViewPager2 viewPagerPredictorMarkets;

  private CardviewPredictorMatchMedOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePredictionHeader, @NonNull ImageView imagePredictorBackground, @NonNull ViewPager2 viewPagerPredictorMarkets) {
    this.rootView = rootView;
    this.imagePredictionHeader = imagePredictionHeader;
    this.imagePredictorBackground = imagePredictorBackground;
    this.viewPagerPredictorMarkets = viewPagerPredictorMarkets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorMatchMedOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPredictorMatchMedOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below, so the returned root is always the card, never the parent.
    View root = inflater.inflate(R.layout.cardview_predictor_match_med_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPredictorMatchMedOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view, and getting past all three returns.
    // For example, a missing image_predictor_background stops the search before the ViewPager2 is
    // looked for, and it is the id reported.
    missingId: {
      id = R.id.image_prediction_header;
      ImageView imagePredictionHeader = ViewBindings.findChildViewById(rootView, id);
      if (imagePredictionHeader == null) {
        break missingId;
      }

      id = R.id.image_predictor_background;
      ImageView imagePredictorBackground = ViewBindings.findChildViewById(rootView, id);
      if (imagePredictorBackground == null) {
        break missingId;
      }

      id = R.id.view_pager_predictor_markets;
      ViewPager2 viewPagerPredictorMarkets = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPredictorMarkets == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new CardviewPredictorMatchMedOtherBinding((LinearLayout) rootView, imagePredictionHeader, imagePredictorBackground, viewPagerPredictorMarkets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
