/*
 * View-binding holder for a quiz option row: a LinearLayout root containing a CardView parent, an
 * option ImageView, an inner LinearLayout and a RadioButton. inflate creates the layout and passes
 * it to bind. bind finds the four children in order and returns the holder, or throws a
 * NullPointerException naming the first one missing.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;

public final class OneDioQuizOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewParent;

  @NonNull
  public final ImageView ivOptionImage;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final RadioButton rbOption;

  private OneDioQuizOptionBinding(@NonNull LinearLayout rootView, @NonNull CardView cardviewParent, @NonNull ImageView ivOptionImage, @NonNull LinearLayout linearOption, @NonNull RadioButton rbOption) {
    this.rootView = rootView;
    this.cardviewParent = cardviewParent;
    this.ivOptionImage = ivOptionImage;
    this.linearOption = linearOption;
    this.rbOption = rbOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDioQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDioQuizOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the parent only shapes layout parameters. With attachToParent true the
    // view is then added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.one_dio_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDioQuizOptionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run card, image, inner layout, radio button, and the first null leaves this block
    // with id set to that view.
    missingId: {
      id = R.id.cardview_parent;
      CardView cardviewParent = ViewBindings.findChildViewById(rootView, id);
      if (cardviewParent == null) {
        break missingId;
      }

      id = R.id.ivOptionImage;
      ImageView ivOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionImage == null) {
        break missingId;
      }

      id = R.id.linear_option;
      LinearLayout linearOption = ViewBindings.findChildViewById(rootView, id);
      if (linearOption == null) {
        break missingId;
      }

      id = R.id.rb_option;
      RadioButton rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new OneDioQuizOptionBinding((LinearLayout) rootView, cardviewParent, ivOptionImage, linearOption, rbOption);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
