/*
 * Wraps the fragment_purchase_pro_med layout in an object that holds its root ConstraintLayout and
 * fifteen child views as final fields. Both inflate overloads end in bind, and bind looks up every
 * child by id before the private constructor runs. A binding object therefore exists only when all
 * fifteen views were found, and callers read the fields directly instead of searching the
 * hierarchy themselves.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * The references are fixed at construction, and none of the fields is reassigned after bind
 * returns.
 */
public final class FragmentPurchaseProMedBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonPurchasePro;

  @NonNull
  public final GoalTextView buttonRestorePurchase;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw,
   * even though no caller may read it.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final GoalTextView fragmentPurchaseProBack;

  @NonNull
  public final ConstraintLayout fragmentPurchaseProListTitle;

  @NonNull
  public final ImageView imageAddFreePromo;

  @NonNull
  public final ImageView imageAddFreePromoIcon;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPurchasePro;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final GoalTextView textProDescription;

  @NonNull
  public final GoalTextView textSubscriptionPeriod;

  @NonNull
  public final GoalTextView textSubscriptionPrice;

  @NonNull
  public final GoalTextView textSubscriptionPriceCurrency;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private FragmentPurchaseProMedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonPurchasePro, @NonNull GoalTextView buttonRestorePurchase,
      @NonNull Guideline endGuideline, @NonNull GoalTextView fragmentPurchaseProBack,
      @NonNull ConstraintLayout fragmentPurchaseProListTitle, @NonNull ImageView imageAddFreePromo,
      @NonNull ImageView imageAddFreePromoIcon, @NonNull LinearLayout layoutPrice,
      @NonNull ConstraintLayout layoutPurchasePro, @NonNull Guideline startGuideline,
      @NonNull GoalTextView textProDescription, @NonNull GoalTextView textSubscriptionPeriod,
      @NonNull GoalTextView textSubscriptionPrice, @NonNull GoalTextView textSubscriptionPriceCurrency,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.buttonPurchasePro = buttonPurchasePro;
    this.buttonRestorePurchase = buttonRestorePurchase;
    this.endGuideline = endGuideline;
    this.fragmentPurchaseProBack = fragmentPurchaseProBack;
    this.fragmentPurchaseProListTitle = fragmentPurchaseProListTitle;
    this.imageAddFreePromo = imageAddFreePromo;
    this.imageAddFreePromoIcon = imageAddFreePromoIcon;
    this.layoutPrice = layoutPrice;
    this.layoutPurchasePro = layoutPurchasePro;
    this.startGuideline = startGuideline;
    this.textProDescription = textProDescription;
    this.textSubscriptionPeriod = textSubscriptionPeriod;
    this.textSubscriptionPrice = textSubscriptionPrice;
    this.textSubscriptionPriceCurrency = textSubscriptionPriceCurrency;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseProMedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseProMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed to LayoutInflater as false, and attaching is done by hand
    // below. Because of that, root is the inflated layout itself and not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_purchase_pro_med, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseProMedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break leaves this block and skips the return. Control then reaches the error path with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.button_purchase_pro;
      LinearLayout buttonPurchasePro = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchasePro == null) {
        break missingId;
      }

      id = R.id.button_restore_purchase;
      GoalTextView buttonRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestorePurchase == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_pro_back;
      GoalTextView fragmentPurchaseProBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProBack == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_pro_list_title;
      ConstraintLayout fragmentPurchaseProListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseProListTitle == null) {
        break missingId;
      }

      id = R.id.image_add_free_promo;
      ImageView imageAddFreePromo = ViewBindings.findChildViewById(rootView, id);
      if (imageAddFreePromo == null) {
        break missingId;
      }

      id = R.id.image_add_free_promo_icon;
      ImageView imageAddFreePromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAddFreePromoIcon == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_purchase_pro;
      ConstraintLayout layoutPurchasePro = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchasePro == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.text_pro_description;
      GoalTextView textProDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProDescription == null) {
        break missingId;
      }

      id = R.id.text_subscription_period;
      GoalTextView textSubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionPeriod == null) {
        break missingId;
      }

      id = R.id.text_subscription_price;
      GoalTextView textSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.text_subscription_price_currency;
      GoalTextView textSubscriptionPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionPriceCurrency == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded, so every local passed here
      // is non-null.
      return new FragmentPurchaseProMedBinding((ConstraintLayout) rootView, buttonPurchasePro,
          buttonRestorePurchase, endGuideline, fragmentPurchaseProBack,
          fragmentPurchaseProListTitle, imageAddFreePromo, imageAddFreePromoIcon, layoutPrice,
          layoutPurchasePro, startGuideline, textProDescription, textSubscriptionPeriod,
          textSubscriptionPrice, textSubscriptionPriceCurrency, topGuideline);
    }
    // getResourceName turns the int into the readable package:type/entry form. A missing
    // top_guideline, for example, is reported by that full name rather than by its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
