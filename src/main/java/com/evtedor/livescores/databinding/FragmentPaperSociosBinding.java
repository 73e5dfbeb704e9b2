/*
 * Holds typed references to the views of the paper socios layout: a top section with a background
 * image, an icon and a button text, two percent and price text pairs, and a list. inflate builds
 * the tree and passes it to bind, which requires all nine children to be present and of the
 * declared types before calling the private constructor. Binding either returns an instance with
 * every field set or throws naming the first absent view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentPaperSociosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered fields come in pairs; each number is a separate view ID looked up on its own.
   */
  @NonNull
  public final GoalTextView gtvPaperSociosPercent1;

  @NonNull
  public final GoalTextView gtvPaperSociosPercent2;

  @NonNull
  public final GoalTextView gtvPaperSociosPrice1;

  @NonNull
  public final GoalTextView gtvPaperSociosPrice2;

  @NonNull
  public final GoalTextView gtvPaperSociosTopButton;

  @NonNull
  public final ImageView ivPaperSociosTopBg;

  @NonNull
  public final ImageView ivPaperSociosTopIcon;

  @NonNull
  public final RecyclerView paperSociosRecyclerview;

  /**
   * Top container; the top button, background and icon are looked up from the root, not from this
   * container.
   */
  @NonNull
  public final ConstraintLayout paperSociosTop;

  private FragmentPaperSociosBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvPaperSociosPercent1, @NonNull GoalTextView gtvPaperSociosPercent2,
      @NonNull GoalTextView gtvPaperSociosPrice1, @NonNull GoalTextView gtvPaperSociosPrice2,
      @NonNull GoalTextView gtvPaperSociosTopButton, @NonNull ImageView ivPaperSociosTopBg,
      @NonNull ImageView ivPaperSociosTopIcon, @NonNull RecyclerView paperSociosRecyclerview,
      @NonNull ConstraintLayout paperSociosTop) {
    this.rootView = rootView;
    this.gtvPaperSociosPercent1 = gtvPaperSociosPercent1;
    this.gtvPaperSociosPercent2 = gtvPaperSociosPercent2;
    this.gtvPaperSociosPrice1 = gtvPaperSociosPrice1;
    this.gtvPaperSociosPrice2 = gtvPaperSociosPrice2;
    this.gtvPaperSociosTopButton = gtvPaperSociosTopButton;
    this.ivPaperSociosTopBg = ivPaperSociosTopBg;
    this.ivPaperSociosTopIcon = ivPaperSociosTopIcon;
    this.paperSociosRecyclerview = paperSociosRecyclerview;
    this.paperSociosTop = paperSociosTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperSociosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperSociosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root; a manual addView follows only
    // when requested, and it throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_paper_socios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperSociosBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so a break leaves it naming the failed view; lookups run
    // in declaration order and only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.gtv_paper_socios_percent_1;
      // Generic lookup; a view that has this ID but is not of the text view type throws
      // ClassCastException at this assignment.
      GoalTextView gtvPaperSociosPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (gtvPaperSociosPercent1 == null) {
        break missingId;
      }

      id = R.id.gtv_paper_socios_percent_2;
      GoalTextView gtvPaperSociosPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (gtvPaperSociosPercent2 == null) {
        break missingId;
      }

      id = R.id.gtv_paper_socios_price_1;
      GoalTextView gtvPaperSociosPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (gtvPaperSociosPrice1 == null) {
        break missingId;
      }

      id = R.id.gtv_paper_socios_price_2;
      GoalTextView gtvPaperSociosPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (gtvPaperSociosPrice2 == null) {
        break missingId;
      }

      id = R.id.gtv_paper_socios_top_button;
      GoalTextView gtvPaperSociosTopButton = ViewBindings.findChildViewById(rootView, id);
      if (gtvPaperSociosTopButton == null) {
        break missingId;
      }

      id = R.id.iv_paper_socios_top_bg;
      ImageView ivPaperSociosTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSociosTopBg == null) {
        break missingId;
      }

      id = R.id.iv_paper_socios_top_icon;
      ImageView ivPaperSociosTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSociosTopIcon == null) {
        break missingId;
      }

      id = R.id.paper_socios_recyclerview;
      RecyclerView paperSociosRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (paperSociosRecyclerview == null) {
        break missingId;
      }

      id = R.id.paper_socios_top;
      ConstraintLayout paperSociosTop = ViewBindings.findChildViewById(rootView, id);
      if (paperSociosTop == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast still throws if the layout root is not a
      // ConstraintLayout.
      return new FragmentPaperSociosBinding((ConstraintLayout) rootView, gtvPaperSociosPercent1,
          gtvPaperSociosPercent2, gtvPaperSociosPrice1, gtvPaperSociosPrice2, gtvPaperSociosTopButton,
          ivPaperSociosTopBg, ivPaperSociosTopIcon, paperSociosRecyclerview, paperSociosTop);
    }
    // Example: if only gtv_paper_socios_price_2 is absent, the first three checks pass and the
    // message ends with package:id/gtv_paper_socios_price_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
