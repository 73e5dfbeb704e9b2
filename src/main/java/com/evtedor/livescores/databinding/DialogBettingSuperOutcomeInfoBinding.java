/*
 * Binds the dialog_betting_super_outcome_info layout: a ConstraintLayout root with a button, an
 * image and a text view. inflate builds the tree from the app's layout resource and delegates to
 * bind. bind resolves the ids in order and returns the holder, or throws NullPointerException
 * naming the first unresolved id.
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

public final class DialogBettingSuperOutcomeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView buttonDone;

  @NonNull
  public final ImageView imageViewBookmaker;

  @NonNull
  public final GoalTextView textViewBookmakerInfo;

  private DialogBettingSuperOutcomeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView buttonDone, @NonNull ImageView imageViewBookmaker,
      @NonNull GoalTextView textViewBookmakerInfo) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.imageViewBookmaker = imageViewBookmaker;
    this.textViewBookmakerInfo = textViewBookmakerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBettingSuperOutcomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBettingSuperOutcomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_betting_super_outcome_info, parent, false);
    if (attachToParent) {
      // Adding the root after inflation ensures bind gets the inflated root whether or not a
      // parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBettingSuperOutcomeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // buttonDone comes from com.evtedor.livescores.ads.R, while the other two ids use
      // com.activaweb.matchendirect.R. The id sources are mixed within one layout, and each lookup
      // matches only its integer value.
      id = com.evtedor.livescores.ads.R.id.buttonDone;
      GoalTextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // From here on, ids come from com.activaweb.matchendirect.R, the same R class that supplies
      // the layout in inflate.
      id = R.id.imageViewBookmaker;
      ImageView imageViewBookmaker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBookmaker == null) {
        break missingId;
      }

      id = R.id.textViewBookmakerInfo;
      GoalTextView textViewBookmakerInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookmakerInfo == null) {
        break missingId;
      }

      // The cast matches getRoot's return type. A root that is not a ConstraintLayout fails here
      // with ClassCastException, but only after all lookups succeed.
      return new DialogBettingSuperOutcomeInfoBinding((ConstraintLayout) rootView, buttonDone,
          imageViewBookmaker, textViewBookmakerInfo);
    }
    // The message depends on which R class the failed id came from. A missing buttonDone yields
    // the name looked up for the ads value. A missing textViewBookmakerInfo, reached only after
    // the first two lookups succeed, yields its own entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
