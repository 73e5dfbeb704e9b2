/*
 * Binds the conflicting accounts screen layout: a top bar header, a loading container and the
 * conflicting accounts card, all under a ConstraintLayout root. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which resolves each child once and stores it in a public final field, so later code reads the
 * views without further searches.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.android.view.topbar.SimpleTopBar;
import com.evtedor.registration.R;
import com.evtedor.registration.view.card.social.ConflictingAccountsCard;

public final class FragmentConflictingAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleTopBar header;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ConflictingAccountsCard loginInsteadRegisterCard;

  private FragmentConflictingAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleTopBar header, @NonNull RelativeLayout loadingContainer,
      @NonNull ConflictingAccountsCard loginInsteadRegisterCard) {
    this.rootView = rootView;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.loginInsteadRegisterCard = loginInsteadRegisterCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static FragmentConflictingAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConflictingAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.fragment_conflicting_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConflictingAccountsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so a break leaves the id of the view that was not
    // found. A missing header, for instance, stops the search before loading_container is checked.
    missingId: {
      id = R.id.header;
      SimpleTopBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.login_instead_register_card;
      ConflictingAccountsCard loginInsteadRegisterCard = ViewBindings.findChildViewById(rootView, id);
      if (loginInsteadRegisterCard == null) {
        break missingId;
      }

      return new FragmentConflictingAccountsBinding((ConstraintLayout) rootView, header,
          loadingContainer, loginInsteadRegisterCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
