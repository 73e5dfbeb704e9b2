/*
 * Binds a small widget layout rooted in a RelativeLayout that holds a circle container, two images
 * and a player number text view. Either inflate overload inflates the layout detached, optionally
 * adds it to a parent, and hands the new root to bind. bind resolves the four children by id and
 * throws, naming the first one it cannot find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class WidgetSmashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCircle;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivHeadOfArrow;

  @NonNull
  public final TextView tvPlayerNumber;

  private WidgetSmashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCircle, @NonNull ImageView ivCircle,
      @NonNull ImageView ivHeadOfArrow, @NonNull TextView tvPlayerNumber) {
    this.rootView = rootView;
    this.clCircle = clCircle;
    this.ivCircle = ivCircle;
    this.ivHeadOfArrow = ivHeadOfArrow;
    this.tvPlayerNumber = tvPlayerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the result is a standalone view for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind.
    // attachToParent set with a null parent fails below at addView.
    View root = inflater.inflate(R.layout.widget_smash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmashLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_circle;
      ConstraintLayout clCircle = ViewBindings.findChildViewById(rootView, id);
      if (clCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_head_of_arrow;
      ImageView ivHeadOfArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOfArrow == null) {
        break missingId;
      }

      id = R.id.tv_player_number;
      TextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout passes the id checks and then fails here with ClassCastException.
      return new WidgetSmashLayoutBinding((RelativeLayout) rootView, clCircle, ivCircle,
          ivHeadOfArrow, tvPlayerNumber);
    }
    // Example: if only tv_player_number is absent, id still holds R.id.tv_player_number, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
