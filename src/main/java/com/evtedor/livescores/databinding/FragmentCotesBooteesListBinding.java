/*
 * Binds a list screen layout whose ConstraintLayout root holds a RecyclerView, two
 * ConstraintLayouts, a RelativeLayout, two ImageViews and a status bar view. bind looks up the
 * seven children in a fixed order, throws on the first one that is missing, and otherwise builds
 * the binding from all of them. Both inflate overloads inflate the layout and finish in bind, so
 * the same checks apply whichever entry point a caller uses.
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

public final class FragmentCotesBooteesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentLegionnairesListRecyclerview;

  @NonNull
  public final ConstraintLayout fragmentRankingListTitle;

  @NonNull
  public final ConstraintLayout listHeader;

  @NonNull
  public final RelativeLayout listLoadingContainer;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarMatchesListAppLogo;

  private FragmentCotesBooteesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentLegionnairesListRecyclerview,
      @NonNull ConstraintLayout fragmentRankingListTitle,
      @NonNull ConstraintLayout listHeader, @NonNull RelativeLayout listLoadingContainer,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ImageView toolbarMatchesListAppLogo) {
    this.rootView = rootView;
    this.fragmentLegionnairesListRecyclerview = fragmentLegionnairesListRecyclerview;
    this.fragmentRankingListTitle = fragmentRankingListTitle;
    this.listHeader = listHeader;
    this.listLoadingContainer = listLoadingContainer;
    this.navigationIcon = navigationIcon;
    this.statusBarView = statusBarView;
    this.toolbarMatchesListAppLogo = toolbarMatchesListAppLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCotesBooteesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCotesBooteesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching only sizes the root for it. The manual addView that follows
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cotes_bootees_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCotesBooteesListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child stores its ID and breaks out to the throw, and success returns from inside
    // the block. For example, if both list_header and statusBarView are absent, only list_header
    // is reported, because it is checked first.
    missingId: {
      RecyclerView fragmentLegionnairesListRecyclerview = ViewBindings.findChildViewById(rootView, R.id.fragment_legionnaires_list_recyclerview);
      if (fragmentLegionnairesListRecyclerview == null) {
        id = R.id.fragment_legionnaires_list_recyclerview;
        break missingId;
      }
      ConstraintLayout fragmentRankingListTitle = ViewBindings.findChildViewById(rootView, R.id.fragment_ranking_list_title);
      if (fragmentRankingListTitle == null) {
        id = R.id.fragment_ranking_list_title;
        break missingId;
      }
      ConstraintLayout listHeader = ViewBindings.findChildViewById(rootView, R.id.list_header);
      if (listHeader == null) {
        id = R.id.list_header;
        break missingId;
      }
      RelativeLayout listLoadingContainer = ViewBindings.findChildViewById(rootView, R.id.list_loading_container);
      if (listLoadingContainer == null) {
        id = R.id.list_loading_container;
        break missingId;
      }
      // This ID constant comes from the R class of the com.evtedor.livescores.ads package, not
      // from the app's own R. The layout must carry that resource for the lookup to match, and a
      // failure reports that ID.
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, com.evtedor.livescores.ads.R.id.navigation_icon);
      if (navigationIcon == null) {
        id = com.evtedor.livescores.ads.R.id.navigation_icon;
        break missingId;
      }
      View statusBarView = ViewBindings.findChildViewById(rootView, R.id.statusBarView);
      if (statusBarView == null) {
        id = R.id.statusBarView;
        break missingId;
      }
      ImageView toolbarMatchesListAppLogo = ViewBindings.findChildViewById(rootView, R.id.toolbar_matches_list_app_logo);
      if (toolbarMatchesListAppLogo == null) {
        id = R.id.toolbar_matches_list_app_logo;
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentCotesBooteesListBinding((ConstraintLayout) rootView,
          fragmentLegionnairesListRecyclerview, fragmentRankingListTitle, listHeader,
          listLoadingContainer, navigationIcon, statusBarView, toolbarMatchesListAppLogo);
    }
    // getResourceName maps the stored ID to its full resource name, which is used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
