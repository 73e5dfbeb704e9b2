/*
 * Shows the home list of matches for one day and one sport, with a toolbar, a month calendar that
 * slides open, a retry card for errors and a bottom notification bar. Day changes go through
 * dateOffset, which is passed to MatchesFetcher and the presenter. While the fragment is
 * displayed, HomePageContent arriving on the RxBus goes to presenter.buildMatches, and setData and
 * showContent put the rows into the adapter. Taps on favourites, the live toggle, search or other
 * filters rebuild from the matches the fetcher already holds, without changing the day.
 * previousDate holds the highlighted calendar day and isLoading blocks most taps; some state is
 * static and shared between instances.
 */
package com.evtedor.livescores.presentation.ui.home;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.android.keyboard.DefaultKeyboardManager;
import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent;
import com.evtedor.framework.analytics.adjust.event.HomeCotesButtonClickAdjustEvent;
import com.evtedor.framework.analytics.data.Direction;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.framework.analytics.data.events.DayEvent;
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.overlay.OverlayInterstitialProvider;
import com.evtedor.livescores.analytics.FirebaseAnalyticsHelper;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.application.HomepageToolbarFilter;
import com.evtedor.livescores.audio.new_podcast.NewPodcastController;
import com.evtedor.livescores.domain.capabilities.BottomNotificationContent;
import com.evtedor.livescores.domain.capabilities.CalendarDateSelectionContent;
import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.navigator.UrlNavigator;
import com.evtedor.livescores.navigator.article.ArticlePageNavigator;
import com.evtedor.livescores.navigator.betting.BettingNavigator;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteManager;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.match.SportsBranchColor;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.home.apprater.AppRaterDialogFragment;
import com.evtedor.livescores.presentation.ui.home.subscribe.SubscriptionDialogFragment;
import com.evtedor.livescores.presentation.ui.home.userdialog.UserUpdateDialogFragment;
import com.evtedor.livescores.presentation.ui.shared.calendar.CustomCalendarFragment;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.presentation.ui.widget.TooltipCompetitionFavManagerImpl;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity;
import com.evtedor.livescores.presentation.views.widget.BottomNotificationWidget;
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeManager;
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.singleton.MatchesFetcherListener;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.socket.SocketService;
import com.evtedor.livescores.utils.AppRater;
import com.evtedor.livescores.utils.DateManager;
import com.evtedor.livescores.utils.MainPageSingleAdImpressionController;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.SubscribePopUp;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.utils.ViewUtil;
import com.evtedor.match.model.MatchesListSelector;
import com.evtedor.user.data.UserInfo;
import com.evtedor.user.repository.UserRepository;
import com.roomorama.caldroid.CaldroidListener;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.shared.Scrollable;

/**
 * Hilt entry point over the generated Hilt_MatchesListFragment base. It acts as the MVP view for
 * MatchesListPresenter and as the listener for the adapter, the fetcher and the toolbar. onAttach
 * requires the host activity to implement OnMatchesListener, and most navigation is handed to that
 * callback.
 */
@AndroidEntryPoint(BaseMvpFragment.class)
public class MatchesListFragment extends Hilt_MatchesListFragment<MatchesListContract.View, MatchesListPresenter>
		implements MatchesListContract.View, MatchesListener, MatchesFetcherListener, Scrollable, MatchesListToolbarListener {

	protected RecyclerView matchesRecyclerView;
	protected ConstraintLayout spinner;
	/**
	 * Days relative to today: 0 is today, -1 yesterday, 2 the day after tomorrow. Every change
	 * goes through dateOffsetChanged, or is reset to 0 by calendarClicked(Date) when the date
	 * cannot be parsed.
	 */
	protected int dateOffset = 0;

	/**
	 * Screen width passed through Utils.convertPixelsToDp, minus 20 and rounded. It is handed to
	 * hideCalendar as widthFinal.
	 */
	private final int width = Math.round(Utils.convertPixelsToDp(Utils.getScreenWitdh()) - 20);
	/**
	 * Open height of the calendar container in dp. showCalendar and hideCalendar pass it through
	 * Utils.convertDpToPixel to get the pixel height they animate to or from.
	 */
	private final int height = Math.round(340);

	private MatchesListToolbarView toolbar;
	private RelativeLayout calendarContainer;
	private GoalTextView calendarHideArrow;
	private CustomCalendarFragment caldroidFragment;
	/**
	 * A ViewStub that showError inflates the first time it is needed. After that,
	 * ViewStub.setVisibility is passed on to the inflated view, so this field still shows and
	 * hides the card.
	 */
	private ViewStub errorCard;
	/**
	 * Null until the first showError. Because of this check the stub is inflated and its click
	 * listener attached only once.
	 */
	private View errorInflatedView;
	private GoalTextView errorText;
	private BottomNotificationWidget bottomNotification;

	@Inject
	AppVariants appVariants;
	/**
	 * Dagger Lazy fields like this one build their object on the first get() call, not when the
	 * fragment is injected.
	 */
	@Inject
	protected Lazy<ApplicationManager> applicationManager;
	@Inject
	TooltipHomeManager tooltipHomeManager;
	@Inject
	SharedPreferences sharedPreferences;
	@Inject
	Lazy<SportFilterProvider> sportFilterProvider;
	@Inject
	OverlayInterstitialProvider overlayInterstitialProvider;
	@Inject
	MainPageSingleAdImpressionController mainPageSingleAdImpressionController;
	@Inject
	AnalyticsLoggersMediator analyticsLoggersMediator;
	@Inject
	AppConfigProvider appConfigProvider;
	@Inject
	Lazy<FootballFavoriteManagerHelper> footballFavoriteManagerHelper;
	@Inject
	Lazy<BasketCompetitionFavoriteHandler> basketCompetitionFavoriteHandler;
	@Inject
	Lazy<VolleyballFavoriteManagerHelper> volleyCompetitionFavoriteHandler;
	@Inject
	Lazy<RugbyCompetitionFavoriteHelper> rugbyCompetitionFavoriteHelper;

	@Inject
	MatchesListAdapterFactory adapterFactory;
	@Inject
	SonuclarMatchesListAdapterFactory sonuclarAdapterFactory;
	@Inject
	Scheduler scheduler;
	/**
	 * Each MatchesListSelector emitted here picks the sport filter and the live flag; see
	 * handleMatchesListSelectorEvent. The subscription is made through scheduler in onViewCreated
	 * and released in onDestroy.
	 */
	@Inject
	Observable<MatchesListSelector> selectorObservable;
	@Inject
	FragmentFactory fragmentFactory;
	@Inject
	FragmentNavigator fragmentNavigator;
	@Inject
	RxBus rxBus;
	@Inject
	UserRepository userRepository;
	@Inject
	DateManager dateManager;
	@Inject
	TooltipIntroductoryPool tooltipIntroductoryPool;
	@Inject
	Lazy<SocketService> socketService;
	@Inject
	Lazy<EventsAnalyticsLogger> eventsAnalyticsLogger;
	/**
	 * Kept in step with dateOffset through setDateOffset. Its getFootballAndBasketballMatches
	 * supplies the content for every local rebuild after a favourite, search, live or news change.
	 */
	@Inject
	MatchesFetcher matchesFetcher;
	@Inject
	Formula1RacingDayFavoriteManager formula1RacingDayFavoriteManager;
	@Inject
	ArticlePageNavigator articlePageNavigator;
	@Inject
	GeoRestrictedFeaturesManager geoRestrictedFeaturesManager;
	@Inject
	UrlNavigator urlNavigator;
	@Inject
	DefaultKeyboardManager keyboardManager;
	@Inject
	BettingHelper bettingHelper;
	@Inject
	BettingNavigator bettingNavigator;
	@Inject
	AdjustSender adjustSender;
	@Inject
	AdvertisingIdHelper advertisingIdHelper;

	/**
	 * Built by adapterFactory in onViewCreated. refreshAds and pauseAds check it for null; setData
	 * and showContent do not.
	 */
	protected MatchesListAdapter matchesAdapter;

	/**
	 * True while the calendar container is open. The instant hideCalendar() only shrinks the
	 * container when this is set, and calendarClicked(true) only opens it when it is clear.
	 */
	private boolean isCalendarExpanded = false;
	/**
	 * The day currently highlighted in the calendar. updateCalendarView measures relative moves
	 * from it, every repaint clears its old highlight first, and sendDateChangeEvent reads it as
	 * the day being left.
	 */
	private Date previousDate = new Date();

	/**
	 * True only when item 0 is fully visible. The scroll listener keeps it up to date, and it
	 * decides whether the home tooltip runs and how scrollToTop behaves.
	 */
	protected boolean isTop = true;
	/**
	 * Set by showLoading and cleared by hideLoading. While true, match and competition taps, day
	 * changes, calendar picks and the live button do nothing.
	 */
	protected boolean isLoading = false;

	/**
	 * Created on the first smoothScrollToPosition call and reused after that, with only its target
	 * position changed.
	 */
	private RecyclerView.SmoothScroller smoothScroller;
	private float scrollerSpeed = 50f;

	public String deepLinkingTab = "";

	@Inject
	EventsAnalyticsLogger eventAnalyticsLogger;
	@Inject
	@Named("MAIN")
	PerformanceAnalyticsLogger performanceAnalyticsLogger;
	@Inject
	MatchAnalyticsLogger matchAnalyticsLogger;
	@Inject
	LanguageHelper languageHelper;
	@Inject
	LocaleHelper localeHelper;

	/**
	 * Stored in onAttach only when getActivity() is non-null. Handlers check it for null and
	 * isFinishing before using it.
	 */
	private Activity mActivity;

	/**
	 * Created in subscribeToEvent when the fragment is displayed and disposed in unSubscribeBus
	 * when it is hidden, so a hidden list does not rebuild from bus events.
	 */
	private Disposable busMatchesListSubscription;
	private Disposable busEventSubscription;

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// This makes sure that the container activity has implemented
		// the callback interface. If not, it throws an exception
		try {
			mCallback = (OnMatchesListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
										 + " must implement OnMatchesListener");
		}
		// The stored context is returned by the getContext override further down, so getContext
		// reports the context given to onAttach.
		this.context = activity;

		if (getActivity() != null) {
			mActivity = getActivity();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sonuclar_fragment_matches_list, container, false);

		// With ADJUST_NOTHING the window is not resized when the search keyboard opens, so the
		// list and calendar keep their layout.
		requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		toolbar = view.findViewById(R.id.fragment_matches_list_toolbar);
		matchesRecyclerView = view.findViewById(R.id.fragment_matches_list_recyclerview);
		spinner = view.findViewById(R.id.fragment_competition_spinner);
		calendarContainer = view.findViewById(R.id.header_calendar_container);
		calendarHideArrow = view.findViewById(R.id.header_calendar_back);
		errorCard = view.findViewById(R.id.cardview_error_layout);
		errorText = view.findViewById(R.id.cardview_error_text);
		bottomNotification = view.findViewById(R.id.bottom_notification_widget);
		return view;
	}

	@Override
	public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);

		// 0 means no header logo. It stays 0 when the config, its logo config or the header logo
		// name is missing, and Resources.getIdentifier also returns 0 when no drawable has that
		// name.
		int logoHeader = 0;
		if (configHelper.getConfig() != null && configHelper.getConfig().appLogoConfig != null) {
			if (configHelper.getConfig().appLogoConfig.getHeaderLogo() != null)
				logoHeader = getResources().getIdentifier(configHelper.getConfig().appLogoConfig.getHeaderLogo(), "drawable", requireContext().getPackageName());
		}

		// The toolbar shows search only when HomepageToolbarFilter.SEARCH_SELECTOR is one of the
		// configured homepage filters.
		toolbar.setupToolbar(appConfigProvider.getHomepageToolbarFilters()
										 .contains(HomepageToolbarFilter.SEARCH_SELECTOR),
				this, geoRestrictedFeaturesManager, localeHelper.getRealCountry(), languageHelper, sharedPreferences, logoHeader
		);
		// Runs after the toolbar is set up and before the adapter and presenter.init, so
		// caldroidFragment exists before any presenter callback or toolbar tap reaches it.
		setupCalendar();

		// Rendering is reported only once a layout pass has at least one item, so the first empty
		// layout before any data arrives is not counted. Predictive item animations are turned
		// off.
		LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
			@Override
			public void onLayoutCompleted(RecyclerView.State state) {
				super.onLayoutCompleted(state);

				if (state.getItemCount() == 0) {
					return;
				}

				performanceAnalyticsLogger.completedRendering();
			}

			@Override
			public boolean supportsPredictiveItemAnimations() {
				return false;
			}
		};

		layoutManager.setOrientation(RecyclerView.VERTICAL);
		matchesRecyclerView.setLayoutManager(layoutManager);
		// With no item animator, notifyDataSetChanged redraws the rows with no change animations.
		matchesRecyclerView.setItemAnimator(null);
		matchesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
					int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
					// For example, at position 0 the tooltip is started; once the user scrolls so
					// position 1 is the first fully visible row, isTop becomes false and the
					// tooltip is paused. This runs on every scroll callback.
					isTop = firstCompletelyVisibleItemPosition == 0;

					if (isTop)
						tooltipHomeManager.onStart(context);
					else
						tooltipHomeManager.onPause();
				}
			}
		});

		// The adapter is created before presenter.init so that setData and showContent, which use
		// matchesAdapter without a null check, have a target.
		matchesAdapter = adapterFactory.create(this);
		presenter.init();
		// Saves the colour string of the current sport in the presenter. Calendar highlights read
		// it back through getSportsSelectedColor.
		presenter.setSportsSelectedColorValue(setBackgroundFilter(presenter.getSportFilter()));
		// The fetcher starts at this fragment's dateOffset, which is 0 for a new fragment.
		matchesFetcher.setDateOffset(dateOffset);

		// Scheduled against this fragment so that scheduler.unsubscribeFor(this) in onDestroy ends
		// it.
		scheduler.schedule(this, selectorObservable, selector -> {
			handleMatchesListSelectorEvent(selector);

			return null;
		});
		if (AppRater.isRatingEnable()) showAppRater(getFragmentManager());

		listenNewsPushNotifications();

		// Any touch on the list collapses the calendar at once. Returning false lets the
		// RecyclerView still handle the touch, so scrolling works as usual.
		matchesRecyclerView.setOnTouchListener((v, event) -> {
			hideCalendar();
			return false;
		});
	}

	@Override
	public void selectedSportType(SportFilter sportFilter) {
		if (sportFilter == SportFilter.FORMULA_1) {
			matchAnalyticsLogger.onPageViewForFormula1("Home_F1");
		}
		presenter.setSportsSelectedColorValue(setBackgroundFilter(presenter.getSportFilter()));
		calendarDateChanged = true;
		if (caldroidFragment.getYear() != -1 && caldroidFragment.getMonth() != -1) {
			updateCalendarView(0, true);
		}
	}

	public void clickedToolbarBetting() {
		mCallback.onCouponsClicked(getParentFragmentManager());
	}

	@Override
	public void showUserUpdate(boolean shouldUpdate, @Nullable UserInfo userInfo) {
		UserUpdateDialogFragment dialog;
		if (userInfo != null) {
			dialog = UserUpdateDialogFragment.Companion.newInstance(shouldUpdate, userInfo.getUsername(),
					userInfo.getFirstName(), userInfo.getLastName());
		} else {
			dialog = UserUpdateDialogFragment.Companion.newInstance(shouldUpdate, null, null, null);
		}
		dialog.show(getParentFragmentManager(), "userUpdateDialog");
	}

	private void showAppRater(FragmentManager mng) {
		new AppRaterDialogFragment().show(mng, "appRater");
		// Passes the current time in milliseconds to AppRater.ignoreRating right after the dialog
		// is shown.
		AppRater.ignoreRating(context, Calendar.getInstance().getTimeInMillis());
	}

	private void showSubscriptionDialog(FragmentManager mng) {
		new SubscriptionDialogFragment().show(mng, "subscription");
		Integer interval = configHelper.getConfig().adFreePopUp.getInterval();
		// The config interval is a nullable Integer. It is turned into a nullable Long, so a
		// missing interval reaches ignoreSubscribe as null and not as 0.
		SubscribePopUp.Companion.ignoreSubscribe(context, Calendar.getInstance().getTimeInMillis(), interval == null ? null : interval.longValue());
		dataManager.setInterstitialAdsSubscription(0);
		eventsAnalyticsLogger.get().proPopUpVisible();
	}

	@Override
	public void onDestroy() {
		scheduler.unsubscribeFor(this);

		LocalBroadcastManager.getInstance(context).unregisterReceiver(pushReceiver);
		super.onDestroy();
		newsScrollActive = false;
		newsScrollPosition = 0;
		transferScrollActive = false;
		transfersScrollPosition = 0;

	}

	@Override
	protected void onDisplay() {
		super.onDisplay();
		presenter.resume();
		// The advertising ID is passed to the presenter on every display, not only the first one.
		presenter.setDeviceId(advertisingIdHelper.getId());

		// The transfer agenda page view is logged only when the presenter reports that transfer
		// agenda data was found.
		if (presenter.isTransferAgendaDataFound()) {
			eventsAnalyticsLogger.get().homeSliderTransferAgendaPageView();
		}

		matchAnalyticsLogger.enterMatchesPage(FirebaseAnalyticsHelper.convertSportType(presenter.getFilter()), null);
		presenter.shouldReloadAds();
		// Starts the bus subscriptions that onHide disposes, before setListener posts the current
		// lists on the bus.
		subscribeToEvent();
		matchesFetcher.setListener(this);

		// Redraws every row from the adapter's current data.
		matchesAdapter.notifyDataSetChanged();

		// The tooltip resumes only when the list is at the top, in line with the scroll listener.
		if (isTop)
			tooltipHomeManager.onResume();

	}

	@Override
	protected void onHide() {
		super.onHide();
		pauseAds();
		presenter.pause();
		tooltipHomeManager.onPause();

		// Disposes the bus subscriptions that onDisplay created. Bus content posted while the
		// fragment is hidden is not used.
		unSubscribeBus();

		// Collapses an open calendar at once, with no animation, before the fragment goes out of
		// view.
		hideCalendar();
		dataManager.saveIsVolleyballInstalled();
	}

	public void onWebViewHideDisplayLoader() {
		hideLoading();
	}

	public void onWebViewShowDisplayLoader() {
		showLoading();
	}

	@Override
	public void setToolbarCalenderViewText(int offset) {
		String date = dateManager.getDayOfDate(
				requireContext(),
				offset
		);
		toolbar.enableCalendarTextView(date, languageHelper);
	}

	@Override
	public void updateToolbarCalenderViewText(int offset) {
		String date = dateManager.getDayOfDate(
				requireContext(),
				offset
		);
		toolbar.setCalendarTextView(date);
	}


	@Override
	public void clickedToolbarAppIcon() {
		eventsAnalyticsLogger.get().logoClick();

		if (presenter.getSportFilter() == SportFilter.FORMULA_1) {
			matchesAdapter.getFormula1();
			return;
		}
		if (presenter.getSportFilter() == SportFilter.HORSE_RACING_MED) {
			matchesAdapter.getHorseRacing();
			return;
		}
		// The cast holds because onViewCreated installs a LinearLayoutManager subclass.
		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) matchesRecyclerView.getLayoutManager();
		if (linearLayoutManager.findFirstVisibleItemPosition() > 10) {
			matchesRecyclerView.scrollToPosition(6);
		}
		smoothScrollToPosition(linearLayoutManager, 0);
	}

	@Override
	public void clickedToolbarLeftMenu() {
		mCallback.onToggleDrawer(false);
	}

	@Override
	public void clickedToolbarCotes() {
		mCallback.onMultipleBettingClicked(getParentFragmentManager());
		// Each tap on the odds button sends the Adjust event and a Home_Cotes_Button event whose
		// action_location is the HOME_COTES page.
		adjustSender.sent(HomeCotesButtonClickAdjustEvent.INSTANCE);
		Map<String, String> params = new HashMap<>();
		params.put("action_location", EventLocation.HOME_COTES.getPage());
		analyticsLoggersMediator.send("Home_Cotes_Button", params);
	}

	@Override
	public void clickedToolbarCalendar() {
		calendarClicked(false);
	}

	public void clickedCalendarHide() {
		hideCalendar();
	}

	@Override
	public void clickedToolbarPreviousDate() {
		onPreviousDateClicked();
	}

	@Override
	public void clickedToolbarNextDate() {
		onNextDateClicked();
	}

	public void clickedToolbarChangeLanguage() {
		Fragment fragment = fragmentFactory.newChangeLanguageFragment();
		fragmentNavigator.addFragment(fragment, getParentFragmentManager());
	}

	@Override
	public void clickedToolbarSearch() {
		mCallback.onSearchButtonClicked(getParentFragmentManager());
	}

	@Override
	public void fireFilterEventLogger(boolean status) {
		eventsAnalyticsLogger.get().sendFireFlameFilterOnOffEvent(status);
	}

	private void smoothScrollToPosition(LinearLayoutManager layoutManager, int index) {
		// The scroller snaps the target row to the top edge and always reports 300 ms for a
		// scroll, whatever the distance. calculateSpeedPerPixel returns scrollerSpeed divided by
		// the screen density in dpi.
		if (smoothScroller == null) {
			smoothScroller = new LinearSmoothScroller(getContext()) {

				// This controls the direction in which smoothScroll looks
				// for your view
				@Override
				protected int getVerticalSnapPreference() {
					return LinearSmoothScroller.SNAP_TO_START;
				}

				// This returns the milliseconds it takes to
				// scroll one pixel.
				@Override
				protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
					return scrollerSpeed / displayMetrics.densityDpi;
				}

				@Override
				protected int calculateTimeForScrolling(int dx) {
					return 300;
				}
			};
		}

		smoothScroller.setTargetPosition(index);

		// new Handler() is tied to the looper of the calling thread. The start is posted 5 ms
		// later, after any pending layout, such as the one after scrollToPosition.
		new Handler().postDelayed(() -> layoutManager.startSmoothScroll(smoothScroller), 5);
	}

	private void setupCalendar() {
		if (previousDate == null) {
			previousDate = Calendar.getInstance(appConfigProvider.getLocaleDefault()).getTime();
		}

		calendarHideArrow.setText(context.getString(com.evtedor.livescores.ads.R.string.ico_up_32));

		// The arrow only works while the calendar is open. It logs the matches page again and
		// starts the animated collapse with a null date, so the selected day does not change.
		calendarHideArrow.setOnClickListener(v -> {
			if (isCalendarExpanded) {
				matchAnalyticsLogger.enterMatchesPage(FirebaseAnalyticsHelper.convertSportType(presenter.getFilter()), null);
				hideCalendar(calendarContainer, width, height, null);
				isCalendarExpanded = false;
			}
		});

		// This instance and its commit are replaced at once by openCalendarFragment below. That
		// call puts a new instance in caldroidFragment, so the listener at the end of this method
		// is set on that newer instance.
		caldroidFragment = CustomCalendarFragment.Companion.newInstance();

		try {
			FragmentTransaction t = getChildFragmentManager().beginTransaction();
			t.replace(R.id.header_calendar_layout, caldroidFragment);
			// commitAllowingStateLoss lets the transaction go ahead even when the state has
			// already been saved. A missing container, which raises IllegalArgumentException, is
			// recorded to Crashlytics.
			t.commitAllowingStateLoss();
		} catch (IllegalArgumentException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		openCalendarFragment();

		final CaldroidListener listener = new CaldroidListener() {

			@Override
			public void onSelectDate(Date date, View view) {
				if (isLoading)
					return;

				caldroidFragment.clearSelectedDates();
				caldroidFragment.setColorValue(presenter.getSportsSelectedColor());
				caldroidFragment.setSelectedDate(date);
				caldroidFragment.moveToDate(date);
				caldroidFragment.clearBackgroundDrawableForDate(previousDate);
				caldroidFragment.clearTextColorForDate(previousDate);
				caldroidFragment.setBackgroundDrawableForDate(new
						ColorDrawable(Color.
						parseColor(presenter.getSportsSelectedColor())), date);
				caldroidFragment.setTextColorForDate(com.evtedor.livescores.ads.R.color.DesignColorWhite, date);
				caldroidFragment.refreshView();
				previousDate = date;

				hideCalendar(calendarContainer, width, height, date);
				isCalendarExpanded = false;
				eventsAnalyticsLogger.get().dateChange(EventLocation.MATCH);

			}

			@Override
			public void onChangeMonth(int month, int year) {
			}

			@Override
			public void onCaldroidViewCreated() {
				try {
					// A tap on the month title collapses the calendar with no date, so the current
					// day is kept.
					caldroidFragment.setOnMonthTitleClick(() -> {
						hideCalendar(calendarContainer, width, height, null);
						isCalendarExpanded = false;
						return Unit.INSTANCE;
					});

					caldroidFragment.onCaldroidViewCreated(previousDate, presenter.getSportsSelectedColor());
				} catch (Exception e) {
					// failures while setting up the calendar view are ignored
				}
			}

			@Override
			public void onLongClickDate(Date date, View view) {
				//Nothing to do
			}
		};

		caldroidFragment.setCaldroidListener(listener);
	}

	private String setBackgroundFilter(SportFilter dateFilter) {
		// Turns the sport filter into the colour string that Color.parseColor later reads. Any
		// filter not listed here, null included, gets the football colour.
		String color;

		if (dateFilter == SportFilter.FOOTBALL)
			color = SportsBranchColor.FOOTBALL.getColorText();
		else if (dateFilter == SportFilter.BASKETBALL)
			color = SportsBranchColor.BASKETBALL.getColorText();
		else if (dateFilter == SportFilter.VOLLEYBALL)
			color = SportsBranchColor.VOLLEYBALL.getColorText();
		else if (dateFilter == SportFilter.TENNIS)
			color = SportsBranchColor.TENNIS.getColorText();
		else if (dateFilter == SportFilter.RUGBY)
			color = SportsBranchColor.RUGBY.getColorText();
		else if (dateFilter == SportFilter.FORMULA_1)
			color = SportsBranchColor.FORMULA_1.getColorText();
		else if (dateFilter == SportFilter.HORSE_RACING_MED)
			color = SportsBranchColor.HORSE_RACING.getColorText();
		else
			color = SportsBranchColor.FOOTBALL.getColorText();

		return color;
	}

	private void openCalendarFragment() {

		caldroidFragment = CustomCalendarFragment.Companion.newInstance();

		try {
			FragmentTransaction t = this.getChildFragmentManager().beginTransaction();
			t.replace(R.id.header_calendar_layout, caldroidFragment);
			t.commitAllowingStateLoss();
		} catch (IllegalArgumentException e) {
			FirebaseCrashlytics.getInstance().log(e.getLocalizedMessage());
		}
	}

	private void subscribeToEvent() {
		// Each call makes new subscriptions and overwrites the references. onHide disposes them,
		// so calls must pair one onDisplay with one onHide.
		busMatchesListSubscription = rxBus.observable(HomePageContent.class).subscribe(this::getMatches);
		busEventSubscription = rxBus.observable(BottomNotificationContent.class).subscribe(this::onMatchEventSocket);
	}

	private void unSubscribeBus() {
		if (busMatchesListSubscription != null && !busMatchesListSubscription.isDisposed())
			busMatchesListSubscription.dispose();

		if (busEventSubscription != null && !busEventSubscription.isDisposed())
			busEventSubscription.dispose();
	}

	private void onMatchEventSocket(BottomNotificationContent notificationContent) {

		// Null content is ignored. Anything else is shown in the bottom notification widget.
		Log.e("PageSocket", "MatchList");

		if (notificationContent != null) {
			showBottomNotification(notificationContent);
		}
	}

	private void getMatches(HomePageContent homePageContent) {

		// Builds only when at least one of the five per-sport lists is present; content that is
		// null, or whose lists are all null, is ignored. The live count is refreshed after each
		// build.
		if (homePageContent != null && (homePageContent.matchContents != null
				|| homePageContent.basketMatchContents != null
				|| homePageContent.tennisMatchContents != null
				|| homePageContent.volleyballMatchContents != null
				|| homePageContent.rugbyMatchContents != null)) {
			presenter.buildMatches(homePageContent);
			presenter.updateLiveCount();
		}
	}

	public void onRefreshMatches() {
	}

	@Override
	public void scrollToTop() {

		if (matchesRecyclerView == null) return;

		if ((!isTop || dateOffset == 0)
				|| mActivity == null
				|| mActivity.isFinishing()
				|| !isAdded()
				|| isLoading) {
			matchesRecyclerView.scrollToPosition(0);
			return;
		}

		caldroidFragment.clearSelectedDates();
		caldroidFragment.setColorValue(presenter.getSportsSelectedColor());
		Calendar today = Calendar.getInstance();
		caldroidFragment.setSelectedDate(today.getTime());
		caldroidFragment.moveToDate(today.getTime());
		caldroidFragment.clearBackgroundDrawableForDate(previousDate);
		caldroidFragment.clearTextColorForDate(previousDate);
		caldroidFragment.setBackgroundDrawableForDate(new
				ColorDrawable(Color.
				parseColor(presenter.getSportsSelectedColor())), today.getTime());
		caldroidFragment.setTextColorForDate(com.evtedor.livescores.ads.R.color.DesignColorWhite, today.getTime());
		caldroidFragment.refreshView();
		previousDate = today.getTime();

		// runOnUiThread runs at once when already on the main thread. showProgress returns early
		// if the fragment is no longer added.
		mActivity.runOnUiThread(this::showProgress);

		dateOffset = 0;
		dateOffsetChanged();
	}

	@Override
	public void onMatchClick(MatchContent matchContent) {

		if (!isAdded()
				|| isLoading
				|| matchContent == null
				|| matchContent == MatchContent.EMPTY_MATCH)
			return;

		mCallback.onMatchClicked(matchContent, getFragmentManager());
	}

	@Override
	public void onBasketMatchClicked(BasketMatchContent basketMatchContent) {

		if (!isAdded()
				|| isLoading
				|| basketMatchContent == null
				|| basketMatchContent == BasketMatchContent.EMPTY_MATCH)
			return;

		mCallback.onBasketMatchClicked(basketMatchContent, getFragmentManager());
	}

	@Override
	public void onTennisMatchClicked(TennisMatchContent tennisMatchContent) {

		if (!isAdded()
				|| isLoading
				|| tennisMatchContent == null
				|| tennisMatchContent == TennisMatchContent.EMPTY_MATCH)
			return;

		mCallback.onTennisMatchClicked(tennisMatchContent, getFragmentManager());
	}

	@Override
	public void onVolleyballMatchClicked(VolleyballMatchContent volleyballMatchContent) {

		if (!isAdded()
				|| isLoading
				|| volleyballMatchContent == null
				|| volleyballMatchContent == VolleyballMatchContent.EMPTY_MATCH)
			return;

		mCallback.onVolleyballMatchClicked(volleyballMatchContent, getFragmentManager());
	}

	@Override
	public void onRugbyMatchClicked(RugbyMatchContent rugbyMatchContent) {

		if (!isAdded()
				|| isLoading
				|| rugbyMatchContent == null
				|| rugbyMatchContent == RugbyMatchContent.EMPTY_MATCH)
			return;

		mCallback.onRugbyMatchClicked(rugbyMatchContent, getFragmentManager());
	}

	@Override
	public void onVolleyballCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent) {

		if (!isAdded()
				|| volleyballCompetitionContent == null
				|| isLoading)
			return;

		mCallback.onVolleyballCompetitionClicked(volleyballCompetitionContent, getFragmentManager());
	}

	@Override
	public void onRugbyCompetitionClicked(RugbyCompetitionContent rugbyCompetitionContent) {

		if (!isAdded()
				|| rugbyCompetitionContent == null
				|| isLoading)
			return;

		mCallback.onRugbyCompetitionClicked(rugbyCompetitionContent, getFragmentManager());
	}

	@Override
	public void onRugbyCompetitionFavClicked(RugbyCompetitionContent rugbyCompetitionContent, ImageView fav) {

		if (rugbyCompetitionContent == null
				|| rugbyCompetitionContent == RugbyCompetitionContent.EMPTY_COMPETITION
				|| rugbyCompetitionContent.getCompetitionId() == null)
			return;

		if (rugbyCompetitionFavoriteHelper.get().isRugbyCompetitionFavorite(rugbyCompetitionContent.getCompetitionId())) {
			changeRugbyCompetitionFavoriteStatus(rugbyCompetitionContent);
		} else {
			TooltipCompetitionFavManagerImpl tooltipFavoriteCompetition = new TooltipCompetitionFavManagerImpl(
					sharedPreferences,
					"COMPETITION_FAV_TOOLTIP",
					languageHelper
			);

			tooltipFavoriteCompetition.setTooltipListener(() -> {
				changeRugbyCompetitionFavoriteStatus(rugbyCompetitionContent);
			});
			if (tooltipFavoriteCompetition.isEnabledTooltip())
				tooltipFavoriteCompetition.onStart(context,
						new TooltipIntroductoryModel(languageHelper.getStrKey("homepage_league_favorite_tooltip"), fav)
				);
			else
				changeRugbyCompetitionFavoriteStatus(rugbyCompetitionContent);
		}
	}

	private void changeRugbyCompetitionFavoriteStatus(RugbyCompetitionContent item) {
		// Reads the favourite state again when it runs, because the tooltip listener may run some
		// time after the tap. The list is rebuilt after a removal, and after an add only when add
		// returns true.
		if (rugbyCompetitionFavoriteHelper.get().isRugbyCompetitionFavorite(item.getCompetitionId())) {
			rugbyCompetitionFavoriteHelper.get().removeRugbyCompetitionFavorite(item.getCompetitionId());
			presenter.buildMatches(
					matchesFetcher.getFootballAndBasketballMatches()
			);
		} else {
			if (rugbyCompetitionFavoriteHelper.get().addRugbyCompetitionFavorite(item.getCompetitionId())) {
				presenter.buildMatches(
						matchesFetcher.getFootballAndBasketballMatches()
				);
			}
		}
	}

	@Override
	public void onCompetitionClicked(CompetitionContent competitionContent) {

		if (!isAdded()
				|| competitionContent == null
				|| isLoading
				|| competitionContent == CompetitionContent.EMPTY_COMPETITION_INFO)
			return;

		mCallback.onCompetitionClicked(competitionContent, getFragmentManager());
	}

	@Override
	public void onCompetitionFavClicked(CompetitionContent competitionContent, ImageView fav) {

		if (competitionContent == null
				|| competitionContent == CompetitionContent.EMPTY_COMPETITION_INFO
				|| competitionContent.id == null) {
			return;
		}

		if (footballFavoriteManagerHelper.get().isFavoriteCompetition(competitionContent.id)) {
			changeFootballCompetitionFavoriteStatus(competitionContent);
		} else {
			TooltipCompetitionFavManagerImpl tooltipFavoriteCompetition = new TooltipCompetitionFavManagerImpl(
					sharedPreferences,
					"COMPETITION_FAV_TOOLTIP",
					languageHelper
			);

			tooltipFavoriteCompetition.setTooltipListener(() -> {
				changeFootballCompetitionFavoriteStatus(competitionContent);
			});
			if (tooltipFavoriteCompetition.isEnabledTooltip())
				tooltipFavoriteCompetition.onStart(context,
						new TooltipIntroductoryModel(languageHelper.getStrKey("homepage_league_favorite_tooltip"), fav)
				);
			else
				changeFootballCompetitionFavoriteStatus(competitionContent);
		}
	}

	private void changeFootballCompetitionFavoriteStatus(CompetitionContent item) {
		// Leaves the list alone on a removal but scrolls it to the top after a successful add,
		// then rebuilds from the fetcher's current matches.
		if (item.id == null) return;
		if (footballFavoriteManagerHelper.get().isFavoriteCompetition(item.id)) {
			this.footballFavoriteManagerHelper.get().removeFavoriteCompetition(
					item.uuid,
					item.id,
					item.name,
					true
			);
			presenter.buildMatches(
					matchesFetcher.getFootballAndBasketballMatches()
			);
		} else {
			boolean competitionAdded = footballFavoriteManagerHelper.get().addFavoriteCompetition(
					item.uuid,
					item.id,
					item.name,
					true,
					"Competition"
			);

			if (competitionAdded) {
				smoothScrollToPosition(
						(LinearLayoutManager) matchesRecyclerView.getLayoutManager(),
						0
				);
				presenter.buildMatches(
						matchesFetcher.getFootballAndBasketballMatches()
				);
			}
		}
	}

	@Override
	public void onVolleyballCompetitionFavClicked(VolleyballCompetitionContent volleyballCompetitionContent, ImageView fav) {

		// Volleyball favourites are keyed by competition ID. A null ID means nothing to store, so
		// the tap is ignored.
		if (volleyballCompetitionContent.getCompetitionId() == null)
			return;

		if (volleyCompetitionFavoriteHandler.get().isVolleyCompetitionFavorite(volleyballCompetitionContent.getCompetitionId())) {
			changeVolleyballCompetitionFavoriteStatus(volleyballCompetitionContent);
		} else {
			TooltipCompetitionFavManagerImpl tooltipFavoriteCompetition = new TooltipCompetitionFavManagerImpl(
					sharedPreferences,
					"COMPETITION_FAV_TOOLTIP",
					languageHelper
			);

			tooltipFavoriteCompetition.setTooltipListener(() -> {
				changeVolleyballCompetitionFavoriteStatus(volleyballCompetitionContent);
			});
			if (tooltipFavoriteCompetition.isEnabledTooltip())
				tooltipFavoriteCompetition.onStart(context,
						new TooltipIntroductoryModel(languageHelper.getStrKey("homepage_league_favorite_tooltip"), fav)
				);
			else
				changeVolleyballCompetitionFavoriteStatus(volleyballCompetitionContent);
		}
	}

	private void changeVolleyballCompetitionFavoriteStatus(VolleyballCompetitionContent item) {
		if (volleyCompetitionFavoriteHandler.get().isVolleyCompetitionFavorite(item.getCompetitionId())) {
			volleyCompetitionFavoriteHandler.get().removeVolleyCompetitionFavorite(item.getCompetitionId());
			presenter.buildMatches(
					matchesFetcher.getFootballAndBasketballMatches()
			);
		} else {
			if (volleyCompetitionFavoriteHandler.get().addVolleyCompetitionFavorite(item.getCompetitionId())) {
				presenter.buildMatches(
						matchesFetcher.getFootballAndBasketballMatches()
				);
			}
		}
	}

	@Override
	public void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent) {

		if (!isAdded()
				|| basketCompetitionContent == null
				|| isLoading)
			return;

		mCallback.onBasketCompetitionClicked(basketCompetitionContent, getFragmentManager());
	}

	@Override
	public void onBasketCompetitionFavClicked(BasketCompetitionContent competition, ImageView fav) {

		// Basketball favourites are keyed by uuid, not by id, so a null or empty uuid ends the
		// handler.
		if (competition == null
				|| competition == BasketCompetitionContent.EMPTY_COMPETITION
				|| competition.uuid == null
				|| competition.uuid.isEmpty()) {
			return;
		}

		if (basketCompetitionFavoriteHandler.get().isBasketCompetitionFavorite(competition.uuid)) {
			changeBasketballCompetitionFavoriteStatus(competition);
		} else {
			TooltipCompetitionFavManagerImpl tooltipFavoriteCompetition = new TooltipCompetitionFavManagerImpl(
					sharedPreferences,
					"COMPETITION_FAV_TOOLTIP",
					languageHelper
			);

			tooltipFavoriteCompetition.setTooltipListener(() -> {
				changeBasketballCompetitionFavoriteStatus(competition);
			});
			if (tooltipFavoriteCompetition.isEnabledTooltip())
				tooltipFavoriteCompetition.onStart(context,
						new TooltipIntroductoryModel(languageHelper.getStrKey("homepage_league_favorite_tooltip"), fav)
				);
			else
				changeBasketballCompetitionFavoriteStatus(competition);
		}
	}

	private void changeBasketballCompetitionFavoriteStatus(BasketCompetitionContent item) {
		// Unlike the other sports, basketball scrolls to the top on a removal as well as on a
		// successful add.
		if (basketCompetitionFavoriteHandler.get().isBasketCompetitionFavorite(item.uuid)) {
			basketCompetitionFavoriteHandler.get().removeBasketCompetitionFavorite(item.uuid);
			smoothScrollToPosition(
					(LinearLayoutManager) matchesRecyclerView.getLayoutManager(),
					0
			);
			presenter.buildMatches(
					matchesFetcher.getFootballAndBasketballMatches()
			);
		} else {
			if (basketCompetitionFavoriteHandler.get().addBasketCompetitionFavorite(item.uuid)) {
				smoothScrollToPosition(
						(LinearLayoutManager) matchesRecyclerView.getLayoutManager(),
						0
				);
				presenter.buildMatches(
						matchesFetcher.getFootballAndBasketballMatches()
				);
			}
		}
	}

	@Override
	public void onLiveClick() {

		if (mActivity == null
				|| mActivity.isFinishing()
				|| !isAdded()
				|| isLoading)
			return;

		updateCalendarView(0, false);

		if (dateOffset != 0) backToToday();
		else if (!presenter.isLive() && presenter.getLiveCount() != 0)
			liveMatches();
		else if (presenter.isLive()) allMatches();
	}

	protected void backToToday() {
		// The listener fires on the next layout pass, shows the spinner and removes itself, so it
		// runs once per call.
		spinner.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						showLoading();
						removeSpinnerOnGlobalLayoutListener(this);
					}
				}
		);
		dateOffset = 0;
		dateOffsetChanged();
	}

	protected void liveMatches() {

		if (presenter.getSportFilter() == SportFilter.FORMULA_1 || presenter.getSportFilter() == SportFilter.HORSE_RACING_MED) {
			return;
		}

		presenter.setLive(true);
		presenter.updateLiveCount();
		presenter.buildMatches(
				matchesFetcher.getFootballAndBasketballMatches()
		);
		analyticsLogger.logEvent("Live Filter", "On", true);
		eventsAnalyticsLogger.get().matchLiveClick();
	}

	protected void allMatches() {

		if (presenter.getSportFilter() == SportFilter.FORMULA_1 || presenter.getSportFilter() == SportFilter.HORSE_RACING_MED) {
			return;
		}

		presenter.setLive(false);
		presenter.updateLiveCount();
		presenter.buildMatches(
				matchesFetcher.getFootballAndBasketballMatches()
		);
		analyticsLogger.logEvent("Live Filter", "Off", true);
	}

	@Override
	public void onPreviousDateClicked() {

		if (presenter.getSportFilter() == SportFilter.FORMULA_1 || presenter.getSportFilter() == SportFilter.HORSE_RACING_MED) {
			return;
		}

		if (mActivity == null
				|| mActivity.isFinishing()
				|| !isAdded()
				|| isLoading)
			return;

		updateCalendarView(-1, false);

		mActivity.runOnUiThread(this::showProgress);

		dateOffset--;
		dateOffsetChanged();

		analyticsLogger.logEvent("Date Picker", "Simple", String.valueOf(dateOffset), true);
		eventsAnalyticsLogger.get().dayClick(new DayEvent(EventLocation.MATCH, Direction.PREVIOUS));
	}

	@Override
	public void onNextDateClicked() {

		if (presenter.getSportFilter() == SportFilter.FORMULA_1 || presenter.getSportFilter() == SportFilter.HORSE_RACING_MED) {
			return;
		}

		if (mActivity == null
				|| mActivity.isFinishing()
				|| !isAdded()
				|| isLoading)
			return;

		updateCalendarView(1, false);

		mActivity.runOnUiThread(this::showProgress);

		dateOffset++;
		dateOffsetChanged();

		analyticsLogger.logEvent("Date Picker", "Simple", String.valueOf(dateOffset), true);
		eventsAnalyticsLogger.get().dayClick(new DayEvent(EventLocation.MATCH, Direction.NEXT));
	}

	private void dateOffsetChanged() {

		matchAnalyticsLogger.enterMatchesPage(FirebaseAnalyticsHelper.convertSportType(presenter.getFilter()), null);

		presenter.setDefaultStatusFilter();
		presenter.enableLowCoverageGamesFilter();
		matchesFetcher.setDateOffset(dateOffset);
		presenter.setDateOffset(dateOffset);
	}

	protected void updateCalendarView(int dayOffset, boolean isTodayBtnClicked) {
		// Picks the day to highlight. With dayOffset 0 and no today flag it is the real current
		// date; otherwise it is previousDate moved by dayOffset, so previousDate 10th with -1
		// gives the 9th. The old previousDate highlight is cleared before the new day is painted
		// and stored.
		caldroidFragment.clearSelectedDates();

		Calendar today = Calendar.getInstance();

		if (dayOffset != 0 || isTodayBtnClicked) {
			today.setTime(previousDate);
			today.add(Calendar.DATE, dayOffset);
		}

		caldroidFragment.setColorValue(presenter.getSportsSelectedColor());
		caldroidFragment.setSelectedDate(today.getTime());
		caldroidFragment.moveToDate(today.getTime());
		caldroidFragment.clearBackgroundDrawableForDate(previousDate);
		caldroidFragment.clearTextColorForDate(previousDate);
		caldroidFragment.setBackgroundDrawableForDate(new
				ColorDrawable(Color.
				parseColor(presenter.getSportsSelectedColor())), today.getTime());
		caldroidFragment.setTextColorForDate(com.evtedor.livescores.ads.R.color.DesignColorWhite, today.getTime());
		caldroidFragment.refreshView();
		previousDate = today.getTime();
	}

	private void calendarClicked(Date date) {

		if (mActivity == null
				|| mActivity.isFinishing()
				|| !isAdded()
				|| isLoading)
			return;

		mActivity.runOnUiThread(this::showProgress);

		DateTimeFormatter dtf = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd));
		DateTime selectedDate = new DateTime(date);

		Calendar todayCal = Calendar.getInstance();
		todayCal.set(Calendar.HOUR_OF_DAY, 0);
		todayCal.set(Calendar.MINUTE, 0);
		todayCal.set(Calendar.SECOND, 0);
		todayCal.add(Calendar.DATE, 0);
		DateTime today = new DateTime(todayCal.getTime());

		try {
			String dtSelected = dtf.print(selectedDate);
			String dtToday = dtf.print(today);

			DateTime jodaTimeSelected = DateTime.parse(dtSelected, dtf);
			DateTime jodaTimeNow = DateTime.parse(dtToday, dtf);

			Days d = Days.daysBetween(jodaTimeNow.toLocalDate(), jodaTimeSelected.toLocalDate());
			dateOffset = d.getDays();
		} catch (Exception err) {
			dateOffset = 0;
		}

		dateOffsetChanged();
		// Sets the static flag shared with other code that a calendar pick changed the day.
		MatchesListFragment.calendarDateChanged = true;
		analyticsLogger.logEvent("Date Picker", "Advanced", String.valueOf(dateOffset), true);
	}

	/**
	 * Favorites
	 **/

	@Override
	public void onBasketMatchFavoriteChanged(BasketMatchContent item) {
		presenter.changeBasketMatchFavouritesStatus(item);
		presenter.buildMatches(
				matchesFetcher.getFootballAndBasketballMatches()
		);

		if (StringUtils.isNotNullOrEmpty(item.matchUuid)
				&& presenter.getBasketMatchFavoriteHandler().isBasketMatchFavorite(item.matchUuid)) {

			FavouriteMatchEvent favouriteMatch = new FavouriteMatchEvent(
					item.matchUuid,
					item.homeTeam.uuid,
					item.homeTeam.name,
					item.awayTeam.uuid,
					item.awayTeam.name,
					item.basketCompetitionContent.name,
					item.basketCompetitionContent.uuid,
					EventLocation.MATCH);

			eventsAnalyticsLogger.get().favouriteMatch(favouriteMatch);
			adjustSender.sent(FavMatchAdjustEvent.INSTANCE);
		}
	}

	@Override
	public void onTennisMatchFavoriteChanged(TennisMatchContent item) {
		presenter.changeTennisMatchFavouritesStatus(item);
		presenter.buildMatches(
				matchesFetcher.getFootballAndBasketballMatches()
		);

		if (StringUtils.isNotNullOrEmpty(item.getUuid())
				&& presenter.getTennisMatchFavoriteHandler().isTennisMatchFavorite(item.getUuid())) {

			FavouriteMatchEvent favouriteMatch = new FavouriteMatchEvent(
					item.getUuid(),
					item.getHomeContestant().getUuid(),
					item.getHomeContestant().getContestantName(),
					item.getAwayContestant().getUuid(),
					item.getAwayContestant().getContestantName(),
					item.getCompetition().getName(),
					item.getCompetition().getUuid(),
					EventLocation.MATCH);

			eventsAnalyticsLogger.get().favouriteMatch(favouriteMatch);
			adjustSender.sent(FavMatchAdjustEvent.INSTANCE);
		}
	}

	@Override
	public void onVolleyballMatchFavoriteChanged(VolleyballMatchContent item) {
		presenter.changeVolleyballMatchFavouritesStatus(item);
		presenter.buildMatches(
				matchesFetcher.getFootballAndBasketballMatches()
		);
	}

	@Override
	public void onRugbyMatchFavoriteChanged(RugbyMatchContent item) {
		presenter.changeRugbyMatchFavouritesStatus(item);
		presenter.buildMatches(
				matchesFetcher.getFootballAndBasketballMatches()
		);
	}

	@Override
	public void onFootballMatchFavoriteChanged(MatchContent item) {
		presenter.changeFootballMatchFavouritesStatus(item);
		presenter.buildMatches(
				matchesFetcher.getFootballAndBasketballMatches()
		);

		if (StringUtils.isNotNullOrEmpty(item.matchId)
				&& footballFavoriteManagerHelper.get().isFavoriteMatch(item.matchId)) {

			FavouriteMatchEvent favouriteMatch = new FavouriteMatchEvent(
					item.matchId,
					item.homeId,
					item.homeName,
					item.awayId,
					item.awayName,
					item.competitionContent.name,
					item.competitionContent.id,
					EventLocation.MATCH);

			eventsAnalyticsLogger.get().favouriteMatch(favouriteMatch);
			adjustSender.sent(FavMatchAdjustEvent.INSTANCE);
		}
	}

	/**
	 * Calendar
	 **/

	@Override
	public void calendarClicked(boolean clear) {
		if (presenter.getSportFilter() != SportFilter.FORMULA_1) {
			if (!isCalendarExpanded && clear) {
				if (caldroidFragment.getContext() == null) {
					openCalendarFragment();
				}
				matchesRecyclerView.scrollToPosition(0);
				showCalendar(calendarContainer);
				isCalendarExpanded = true;
				matchAnalyticsLogger.enterCalendar();
			}
			ViewUtil.hideKeyboard(requireActivity());
		}
	}

	@Override
	public void onCalendarDateClicked(Date date, List<CalendarDateSelectionContent> calendarOffset) {

		if (mActivity == null
				|| mActivity.isFinishing()
				|| !isAdded()
				|| isLoading)
			return;

		MatchesListFragment.calendarScrollPosition = 0;

		this.calendarClicked(date);

		caldroidFragment.clearSelectedDates();
		caldroidFragment.setColorValue(presenter.getSportsSelectedColor());
		caldroidFragment.setSelectedDate(date);
		caldroidFragment.moveToDate(date);
		caldroidFragment.clearBackgroundDrawableForDate(previousDate);
		caldroidFragment.clearTextColorForDate(previousDate);
		caldroidFragment.setBackgroundDrawableForDate(new
				ColorDrawable(Color.
				parseColor(presenter.getSportsSelectedColor())), date);
		caldroidFragment.setTextColorForDate(com.evtedor.livescores.ads.R.color.DesignColorWhite, date);
		caldroidFragment.refreshView();

		// Must run before previousDate is overwritten, because sendDateChangeEvent reads
		// previousDate as the position of the day being left.
		this.sendDateChangeEvent(calendarOffset, date);

		previousDate = date;

		if (isCalendarExpanded) {
			hideCalendar(calendarContainer, width, height, date);
			isCalendarExpanded = false;
		}
		eventsAnalyticsLogger.get().dateChange(EventLocation.MATCH);

	}

	public void rateOnPlayStore() {
		// Tries the store app through the market scheme first, then falls back to the web store
		// page when no activity handles that intent.
		String appPackage = applicationManager.get().getPackageName();
		Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=" + appPackage));
		try {
			startActivity(rateIntent);
		} catch (ActivityNotFoundException anfe) {
			rateIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id=" + appPackage));
			startActivity(rateIntent);
		}
	}

	@Override
	public void searchMatch(String search) {
		// Search terms shorter than three characters clear the filter: "ab" gives an empty filter,
		// "abc" filters.
		if (search.toLowerCase().length() > 2) {
			presenter.setMatchSearchFilter(search);
		} else {
			presenter.setMatchSearchFilter("");
		}

		//Build matches
		//Executing this action in another loop to liberate thread UI and return immediately
		Handler handlerTimer = new Handler(Looper.getMainLooper());
		handlerTimer.postDelayed(() -> presenter.buildMatches(matchesFetcher.getFootballAndBasketballMatches()), 20);
	}

	@Override
	public void onSearchMatchClicked() {
		Map<String, String> params = new HashMap<>();
		params.put("action_location", EventLocation.MATCHES.getPage());

		analyticsLoggersMediator.send("Search_Match", params);
	}

	@Override
	public void scrollListMain() {
		matchesRecyclerView.smoothScrollToPosition(0);
	}

	/**
	 * Static flags shared by every instance and reachable from outside. onDestroy resets the news
	 * and transfer values, showContent clears calendarScrollActive, onCalendarDateClicked zeroes
	 * calendarScrollPosition, and selectedSportType and calendarClicked(Date) set
	 * calendarDateChanged.
	 */
	public static boolean calendarScrollActive = false;
	public static int calendarScrollPosition = 0;

	public static boolean newsScrollActive = false;
	public static int newsScrollPosition = 0;

	public static boolean calendarDateChanged = false;

	public static boolean transferScrollActive = false;

	public static int transfersScrollPosition = 0;

	public void sendRateFeedback(int rateValue) {

		Intent iFeedback = new Intent(context, SettingsWebviewActivity.class);
		iFeedback.putExtra("mode", "rating_url");
		iFeedback.putExtra("rate", rateValue);
		startActivity(iFeedback);

		if (RTLUtils.isRTL(Locale.getDefault()))
			mActivity.overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_back_in, com.evtedor.livescores.ads.R.anim.activity_back_out);
		else
			mActivity.overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_in, com.evtedor.livescores.ads.R.anim.activity_out);

	}

	public void logRateValue(int matchRateValue) {
		analyticsLogger.logEvent("Ratings Block", "Rating", String.valueOf(matchRateValue), false);
		eventsAnalyticsLogger.get().rateApplication(matchRateValue);
	}

	public void ignoreRating() {
		analyticsLogger.logEvent("Ratings Block", "Dismiss", false);
	}

	@Override
	public void onBettingPartnerClicked(String urlPartner) {
		// A null or empty partner URL is ignored. Otherwise ACTION_VIEW opens the URL in whatever
		// app the system chooses.
		if (urlPartner == null || urlPartner.isEmpty()) return;

		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlPartner)));
	}

	@Override
	public void onMoreGamesClicked() {
		presenter.disableLowCoverageGamesFilter();
		presenter.buildMatches(
				matchesFetcher.getFootballAndBasketballMatches()
		);
	}


	/**
	 * Calendar animations
	 **/

	private void showCalendar(final RelativeLayout containerCalendar) {
		// Grows the container height over 250 ms from 0 to the pixel value of height, so at
		// interpolatedTime 0.5 it is half that value. The parent is asked to lay out again each
		// frame. Any setInterpolator call installs the cubic path curve in place of the
		// interpolator passed in.
		Animation a = new Animation() {

			@Override
			public void setInterpolator(Interpolator interpolator) {
				super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.10f, 0.25f, 1f));
			}

			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				ViewGroup.LayoutParams layoutParams = containerCalendar.getLayoutParams();
				layoutParams.height = Math.round(Utils.convertDpToPixel(height) * interpolatedTime);
				containerCalendar.setLayoutParams(layoutParams);
				containerCalendar.getParent().requestLayout();
			}
		};

		a.setDuration(250);
		containerCalendar.startAnimation(a);
		((View) containerCalendar.getParent()).invalidate();
	}

	private void hideCalendar(final RelativeLayout containerCalendar, int widthFinal, int heightFinal, Date date) {
		// The reverse of showCalendar: the height goes from the full pixel value to 0. When the
		// animation ends, a non-null date is applied through calendarClicked(date), and then the
		// instant hideCalendar() moves the calendar back to previousDate.
		Animation a = new Animation() {

			@Override
			public void setInterpolator(Interpolator interpolator) {
				super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.10f, 0.25f, 1f));
			}

			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				ViewGroup.LayoutParams layoutParams = containerCalendar.getLayoutParams();
				layoutParams.height = Math.round(Utils.convertDpToPixel(heightFinal) - Utils.convertDpToPixel(heightFinal) * interpolatedTime);
				containerCalendar.setLayoutParams(layoutParams);
			}
		};

		a.setDuration(250);
		containerCalendar.startAnimation(a);
		((View) containerCalendar.getParent()).invalidate();

		// The listener is added after startAnimation. That still works, because the animation only
		// starts on the next frame.
		a.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {

				if (date != null) {
					MatchesListFragment.this.calendarClicked(date);
				}

				hideCalendar();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	// Monthly Calendar
	private void hideCalendar() {

		if (isCalendarExpanded && this.calendarContainer != null) {

			ViewGroup.LayoutParams layoutParams = this.calendarContainer.getLayoutParams();
			layoutParams.height = 0;
			this.calendarContainer.setLayoutParams(layoutParams);
			isCalendarExpanded = false;
		}

		if (this.caldroidFragment != null && this.caldroidFragment.isAdded()) {

			this.caldroidFragment.moveToDate(previousDate);
			this.caldroidFragment.refreshView();
		}
	}

	@Override
	public void onError(Throwable error) {
		// Errors are ignored once the activity is gone. Otherwise the card is shown on the UI
		// thread, since this can be reached from a fetcher callback.
		if (mActivity == null || mActivity.isFinishing()) return;

		//Show error
		mActivity.runOnUiThread(this::showError);
	}

	@Override
	public void showError() {
		if (errorInflatedView == null) {
			errorInflatedView = errorCard.inflate();
			// Tapping the card retries by sending the current offset to the fetcher again, hides
			// the card and shows the spinner.
			errorInflatedView.setOnClickListener(v -> {
				//when you press error card
				matchesFetcher.setDateOffset(dateOffset);
				errorCard.setVisibility(View.GONE);
				showLoading();
			});
		}
		errorCard.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideError() {
		errorCard.setVisibility(View.GONE);
	}

	@Override
	public void refreshAds() {
		if (matchesAdapter != null) matchesAdapter.refreshAds();
	}

	public void pauseAds() {
		if (matchesAdapter != null) {
			matchesAdapter.pauseRefreshAds();
		}
	}

	@Override
	public boolean isSocketConnected() {
		return this.socketService.get().isConnected();
	}

	@Override
	public void showAddFavoriteToast() {
		Utils.showToast(context, languageHelper.getStrKey("match_added"));
	}

	@Override
	public void showRemoveFavoriteToast() {
		Utils.showToast(context, languageHelper.getStrKey("match_removed"));
	}

	@Override
	public void showChangeLanguageToast() {
		// One-time toast: the language-changed flag is cleared right after the toast, so it shows
		// once per change.
		if (dataManager.isLanguageChanged()) {
			Utils.showToast(context, languageHelper.getStrKey("language_selection_done"));
			dataManager.setIsLanguageChanged(false);
		}
	}

	@Override
	public void updateSportFilterValue(SportFilter sportFilter) {
		presenter.getCurrentAppSportFilterPosition(sportFilter);
		presenter.getMatches();
	}


	/**
	 * Default matches view controller
	 **/

	@Override
	public void showLoading() {
		// The spinner and isLoading change together; many handlers read isLoading to ignore taps
		// while this spinner is visible.
		spinner.setVisibility(View.VISIBLE);
		isLoading = true;
	}

	@Override
	public void hideLoading() {
		spinner.setVisibility(View.GONE);
		isLoading = false;
	}

	@Override
	public void showContent() {
		MatchesListFragment.calendarScrollActive = false;
		matchesAdapter.notifyDataSetChanged();
	}

	@Override
	public void logError(Throwable throwable) {
		FirebaseCrashlytics.getInstance().recordException(throwable);
	}

	@Override
	public void setData(Object data) {
		// Raw unchecked cast. A value that is not a List throws ClassCastException, and the
		// adapter gets the list it was given.
		List matchList = (List) data;
		matchesAdapter.setData(matchList);
		matchesAdapter.notifyDataSetChanged();
	}

	/**
	 * Auxiliary methods
	 **/

	protected void removeSpinnerOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
		spinner.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
	}

	private void handleMatchesListSelectorEvent(MatchesListSelector selector) {
		// Clears the presenter's loaded flag for the Formula 1 web view before the filter can
		// change.
		SonuclarMatchesListPresenter.Companion.setFormula1WebViewLoaded(false);

		SportFilter sportFilter = selector.getSportFilter();
		// A sport missing from the home page sports leaves the filter as it is. Formula 1 and
		// horse racing are used only when their config switches are on; otherwise football is
		// selected.
		if (sportFilterProvider.get().getHomePageAvailableSports().contains(sportFilter)) {
			if (sportFilter.filterHasFormula1()) {
				if (configHelper.getConfig().formulaHomeEnable.getEnable()) {
					presenter.setFilter(sportFilter);
				} else {
					presenter.setFilter(SportFilter.FOOTBALL);
				}
			} else if (sportFilter.filterHasHorseRacingMed()) {
				if (configHelper.getConfig().homePageHippisme.getEnable()) {
					presenter.setFilter(sportFilter);
				} else {
					presenter.setFilter(SportFilter.FOOTBALL);
				}
			} else {
				presenter.setFilter(sportFilter);
			}
		}

		boolean live = selector.getLive();
		// Live is turned on only when it was asked for, is not already on, and the live count is
		// not 0.
		if (live && canPresentLiveMatches()) {
			liveMatches();
		}

		clearBackStack();
	}

	private void clearBackStack() {
		// popBackStack is asynchronous, so the count stays the same during the loop and one pop is
		// queued per entry. For example, 3 entries lead to 3 pops.
		FragmentManager fm = getFragmentManager();
		if (fm != null && fm.getBackStackEntryCount() > 0) {
			for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
				fm.popBackStack();
			}
		}
	}

	private void sendDateChangeEvent(List<CalendarDateSelectionContent> calendarOffset, Date date) {
		// Logs how many slider positions the selection moved. With the old day at index 2 and the
		// new one at 5 the change is "3". A day not found counts as -1.
		Map<String, String> params = new HashMap<>();
		int clickedDatePosition = findDatePosition(calendarOffset, date);
		int clickedPreviousDatePosition = findDatePosition(calendarOffset, previousDate);
		String change = String.valueOf(clickedDatePosition - clickedPreviousDatePosition);
		params.put("action_location", EventLocation.MATCHES.getPage());
		params.put("TdayChange", change);

		analyticsLoggersMediator.send("\u201cdate_change_slider\u201d", params);
	}

	private int findDatePosition(List<CalendarDateSelectionContent> calendarOffset, Date date) {
		// Compares days through formatted strings, so time of day is ignored. The first match
		// wins. An empty list, or a list without that day, gives -1.
		if (calendarOffset.isEmpty()) return -1;
		for (int i = 0; i < calendarOffset.size(); ++i) {
			CalendarDateSelectionContent content = calendarOffset.get(i);
			if (formatDate(content.getDisplayDate()).equals(formatDate(date))) {
				return i;
			}
		}
		return -1;
	}

	private String formatDate(Date date) {
		// A new SimpleDateFormat is made on every call because the class is not thread-safe. It
		// uses the default locale for both sides, so day and month names match.
		SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd yyyy");
		return format.format(date);
	}

	/**
	 * Contract the host activity must implement; onAttach enforces it by casting. Most navigation
	 * from this fragment goes through these methods with a FragmentManager.
	 */
	public interface OnMatchesListener {

		void onMultipleBettingClicked(FragmentManager fm);
		void onToggleDrawer(Boolean open);

		void onGlobeClicked(FragmentManager fm);

		void onSearchButtonClicked(FragmentManager fm);

		void onMatchClicked(MatchContent matchContent, FragmentManager fm);

		void onBasketMatchClicked(BasketMatchContent basketMatchContent, FragmentManager fm);

		void onTennisMatchClicked(TennisMatchContent tennisMatchContent, FragmentManager fm);

		void onVolleyballMatchClicked(VolleyballMatchContent volleyballMatchContent, FragmentManager fm);

		void onRugbyMatchClicked(RugbyMatchContent rugbyMatchContent, FragmentManager fm);

		void onVolleyballCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent, FragmentManager fm);

		void onRugbyCompetitionClicked(RugbyCompetitionContent rugbyCompetitionContent, FragmentManager fm);

		void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fm);

		void onBasketCompetitionClicked(BasketCompetitionContent competitionContent, FragmentManager fm);

		void onCouponsClicked(FragmentManager fm);

		void onLoadTransferAgendaFragment(String playerId, FragmentManager fm);

		void navigateToOnedioQuizFragment(String quizId, FragmentManager fm);

		void navigateToOnedioNewsFragment(String newsId, FragmentManager fm);

		void onTransferAgendaPlayerClick(PlayerContent playerContent, FragmentManager fm, boolean top, boolean bottom);
	}

	private boolean canPresentLiveMatches() {
		// The same condition that onLiveClick uses, on today, to turn the live filter on.
		return !presenter.isLive() && presenter.getLiveCount() != 0;
	}

	@Override
	public Context getContext() {
		return this.context;
	}

	private void showProgress() {
		if (!isAdded()) return;

		showLoading();
	}

	OnMatchesListener mCallback;

	private Context context;

	private void listenNewsPushNotifications() {
		// Registered with the activity as context. LocalBroadcastManager uses one instance per
		// application, so onDestroy unregisters on that same instance through the stored context.
		IntentFilter filters = new IntentFilter();
		filters.addAction("NEWS_SWITCH_CHANGED");
		filters.addAction("PODCAST_PAUSE_EVENT");
		filters.addAction("PODCAST_PLAY_EVENT");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pushReceiver, filters);
	}


	// Rebuilds the list when the news setting changes and controls podcast playback
	private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A null action is ignored, and actions other than the three registered ones do
			// nothing in the switch.
			String pushId = intent.getAction();
			if (pushId == null) return;
			switch (pushId) {
				case "NEWS_SWITCH_CHANGED":
					presenter.buildMatches(
							matchesFetcher.getFootballAndBasketballMatches()
					);
					break;
				case "PODCAST_PAUSE_EVENT":
					NewPodcastController.Companion.getInstance(context).stopOrPauseAllPlayingAudios();
					break;
				case ("PODCAST_PLAY_EVENT"):
					NewPodcastController.Companion.getInstance(context).resumeLastPlayingAudio();
					break;
			}
		}
	};

	public void showBottomNotification(BottomNotificationContent notificationContent) {
		// Queues the content in the widget before asking it to show, so the widget always has the
		// newest item when it draws.
		bottomNotification.addNotificationContent(notificationContent);
		bottomNotification.showNotification(getFragmentManager(), languageHelper, dataManager, configHelper);
	}

	@Override
	public void enableMenuBadgeViewText(@NonNull String text) {
		toolbar.enableBadgeMenuView(text);
	}

	@Override
	public void disableMenuBadgeViewText() {
		toolbar.disableBadgeMenuView();
	}
}
