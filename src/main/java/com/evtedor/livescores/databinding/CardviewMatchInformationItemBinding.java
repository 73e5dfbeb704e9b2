/*
 * Wraps the cardview_match_information_item layout, a ConstraintLayout row with a guideline, an
 * info image and text, a weather image, temperature and text, and a view_last_item_shadow view.
 * Instances come only from bind, reached directly or through inflate. bind checks each child by id
 * in a fixed order and throws NullPointerException naming the first one missing. The container
 * field is the root itself, cast rather than looked up.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewMatchInformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed like the other children, although a Guideline only positions siblings in the
   * ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout matchDetailInfoContainer;

  @NonNull
  public final ImageView matchDetailInfoIvItem;

  @NonNull
  public final GoalTextView matchDetailInfoTvItem;

  @NonNull
  public final ImageView matchDetailWeatherIvItem;

  @NonNull
  public final GoalTextView matchDetailWeatherTemperature;

  @NonNull
  public final GoalTextView matchDetailWeatherTvItem;

  @NonNull
  public final View viewLastItemShadow;

  /**
   * Private; the constructor relies on bind to pass non-null views in field order.
   */
  private CardviewMatchInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout matchDetailInfoContainer,
      @NonNull ImageView matchDetailInfoIvItem, @NonNull GoalTextView matchDetailInfoTvItem,
      @NonNull ImageView matchDetailWeatherIvItem,
      @NonNull GoalTextView matchDetailWeatherTemperature,
      @NonNull GoalTextView matchDetailWeatherTvItem, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.matchDetailInfoContainer = matchDetailInfoContainer;
    this.matchDetailInfoIvItem = matchDetailInfoIvItem;
    this.matchDetailInfoTvItem = matchDetailInfoTvItem;
    this.matchDetailWeatherIvItem = matchDetailWeatherIvItem;
    this.matchDetailWeatherTemperature = matchDetailWeatherTemperature;
    this.matchDetailWeatherTvItem = matchDetailWeatherTvItem;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; layout params come only from the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_match_information_item, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchInformationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The guideline id is read from a different package's R class than every other id here; the
      // lookup finds whichever child carries that integer id.
      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so it never triggers the missing-id path; a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout matchDetailInfoContainer = (ConstraintLayout) rootView;

      id = R.id.match_detail_info_iv_item;
      ImageView matchDetailInfoIvItem = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfoIvItem == null) {
        break missingId;
      }

      id = R.id.match_detail_info_tv_item;
      GoalTextView matchDetailInfoTvItem = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfoTvItem == null) {
        break missingId;
      }

      id = R.id.match_detail_weather_iv_item;
      ImageView matchDetailWeatherIvItem = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailWeatherIvItem == null) {
        break missingId;
      }

      // Temperature sits between the weather image and the weather text in lookup order, so if
      // both the image and the temperature are missing, only the image is reported.
      id = R.id.match_detail_weather_temperature;
      GoalTextView matchDetailWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailWeatherTemperature == null) {
        break missingId;
      }

      id = R.id.match_detail_weather_tv_item;
      GoalTextView matchDetailWeatherTvItem = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailWeatherTvItem == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new CardviewMatchInformationItemBinding((ConstraintLayout) rootView, guideline,
          matchDetailInfoContainer, matchDetailInfoIvItem, matchDetailInfoTvItem,
          matchDetailWeatherIvItem, matchDetailWeatherTemperature, matchDetailWeatherTvItem,
          viewLastItemShadow);
    }
    // Only the first missing child is reported; once it is restored, a later bind may report the
    // next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
