/*
 * Holds typed references to the introductory tooltip layout's five views. bind looks up each
 * required child by id in a fixed order and throws, naming the resource, at the first one missing.
 * inflate adds the layout's views to the given parent and binds from that parent, so the binding's
 * root is the parent itself, not a new view.
 */
package com.evtedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtedor.android.R;
import perform.goal.android.ui.main.GoalTextView;

public final class IntroductoryTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clMedTooltipView;

  @NonNull
  public final GoalTextView gtvMedTooltipBottomLeft;

  @NonNull
  public final GoalTextView gtvMedTooltipBottomRight;

  @NonNull
  public final GoalTextView gtvMedTooltipText;

  @NonNull
  public final ImageView ivMedTooltipIndicator;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private IntroductoryTooltipBinding(@NonNull View rootView, @NonNull ConstraintLayout clMedTooltipView, @NonNull GoalTextView gtvMedTooltipBottomLeft, @NonNull GoalTextView gtvMedTooltipBottomRight, @NonNull GoalTextView gtvMedTooltipText, @NonNull ImageView ivMedTooltipIndicator) {
    this.rootView = rootView;
    this.clMedTooltipView = clMedTooltipView;
    this.gtvMedTooltipBottomLeft = gtvMedTooltipBottomLeft;
    this.gtvMedTooltipBottomRight = gtvMedTooltipBottomRight;
    this.gtvMedTooltipText = gtvMedTooltipText;
    this.ivMedTooltipIndicator = ivMedTooltipIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductoryTooltipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent passed from Java, where @NonNull is not enforced, fails here under the name
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind(parent) finds them among its children.
    inflater.inflate(R.layout.introductory_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static IntroductoryTooltipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id that was not
    // found.
    missingId: {
      id = R.id.cl_med_tooltip_view;
      ConstraintLayout clMedTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (clMedTooltipView == null) {
        break missingId;
      }

      id = R.id.gtv_med_tooltip_bottom_left;
      GoalTextView gtvMedTooltipBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (gtvMedTooltipBottomLeft == null) {
        break missingId;
      }

      id = R.id.gtv_med_tooltip_bottom_right;
      GoalTextView gtvMedTooltipBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (gtvMedTooltipBottomRight == null) {
        break missingId;
      }

      id = R.id.gtv_med_tooltip_text;
      GoalTextView gtvMedTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (gtvMedTooltipText == null) {
        break missingId;
      }

      id = R.id.iv_med_tooltip_indicator;
      ImageView ivMedTooltipIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivMedTooltipIndicator == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new IntroductoryTooltipBinding(rootView, clMedTooltipView, gtvMedTooltipBottomLeft, gtvMedTooltipBottomRight, gtvMedTooltipText, ivMedTooltipIndicator);
    }
    // Reached only by a break; for example, if only the text view is absent, the message carries
    // the resource name of gtv_med_tooltip_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
