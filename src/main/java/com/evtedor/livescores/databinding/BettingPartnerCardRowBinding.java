/*
 * Binds the betting partner card row layout, whose LinearLayout root holds one ImageView. inflate
 * builds the tree and passes its root to bind, which finds the image by ID and wraps both in this
 * object, or throws if the image is absent.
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
import com.activaweb.matchendirect.R;

public final class BettingPartnerCardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBettingPartnerCardRow;

  private BettingPartnerCardRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBettingPartnerCardRow) {
    this.rootView = rootView;
    this.ivBettingPartnerCardRow = ivBettingPartnerCardRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BettingPartnerCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingPartnerCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the new root rather than the parent that LayoutInflater
    // returns when attaching. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.betting_partner_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingPartnerCardRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_betting_partner_card_row;
      ImageView ivBettingPartnerCardRow = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingPartnerCardRow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new BettingPartnerCardRowBinding((LinearLayout) rootView, ivBettingPartnerCardRow);
    }
    // Reached only after the break, when id still holds R.id.iv_betting_partner_card_row; its
    // resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
