/*
 * Wraps the cardview_match_information_ad_item layout, a ConstraintLayout root with a logo image,
 * a logo LinearLayout, a LinearLayout with the match_information_ad_root id, a text view with two
 * arrow images, and a view_last_item_shadow view. Both inflate methods and direct calls lead to
 * bind, which resolves the children in a fixed order and throws NullPointerException naming the
 * first id it cannot find. The container field is the root view itself rather than a looked-up
 * child.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewMatchInformationAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icMatchInfoAdLogo;

  @NonNull
  public final ConstraintLayout matchInformationAdContainer;

  @NonNull
  public final LinearLayout matchInformationAdLogo;

  /**
   * Despite its name this is a child LinearLayout found by id, not the binding root; getRoot
   * returns the ConstraintLayout.
   */
  @NonNull
  public final LinearLayout matchInformationAdRoot;

  @NonNull
  public final GoalTextView matchInformationAdText;

  @NonNull
  public final ImageView matchInformationAdTextArrow;

  /**
   * A second arrow image with its own id; bind requires both arrows to be present.
   */
  @NonNull
  public final ImageView matchInformationAdTextArrowSecond;

  @NonNull
  public final View viewLastItemShadow;

  /**
   * Parameters line up with fields by position, and bind passes them in the same order.
   */
  private CardviewMatchInformationAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icMatchInfoAdLogo, @NonNull ConstraintLayout matchInformationAdContainer,
      @NonNull LinearLayout matchInformationAdLogo, @NonNull LinearLayout matchInformationAdRoot,
      @NonNull GoalTextView matchInformationAdText, @NonNull ImageView matchInformationAdTextArrow,
      @NonNull ImageView matchInformationAdTextArrowSecond, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.icMatchInfoAdLogo = icMatchInfoAdLogo;
    this.matchInformationAdContainer = matchInformationAdContainer;
    this.matchInformationAdLogo = matchInformationAdLogo;
    this.matchInformationAdRoot = matchInformationAdRoot;
    this.matchInformationAdText = matchInformationAdText;
    this.matchInformationAdTextArrow = matchInformationAdTextArrow;
    this.matchInformationAdTextArrowSecond = matchInformationAdTextArrowSecond;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchInformationAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchInformationAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_match_information_ad_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchInformationAdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_match_info_ad_logo;
      ImageView icMatchInfoAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (icMatchInfoAdLogo == null) {
        break missingId;
      }

      // Taken from the root by a cast between two lookups; it does not change id, so a failure
      // here surfaces as ClassCastException, not as the missing-id message.
      ConstraintLayout matchInformationAdContainer = (ConstraintLayout) rootView;

      // match_information_ad_logo is a LinearLayout while ic_match_info_ad_logo is the ImageView;
      // the two ids differ only in prefix, so keep them apart when editing.
      id = R.id.match_information_ad_logo;
      LinearLayout matchInformationAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchInformationAdLogo == null) {
        break missingId;
      }

      id = R.id.match_information_ad_root;
      LinearLayout matchInformationAdRoot = ViewBindings.findChildViewById(rootView, id);
      if (matchInformationAdRoot == null) {
        break missingId;
      }

      id = R.id.match_information_ad_text;
      GoalTextView matchInformationAdText = ViewBindings.findChildViewById(rootView, id);
      if (matchInformationAdText == null) {
        break missingId;
      }

      id = R.id.match_information_ad_text_arrow;
      ImageView matchInformationAdTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (matchInformationAdTextArrow == null) {
        break missingId;
      }

      id = R.id.match_information_ad_text_arrow_second;
      ImageView matchInformationAdTextArrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (matchInformationAdTextArrowSecond == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new CardviewMatchInformationAdItemBinding((ConstraintLayout) rootView,
          icMatchInfoAdLogo, matchInformationAdContainer, matchInformationAdLogo,
          matchInformationAdRoot, matchInformationAdText, matchInformationAdTextArrow,
          matchInformationAdTextArrowSecond, viewLastItemShadow);
    }
    // Example: if the text is found but match_information_ad_text_arrow is not, id is that arrow's
    // id here, and the lookups of the second arrow and the shadow never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
