/*
 * Binds the single ViewPager2 inside the LinearLayout-rooted card from
 * R.layout.cardview_predictor_match_med_other_v2. inflate creates the tree and can attach it, then
 * bind looks up the pager and builds the binding, throwing if the pager is absent.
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
import androidx.viewpager2.widget.ViewPager2;
import com.activaweb.matchendirect.R;

public final class CardviewPredictorMatchMedOtherV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerPredictorMarkets;

  private CardviewPredictorMatchMedOtherV2Binding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPagerPredictorMarkets) {
    this.rootView = rootView;
    this.viewPagerPredictorMarkets = viewPagerPredictorMarkets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorMatchMedOtherV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the card stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPredictorMatchMedOtherV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_predictor_match_med_other_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPredictorMatchMedOtherV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure always reports view_pager_predictor_markets.
      id = R.id.view_pager_predictor_markets;
      ViewPager2 viewPagerPredictorMarkets = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPredictorMarkets == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new CardviewPredictorMatchMedOtherV2Binding((LinearLayout) rootView, viewPagerPredictorMarkets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
