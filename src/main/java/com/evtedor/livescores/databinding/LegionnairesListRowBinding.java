/*
 * Binds the legionnaires_list_row layout: a LinearLayoutCompat root holding a profile image, an
 * inner linear_content container and three GoalTextView fields. inflate creates the row without
 * attaching it and hands it to bind. bind looks up each child in a fixed order and throws
 * NullPointerException with the resource name of the first one not found. The root is returned by
 * getRoot and is also stored as tableRowBackground, so both name the same object.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LegionnairesListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivProfileImage;

  @NonNull
  public final LinearLayoutCompat linearContent;

  @NonNull
  public final LinearLayoutCompat tableRowBackground;

  @NonNull
  public final GoalTextView tvDate;

  @NonNull
  public final GoalTextView tvDescription;

  @NonNull
  public final GoalTextView tvTeamName;

  private LegionnairesListRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivProfileImage, @NonNull LinearLayoutCompat linearContent,
      @NonNull LinearLayoutCompat tableRowBackground, @NonNull GoalTextView tvDate,
      @NonNull GoalTextView tvDescription, @NonNull GoalTextView tvTeamName) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.linearContent = linearContent;
    this.tableRowBackground = tableRowBackground;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LegionnairesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegionnairesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legionnaires_list_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegionnairesListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported: ivProfileImage, linear_content, tvDate,
      // tvDescription, then tvTeamName.
      id = R.id.ivProfileImage;
      AppCompatImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayoutCompat linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // The root cast comes after two lookups, so a layout without ivProfileImage reports that id
      // before any ClassCastException from a wrong root type.
      LinearLayoutCompat tableRowBackground = (LinearLayoutCompat) rootView;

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

      id = R.id.tvTeamName;
      GoalTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast again for rootView, which
      // gives the same object as tableRowBackground.
      return new LegionnairesListRowBinding((LinearLayoutCompat) rootView, ivProfileImage,
          linearContent, tableRowBackground, tvDate, tvDescription, tvTeamName);
    }
    // For example, if linear_content is not found, the break leaves id equal to
    // R.id.linear_content, so the later lookups are skipped and the message ends with
    // id/linear_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
