/*
 * Binding for a volleyball commentary row: a LinearLayout root with a referee icon, a type icon, a
 * minute label and a text label. Rows come either from inflate, which inflates without attaching
 * and then optionally adds the row to a parent, or from bind on an existing view. bind resolves
 * the four views in declaration order and throws with the resource name of the first one missing.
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
import perform.goal.android.ui.main.GoalTextView;

public final class CommentaryVolleyballRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentaryRefereeIvType;

  @NonNull
  public final ImageView commentaryRowIvType;

  @NonNull
  public final GoalTextView commentaryRowMinute;

  @NonNull
  public final GoalTextView commentaryRowText;

  private CommentaryVolleyballRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentaryRefereeIvType, @NonNull ImageView commentaryRowIvType, @NonNull GoalTextView commentaryRowMinute, @NonNull GoalTextView commentaryRowText) {
    this.rootView = rootView;
    this.commentaryRefereeIvType = commentaryRefereeIvType;
    this.commentaryRowIvType = commentaryRowIvType;
    this.commentaryRowMinute = commentaryRowMinute;
    this.commentaryRowText = commentaryRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentaryVolleyballRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentaryVolleyballRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params suited to that parent,
    // while the row, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.commentary_volleyball_row, parent, false);
    // true here with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentaryVolleyballRowBinding bind(@NonNull View rootView) {
    int id;
    // The referee icon is checked first, so a layout missing both it and the type icon reports
    // commentary_referee_iv_type in the exception.
    missingId: {
      id = R.id.commentary_referee_iv_type;
      ImageView commentaryRefereeIvType = ViewBindings.findChildViewById(rootView, id);
      if (commentaryRefereeIvType == null) {
        break missingId;
      }

      id = R.id.commentary_row_iv_type;
      ImageView commentaryRowIvType = ViewBindings.findChildViewById(rootView, id);
      if (commentaryRowIvType == null) {
        break missingId;
      }

      id = R.id.commentary_row_minute;
      GoalTextView commentaryRowMinute = ViewBindings.findChildViewById(rootView, id);
      if (commentaryRowMinute == null) {
        break missingId;
      }

      id = R.id.commentary_row_text;
      GoalTextView commentaryRowText = ViewBindings.findChildViewById(rootView, id);
      if (commentaryRowText == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that root type, which lets getRoot return it without a
      // further cast.
      return new CommentaryVolleyballRowBinding((LinearLayout) rootView, commentaryRefereeIvType, commentaryRowIvType, commentaryRowMinute, commentaryRowText);
    }
    // getResourceName turns the integer id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
