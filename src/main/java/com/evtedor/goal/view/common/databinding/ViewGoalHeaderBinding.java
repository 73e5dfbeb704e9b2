/*
 * Binds the goal header layout's logo image and text view to typed fields. inflate adds the
 * layout's views into the caller's parent and binds that parent, so getRoot returns the parent.
 * bind finds the two children by ID and throws, naming the first missing one, if either is absent.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ViewGoalHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final GoalTextView headerText;

  private ViewGoalHeaderBinding(@NonNull View rootView, @NonNull ImageView headerLogo,
      @NonNull GoalTextView headerText) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent. bind then searches parent, so the children are found
    // among whatever the parent holds.
    inflater.inflate(R.layout.view_goal_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGoalHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing view. If the logo is
    // absent, the text is never looked up and the error names R.id.header_logo.
    missingId: {
      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_text;
      GoalTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ViewGoalHeaderBinding(rootView, headerLogo, headerText);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
