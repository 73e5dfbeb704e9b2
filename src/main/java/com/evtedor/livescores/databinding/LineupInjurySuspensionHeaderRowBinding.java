/*
 * Binding for the header row of the lineup injury and suspension section, a LinearLayout with a
 * text view and an icon. inflate creates the row unattached, adds it to parent on request and then
 * calls bind, which finds the text first and the icon second and throws, naming the first id
 * missing. A binding returned from either entry point has both fields non-null.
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

public final class LineupInjurySuspensionHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowText;

  @NonNull
  public final ImageView ivLineupInjurySuspensionHeaderRowIcon;

  private LineupInjurySuspensionHeaderRowBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView gtvLineupInjurySuspensionRowText, @NonNull ImageView ivLineupInjurySuspensionHeaderRowIcon) {
    this.rootView = rootView;
    this.gtvLineupInjurySuspensionRowText = gtvLineupInjurySuspensionRowText;
    this.ivLineupInjurySuspensionHeaderRowIcon = ivLineupInjurySuspensionHeaderRowIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupInjurySuspensionHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupInjurySuspensionHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.lineup_injury_suspension_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupInjurySuspensionHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after this block can report which view was not
    // found; if only the icon is absent, the message names
    // iv_lineup_injury_suspension_header_row_icon.
    missingId: {
      id = R.id.gtv_lineup_injury_suspension_row_text;
      GoalTextView gtvLineupInjurySuspensionRowText = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowText == null) {
        break missingId;
      }

      id = R.id.iv_lineup_injury_suspension_header_row_icon;
      ImageView ivLineupInjurySuspensionHeaderRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupInjurySuspensionHeaderRowIcon == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new LineupInjurySuspensionHeaderRowBinding((LinearLayout) rootView, gtvLineupInjurySuspensionRowText, ivLineupInjurySuspensionHeaderRowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
