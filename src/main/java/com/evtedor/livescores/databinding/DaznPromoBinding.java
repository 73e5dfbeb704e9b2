/*
 * Binds the dazn_promo layout's five required children: a background, left and right chevrons, and
 * download and trial GoalTextViews. inflate adds the layout's content to a caller's parent and
 * binds that parent, so getRoot returns the parent. bind resolves the children in order and throws
 * a NullPointerException naming the first missing one, so no partial binding is ever built.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class DaznPromoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The background and both chevrons are held as plain View, so bind does no cast for them and any
   * view type with these ids is accepted.
   */
  @NonNull
  public final View daznPromoBackground;

  @NonNull
  public final View daznPromoLeftChevron;

  @NonNull
  public final View daznPromoRightChevron;

  @NonNull
  public final GoalTextView daznPromoTextDownload;

  @NonNull
  public final GoalTextView daznPromoTextTrial;

  private DaznPromoBinding(@NonNull View rootView, @NonNull View daznPromoBackground,
      @NonNull View daznPromoLeftChevron, @NonNull View daznPromoRightChevron,
      @NonNull GoalTextView daznPromoTextDownload, @NonNull GoalTextView daznPromoTextTrial) {
    this.rootView = rootView;
    this.daznPromoBackground = daznPromoBackground;
    this.daznPromoLeftChevron = daznPromoLeftChevron;
    this.daznPromoRightChevron = daznPromoRightChevron;
    this.daznPromoTextDownload = daznPromoTextDownload;
    this.daznPromoTextTrial = daznPromoTextTrial;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaznPromoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The non-null check raises a NullPointerException named "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent non-null, the content is attached to parent and parent is returned, so lookups
    // search under parent rather than under a fresh root.
    inflater.inflate(R.layout.dazn_promo, parent);
    return bind(parent);
  }

  @NonNull
  public static DaznPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dazn_promo_background;
      // Each lookup first sets id; a null result breaks out with id still naming that view. If the
      // background and left chevron are found but the right chevron is not, the message names
      // dazn_promo_right_chevron.
      View daznPromoBackground = ViewBindings.findChildViewById(rootView, id);
      if (daznPromoBackground == null) {
        break missingId;
      }

      id = R.id.dazn_promo_left_chevron;
      View daznPromoLeftChevron = ViewBindings.findChildViewById(rootView, id);
      if (daznPromoLeftChevron == null) {
        break missingId;
      }

      id = R.id.dazn_promo_right_chevron;
      View daznPromoRightChevron = ViewBindings.findChildViewById(rootView, id);
      if (daznPromoRightChevron == null) {
        break missingId;
      }

      id = R.id.dazn_promo_text_download;
      // Only the two text views are cast, to GoalTextView, and they throw ClassCastException if
      // the views have another type.
      GoalTextView daznPromoTextDownload = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (daznPromoTextDownload == null) {
        break missingId;
      }

      id = R.id.dazn_promo_text_trial;
      GoalTextView daznPromoTextTrial = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (daznPromoTextTrial == null) {
        break missingId;
      }

      return new DaznPromoBinding(rootView, daznPromoBackground, daznPromoLeftChevron,
          daznPromoRightChevron, daznPromoTextDownload, daznPromoTextTrial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
