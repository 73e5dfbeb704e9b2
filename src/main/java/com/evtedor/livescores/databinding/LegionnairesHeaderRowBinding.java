/*
 * Binds the legionnaires_header_row layout, a LinearLayoutCompat root with two GoalTextView
 * children. inflate creates the row without attaching it and passes it to bind. bind casts the
 * root, then looks up tvSentence1 and then tvSentence2, throwing NullPointerException with the
 * resource name of the first one it cannot find. The root is returned by getRoot and is also
 * stored as tableRowBackground, so both name the same object.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LegionnairesHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat tableRowBackground;

  @NonNull
  public final GoalTextView tvSentence1;

  @NonNull
  public final GoalTextView tvSentence2;

  private LegionnairesHeaderRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat tableRowBackground, @NonNull GoalTextView tvSentence1,
      @NonNull GoalTextView tvSentence2) {
    this.rootView = rootView;
    this.tableRowBackground = tableRowBackground;
    this.tvSentence1 = tvSentence1;
    this.tvSentence2 = tvSentence2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LegionnairesHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegionnairesHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legionnaires_header_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegionnairesHeaderRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as tableRowBackground; the cast throws ClassCastException for any
      // other root type before any child is searched.
      LinearLayoutCompat tableRowBackground = (LinearLayoutCompat) rootView;

      id = R.id.tvSentence1;
      GoalTextView tvSentence1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence1 == null) {
        break missingId;
      }

      // Checked after tvSentence1, so if both text views are absent, the error names tvSentence1.
      id = R.id.tvSentence2;
      GoalTextView tvSentence2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence2 == null) {
        break missingId;
      }

      return new LegionnairesHeaderRowBinding((LinearLayoutCompat) rootView, tableRowBackground,
          tvSentence1, tvSentence2);
    }
    // For example, if tvSentence2 alone is absent, id still holds R.id.tvSentence2 and the message
    // ends with id/tvSentence2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
