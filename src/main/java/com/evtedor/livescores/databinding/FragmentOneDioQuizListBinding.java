/*
 * Holds typed references to the views of the quiz list layout; it carries the same view IDs and
 * field types as the news list binding but inflates a different layout. inflate builds the tree
 * and passes it to bind, or a caller binds an existing tree directly. bind checks each required
 * child in turn, wraps the banner in its own binding, and either returns a fully populated
 * instance or throws naming the first absent view. The fields never change after construction.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.ads.databinding.AdsBottomBannerBinding;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentOneDioQuizListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the banner, created by calling that binding's bind on the found container
   * view.
   */
  @NonNull
  public final AdsBottomBannerBinding adsBottomBannerContainer;

  @NonNull
  public final GoalTextView fragmentAboutListName;

  @NonNull
  public final RelativeLayout fragmentMatchSpinner;

  @NonNull
  public final RecyclerView fragmentNewsRecyclerview;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarIvShare;

  private FragmentOneDioQuizListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdsBottomBannerBinding adsBottomBannerContainer,
      @NonNull GoalTextView fragmentAboutListName, @NonNull RelativeLayout fragmentMatchSpinner,
      @NonNull RecyclerView fragmentNewsRecyclerview,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ConstraintLayout header,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ImageView toolbarIvShare) {
    this.rootView = rootView;
    this.adsBottomBannerContainer = adsBottomBannerContainer;
    this.fragmentAboutListName = fragmentAboutListName;
    this.fragmentMatchSpinner = fragmentMatchSpinner;
    this.fragmentNewsRecyclerview = fragmentNewsRecyclerview;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.header = header;
    this.navigationIcon = navigationIcon;
    this.statusBarView = statusBarView;
    this.toolbarIvShare = toolbarIvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneDioQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneDioQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the subsequent bind sees the inflated root itself, not
    // the parent; attaching is done manually, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_one_dio_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneDioQuizListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked; the labeled block exits early on the first null, and
    // the throw below reports that ID.
    int id;
    missingId: {
      // The banner, header and navigation icon IDs are taken from R classes other than the app's
      // own.
      id = com.evtedor.livescores.ads.R.id.ads_bottom_banner_container;
      View adsBottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomBannerContainer == null) {
        break missingId;
      }
      // Any missing view inside the banner makes this call throw before the remaining IDs are
      // checked.
      AdsBottomBannerBinding binding_adsBottomBannerContainer = AdsBottomBannerBinding.bind(adsBottomBannerContainer);

      id = R.id.fragment_about_list_name;
      GoalTextView fragmentAboutListName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutListName == null) {
        break missingId;
      }

      id = R.id.fragment_match_spinner;
      RelativeLayout fragmentMatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_news_recyclerview;
      RecyclerView fragmentNewsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar_title;
      ConstraintLayout fragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarTitle == null) {
        break missingId;
      }

      // A view found under this ID must be a ConstraintLayout; another type throws
      // ClassCastException at the assignment.
      id = admost.sdk.R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_share;
      ImageView toolbarIvShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvShare == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the root cast throws if the layout
      // root is not a ConstraintLayout.
      return new FragmentOneDioQuizListBinding((ConstraintLayout) rootView,
          binding_adsBottomBannerContainer, fragmentAboutListName, fragmentMatchSpinner,
          fragmentNewsRecyclerview, fragmentToolbarTitle, header, navigationIcon, statusBarView,
          toolbarIvShare);
    }
    // getResourceName yields package:type/entry, for example package:id/toolbar_iv_share when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
