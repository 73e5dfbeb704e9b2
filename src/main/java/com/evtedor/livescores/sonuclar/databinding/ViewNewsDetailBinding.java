/*
 * Wraps the view_news_detail layout, an article detail screen. Its NestedScrollView root holds two
 * cards, two LinearLayout groups and nine included layouts, and each included layout gets its own
 * nested binding. bind walks thirteen lookups in a fixed order and calls the nested bind for each
 * included root as soon as that root is found. It constructs the holder only when every step
 * succeeds, and an exception from any step aborts the whole call. A returned ViewNewsDetailBinding
 * therefore has all fourteen public fields set. inflate only produces the tree and hands it to
 * bind.
 */
package com.evtedor.livescores.sonuclar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evtedor.goal.articles.databinding.ViewDetailBodyContainerV2Binding;
import com.evtedor.goal.articles.databinding.ViewNewsDetailHeaderMediaBinding;
import com.evtedor.goal.articles.databinding.ViewNewsDetailHeaderTitleV2Binding;
import com.evtedor.goal.articles.databinding.ViewNewsDetailHeaderV2Binding;
import com.evtedor.goal.articles.databinding.ViewNewsDetailHeaderVideoTitleBinding;
import com.evtedor.goal.articles.databinding.ViewNewsDetailRelatedArticlesBinding;
import com.evtedor.goal.articles.databinding.ViewNewsDetailSummaryV2Binding;
import com.evtedor.goal.articles.databinding.ViewNewsDetailTagsBinding;
import com.evtedor.livescores.ads.databinding.AdsMpuBinding;
import com.evtedor.livescores.sonuclar.R;

public final class ViewNewsDetailBinding implements ViewBinding {

    /**
     * cardBottom and cardTop are the first two checks. cardTop is typed MaterialCardView, so a
     * plain CardView carrying that id fails the cast.
     */
    @NonNull
    public final CardView cardBottom;

    @NonNull
    public final MaterialCardView cardTop;

    /**
     * A nested binding created from the view with id dfp_ad_mpu_container, rather than a view
     * itself.
     */
    @NonNull
    public final AdsMpuBinding dfpAdMpuContainer;

    @NonNull
    public final ViewDetailBodyContainerV2Binding newsDetailBodyContainer;

    /**
     * Bound from the include with id news_detail_header. The type of that included root is left to
     * ViewNewsDetailHeaderV2Binding.bind, not checked here.
     */
    @NonNull
    public final ViewNewsDetailHeaderV2Binding newsDetailHeader;

    @NonNull
    public final LinearLayout newsDetailHeaderGroup;

    @NonNull
    public final ViewNewsDetailHeaderTitleV2Binding newsDetailHeaderImageTitle;

    @NonNull
    public final ViewNewsDetailHeaderMediaBinding newsDetailHeaderMedia;

    /**
     * bind requires all three header includes (image title, media and video title) to be present
     * in the layout, each with its own nested binding.
     */
    @NonNull
    public final ViewNewsDetailHeaderVideoTitleBinding newsDetailHeaderVideoTitle;

    @NonNull
    public final ViewNewsDetailRelatedArticlesBinding newsDetailRelatedArticles;

    /**
     * Same object as rootView: both constructor arguments come from casting the root passed to
     * bind, so either field can be used to scroll the page.
     */
    @NonNull
    public final NestedScrollView newsDetailScrollableContent;

    @NonNull
    public final ViewNewsDetailSummaryV2Binding newsDetailSummary;

    @NonNull
    public final LinearLayout newsDetailSummaryGroup;

    @NonNull
    public final ViewNewsDetailTagsBinding newsDetailTags;

    @NonNull
    private final NestedScrollView rootView;

    /**
     * There are fifteen arguments, and several share a type. The two LinearLayouts and the two
     * NestedScrollViews are told apart only by position, so the order must match bind's call
     * exactly.
     */
    private ViewNewsDetailBinding(@NonNull NestedScrollView nestedScrollView, @NonNull CardView cardView, @NonNull MaterialCardView materialCardView, @NonNull AdsMpuBinding adsMpuBinding, @NonNull ViewDetailBodyContainerV2Binding viewDetailBodyContainerV2Binding, @NonNull ViewNewsDetailHeaderV2Binding viewNewsDetailHeaderV2Binding, @NonNull LinearLayout linearLayout, @NonNull ViewNewsDetailHeaderTitleV2Binding viewNewsDetailHeaderTitleV2Binding, @NonNull ViewNewsDetailHeaderMediaBinding viewNewsDetailHeaderMediaBinding, @NonNull ViewNewsDetailHeaderVideoTitleBinding viewNewsDetailHeaderVideoTitleBinding, @NonNull ViewNewsDetailRelatedArticlesBinding viewNewsDetailRelatedArticlesBinding, @NonNull NestedScrollView nestedScrollView2, @NonNull ViewNewsDetailSummaryV2Binding viewNewsDetailSummaryV2Binding, @NonNull LinearLayout linearLayout2, @NonNull ViewNewsDetailTagsBinding viewNewsDetailTagsBinding) {
        this.rootView = nestedScrollView;
        this.cardBottom = cardView;
        this.cardTop = materialCardView;
        this.dfpAdMpuContainer = adsMpuBinding;
        this.newsDetailBodyContainer = viewDetailBodyContainerV2Binding;
        this.newsDetailHeader = viewNewsDetailHeaderV2Binding;
        this.newsDetailHeaderGroup = linearLayout;
        this.newsDetailHeaderImageTitle = viewNewsDetailHeaderTitleV2Binding;
        this.newsDetailHeaderMedia = viewNewsDetailHeaderMediaBinding;
        this.newsDetailHeaderVideoTitle = viewNewsDetailHeaderVideoTitleBinding;
        this.newsDetailRelatedArticles = viewNewsDetailRelatedArticlesBinding;
        this.newsDetailScrollableContent = nestedScrollView2;
        this.newsDetailSummary = viewNewsDetailSummaryV2Binding;
        this.newsDetailSummaryGroup = linearLayout2;
        this.newsDetailTags = viewNewsDetailTagsBinding;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and stays unattached.
     */
    @NonNull
    public static ViewNewsDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewNewsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params during inflation. Attaching happens through
        // addView when z is true, which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.view_news_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewNewsDetailBinding bind(@NonNull View view) {
        // card_bottom is checked first and news_detail_tags last. When several ids are missing,
        // only the earliest one in this order is reported.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_bottom);
        if (cardView != null) {
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_top);
            if (materialCardView != null) {
                // Included layouts are fetched as plain Views. Casting the included root and
                // looking up its children is left to the nested bind method.
                View findViewById = ViewBindings.findChildViewById(view, R.id.dfp_ad_mpu_container);
                if (findViewById != null) {
                    // Nested binds run inside the chain. Any exception from a nested bind
                    // propagates out of this method before any later id here is checked.
                    AdsMpuBinding bind = AdsMpuBinding.bind(findViewById);
                    View findViewById2 = ViewBindings.findChildViewById(view, R.id.news_detail_body_container);
                    if (findViewById2 != null) {
                        ViewDetailBodyContainerV2Binding bind2 = ViewDetailBodyContainerV2Binding.bind(findViewById2);
                        View findViewById3 = ViewBindings.findChildViewById(view, R.id.news_detail_header);
                        if (findViewById3 != null) {
                            ViewNewsDetailHeaderV2Binding bind3 = ViewNewsDetailHeaderV2Binding.bind(findViewById3);
                            // Plain containers like this one are cast directly. A view with this
                            // id but another type throws ClassCastException instead of the
                            // NullPointerException.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.news_detail_header_group);
                            if (linearLayout != null) {
                                View findViewById4 = ViewBindings.findChildViewById(view, R.id.news_detail_header_image_title);
                                if (findViewById4 != null) {
                                    ViewNewsDetailHeaderTitleV2Binding bind4 = ViewNewsDetailHeaderTitleV2Binding.bind(findViewById4);
                                    View findViewById5 = ViewBindings.findChildViewById(view, R.id.news_detail_header_media);
                                    if (findViewById5 != null) {
                                        ViewNewsDetailHeaderMediaBinding bind5 = ViewNewsDetailHeaderMediaBinding.bind(findViewById5);
                                        View findViewById6 = ViewBindings.findChildViewById(view, R.id.news_detail_header_video_title);
                                        if (findViewById6 != null) {
                                            ViewNewsDetailHeaderVideoTitleBinding bind6 = ViewNewsDetailHeaderVideoTitleBinding.bind(findViewById6);
                                            View findViewById7 = ViewBindings.findChildViewById(view, R.id.news_detail_related_articles);
                                            if (findViewById7 != null) {
                                                ViewNewsDetailRelatedArticlesBinding bind7 = ViewNewsDetailRelatedArticlesBinding.bind(findViewById7);
                                                // The root itself is the scrollable content
                                                NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                // The scroll-content cast above needs no lookup or
                                                // null check. A root that is not a NestedScrollView
                                                // fails there with ClassCastException, before
                                                // news_detail_summary is looked for.
                                                View findViewById8 = ViewBindings.findChildViewById(view, R.id.news_detail_summary);
                                                if (findViewById8 != null) {
                                                    ViewNewsDetailSummaryV2Binding bind8 = ViewNewsDetailSummaryV2Binding.bind(findViewById8);
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.news_detail_summary_group);
                                                    if (linearLayout2 != null) {
                                                        View findViewById9 = ViewBindings.findChildViewById(view, R.id.news_detail_tags);
                                                        if (findViewById9 != null) {
                                                            // The tags binding is built inline as an argument,
                                                            // once its view has been found. The root appears
                                                            // twice in the call: once cast here for rootView,
                                                            // and once as nestedScrollView for the
                                                            // scroll-content field.
                                                            return new ViewNewsDetailBinding((NestedScrollView) view, cardView, materialCardView, bind, bind2, bind3, linearLayout, bind4, bind5, bind6, bind7, nestedScrollView, bind8, linearLayout2, ViewNewsDetailTagsBinding.bind(findViewById9));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_tags)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_summary_group)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_summary)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_related_articles)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_header_video_title)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_header_media)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_header_image_title)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_header_group)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_header)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.news_detail_body_container)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dfp_ad_mpu_container)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_top)));
        }
        // Every message turns the id into its full resource name, e.g. one ending in
        // id/card_bottom, so the failure shows which part of the layout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_bottom)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView object as newsDetailScrollableContent.
        return this.rootView;
    }
}
