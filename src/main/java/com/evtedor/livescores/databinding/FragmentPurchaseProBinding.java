/*
 * Gives typed access to the views of the fragment_purchase_pro layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which checks 31 children by id, binds the
 * included toolbar through ToolbarOtherPageBinding, and passes all results to the private
 * constructor. The root itself fills two fields, rootView and mainLayoutView, without a lookup. A
 * missing child stops binding at that point and raises a NullPointerException naming its id, so a
 * returned binding has no null fields.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Holds only final view references set once in the constructor, so later changes to the view tree
 * are not reflected in this object.
 */
public final class FragmentPurchaseProBinding implements ViewBinding {
  /**
   * getRoot returns this reference narrowed to ConstraintLayout, and it is the same object that is
   * also stored in mainLayoutView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * GoalTextView comes from the perform.goal UI package and is used for several of this screen's
   * text and button views, so a lookup for any of them must find that class under its id.
   */
  @NonNull
  public final GoalTextView buttonRestorePurchase;

  @NonNull
  public final LinearLayout campaignCard;

  @NonNull
  public final ConstraintLayout clButtonRestorePurchase;

  @NonNull
  public final ConstraintLayout clPromoContainer;

  @NonNull
  public final ConstraintLayout clPurchasePro;

  @NonNull
  public final ImageView dotLine;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout editTextFrame;

  /**
   * enterCodeBox, enterCodeContainer and infoEnterCodeBox are three separate required
   * LinearLayouts, and bind checks each one on its own.
   */
  @NonNull
  public final LinearLayout enterCodeBox;

  @NonNull
  public final LinearLayout enterCodeContainer;

  @NonNull
  public final RelativeLayout fragmentMatchSpinner;

  @NonNull
  public final GoalTextView gtvPurchaseProButton;

  @NonNull
  public final GoalTextView gtvPurchasePromoText;

  @NonNull
  public final ImageView imageAddFreePromo;

  @NonNull
  public final ImageView imageAddFreePromoBg;

  @NonNull
  public final GoalTextView infoButton;

  @NonNull
  public final LinearLayout infoEnterCodeBox;

  @NonNull
  public final ImageView ivButtonRestorePurchase;

  @NonNull
  public final ImageView ivPurchaseProButton;

  @NonNull
  public final ConstraintLayout layoutPurchaseProV2;

  /**
   * Refers to the root view, not a child. bind fills it by casting rootView, so this field can
   * never be the cause of a missing-id failure.
   */
  @NonNull
  public final ConstraintLayout mainLayoutView;

  /**
   * Guidelines are bound like any other child, so the layout must contain all three promo
   * guidelines for bind to succeed.
   */
  @NonNull
  public final Guideline promoGuideline;

  @NonNull
  public final Guideline promoGuideline2;

  @NonNull
  public final Guideline promoGuideline3;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GoalTextView sendButton;

  @NonNull
  public final GoalTextView textCampaignCode;

  @NonNull
  public final GoalTextView textCampaignCodeDescription;

  @NonNull
  public final GoalTextView textProDescription;

  @NonNull
  public final GoalTextView textSubscriptionPeriod;

  @NonNull
  public final GoalTextView textSubscriptionPrice;

  /**
   * Holds the binding of the included toolbar, so its inner views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores each argument unchanged,
   * including the same root object twice.
   */
  private FragmentPurchaseProBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView buttonRestorePurchase, @NonNull LinearLayout campaignCard,
      @NonNull ConstraintLayout clButtonRestorePurchase, @NonNull ConstraintLayout clPromoContainer,
      @NonNull ConstraintLayout clPurchasePro, @NonNull ImageView dotLine, @NonNull EditText editText,
      @NonNull FrameLayout editTextFrame, @NonNull LinearLayout enterCodeBox,
      @NonNull LinearLayout enterCodeContainer, @NonNull RelativeLayout fragmentMatchSpinner,
      @NonNull GoalTextView gtvPurchaseProButton, @NonNull GoalTextView gtvPurchasePromoText,
      @NonNull ImageView imageAddFreePromo, @NonNull ImageView imageAddFreePromoBg,
      @NonNull GoalTextView infoButton, @NonNull LinearLayout infoEnterCodeBox,
      @NonNull ImageView ivButtonRestorePurchase, @NonNull ImageView ivPurchaseProButton,
      @NonNull ConstraintLayout layoutPurchaseProV2, @NonNull ConstraintLayout mainLayoutView,
      @NonNull Guideline promoGuideline, @NonNull Guideline promoGuideline2,
      @NonNull Guideline promoGuideline3, @NonNull ScrollView scrollView,
      @NonNull GoalTextView sendButton, @NonNull GoalTextView textCampaignCode,
      @NonNull GoalTextView textCampaignCodeDescription, @NonNull GoalTextView textProDescription,
      @NonNull GoalTextView textSubscriptionPeriod, @NonNull GoalTextView textSubscriptionPrice,
      @NonNull ToolbarOtherPageBinding toolbar) {
    this.rootView = rootView;
    this.buttonRestorePurchase = buttonRestorePurchase;
    this.campaignCard = campaignCard;
    this.clButtonRestorePurchase = clButtonRestorePurchase;
    this.clPromoContainer = clPromoContainer;
    this.clPurchasePro = clPurchasePro;
    this.dotLine = dotLine;
    this.editText = editText;
    this.editTextFrame = editTextFrame;
    this.enterCodeBox = enterCodeBox;
    this.enterCodeContainer = enterCodeContainer;
    this.fragmentMatchSpinner = fragmentMatchSpinner;
    this.gtvPurchaseProButton = gtvPurchaseProButton;
    this.gtvPurchasePromoText = gtvPurchasePromoText;
    this.imageAddFreePromo = imageAddFreePromo;
    this.imageAddFreePromoBg = imageAddFreePromoBg;
    this.infoButton = infoButton;
    this.infoEnterCodeBox = infoEnterCodeBox;
    this.ivButtonRestorePurchase = ivButtonRestorePurchase;
    this.ivPurchaseProButton = ivPurchaseProButton;
    this.layoutPurchaseProV2 = layoutPurchaseProV2;
    this.mainLayoutView = mainLayoutView;
    this.promoGuideline = promoGuideline;
    this.promoGuideline2 = promoGuideline2;
    this.promoGuideline3 = promoGuideline3;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.textCampaignCode = textCampaignCode;
    this.textCampaignCodeDescription = textCampaignCodeDescription;
    this.textProDescription = textProDescription;
    this.textSubscriptionPeriod = textSubscriptionPeriod;
    this.textSubscriptionPrice = textSubscriptionPrice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseProBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only provides layout params. The optional
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchase_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws while the root is already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseProBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported below.
    int id;
    // Lookups run in the order the fields are declared, so when several views are missing, only
    // the first one in that order is reported.
    missingId: {
      id = R.id.button_restore_purchase;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class under this id throws ClassCastException here rather than the missing-id error.
      GoalTextView buttonRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestorePurchase == null) {
        break missingId;
      }

      id = R.id.campaign_card;
      LinearLayout campaignCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignCard == null) {
        break missingId;
      }

      id = R.id.cl_button_restore_purchase;
      ConstraintLayout clButtonRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (clButtonRestorePurchase == null) {
        break missingId;
      }

      id = R.id.cl_promo_container;
      ConstraintLayout clPromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPromoContainer == null) {
        break missingId;
      }

      id = R.id.cl_purchase_pro;
      ConstraintLayout clPurchasePro = ViewBindings.findChildViewById(rootView, id);
      if (clPurchasePro == null) {
        break missingId;
      }

      id = R.id.dot_line;
      ImageView dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case names. Each must match the R.id entry exactly, so
      // renaming one in the layout means changing its lookup here too.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextFrame;
      FrameLayout editTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (editTextFrame == null) {
        break missingId;
      }

      id = R.id.enter_code_box;
      LinearLayout enterCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeBox == null) {
        break missingId;
      }

      id = R.id.enter_code_container;
      LinearLayout enterCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeContainer == null) {
        break missingId;
      }

      id = R.id.fragment_match_spinner;
      RelativeLayout fragmentMatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchSpinner == null) {
        break missingId;
      }

      id = R.id.gtv_purchase_pro_button;
      GoalTextView gtvPurchaseProButton = ViewBindings.findChildViewById(rootView, id);
      if (gtvPurchaseProButton == null) {
        break missingId;
      }

      id = R.id.gtv_purchase_promo_text;
      GoalTextView gtvPurchasePromoText = ViewBindings.findChildViewById(rootView, id);
      if (gtvPurchasePromoText == null) {
        break missingId;
      }

      id = R.id.image_add_free_promo;
      ImageView imageAddFreePromo = ViewBindings.findChildViewById(rootView, id);
      if (imageAddFreePromo == null) {
        break missingId;
      }

      id = R.id.image_add_free_promo_bg;
      ImageView imageAddFreePromoBg = ViewBindings.findChildViewById(rootView, id);
      if (imageAddFreePromoBg == null) {
        break missingId;
      }

      id = R.id.info_button;
      GoalTextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_enter_code_box;
      LinearLayout infoEnterCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (infoEnterCodeBox == null) {
        break missingId;
      }

      id = R.id.iv_button_restore_purchase;
      ImageView ivButtonRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonRestorePurchase == null) {
        break missingId;
      }

      id = R.id.iv_purchase_pro_button;
      ImageView ivPurchaseProButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseProButton == null) {
        break missingId;
      }

      // This is the last lookup before the root assignment. A failure here means the 19 views
      // before it were already found.
      id = R.id.layout_purchase_pro_v2;
      ConstraintLayout layoutPurchaseProV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseProV2 == null) {
        break missingId;
      }

      // Has no lookup or null check: the root is reused as mainLayoutView. This cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout mainLayoutView = (ConstraintLayout) rootView;

      id = R.id.promo_guideline;
      Guideline promoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (promoGuideline == null) {
        break missingId;
      }

      // Example of the failure path: if promo_guideline_2 is absent, the 21 earlier lookups and
      // the root cast have already run. id then holds R.id.promo_guideline_2, and control jumps to
      // the message lookup below.
      id = R.id.promo_guideline_2;
      Guideline promoGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (promoGuideline2 == null) {
        break missingId;
      }

      id = R.id.promo_guideline_3;
      Guideline promoGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (promoGuideline3 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_button;
      GoalTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.text_campaign_code;
      GoalTextView textCampaignCode = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignCode == null) {
        break missingId;
      }

      id = R.id.text_campaign_code_description;
      GoalTextView textCampaignCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignCodeDescription == null) {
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

      // The toolbar is looked up as a plain View because its binding, not the view, is what gets
      // stored.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs last, after all 31 checks in this method have passed, so the toolbar binding is
      // created only when the rest of the screen was found.
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      // The same cast already succeeded once for mainLayoutView, so this repeat cannot fail here,
      // and both fields receive the same object.
      return new FragmentPurchaseProBinding((ConstraintLayout) rootView, buttonRestorePurchase,
          campaignCard, clButtonRestorePurchase, clPromoContainer, clPurchasePro, dotLine, editText,
          editTextFrame, enterCodeBox, enterCodeContainer, fragmentMatchSpinner,
          gtvPurchaseProButton, gtvPurchasePromoText, imageAddFreePromo, imageAddFreePromoBg,
          infoButton, infoEnterCodeBox, ivButtonRestorePurchase, ivPurchaseProButton,
          layoutPurchaseProV2, mainLayoutView, promoGuideline, promoGuideline2, promoGuideline3,
          scrollView, sendButton, textCampaignCode, textCampaignCodeDescription, textProDescription,
          textSubscriptionPeriod, textSubscriptionPrice, binding_toolbar);
    }
    // Converts the numeric id to its resource name in package:type/entry form. For example, a
    // missing send button gives a name ending in id/send_button, so the exception names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
