/*
 * Wraps the report_header_row layout, whose RelativeLayout root holds one AppCompatImageView
 * looked up by id. inflate builds the tree without letting the inflater attach it, optionally adds
 * it to the parent, and passes the root to bind. bind returns the holder or throws when the image
 * is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class ReportHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderImage;

  private ReportHeaderRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHeaderImage) {
    this.rootView = rootView;
    this.ivHeaderImage = ivHeaderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent, so bind always
    // receives the layout's own top view; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.report_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportHeaderRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_header_image;
      AppCompatImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      return new ReportHeaderRowBinding((RelativeLayout) rootView, ivHeaderImage);
    }
    // With only one lookup, reaching this line always means iv_header_image was not found, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
