/*
 * Binds the one_dio_type_11 layout, whose root is a CardView, to typed fields for a banner image
 * and three text views. inflate creates the tree and calls bind. bind treats the root itself as
 * cardviewParent, then finds the four children in order and throws naming the first one missing. A
 * returned binding therefore always has every field set.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class OneDioType11Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewParent;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final GoalTextView tvCount;

  @NonNull
  public final GoalTextView tvDescription;

  @NonNull
  public final GoalTextView tvTitle;

  private OneDioType11Binding(@NonNull CardView rootView, @NonNull CardView cardviewParent,
      @NonNull AppCompatImageView ivBanner, @NonNull GoalTextView tvCount,
      @NonNull GoalTextView tvDescription, @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.cardviewParent = cardviewParent;
    this.ivBanner = ivBanner;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDioType11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDioType11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_dio_type_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDioType11Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails at once with
      // ClassCastException instead of the missing-view exception.
      CardView cardviewParent = (CardView) rootView;

      // Both ivBanner here and tvTitle below use IDs from another library's resource class. The
      // layout's views must carry those exact integers for the lookups to succeed.
      id = com.netmera.nmfcm.R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvCount;
      GoalTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // A null result at any step breaks out with id still holding that step's ID. If only
      // tvDescription is absent, the message names tvDescription.
      id = R.id.tvDescription;
      GoalTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.netmera.nmfcm.R.id.tvTitle;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OneDioType11Binding((CardView) rootView, cardviewParent, ivBanner, tvCount,
          tvDescription, tvTitle);
    }
    // Runs only after a break. The resource name makes the failure point to the layout entry, not
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
