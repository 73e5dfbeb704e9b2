/*
 * Binds the restore-purchase layout. inflate builds the view tree and passes its root to bind,
 * which finds the single button and pairs it with the ConstraintLayout root in an immutable
 * instance. If the button is absent, bind throws a NullPointerException naming its resource.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class FragmentRestorePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentRestorePurchaseButton;

  private FragmentRestorePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentRestorePurchaseButton) {
    this.rootView = rootView;
    this.fragmentRestorePurchaseButton = fragmentRestorePurchaseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; addView
    // attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_restore_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePurchaseBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    // With only one required view, the block exits early only when the button lookup returns null,
    // which leaves id at the button's id for the error message.
    missingId: {
      id = R.id.fragment_restore_purchase_button;
      Button fragmentRestorePurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRestorePurchaseButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRestorePurchaseBinding((ConstraintLayout) rootView,
          fragmentRestorePurchaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
