/*
 * Binds the registration screen's layout to typed references so callers reach its views through
 * fields instead of repeated id lookups. Callers enter through either inflate overload, which
 * inflates R.layout.fragment_registration and hands the result to bind, or call bind directly on a
 * view already inflated from that layout. bind looks up each required id beneath the root in a
 * fixed order and binds the nested toolbar through that toolbar's binding class. Only then does it
 * call the private constructor, so a returned instance never holds a null field. If any lookup
 * comes back empty, bind throws instead of returning a partial binding.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;
import com.evtedor.registration.view.widget.FormButtonWidget;
import com.evtedor.registration.view.widget.RegisterAutoCompleteFormWidget;
import com.evtedor.registration.view.widget.RegisterFormWidget;
import com.evtedor.registration.view.widget.RegisterMaskedFormWidget;
import com.evtedor.registration.view.widget.RegisterSpinnerFormWidget;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.main.LiveButtonView;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it, and parentLayout holds
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four cl_register_* containers are looked up by id under the root like the other child
   * views; if the view carrying one of these ids is not a ConstraintLayout, the typed assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clRegisterCommunicationPermission;

  @NonNull
  public final ConstraintLayout clRegisterExpressConsentAgreement;

  @NonNull
  public final ConstraintLayout clRegisterMembershipAgreement;

  @NonNull
  public final ConstraintLayout clRegisterProductPersonalData;

  /**
   * Found by the id cl_root among the root's descendants, so it is a different view from rootView
   * and parentLayout even though all three are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Three ConstraintLayout containers with fr_register_btn_* ids; each shares its suffix with a
   * GoalTextView (gtv*) and a Guideline (gl*) further down, and bind requires all nine to exist.
   */
  @NonNull
  public final ConstraintLayout frRegisterBtnFacebook;

  @NonNull
  public final ConstraintLayout frRegisterBtnGoogle;

  @NonNull
  public final ConstraintLayout frRegisterBtnHuawei;

  @NonNull
  public final FormButtonWidget frRegisterBtnRegister;

  /**
   * frRegisterCity and frRegisterGender are the two RegisterSpinnerFormWidget fields, while
   * frRegisterTeam is a RegisterAutoCompleteFormWidget, so code that fills these three choice
   * fields must use different widget types.
   */
  @NonNull
  public final RegisterSpinnerFormWidget frRegisterCity;

  /**
   * Of the four consent rows, this is the only one using a SwitchCompat; the other three pair a
   * LiveButtonView with a GoalTextView. Code that treats the four rows alike must handle the
   * different view type.
   */
  @NonNull
  public final SwitchCompat frRegisterCommunicationPermission;

  @NonNull
  public final GoalTextView frRegisterCommunicationPermissionText;

  @NonNull
  public final RegisterFormWidget frRegisterConfirmEmail;

  /**
   * frRegisterDob and frRegisterPhoneNumber are the only two fields typed
   * RegisterMaskedFormWidget; every other text entry here is a RegisterFormWidget.
   */
  @NonNull
  public final RegisterMaskedFormWidget frRegisterDob;

  @NonNull
  public final RegisterFormWidget frRegisterEmail;

  @NonNull
  public final LiveButtonView frRegisterExpressConsentAgreement;

  @NonNull
  public final GoalTextView frRegisterExpressConsentAgreementText;

  @NonNull
  public final RegisterSpinnerFormWidget frRegisterGender;

  @NonNull
  public final RegisterFormWidget frRegisterLastname;

  @NonNull
  public final LiveButtonView frRegisterMembershipAgreement;

  @NonNull
  public final GoalTextView frRegisterMembershipAgreementText;

  @NonNull
  public final RegisterFormWidget frRegisterName;

  @NonNull
  public final RegisterFormWidget frRegisterPassword;

  @NonNull
  public final GoalTextView frRegisterPasswordAdditionalHint;

  @NonNull
  public final RegisterFormWidget frRegisterPasswordConfirm;

  @NonNull
  public final RegisterMaskedFormWidget frRegisterPhoneNumber;

  @NonNull
  public final LiveButtonView frRegisterProductPersonalData;

  @NonNull
  public final GoalTextView frRegisterProductPersonalDataText;

  /**
   * Required separately from the three button containers, so the layout must keep this
   * LinearLayout's id and each container's id for bind to succeed.
   */
  @NonNull
  public final LinearLayout frRegisterSocialContainer;

  @NonNull
  public final RegisterFormWidget frRegisterTckn;

  @NonNull
  public final RegisterAutoCompleteFormWidget frRegisterTeam;

  @NonNull
  public final RegisterFormWidget frRegisterUsername;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet it is still bound and required,
   * so removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline glFacebook;

  @NonNull
  public final Guideline glGoogle;

  @NonNull
  public final Guideline glHuawei;

  @NonNull
  public final GoalTextView gtvFacebook;

  @NonNull
  public final GoalTextView gtvGoogle;

  @NonNull
  public final GoalTextView gtvHuawei;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutForm;

  /**
   * Holds a binding object rather than a View; its views are reached through that binding's own
   * fields, built from the child with id layout_toolbar.
   */
  @NonNull
  public final ToolbarOtherPageRegisterBinding layoutToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout lyTeamGender;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it is
   * never one of the root's children.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GoalTextView tvRegister;

  /**
   * Private, so instances come only from bind, which passes each reference after checking it. The
   * root arrives twice, as rootView and again as parentLayout. The body only stores references and
   * changes no view.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRegisterCommunicationPermission,
      @NonNull ConstraintLayout clRegisterExpressConsentAgreement,
      @NonNull ConstraintLayout clRegisterMembershipAgreement,
      @NonNull ConstraintLayout clRegisterProductPersonalData, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout frRegisterBtnFacebook,
      @NonNull ConstraintLayout frRegisterBtnGoogle,
      @NonNull ConstraintLayout frRegisterBtnHuawei,
      @NonNull FormButtonWidget frRegisterBtnRegister,
      @NonNull RegisterSpinnerFormWidget frRegisterCity,
      @NonNull SwitchCompat frRegisterCommunicationPermission,
      @NonNull GoalTextView frRegisterCommunicationPermissionText,
      @NonNull RegisterFormWidget frRegisterConfirmEmail,
      @NonNull RegisterMaskedFormWidget frRegisterDob, @NonNull RegisterFormWidget frRegisterEmail,
      @NonNull LiveButtonView frRegisterExpressConsentAgreement,
      @NonNull GoalTextView frRegisterExpressConsentAgreementText,
      @NonNull RegisterSpinnerFormWidget frRegisterGender,
      @NonNull RegisterFormWidget frRegisterLastname,
      @NonNull LiveButtonView frRegisterMembershipAgreement,
      @NonNull GoalTextView frRegisterMembershipAgreementText,
      @NonNull RegisterFormWidget frRegisterName, @NonNull RegisterFormWidget frRegisterPassword,
      @NonNull GoalTextView frRegisterPasswordAdditionalHint,
      @NonNull RegisterFormWidget frRegisterPasswordConfirm,
      @NonNull RegisterMaskedFormWidget frRegisterPhoneNumber,
      @NonNull LiveButtonView frRegisterProductPersonalData,
      @NonNull GoalTextView frRegisterProductPersonalDataText,
      @NonNull LinearLayout frRegisterSocialContainer, @NonNull RegisterFormWidget frRegisterTckn,
      @NonNull RegisterAutoCompleteFormWidget frRegisterTeam,
      @NonNull RegisterFormWidget frRegisterUsername, @NonNull Guideline glFacebook,
      @NonNull Guideline glGoogle, @NonNull Guideline glHuawei, @NonNull GoalTextView gtvFacebook,
      @NonNull GoalTextView gtvGoogle, @NonNull GoalTextView gtvHuawei,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutForm,
      @NonNull ToolbarOtherPageRegisterBinding layoutToolbar,
      @NonNull RelativeLayout loadingContainer, @NonNull LinearLayout lyTeamGender,
      @NonNull ConstraintLayout parentLayout, @NonNull ScrollView scrollView,
      @NonNull GoalTextView tvRegister) {
    this.rootView = rootView;
    this.clRegisterCommunicationPermission = clRegisterCommunicationPermission;
    this.clRegisterExpressConsentAgreement = clRegisterExpressConsentAgreement;
    this.clRegisterMembershipAgreement = clRegisterMembershipAgreement;
    this.clRegisterProductPersonalData = clRegisterProductPersonalData;
    this.clRoot = clRoot;
    this.frRegisterBtnFacebook = frRegisterBtnFacebook;
    this.frRegisterBtnGoogle = frRegisterBtnGoogle;
    this.frRegisterBtnHuawei = frRegisterBtnHuawei;
    this.frRegisterBtnRegister = frRegisterBtnRegister;
    this.frRegisterCity = frRegisterCity;
    this.frRegisterCommunicationPermission = frRegisterCommunicationPermission;
    this.frRegisterCommunicationPermissionText = frRegisterCommunicationPermissionText;
    this.frRegisterConfirmEmail = frRegisterConfirmEmail;
    this.frRegisterDob = frRegisterDob;
    this.frRegisterEmail = frRegisterEmail;
    this.frRegisterExpressConsentAgreement = frRegisterExpressConsentAgreement;
    this.frRegisterExpressConsentAgreementText = frRegisterExpressConsentAgreementText;
    this.frRegisterGender = frRegisterGender;
    this.frRegisterLastname = frRegisterLastname;
    this.frRegisterMembershipAgreement = frRegisterMembershipAgreement;
    this.frRegisterMembershipAgreementText = frRegisterMembershipAgreementText;
    this.frRegisterName = frRegisterName;
    this.frRegisterPassword = frRegisterPassword;
    this.frRegisterPasswordAdditionalHint = frRegisterPasswordAdditionalHint;
    this.frRegisterPasswordConfirm = frRegisterPasswordConfirm;
    this.frRegisterPhoneNumber = frRegisterPhoneNumber;
    this.frRegisterProductPersonalData = frRegisterProductPersonalData;
    this.frRegisterProductPersonalDataText = frRegisterProductPersonalDataText;
    this.frRegisterSocialContainer = frRegisterSocialContainer;
    this.frRegisterTckn = frRegisterTckn;
    this.frRegisterTeam = frRegisterTeam;
    this.frRegisterUsername = frRegisterUsername;
    this.glFacebook = glFacebook;
    this.glGoogle = glGoogle;
    this.glHuawei = glHuawei;
    this.gtvFacebook = gtvFacebook;
    this.gtvGoogle = gtvGoogle;
    this.gtvHuawei = gtvHuawei;
    this.guideline = guideline;
    this.layoutForm = layoutForm;
    this.layoutToolbar = layoutToolbar;
    this.loadingContainer = loadingContainer;
    this.lyTeamGender = lyTeamGender;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that was passed to bind, which is the view a caller attaches or
    // returns to show the screen.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent the inflater cannot build
    // layout params for the root, so the root's layout_* attributes are ignored until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent is used only to build the root's
    // layout params, and attachment happens on the next lines through addView. parent must be
    // non-null whenever attachToParent is true, since addView is called on it without a check.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so both inflate paths and direct bind calls go through the same lookups
    // and raise the same missing-view error.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id kept for the error message.
    int id;
    // A failed lookup breaks here, which skips the return inside the block and falls through to
    // the throw after it. Checks run top to bottom, so when several views are missing only the
    // first in this order is reported.
    missingId: {
      id = R.id.cl_register_communication_permission;
      // ViewBindings.findChildViewById searches the root's children and their descendants by id,
      // not the root itself, and casts the match to the declared local type. In this and each
      // lookup below, a view found under the id but of another class makes the assignment throw
      // ClassCastException rather than taking the missingId path.
      ConstraintLayout clRegisterCommunicationPermission = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterCommunicationPermission == null) {
        break missingId;
      }

      id = R.id.cl_register_express_consent_agreement;
      ConstraintLayout clRegisterExpressConsentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterExpressConsentAgreement == null) {
        break missingId;
      }

      id = R.id.cl_register_membership_agreement;
      ConstraintLayout clRegisterMembershipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterMembershipAgreement == null) {
        break missingId;
      }

      id = R.id.cl_register_product_personal_data;
      ConstraintLayout clRegisterProductPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterProductPersonalData == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fr_register_btn_facebook;
      ConstraintLayout frRegisterBtnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterBtnFacebook == null) {
        break missingId;
      }

      id = R.id.fr_register_btn_google;
      ConstraintLayout frRegisterBtnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterBtnGoogle == null) {
        break missingId;
      }

      id = R.id.fr_register_btn_huawei;
      ConstraintLayout frRegisterBtnHuawei = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterBtnHuawei == null) {
        break missingId;
      }

      id = R.id.fr_register_btn_register;
      FormButtonWidget frRegisterBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterBtnRegister == null) {
        break missingId;
      }

      id = R.id.fr_register_city;
      RegisterSpinnerFormWidget frRegisterCity = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterCity == null) {
        break missingId;
      }

      id = R.id.fr_register_communication_permission;
      SwitchCompat frRegisterCommunicationPermission = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterCommunicationPermission == null) {
        break missingId;
      }

      id = R.id.fr_register_communication_permission_text;
      GoalTextView frRegisterCommunicationPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterCommunicationPermissionText == null) {
        break missingId;
      }

      id = R.id.fr_register_confirm_email;
      RegisterFormWidget frRegisterConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterConfirmEmail == null) {
        break missingId;
      }

      id = R.id.fr_register_dob;
      RegisterMaskedFormWidget frRegisterDob = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterDob == null) {
        break missingId;
      }

      id = R.id.fr_register_email;
      RegisterFormWidget frRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterEmail == null) {
        break missingId;
      }

      id = R.id.fr_register_express_consent_agreement;
      LiveButtonView frRegisterExpressConsentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterExpressConsentAgreement == null) {
        break missingId;
      }

      id = R.id.fr_register_express_consent_agreement_text;
      GoalTextView frRegisterExpressConsentAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterExpressConsentAgreementText == null) {
        break missingId;
      }

      id = R.id.fr_register_gender;
      RegisterSpinnerFormWidget frRegisterGender = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterGender == null) {
        break missingId;
      }

      id = R.id.fr_register_lastname;
      RegisterFormWidget frRegisterLastname = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterLastname == null) {
        break missingId;
      }

      id = R.id.fr_register_membership_agreement;
      LiveButtonView frRegisterMembershipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterMembershipAgreement == null) {
        break missingId;
      }

      id = R.id.fr_register_membership_agreement_text;
      GoalTextView frRegisterMembershipAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterMembershipAgreementText == null) {
        break missingId;
      }

      id = R.id.fr_register_name;
      RegisterFormWidget frRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterName == null) {
        break missingId;
      }

      id = R.id.fr_register_password;
      RegisterFormWidget frRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterPassword == null) {
        break missingId;
      }

      id = R.id.fr_register_password_additional_hint;
      GoalTextView frRegisterPasswordAdditionalHint = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterPasswordAdditionalHint == null) {
        break missingId;
      }

      id = R.id.fr_register_password_confirm;
      RegisterFormWidget frRegisterPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.fr_register_phone_number;
      RegisterMaskedFormWidget frRegisterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fr_register_product_personal_data;
      LiveButtonView frRegisterProductPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterProductPersonalData == null) {
        break missingId;
      }

      id = R.id.fr_register_product_personal_data_text;
      GoalTextView frRegisterProductPersonalDataText = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterProductPersonalDataText == null) {
        break missingId;
      }

      id = R.id.fr_register_social_container;
      LinearLayout frRegisterSocialContainer = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterSocialContainer == null) {
        break missingId;
      }

      id = R.id.fr_register_tckn;
      RegisterFormWidget frRegisterTckn = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterTckn == null) {
        break missingId;
      }

      id = R.id.fr_register_team;
      RegisterAutoCompleteFormWidget frRegisterTeam = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterTeam == null) {
        break missingId;
      }

      id = R.id.fr_register_username;
      RegisterFormWidget frRegisterUsername = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterUsername == null) {
        break missingId;
      }

      id = R.id.gl_facebook;
      Guideline glFacebook = ViewBindings.findChildViewById(rootView, id);
      if (glFacebook == null) {
        break missingId;
      }

      id = R.id.gl_google;
      Guideline glGoogle = ViewBindings.findChildViewById(rootView, id);
      if (glGoogle == null) {
        break missingId;
      }

      id = R.id.gl_huawei;
      Guideline glHuawei = ViewBindings.findChildViewById(rootView, id);
      if (glHuawei == null) {
        break missingId;
      }

      id = R.id.gtv_facebook;
      GoalTextView gtvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (gtvFacebook == null) {
        break missingId;
      }

      id = R.id.gtv_google;
      GoalTextView gtvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (gtvGoogle == null) {
        break missingId;
      }

      id = R.id.gtv_huawei;
      GoalTextView gtvHuawei = ViewBindings.findChildViewById(rootView, id);
      if (gtvHuawei == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_form;
      ConstraintLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View because the toolbar's own binding class, not this one, maps the
      // toolbar's children.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after layout_toolbar is found; anything this call throws leaves the method
      // directly rather than through the missingId exit, so the message built below does not cover
      // it.
      ToolbarOtherPageRegisterBinding binding_layoutToolbar = ToolbarOtherPageRegisterBinding.bind(layoutToolbar);

      id = R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.ly_team_gender;
      LinearLayout lyTeamGender = ViewBindings.findChildViewById(rootView, id);
      if (lyTeamGender == null) {
        break missingId;
      }

      // The root is cast here, with the same cast made for rootView when the binding is built. If
      // the root is any other type, ClassCastException is thrown here, before scrollView and
      // tvRegister are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // This id is spelled scrollView in camel case, unlike the snake_case ids elsewhere, so the
      // XML id must keep exactly that spelling for the lookup to match.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_register;
      GoalTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed both as rootView and
      // again through parentLayout.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView,
          clRegisterCommunicationPermission, clRegisterExpressConsentAgreement,
          clRegisterMembershipAgreement, clRegisterProductPersonalData, clRoot,
          frRegisterBtnFacebook, frRegisterBtnGoogle, frRegisterBtnHuawei, frRegisterBtnRegister,
          frRegisterCity, frRegisterCommunicationPermission, frRegisterCommunicationPermissionText,
          frRegisterConfirmEmail, frRegisterDob, frRegisterEmail,
          frRegisterExpressConsentAgreement, frRegisterExpressConsentAgreementText,
          frRegisterGender, frRegisterLastname, frRegisterMembershipAgreement,
          frRegisterMembershipAgreementText, frRegisterName, frRegisterPassword,
          frRegisterPasswordAdditionalHint, frRegisterPasswordConfirm, frRegisterPhoneNumber,
          frRegisterProductPersonalData, frRegisterProductPersonalDataText,
          frRegisterSocialContainer, frRegisterTckn, frRegisterTeam, frRegisterUsername,
          glFacebook, glGoogle, glHuawei, gtvFacebook, gtvGoogle, gtvHuawei, guideline,
          layoutForm, binding_layoutToolbar, loadingContainer, lyTeamGender, parentLayout,
          scrollView, tvRegister);
    }
    // Runs only after a break from missingId. getResourceName turns the numeric id into the
    // package:type/entry form, for example com.evtedor.registration:id/cl_root when the cl_root
    // lookup failed, so the message names the XML id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any bound id therefore fails at bind time with NullPointerException, never
    // later when a field is read; callers binding a variant layout that may lack views must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
