/*
 * Shows a volleyball match's commentary feed in a list. It asks the presenter for commentary taken
 * from the latest page content and logs analytics when the screen is entered. updatePaper records
 * each incoming page content, but only calls the presenter once the fragment is added and its
 * adapter exists. onResume builds the adapter on first resume and replays the stored content, so
 * content that arrived earlier is not lost. Results come back through setData, which defers
 * submitting them until the fragment's visibility listener fires.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries;

import dagger.hilt.android.AndroidEntryPoint;
import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchUpdatable;
import com.evtedor.livescores.utils.AdsProvider;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint(MpuBannerBaseMvpFragment.class)
public class VolleyballMatchCommentariesFragment extends Hilt_VolleyballMatchCommentariesFragment<VolleyballMatchCommentaryContract.View, VolleyballMatchCommentariesPresenter>
    implements VolleyballMatchCommentaryContract.View, VolleyballMatchUpdatable<VolleyballMatchPageContent> {


  @Inject
  MpuViewCreator mpuViewCreator;

  @Inject
  AppVariants appVariants;

  @Inject
  LanguageHelper languageHelper;

  @Inject
  MatchAnalyticsLogger matchAnalyticsLogger;

  @Inject
  Converter<VolleyballMatchContent, MatchPageContent> matchContentConverter;

  private VolleyballCommentaryAdapter commentaryAdapter;
  /**
   * The latest page content passed to updatePaper, kept even when it could not be used yet so that
   * onResume can replay it.
   */
  private VolleyballMatchPageContent paperMatchDto;

  public static VolleyballMatchCommentariesFragment newInstance(VolleyballMatchContent volleyballMatchContent) {
    VolleyballMatchCommentariesFragment volleyballMatchCommentaryFragment = new VolleyballMatchCommentariesFragment();
    Bundle bundle = new Bundle();
    // The content travels as a Parcelable under "volleyball_match" in the arguments bundle, which
    // the platform keeps when the fragment is recreated.
    bundle.putParcelable("volleyball_match", volleyballMatchContent);
    volleyballMatchCommentaryFragment.setArguments(bundle);
    return volleyballMatchCommentaryFragment;
  }

  @Override
  public AnalyticsDataContainer getPageNameForAnalytics() {
    return new AnalyticsDataContainer("Commentary", "Match_Commentary");
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setMatchMpuAdsUnitIds();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() != null) {
      // The adapter is built only on the first resume that has an activity; later resumes keep it
      // and skip the replay below.
      if (commentaryAdapter == null) {
        commentaryAdapter = new VolleyballCommentaryAdapter(appVariants, mpuViewCreator, languageHelper);
        recyclerView.setLayerType(android.view.View.LAYER_TYPE_NONE, null);
        recyclerView.setAdapter(commentaryAdapter);
        // Replays the stored content, because any updatePaper call made before the adapter existed
        // skipped the presenter.
        updatePaper(paperMatchDto);
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void setData(final @Nullable List<? extends DisplayableItem> displayableItems) {
    // Submission waits for the visibility listener, so the adapter update and showContent run when
    // that callback fires rather than now; a null list is passed on unchanged.
    setFragmentVisibilityListener(() -> {
      commentaryAdapter.submitItems(displayableItems);
      showContent();
    });
  }

  @Override
  public void showContent() {
    // Redraws the whole list and needs commentaryAdapter to have been built in onResume already.
    commentaryAdapter.notifyDataSetChanged();
  }

  @Override
  protected void onScreenEnter() {
    VolleyballMatchContent volleyballMatchContent = this.volleyballMatchContent;

    // No analytics event is sent when no match content is available.
    if (volleyballMatchContent == null) {
      return;
    }

    MatchPageContent matchPageContent = matchContentConverter.convert(volleyballMatchContent);
    matchAnalyticsLogger.enterCommentaryPage(matchPageContent);
  }

  @Override
  public void updatePaper(VolleyballMatchPageContent paperContent) {
    this.paperMatchDto = paperContent;
    // For example, content with a null commentary, or a call made before the first onResume,
    // stores the content but calls neither presenter method.
    if (isAdded() && paperContent != null && paperContent.getVolleyballCommentary() != null && commentaryAdapter != null) {
      presenter.getCommentaries(paperContent.getVolleyballCommentary());
      presenter.getVolleyMatchPageContent(paperContent);
    }
  }


  @Nullable
  @Override
  public String getPageNameForAds() {
    return "livescores_paper_commentaries";
  }

  /**
   * Returns true unconditionally, even on this volleyball screen.
   */
  @Override
  public boolean isFootballMatchPaper() {
    return true;
  }

  @Override
  public boolean shouldHaveBottomBanner() {
    return true;
  }

  @Override
  public String getMPUUnitId(AdsProvider adsProvider, String dfpUnitId, String admobUnitId, String admostUnitId, boolean isFirst) {
    // Adds nothing to the base lookup; the unit id comes straight from the superclass.
    return super.getMPUUnitId(adsProvider, dfpUnitId, admobUnitId, admostUnitId, isFirst);
  }
}
