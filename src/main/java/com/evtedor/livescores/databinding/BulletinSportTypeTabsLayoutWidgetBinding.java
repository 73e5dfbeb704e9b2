/*
 * Binds the bulletin_sport_type_tabs_layout_widget layout, a LinearLayout that holds five
 * BulletinSportTypeTabWidget children: basketball, football, live, tennis and volleyball. inflate
 * creates the view tree and always ends in bind. bind resolves each tab by ID and wraps them,
 * together with the root, in one instance whose fields cannot be reassigned. Code that uses the
 * binding reaches each tab through its public field and the whole row through getRoot.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.BulletinSportTypeTabWidget;

public final class BulletinSportTypeTabsLayoutWidgetBinding implements ViewBinding {
  /**
   * The inflated LinearLayout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BulletinSportTypeTabWidget tabBasketball;

  @NonNull
  public final BulletinSportTypeTabWidget tabFootball;

  @NonNull
  public final BulletinSportTypeTabWidget tabLive;

  @NonNull
  public final BulletinSportTypeTabWidget tabTennis;

  @NonNull
  public final BulletinSportTypeTabWidget tabVolleyball;

  /**
   * The constructor does no lookups or checks. bind is its only caller, and bind passes it views
   * it has already verified.
   */
  private BulletinSportTypeTabsLayoutWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull BulletinSportTypeTabWidget tabBasketball,
      @NonNull BulletinSportTypeTabWidget tabFootball,
      @NonNull BulletinSportTypeTabWidget tabLive,
      @NonNull BulletinSportTypeTabWidget tabTennis,
      @NonNull BulletinSportTypeTabWidget tabVolleyball) {
    this.rootView = rootView;
    this.tabBasketball = tabBasketball;
    this.tabFootball = tabFootball;
    this.tabLive = tabLive;
    this.tabTennis = tabTennis;
    this.tabVolleyball = tabVolleyball;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinSportTypeTabsLayoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent. The root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletinSportTypeTabsLayoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so with attachToParent true the parent must be non-null,
    // because addView is then called on it directly. With attachToParent false, the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.bulletin_sport_type_tabs_layout_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinSportTypeTabsLayoutWidgetBinding bind(@NonNull View rootView) {
    // The lookups run in field order: basketball, football, live, tennis, volleyball. id is
    // reassigned before each one, so a break leaves it on the first missing tab and skips the
    // rest. If tabLive is absent, tabTennis and tabVolleyball are never searched for.
    int id;
    missingId: {
      id = R.id.tabBasketball;
      BulletinSportTypeTabWidget tabBasketball = ViewBindings.findChildViewById(rootView, id);
      if (tabBasketball == null) {
        break missingId;
      }

      id = R.id.tabFootball;
      BulletinSportTypeTabWidget tabFootball = ViewBindings.findChildViewById(rootView, id);
      if (tabFootball == null) {
        break missingId;
      }

      id = R.id.tabLive;
      BulletinSportTypeTabWidget tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tabTennis;
      BulletinSportTypeTabWidget tabTennis = ViewBindings.findChildViewById(rootView, id);
      if (tabTennis == null) {
        break missingId;
      }

      id = R.id.tabVolleyball;
      BulletinSportTypeTabWidget tabVolleyball = ViewBindings.findChildViewById(rootView, id);
      if (tabVolleyball == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five tabs are found. A root of another
      // type therefore throws ClassCastException here, not the NullPointerException below.
      return new BulletinSportTypeTabsLayoutWidgetBinding((LinearLayout) rootView, tabBasketball,
          tabFootball, tabLive, tabTennis, tabVolleyball);
    }
    // The ID of the absent tab is turned into its package:type/entry resource name, and that name
    // is appended to the fixed prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
