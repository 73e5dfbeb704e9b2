/*
 * Holds typed references to the views of the bulletin_sport_type_tab_widget layout: a
 * ConstraintLayout root that carries an icon and two GoalTextViews. A binding is made in one of
 * two ways. inflate builds the view tree and passes it to bind, or a caller hands an already
 * inflated root straight to bind. bind either returns an instance whose fields are all non-null or
 * throws, so no partly filled binding ever exists.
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

public final class BulletinSportTypeTabWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTabItem;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final GoalTextView tvCompetitionSize;

  @NonNull
  public final GoalTextView tvTabTitle;

  private BulletinSportTypeTabWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabItem, @NonNull ImageView ivTabIcon,
      @NonNull GoalTextView tvCompetitionSize, @NonNull GoalTextView tvTabTitle) {
    this.rootView = rootView;
    this.clTabItem = clTabItem;
    this.ivTabIcon = ivTabIcon;
    this.tvCompetitionSize = tvCompetitionSize;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinSportTypeTabWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletinSportTypeTabWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attachment is done just below. A non-null parent
    // still lets the inflater build layout params for the root. If attachToParent is true, the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bulletin_sport_type_tab_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinSportTypeTabWidgetBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the first view that was
    // absent. For example, if ivTabIcon is found but tvCompetitionSize is not, id still holds
    // R.id.tvCompetitionSize, and tvTabTitle is never searched for.
    int id;
    missingId: {
      // The tab item is the root itself, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout clTabItem = (ConstraintLayout) rootView;

      id = R.id.ivTabIcon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tvCompetitionSize;
      GoalTextView tvCompetitionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionSize == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      GoalTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new BulletinSportTypeTabWidgetBinding((ConstraintLayout) rootView, clTabItem,
          ivTabIcon, tvCompetitionSize, tvTabTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
