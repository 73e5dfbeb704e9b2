/*
 * Binds the one_dio_type_10 layout, rooted at a LinearLayout, to typed fields for its card
 * container, two share image views, a ShareButton, a logo and three text views. The inflate
 * overloads build the tree and delegate to bind. bind looks up all eight children in declaration
 * order, and the first one not found aborts with an exception naming it, so no partially bound
 * instance is ever returned.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.facebook.share.widget.ShareButton;

import perform.goal.android.ui.main.GoalTextView;

public final class OneDioType10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final AppCompatImageView ivFB;

  @NonNull
  public final ShareButton ivFBShareButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final GoalTextView tvDate;

  @NonNull
  public final GoalTextView tvDescription;

  @NonNull
  public final GoalTextView tvTitle;

  private OneDioType10Binding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat cardView,
      @NonNull AppCompatImageView ivFB, @NonNull ShareButton ivFBShareButton,
      @NonNull ImageView ivLogo, @NonNull AppCompatImageView ivTwitter,
      @NonNull GoalTextView tvDate, @NonNull GoalTextView tvDescription,
      @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFB = ivFB;
    this.ivFBShareButton = ivFBShareButton;
    this.ivLogo = ivLogo;
    this.ivTwitter = ivTwitter;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached tree. Root layout params from the XML are not applied against any
   * container until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static OneDioType10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDioType10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs without attaching. Attaching to a non-null parent is done by addView
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.one_dio_type_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDioType10Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById searches below rootView, not the root itself. Each call records its ID in
    // id first, so the exception after the block names whichever of the eight views was absent
    // first.
    missingId: {
      id = R.id.cardView;
      LinearLayoutCompat cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivFB;
      AppCompatImageView ivFB = ViewBindings.findChildViewById(rootView, id);
      if (ivFB == null) {
        break missingId;
      }

      id = R.id.ivFBShareButton;
      ShareButton ivFBShareButton = ViewBindings.findChildViewById(rootView, id);
      if (ivFBShareButton == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.tvDate;
      GoalTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      GoalTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This ID comes from another library's resource class rather than the app's R. The lookup
      // succeeds only if the layout's title view carries that same integer ID.
      id = com.netmera.nmfcm.R.id.tvTitle;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed. A root of another
      // type therefore surfaces as ClassCastException only when all children were found.
      return new OneDioType10Binding((LinearLayout) rootView, cardView, ivFB, ivFBShareButton,
          ivLogo, ivTwitter, tvDate, tvDescription, tvTitle);
    }
    // getResourceName converts the failing int ID into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
