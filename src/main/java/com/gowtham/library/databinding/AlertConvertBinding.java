/*
 * Binds the alert_convert layout (a LinearLayout root holding a progress bar and three text views)
 * to typed fields. Both inflate overloads funnel into bind, which looks up every required child by
 * id before calling the private constructor, so a built instance holds all four views. Callers
 * then use getRoot to place the tree on screen.
 */
package com.gowtham.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gowtham.library.R;

public final class AlertConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressTrimmer;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtProcess;

  @NonNull
  public final TextView txtProcessValue;

  private AlertConvertBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressTrimmer, @NonNull TextView txtCancel,
      @NonNull TextView txtProcess, @NonNull TextView txtProcessValue) {
    this.rootView = rootView;
    this.progressTrimmer = progressTrimmer;
    this.txtCancel = txtCancel;
    this.txtProcess = txtProcess;
    this.txtProcessValue = txtProcessValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. Attaching is done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertConvertBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.progress_trimmer;
      ProgressBar progressTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (progressTrimmer == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_process;
      TextView txtProcess = ViewBindings.findChildViewById(rootView, id);
      if (txtProcess == null) {
        break missingId;
      }

      id = R.id.txt_process_value;
      TextView txtProcessValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AlertConvertBinding((LinearLayout) rootView, progressTrimmer, txtCancel,
          txtProcess, txtProcessValue);
    }
    // id still holds the failed lookup: if txt_process is absent, txt_process_value is never
    // searched and the message names txt_process.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
