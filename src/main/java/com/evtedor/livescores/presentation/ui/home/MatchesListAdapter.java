/*
 * Builds the home matches list adapter by registering one delegate per row kind. It then finds
 * specific rows in the current item list to drive ads and the Formula 1 and horse racing
 * scrolling. The constructor wires shared collaborators, such as the listener, language helper and
 * favourite helpers, into the delegates; the no-argument constructor registers none. Every lookup
 * method walks items by index, turns the index into a view type with
 * delegatesManager.getItemViewType, and fetches the delegate for that view type, so the delegate
 * it acts on comes from the set registered in the constructor. The ad methods defer their scan on
 * a Handler, while the scroll methods run at once.
 */
package com.evtedor.livescores.presentation.ui.home;

import android.os.Handler;

import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.android.keyboard.DefaultKeyboardManager;
import com.evtedor.android.ui.PopupManager;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate;
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteManager;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.home.delegate.CalendarAndMatchSearchDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.FavoritesHeaderDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.LowCoverageGamesDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.NoLiveGamesDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.NoRecordFireFilterDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.NoRecordFormula1Delegate;
import com.evtedor.livescores.presentation.ui.home.delegate.TopSelectorsDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.basketball.BasketballCompetitionDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.basketball.BasketballMatchDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballCompetitionDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballCompetitionGroupDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballMatchDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.formula1.Formula1RaceMatchDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.horse_racing.HorseRacingMatchDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.rugby.RugbyCompetitionDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.tennis.TennisCompetitionDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.tennis.TennisMatchDelegate;
import com.evtedor.livescores.presentation.ui.home.delegate.volleyball.VolleyballCompetitionDelegate;
import com.evtedor.livescores.presentation.ui.home.row.formula1.Formula1RaceRow;
import com.evtedor.livescores.presentation.ui.home.row.horse_racing.HorseRacingRow;
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpu2Delegate;
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow2;
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingBannerDelegate;
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingMpuDelegate;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.SpaceMatchesListDelegate;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.SpaceShadowDelegate;
import com.evtedor.livescores.presentation.ui.shared.title.delegate.MatchesListTitleDelegate;
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeIntroductoryPool;
import com.evtedor.livescores.utils.DateFormatter;
import com.evtedor.matches.converter.resources.MatchesListRowResources;

public class MatchesListAdapter extends ListDelegateAdapter {

    /**
     * Registers no delegates; only the full constructor below fills delegatesManager.
     */
    public MatchesListAdapter() {
    }

    /**
     * Each collaborator goes only to the delegates that use it; for example, the listener is
     * handed to most match and competition delegates, so their taps all reach the same
     * MatchesListener.
     */
    public MatchesListAdapter(final MatchesListener listener,
                              final PopupManager popupManager,
                              final MatchesListRowResources matchesListRowResources,
                              final AdjustSender adjustSender,
                              final ConfigHelper configHelper,
                              final Formula1RacingDayFavoriteManager formula1RacingDayFavoriteManager,
                              final LanguageHelper languageHelper,
                              final DateFormatter dateFormatter,
                              final FootballFavoriteManagerHelper footballFavoriteManagerHelper,
                              final VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper,
                              final BasketCompetitionFavoriteHandler basketCompetitionFavoriteHandler,
                              final RugbyCompetitionFavoriteHelper rugbyCompetitionFavoriteHelper,
                              final DefaultKeyboardManager defaultKeyboardManager,
                              final TooltipHomeIntroductoryPool tooltipHomeIntroductoryPool,
                              final DataManager dataManager){

        // Ad, spacing and empty-state delegates are added first. Each add creates a new delegate,
        // so every adapter instance has its own ad delegates, which refreshBanner and refreshMpu
        // later call refresh or pause on.
        delegatesManager.addDelegate(new AdsBannerDelegate());
        delegatesManager.addDelegate(new SharedAdsMpuDelegate(languageHelper));
        delegatesManager.addDelegate(new SharedAdsMpu2Delegate(languageHelper));
        delegatesManager.addDelegate(new SpaceShadowDelegate());
        delegatesManager.addDelegate(new EmptyDelegate());
        delegatesManager.addDelegate((AdapterDelegate) new TopSelectorsDelegate(listener, popupManager, languageHelper));
        delegatesManager.addDelegate(new FavoritesHeaderDelegate(languageHelper));

        // The football competition delegate receives the popup manager, config helper and
        // favourite helper through setters rather than its constructor. All three are set before
        // it is registered, so it is fully configured by the time the adapter can use it.
        FootballCompetitionDelegate footballCompetitionDelegate = new FootballCompetitionDelegate(listener);
        footballCompetitionDelegate.setPopupManager(popupManager);
        footballCompetitionDelegate.setConfigHelper(configHelper);
        footballCompetitionDelegate.setFootballFavoriteManagerHelper(footballFavoriteManagerHelper);

        delegatesManager.addDelegate(footballCompetitionDelegate);
        delegatesManager.addDelegate(new FootballMatchDelegate(listener, matchesListRowResources, languageHelper, dateFormatter));
        delegatesManager.addDelegate(new BasketballCompetitionDelegate(listener, basketCompetitionFavoriteHandler));
        delegatesManager.addDelegate(new BasketballMatchDelegate(listener, languageHelper));
        delegatesManager.addDelegate(new TennisMatchDelegate(listener, matchesListRowResources, languageHelper));
        delegatesManager.addDelegate(new TennisCompetitionDelegate(listener));
        delegatesManager.addDelegate(new VolleyballCompetitionDelegate(listener, volleyballFavoriteManagerHelper));
        delegatesManager.addDelegate(new RugbyCompetitionDelegate(listener, rugbyCompetitionFavoriteHelper));
        delegatesManager.addDelegate((AdapterDelegate) new BettingBannerDelegate());
        delegatesManager.addDelegate(new BettingMpuDelegate(listener, adjustSender));
        // The Formula 1 and horse racing delegates registered here are the ones that getFormula1
        // and getHorseRacing cast to and scroll.
        delegatesManager.addDelegate(new Formula1RaceMatchDelegate(listener, formula1RacingDayFavoriteManager));
        delegatesManager.addDelegate(new HorseRacingMatchDelegate(listener));
        delegatesManager.addDelegate(new SpaceMatchesListDelegate());
        delegatesManager.addDelegate(new FootballCompetitionGroupDelegate());
        delegatesManager.addDelegate(new MatchesListTitleDelegate());
        delegatesManager.addDelegate(new NoLiveGamesDelegate(languageHelper));
        delegatesManager.addDelegate(new NoRecordFormula1Delegate(languageHelper));
        delegatesManager.addDelegate(new NoRecordFireFilterDelegate(languageHelper));
        delegatesManager.addDelegate(new LowCoverageGamesDelegate(listener, languageHelper));
        delegatesManager.addDelegate(new CalendarAndMatchSearchDelegate(listener, languageHelper, defaultKeyboardManager, tooltipHomeIntroductoryPool));
    }

    /**
     * Refreshes the banner and restarts the MPU ads. Each call posts its own runnable, the banner
     * one due after 45 ms and the MPU one after 50 ms, so on the same Looper the banner refresh
     * runs first.
     */
    public void refreshAds() {
        refreshBanner();
        refreshMpu(Boolean.TRUE);
    }

    /**
     * Only the MPU delegates are paused; the banner is left as it is, and refreshAds is what
     * starts the MPUs again.
     */
    public void pauseRefreshAds() {
        refreshMpu(Boolean.FALSE);
    }

    /**
     * Does nothing when items is null or empty. Otherwise the scan runs 45 ms later on a Handler
     * tied to the calling thread's Looper, and it reads items as it is at that moment, not as it
     * was when posted.
     */
    public void refreshBanner() {
        if (items != null && items.size() > 0) {
            new Handler().postDelayed(() -> {
                // position tracks the index of itemModel because getItemViewType needs an index,
                // not the item; it only advances past rows that are not banners.
                int position = 0;

                for (final DisplayableItem itemModel : items) {
                    // Only the first AdsBannerRow is handled: both branches below break out of the
                    // loop whether or not a delegate was found. For example, items [match, match,
                    // banner] gives position 2 when the banner is reached.
                    if (itemModel instanceof AdsBannerRow) {
                        if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position)) != null) {
                            final AdapterDelegate delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position));
                            // If the delegate for that view type is not an AdsBannerDelegate,
                            // nothing is refreshed.
                            if (delegate instanceof AdsBannerDelegate) {
                                ((AdsBannerDelegate) delegate).refresh();
                            }
                            break;
                        }
                        break;
                    } else {
                        position++;
                    }
                }
            }, 45);
        }
    }

    /**
     * When start is true the MPU delegates are refreshed, and when it is false they are paused. It
     * is unboxed inside the lambda, so it must not be null. Like refreshBanner, this skips a null
     * or empty items and runs its scan 50 ms later.
     */
    private void refreshMpu(Boolean start) {
        if (items != null && items.size() > 0) {
            new Handler().postDelayed(() -> {
                int position = 0;
                // The scan ends at the first AdsMpuRow2. For example, with [match, AdsMpuRow,
                // title, AdsMpuRow2, AdsMpuRow], the AdsMpuRow at 1 and the AdsMpuRow2 at 3 are
                // handled, and the AdsMpuRow at 4 is never reached. With no AdsMpuRow2 in the
                // list, every AdsMpuRow is handled.
                for (DisplayableItem itemModel : items) {
                    if (itemModel instanceof AdsMpuRow) {
                        if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position)) != null) {
                            AdapterDelegate delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position));
                            // Only a SharedAdsMpuDelegate is acted on for an AdsMpuRow, and only a
                            // SharedAdsMpu2Delegate for an AdsMpuRow2; any other delegate found is
                            // ignored.
                            if (delegate instanceof SharedAdsMpuDelegate) {
                                if (start) {
                                    ((SharedAdsMpuDelegate) delegate).refresh();
                                } else {
                                    ((SharedAdsMpuDelegate) delegate).pause();
                                }
                            }
                        }
                        // keep scanning so a following AdsMpuRow2 is handled too
                        position++;
                    } else if (itemModel instanceof AdsMpuRow2) {
                        if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position)) != null) {
                            AdapterDelegate delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position));
                            if (delegate instanceof SharedAdsMpu2Delegate) {
                                if (start) {
                                    ((SharedAdsMpu2Delegate) delegate).refresh();
                                } else {
                                    ((SharedAdsMpu2Delegate) delegate).pause();
                                }
                            }
                            // Both the found and the not-found paths stop the scan here, so later
                            // rows are not visited.
                            break;
                        }
                        break;
                    } else {
                        position++;
                    }
                }
            }, 50);
        }
    }

    /**
     * Unlike the ad methods, this runs at once and does not check items for null or empty. A null
     * list makes the for-each throw NullPointerException, and an empty one does nothing.
     */
    public void getFormula1() {
        int position = 0;
        for (DisplayableItem itemModel : items) {
            // Every Formula1RaceRow is handled, not just the first, so a list with two such rows
            // calls smoothScrollToPosition twice.
            if (itemModel instanceof Formula1RaceRow) {
                // The delegate found is cast straight to Formula1RaceMatchDelegate, so a different
                // delegate for that view type would throw ClassCastException.
                if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position)) != null) {
                    ((Formula1RaceMatchDelegate) delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position))).smoothScrollToPosition();
                }
            }
            // position advances for every row, including matched ones, so it always equals the
            // current row's index.
            position++;
        }
    }

    /**
     * Runs the same scan as getFormula1 but for HorseRacingRow rows: it is immediate, has no null
     * check on items, and every matching row scrolls its delegate.
     */
    public void getHorseRacing() {
        int position = 0;
        for (DisplayableItem itemModel : items) {
            if (itemModel instanceof HorseRacingRow) {
                // Relies on the view type of a HorseRacingRow mapping to the
                // HorseRacingMatchDelegate registered in the constructor, since the result is cast
                // without a type check.
                if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position)) != null) {
                    ((HorseRacingMatchDelegate) delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position))).smoothScrollToPosition();
                }
            }
            position++;
        }
    }
}
