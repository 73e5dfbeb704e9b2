/*
 * Binds the contact form layout. Its ScrollView root holds three FormWidget fields, a Spinner, two
 * ImageViews, a ConstraintLayout, five GoalTextViews and an included toolbar. bind resolves these
 * thirteen children in a fixed order and wraps the toolbar in its own binding. It builds the
 * binding only when every child is found, and otherwise throws on the first gap. Callers reach the
 * views through the public final fields and the root through getRoot, and the binding holds no
 * other state.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.registration.databinding.ToolbarOtherPageRegisterBinding;
import com.evtedor.registration.view.widget.FormWidget;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which returns it already typed as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout contactUsAddPhotoBtn;

  @NonNull
  public final FormWidget contactUsEmail;

  @NonNull
  public final ImageView contactUsIvCamera;

  @NonNull
  public final FormWidget contactUsMessage;

  @NonNull
  public final GoalTextView contactUsSendBtn;

  @NonNull
  public final ImageView contactUsSpinnerDown;

  @NonNull
  public final Spinner contactUsSubjectSpinner;

  @NonNull
  public final FormWidget contactUsUserName;

  @NonNull
  public final GoalTextView gtvContactUsAddPhotoBtn;

  @NonNull
  public final GoalTextView gtvContactUsDesc;

  @NonNull
  public final GoalTextView gtvContactUsTitle;

  @NonNull
  public final GoalTextView subjectTitle;

  /**
   * Holds the included toolbar's binding rather than its root view, so the toolbar's children are
   * reached through this field's own fields.
   */
  @NonNull
  public final ToolbarOtherPageRegisterBinding toolbar;

  private FragmentContactUsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contactUsAddPhotoBtn, @NonNull FormWidget contactUsEmail,
      @NonNull ImageView contactUsIvCamera, @NonNull FormWidget contactUsMessage,
      @NonNull GoalTextView contactUsSendBtn, @NonNull ImageView contactUsSpinnerDown,
      @NonNull Spinner contactUsSubjectSpinner, @NonNull FormWidget contactUsUserName,
      @NonNull GoalTextView gtvContactUsAddPhotoBtn, @NonNull GoalTextView gtvContactUsDesc,
      @NonNull GoalTextView gtvContactUsTitle, @NonNull GoalTextView subjectTitle,
      @NonNull ToolbarOtherPageRegisterBinding toolbar) {
    this.rootView = rootView;
    this.contactUsAddPhotoBtn = contactUsAddPhotoBtn;
    this.contactUsEmail = contactUsEmail;
    this.contactUsIvCamera = contactUsIvCamera;
    this.contactUsMessage = contactUsMessage;
    this.contactUsSendBtn = contactUsSendBtn;
    this.contactUsSpinnerDown = contactUsSpinnerDown;
    this.contactUsSubjectSpinner = contactUsSubjectSpinner;
    this.contactUsUserName = contactUsUserName;
    this.gtvContactUsAddPhotoBtn = gtvContactUsAddPhotoBtn;
    this.gtvContactUsDesc = gtvContactUsDesc;
    this.gtvContactUsTitle = gtvContactUsTitle;
    this.subjectTitle = subjectTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. Attaching is done separately with
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null stores its ID and leaves the block. For
    // example, a layout missing only contactUsEmail fails before the Spinner, the text views or
    // the toolbar are searched.
    missingId: {
      ConstraintLayout contactUsAddPhotoBtn = ViewBindings.findChildViewById(rootView, R.id.contactUsAddPhotoBtn);
      if (contactUsAddPhotoBtn == null) {
        id = R.id.contactUsAddPhotoBtn;
        break missingId;
      }
      FormWidget contactUsEmail = ViewBindings.findChildViewById(rootView, R.id.contactUsEmail);
      if (contactUsEmail == null) {
        id = R.id.contactUsEmail;
        break missingId;
      }
      ImageView contactUsIvCamera = ViewBindings.findChildViewById(rootView, R.id.contactUsIvCamera);
      if (contactUsIvCamera == null) {
        id = R.id.contactUsIvCamera;
        break missingId;
      }
      FormWidget contactUsMessage = ViewBindings.findChildViewById(rootView, R.id.contactUsMessage);
      if (contactUsMessage == null) {
        id = R.id.contactUsMessage;
        break missingId;
      }
      GoalTextView contactUsSendBtn = ViewBindings.findChildViewById(rootView, R.id.contactUsSendBtn);
      if (contactUsSendBtn == null) {
        id = R.id.contactUsSendBtn;
        break missingId;
      }
      // This field's resource ID is contact_us_spinner_down, not a camel-case name like the
      // others. The layout must keep that exact ID for the lookup to succeed.
      ImageView contactUsSpinnerDown = ViewBindings.findChildViewById(rootView, R.id.contact_us_spinner_down);
      if (contactUsSpinnerDown == null) {
        id = R.id.contact_us_spinner_down;
        break missingId;
      }
      Spinner contactUsSubjectSpinner = ViewBindings.findChildViewById(rootView, R.id.contactUsSubjectSpinner);
      if (contactUsSubjectSpinner == null) {
        id = R.id.contactUsSubjectSpinner;
        break missingId;
      }
      FormWidget contactUsUserName = ViewBindings.findChildViewById(rootView, R.id.contactUsUserName);
      if (contactUsUserName == null) {
        id = R.id.contactUsUserName;
        break missingId;
      }
      GoalTextView gtvContactUsAddPhotoBtn = ViewBindings.findChildViewById(rootView, R.id.gtvContactUsAddPhotoBtn);
      if (gtvContactUsAddPhotoBtn == null) {
        id = R.id.gtvContactUsAddPhotoBtn;
        break missingId;
      }
      GoalTextView gtvContactUsDesc = ViewBindings.findChildViewById(rootView, R.id.gtvContactUsDesc);
      if (gtvContactUsDesc == null) {
        id = R.id.gtvContactUsDesc;
        break missingId;
      }
      GoalTextView gtvContactUsTitle = ViewBindings.findChildViewById(rootView, R.id.gtvContactUsTitle);
      if (gtvContactUsTitle == null) {
        id = R.id.gtvContactUsTitle;
        break missingId;
      }
      GoalTextView subjectTitle = ViewBindings.findChildViewById(rootView, R.id.subjectTitle);
      if (subjectTitle == null) {
        id = R.id.subjectTitle;
        break missingId;
      }
      // The toolbar is found as a plain View because it is an included layout. The wrapping
      // binding is built from it on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The toolbar is wrapped only after every other view has been found, so its nested bind
      // always runs last.
      ToolbarOtherPageRegisterBinding binding_toolbar = ToolbarOtherPageRegisterBinding.bind(toolbar);
      // The cast requires the root to be a ScrollView; any other root throws ClassCastException.
      return new FragmentContactUsBinding((ScrollView) rootView, contactUsAddPhotoBtn,
          contactUsEmail, contactUsIvCamera, contactUsMessage, contactUsSendBtn,
          contactUsSpinnerDown, contactUsSubjectSpinner, contactUsUserName, gtvContactUsAddPhotoBtn,
          gtvContactUsDesc, gtvContactUsTitle, subjectTitle, binding_toolbar);
    }
    // The message carries the full resource name of the first missing ID, as given by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
