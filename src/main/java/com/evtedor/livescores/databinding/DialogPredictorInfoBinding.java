/*
 * Binds the dialog_predictor_info layout by inflating it, or by taking an already inflated root,
 * and holding a done control, two images and a title in final fields. Both inflate overloads end
 * in bind, so every instance comes from bind and every public field is non-null once it exists. A
 * missing child stops bind with a NullPointerException naming that resource, and the root must be
 * a ConstraintLayout or the cast in bind throws.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogPredictorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView btnPredictorDone;

  @NonNull
  public final ImageView ivAtmosphereClose;

  @NonNull
  public final ImageView ivMarketLogo;

  @NonNull
  public final GoalTextView predictorInfoTitle;

  private DialogPredictorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView btnPredictorDone, @NonNull ImageView ivAtmosphereClose,
      @NonNull ImageView ivMarketLogo, @NonNull GoalTextView predictorInfoTitle) {
    this.rootView = rootView;
    this.btnPredictorDone = btnPredictorDone;
    this.ivAtmosphereClose = ivAtmosphereClose;
    this.ivMarketLogo = ivMarketLogo;
    this.predictorInfoTitle = predictorInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPredictorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPredictorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root rather than the parent, which
    // is the view bind needs; a given parent still supplies layout params. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_predictor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPredictorInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id keeps the last id tried, so after a break it names the first missing view in lookup
    // order; if both the close image and the title are absent, the message names
    // iv_atmosphere_close and the title is never checked.
    missingId: {
      id = R.id.btn_predictor_done;
      GoalTextView btnPredictorDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPredictorDone == null) {
        break missingId;
      }

      id = R.id.iv_atmosphere_close;
      ImageView ivAtmosphereClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAtmosphereClose == null) {
        break missingId;
      }

      id = R.id.iv_market_logo;
      ImageView ivMarketLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketLogo == null) {
        break missingId;
      }

      id = R.id.predictor_info_title;
      GoalTextView predictorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictorInfoTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogPredictorInfoBinding((ConstraintLayout) rootView, btnPredictorDone,
          ivAtmosphereClose, ivMarketLogo, predictorInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
