/*
 * Hosts the content of one tab inside its own child fragment container and routes launch arguments
 * to the screens they name. A newInstance factory packs a RootFragmentChild choice and optional
 * identifiers into the argument bundle, and onCreate unpacks them into fields. On first creation
 * only, onActivityCreated puts the chosen base screen into root_frame without a back-stack entry,
 * then runs deep-link handlers; each handler pushes one more screen onto the child back stack when
 * its field holds a value. Back presses, tab reselection, visibility changes and activity results
 * go to the screen currently in root_frame or to every child. Which screen getRootFragment finds
 * there decides how a back press is handled.
 */
package com.evtedor.livescores.presentation.ui.base;

import dagger.hilt.android.AndroidEntryPoint;
import static com.evtedor.livescores.utils.StringUtils.isNotNullOrEmpty;
import static com.evtedor.livescores.utils.StringUtils.isNullOrEmpty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.android.fragments.ActivityResultHandler;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.navigation.base.BaseMainNavigator;
import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.ui.DefaultParentView;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.basketball.EmptyFragment;
import com.evtedor.livescores.presentation.ui.explore.home.ExploreFragment;
import com.evtedor.livescores.presentation.ui.football.betting.BettingFragment;
import com.evtedor.livescores.presentation.ui.games.GamesFragment;
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListFragment;
import com.evtedor.livescores.presentation.ui.more.MorePageFragment;
import com.evtedor.livescores.presentation.ui.news.gls.EditorialNewsListFragment;
import com.evtedor.livescores.presentation.ui.settings.SettingsFragment;
import com.evtedor.livescores.presentation.ui.shared.video.VideosFragment;
import com.evtedor.livescores.tournament.CompetitionTabManager;
import com.evtedor.matches.view.CompetitionMatchesListFragment;

import java.util.List;

import javax.inject.Inject;

import perform.goal.android.ui.shared.PageVisibilityCallback;

/**
 * Hilt fills the Inject fields through the generated Hilt_RootFragment superclass during
 * attachment, so they can be used from onCreate onward but not in the constructor.
 */
@AndroidEntryPoint(Fragment.class)
public class RootFragment extends Hilt_RootFragment implements OnBackPressListener, DefaultParentView, PageVisibilityCallback {
    /**
     * The framework recreates fragments through this empty constructor, so all launch data travels
     * in the argument bundle that the newInstance methods set, never in constructor parameters.
     */
    public RootFragment() {}

    @Inject
    protected BaseMainNavigator baseMainNavigator;

    /**
     * Supplies the competition id for the football, volleyball and rugby competition tabs in
     * onActivityCreated; the deep-linked competition id fields are separate and are only read by
     * the competition handlers.
     */
    @Inject
    com.evtedor.livescores.tournament.CompetitionTabManager competitionTabManager;

    /**
     * Builds the child screens for most tabs and deep links; a few screens are instead created
     * directly with their own constructors or static factories.
     */
    @Inject
    FragmentFactory fragmentFactory;

    /**
     * Injected flag; only when it is true does a SettingsFragment in root_frame take over back
     * presses and tab reselection from this fragment.
     */
    @Inject
    boolean editionPickerAvailable;

    /**
     * Receives every activity result delivered to this fragment, together with the child fragment
     * manager.
     */
    @Inject
    protected ActivityResultHandler activityResultHandler;

    private static final String SAVED_FRAGMENTS_STATE = "SAVED_FRAGMENTS_STATE";

    /**
     * Key for the RootFragmentChild ordinal. onCreate turns it back into the enum by indexing
     * values(), so reordering the enum constants changes which tab an existing bundle opens.
     */
    private static final String ARG_TAB = "homeTab";
    /**
     * Bundle keys shared by the newInstance methods and onCreate; a key that is changed on only
     * one side makes its value read back as null or empty, and the matching handler then silently
     * does nothing.
     */
    private static final String ARG_DEEPLINKING_MATCH = "match";
    private static final String ARG_DEEPLINKING_PLAYER = "player";
    private static final String ARG_DEEPLINKING_TEAM = "team";
    private static final String ARG_DEEPLINKING_WHICH_TEAM = "whichTeam";
    private static final String ARG_DEEPLINKING_COMPETITION = "competition";
    private static final String ARG_DEEPLINKING_NEWS = "news";
    private static final String ARG_DEEPLINKING_MARKET_ID = "marketId";
    private static final String ARG_DEEPLINKING_BETTING_TYPE = "bettingType";
    private static final String ARG_DEEPLINKING_VIDEO_UUID = "videoUuid";
    private static final String ARG_DEEPLINKING_VIDEO_URL = "videoUrl";
    /**
     * Passed as the initial tab when a competition tab builds its base screen, meaning no tab was
     * deep-linked.
     */
    private static final String NO_DEEPLINKED_TAB = null;
    private static final String ARG_DEEPLINKING_PAPER_TAB = "paperTab";
    /**
     * Passed as the last argument to newInstance for the football competition base screen.
     */
    private static final boolean USE_TABS_FILTER = true;

    /**
     * Several of these key strings are also passed as values: the formula1, horse racing,
     * legionnaires, cotes boostees, home filter and transfer-agenda handlers give the constant
     * itself to the factory, so editing the text changes both the bundle key and what the opened
     * screen receives.
     */
    private static final String ARG_DEEPLINKING_BASKET_MATCH = "basket_match";
    private static final String ARG_DEEPLINKING_BASKET_PLAYER = "basket_player";
    private static final String ARG_DEEPLINKING_PRO = "pro";
    private static final String ARG_DEEPLINKING_INNOVATION = "whatsnew";
    private static final String ARG_DEEPLINKING_RANKING = "ranking";
    private static final String ARG_DEEPLINKING_FORMULA1 = "formula1calendar";
    private static final String ARG_DEEPLINKING_FROMULA1_STANDINGS = "formulastandings";
    private static final String ARG_DEEPLINKING_HORSE_RACING = "hippisme";
    private static final String ARG_DEEPLINKING_ONE_DIO_NEWS = "list";
    private static final String ARG_DEEPLINKING_ONE_DIO_QUIZ = "quiz";
    private static final String ARG_DEEPLINKING_LEGIONNAIRES = "legionnaires";
    private static final String ARG_DEEPLINKING_COTES_BOOTEES = "cotesboostees";
    private static final String ARG_DEEPLINKING_MY_TEAM_LINEUP = "myteam";
    private static final String ARG_DEEPLINKING_FIRE = "fire";
    private static final String ARG_DEEPLINKING_HOME_TENNIS = "tennis";
    private static final String ARG_DEEPLINKING_HOME_BASKETBALL = "basketball";
    private static final String ARG_DEEPLINKING_HOME_VOLLEYBALL = "volleyball";
    private static final String ARG_DEEPLINKING_HOME_FOOTBALL = "football";
    private static final String ARG_DEEPLINKING_TRANSFER_AGENDA_OFFICIAL = "official";
    private static final String ARG_DEEPLINKING_SPORTS_ON_TV = "sportsontv";
    /**
     * Not a bundle key; it is only used as a substring test and as a factory value in
     * handleHandleTransferAgendaOfficialDeeplinking.
     */
    private static final String ARG_DEEPLINKING_TRANSFER_AGENDA_RUMOR = "rumor";
    private static final String ARG_DEEPLINKING_GAMES = "games";

    private static final String ARG_DEEPLINKING_RUGBY_MATCH = "rugby_match";

    private static final String ARG_DEEPLINKING_TENNIS_MATCH = "tennis_match";

    private static final String ARG_DEEPLINKING_VOLLEY_MATCH = "volley_match";
    private static final String ARG_DEEPLINKING_VOLLEY_TEAM = "volley_team";
    private static final String ARG_DEEPLINKING_VOLLEY_PLAYER = "volley_player";

    private static final String ARG_DEEPLINKING_RUGBY_COMPETITION = "rugby_competition";
    private static final String ARG_DEEPLINKING_VOLLEY_COMPETITION = "volley_competition";
    private static final String ARG_DEEPLINKING_TV_CHANNEL = "tvChannel";
    /**
     * Value false, passed as the back-navigation flag to the settings, pro and football
     * competition factory calls.
     */
    private static final boolean BACK_NAVIGATION_DISABLED = false;

    /**
     * Decoded from ARG_TAB in onCreate and switched on in onActivityCreated to choose the base
     * screen; it stays null when the fragment has no arguments.
     */
    private RootFragmentChild homeTab;
    /**
     * The fields from matchId to rugbyCompetitionId, plus paperTab, keep the null that
     * Bundle.getString returns for a missing key. The fields read through getNonNullString hold an
     * empty string instead, so the handlers test both kinds with isNotNullOrEmpty.
     */
    private String matchId;
    private String playerId;
    private String teamId;
    private String whichTeam;
    private String competitionId;
    private String volleyCompetitionId;
    private String rugbyCompetitionId;
    /**
     * Starts as an empty string so EditorialNewsListFragment.getInstance gets a non-null id even
     * when the fragment has no arguments.
     */
    private @NonNull
    String newsUid = "";
    /**
     * Forwarded as the initial sub-tab of whatever screen a deep link opens, and for several tabs
     * also of the base screen; it is the only tab-like field left nullable after onCreate.
     */
    @Nullable
    private String paperTab;
    private @NonNull
    String videoUuid = "";
    private @NonNull
    String videoUrl = "";
    /**
     * Reaches the match screens only together with a non-empty paperTab; without paperTab the
     * match handlers pass null in its place.
     */
    private String marketId;
    private String bettingType;
    private String proTab;
    private String innovationTab;
    private String rankingTab;
    private String onedioNewsTab;
    private String onedioQuizTab;
    private String formula1Tab;
    private String formula1StandingsTab;
    private String horseRacingTab;
    private String legionnaires;
    private String basketMatchId;
    private String tennisMatchId;
    private String cotesBoostees;
    private String myTeamLineupTab;
    private String homeFootballTab;
    private String homeBasketballTab;
    private String homeVolleyballTab;
    private String homeFireTab;
    private String homeTennisTab;
    private String transferAgendaOfficial;
    private String sportsOnTv;
    private String sociosFanTokenTab;
    private String sociosNewsTab;
    private String volleyTeamId;
    private String basketPlayerId;
    private String volleyPlayerId;
    private String rugbyMatchId;
    private String volleyMatchId;
    private String tvChannelType;
    private String gamesTab;

    /**
     * Handed to the factory as the subject of the base screen for the team and player tabs; the
     * deep-link handlers build their own content from the id fields instead.
     */
    private TeamContent teamContent;
    private PlayerContent playerContent;
    private VolleyBallTeamContent volleyTeamContent;
    private BasketPlayerContent basketPlayerContent;
    private VolleyballPlayerContent volleyPlayerContent;

    /**
     * Stores every deep-link value under its key, including nulls, which onCreate later turns into
     * empty strings for most fields. This overload writes no video URL key, so instances built
     * here end up with an empty videoUrl. Many adjacent String parameters line up by position
     * only, so a swapped pair compiles and routes a value to the wrong handler.
     */
    public static RootFragment newInstance(
            RootFragmentChild rootFragmentChild,
            String matchId,
            String playerId,
            String basketMatchId,
            String tennisMatchId,
            String volleyMatchId,
            String rugbyMatchId,
            String teamId,
            String volleyTeamId,
            String basketPlayerId,
            String volleyPlayerId,
            String whichTeam,
            String competitionId,
            String volleyCompetitionId,
            String newsUid,
            String paperTab,
            String videoUuid,
            String marketId,
            String bettingType,
            String proTab,
            String innovationTab,
            String rankingTab,
            String formula1Tab,
            String myTeamLineupTab,
            String homeFootballTab,
            String homeBasketBallTab,
            String homeVolleyBallTab,
            String homeTennisTab,
            String fireTab,
            String onedioNewsTab,
            String sportsOnTv,
            String onedioQuizTab,
            String legionnaires,
            String formula1StandingsTab,
            String cotesBoostees,
            String transferAgendaOfficial,
            String rugbyCompetitionId,
            String tvChannel,
            String gamesTab,
            String horseRacingTab) {

        RootFragment rootFragment = new RootFragment();

        Bundle args = new Bundle();
        // The tab is stored as an ordinal int rather than a name, which is why the enum order must
        // stay stable for onCreate's lookup.
        args.putInt(ARG_TAB, rootFragmentChild.ordinal());
        args.putString(ARG_DEEPLINKING_MATCH, matchId);
        args.putString(ARG_DEEPLINKING_PLAYER, playerId);
        args.putString(ARG_DEEPLINKING_BASKET_MATCH, basketMatchId);
        args.putString(ARG_DEEPLINKING_TENNIS_MATCH, tennisMatchId);
        args.putString(ARG_DEEPLINKING_VOLLEY_MATCH, volleyMatchId);
        args.putString(ARG_DEEPLINKING_RUGBY_MATCH, rugbyMatchId);
        args.putString(ARG_DEEPLINKING_TEAM, teamId);
        args.putString(ARG_DEEPLINKING_VOLLEY_TEAM, volleyTeamId);
        args.putString(ARG_DEEPLINKING_BASKET_PLAYER, basketPlayerId);
        args.putString(ARG_DEEPLINKING_VOLLEY_PLAYER, volleyPlayerId);
        args.putString(ARG_DEEPLINKING_WHICH_TEAM, whichTeam);
        args.putString(ARG_DEEPLINKING_COMPETITION, competitionId);
        args.putString(ARG_DEEPLINKING_VOLLEY_COMPETITION, volleyCompetitionId);
        args.putString(ARG_DEEPLINKING_NEWS, newsUid);
        args.putString(ARG_DEEPLINKING_PAPER_TAB, paperTab);
        args.putString(ARG_DEEPLINKING_VIDEO_UUID, videoUuid);
        args.putString(ARG_DEEPLINKING_MARKET_ID, marketId);
        args.putString(ARG_DEEPLINKING_BETTING_TYPE, bettingType);
        args.putString(ARG_DEEPLINKING_PRO, proTab);
        args.putString(ARG_DEEPLINKING_INNOVATION, innovationTab);
        args.putString(ARG_DEEPLINKING_RANKING, rankingTab);
        args.putString(ARG_DEEPLINKING_FORMULA1, formula1Tab);
        args.putString(ARG_DEEPLINKING_HORSE_RACING, horseRacingTab);
        args.putString(ARG_DEEPLINKING_LEGIONNAIRES, legionnaires);
        args.putString(ARG_DEEPLINKING_MY_TEAM_LINEUP, myTeamLineupTab);
        args.putString(ARG_DEEPLINKING_HOME_FOOTBALL, homeFootballTab);
        args.putString(ARG_DEEPLINKING_HOME_BASKETBALL, homeBasketBallTab);
        args.putString(ARG_DEEPLINKING_HOME_VOLLEYBALL, homeVolleyBallTab);
        args.putString(ARG_DEEPLINKING_HOME_TENNIS, homeTennisTab);
        args.putString(ARG_DEEPLINKING_FIRE, fireTab);
        args.putString(ARG_DEEPLINKING_ONE_DIO_NEWS, onedioNewsTab);
        args.putString(ARG_DEEPLINKING_SPORTS_ON_TV, sportsOnTv);
        args.putString(ARG_DEEPLINKING_ONE_DIO_QUIZ, onedioQuizTab);
        args.putString(ARG_DEEPLINKING_FROMULA1_STANDINGS, formula1StandingsTab);
        args.putString(ARG_DEEPLINKING_COTES_BOOTEES, cotesBoostees);
        args.putString(ARG_DEEPLINKING_TRANSFER_AGENDA_OFFICIAL, transferAgendaOfficial);
        args.putString(ARG_DEEPLINKING_RUGBY_COMPETITION, rugbyCompetitionId);
        args.putString(ARG_DEEPLINKING_TV_CHANNEL, tvChannel);
        args.putString(ARG_DEEPLINKING_GAMES, gamesTab);

        rootFragment.setArguments(args);

        return rootFragment;
    }

    /**
     * Sets only the tab and the news and video keys; every other field reads back as null or
     * empty. With FRAGMENT_MATCHES_LIST this leaves handleMedNewsDeeplinking as the only handler
     * that can push a screen, and with FRAGMENT_NEWS the three values feed the base news list.
     */
    public static RootFragment newInstance(RootFragmentChild rootFragmentChild, String newsUid, String videoUuid, String videoUrl) {
        RootFragment rootFragment = new RootFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_TAB, rootFragmentChild.ordinal());
        args.putString(ARG_DEEPLINKING_NEWS, newsUid);
        args.putString(ARG_DEEPLINKING_VIDEO_UUID, videoUuid);
        args.putString(ARG_DEEPLINKING_VIDEO_URL, videoUrl);
        rootFragment.setArguments(args);

        return rootFragment;
    }

    /**
     * Only the tab is set, so onActivityCreated installs the base screen and none of the deep-link
     * handlers find a value to act on.
     */
    public static RootFragment newInstance(RootFragmentChild rootFragmentChild) {
        RootFragment rootFragment = new RootFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_TAB, rootFragmentChild.ordinal());
        rootFragment.setArguments(args);

        return rootFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Decodes the arguments into fields once per instance, before onActivityCreated reads them.
     * Without arguments every field keeps its initial value and homeTab stays null.
     */
    @Override
    public void onCreate(Bundle saved_instance_state) {
        super.onCreate(saved_instance_state);

        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent entry maps to the first
            // RootFragmentChild constant; an ordinal outside values() throws
            // ArrayIndexOutOfBoundsException.
            homeTab = RootFragmentChild.values()[args.getInt(ARG_TAB)];
            matchId = args.getString(ARG_DEEPLINKING_MATCH);
            playerId = args.getString(ARG_DEEPLINKING_PLAYER);
            basketMatchId = args.getString(ARG_DEEPLINKING_BASKET_MATCH);
            tennisMatchId = args.getString(ARG_DEEPLINKING_TENNIS_MATCH);
            volleyMatchId = args.getString(ARG_DEEPLINKING_VOLLEY_MATCH);
            rugbyMatchId = args.getString(ARG_DEEPLINKING_RUGBY_MATCH);
            teamId = args.getString(ARG_DEEPLINKING_TEAM);
            volleyTeamId = args.getString(ARG_DEEPLINKING_VOLLEY_TEAM);
            basketPlayerId = args.getString(ARG_DEEPLINKING_BASKET_PLAYER);
            volleyPlayerId = args.getString(ARG_DEEPLINKING_VOLLEY_PLAYER);
            whichTeam = args.getString(ARG_DEEPLINKING_WHICH_TEAM);
            competitionId = args.getString(ARG_DEEPLINKING_COMPETITION);
            volleyCompetitionId = args.getString(ARG_DEEPLINKING_VOLLEY_COMPETITION);
            rugbyCompetitionId = args.getString(ARG_DEEPLINKING_RUGBY_COMPETITION);
            // From here on every value except paperTab goes through getNonNullString, so a missing
            // or null entry becomes an empty string; several handlers later turn the empty string
            // back into null before testing it.
            newsUid = getNonNullString(args, ARG_DEEPLINKING_NEWS);
            paperTab = args.getString(ARG_DEEPLINKING_PAPER_TAB);
            videoUuid = getNonNullString(args, ARG_DEEPLINKING_VIDEO_UUID);
            videoUrl = getNonNullString(args, ARG_DEEPLINKING_VIDEO_URL);
            marketId = getNonNullString(args, ARG_DEEPLINKING_MARKET_ID);
            bettingType = getNonNullString(args, ARG_DEEPLINKING_BETTING_TYPE);
            proTab = getNonNullString(args, ARG_DEEPLINKING_PRO);
            innovationTab = getNonNullString(args, ARG_DEEPLINKING_INNOVATION);
            rankingTab = getNonNullString(args, ARG_DEEPLINKING_RANKING);
            onedioNewsTab = getNonNullString(args, ARG_DEEPLINKING_ONE_DIO_NEWS);
            formula1Tab = getNonNullString(args, ARG_DEEPLINKING_FORMULA1);
            horseRacingTab = getNonNullString(args, ARG_DEEPLINKING_HORSE_RACING);
            legionnaires = getNonNullString(args, ARG_DEEPLINKING_LEGIONNAIRES);
            myTeamLineupTab = getNonNullString(args, ARG_DEEPLINKING_MY_TEAM_LINEUP);
            homeFootballTab = getNonNullString(args, ARG_DEEPLINKING_HOME_FOOTBALL);
            homeBasketballTab = getNonNullString(args, ARG_DEEPLINKING_HOME_BASKETBALL);
            homeVolleyballTab = getNonNullString(args, ARG_DEEPLINKING_HOME_VOLLEYBALL);
            homeTennisTab = getNonNullString(args, ARG_DEEPLINKING_HOME_TENNIS);
            homeFireTab = getNonNullString(args, ARG_DEEPLINKING_FIRE);
            sportsOnTv = getNonNullString(args, ARG_DEEPLINKING_SPORTS_ON_TV);
            onedioQuizTab = getNonNullString(args, ARG_DEEPLINKING_ONE_DIO_QUIZ);
            formula1StandingsTab = getNonNullString(args, ARG_DEEPLINKING_FROMULA1_STANDINGS);
            cotesBoostees = getNonNullString(args, ARG_DEEPLINKING_COTES_BOOTEES);
            transferAgendaOfficial = getNonNullString(args, ARG_DEEPLINKING_TRANSFER_AGENDA_OFFICIAL);
            tvChannelType = getNonNullString(args, ARG_DEEPLINKING_TV_CHANNEL);
            gamesTab = getNonNullString(args, ARG_DEEPLINKING_GAMES);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view already attached to this fragment instead of inflating a second one;
        // otherwise it inflates fragment_root without attaching it, because the framework adds the
        // returned view to container itself.
        return getView() != null ? getView() : inflater.inflate(R.layout.fragment_root, container, false);
    }

    /**
     * Builds child screens only on first creation. After recreation the child fragment manager
     * restores its own fragments and back stack, and running this again would stack duplicates.
     * homeTab must be set by onCreate, because a switch on a null enum throws
     * NullPointerException.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            switch (homeTab) {
                case FRAGMENT_MATCHES_LIST:
                    // The unfiltered match list becomes the base screen with no back-stack entry.
                    // Each handler below may push one screen over it, replacing root_frame and
                    // committing in call order, so the last matching handler ends on top and back
                    // walks them in reverse. Example: with matchId and competitionId both set, the
                    // stack is match list, then match, then competition.
                    replaceRootFragment(fragmentFactory.newMatchListFragmentInstance(null));
                    handleMatchListDeeplinking();
                    handleBasketMatchListDeeplinking();
                    handleTennisMatchListDeeplinking();
                    handleVolleyMatchListDeeplinking();
                    handleRugbyMatchListDeeplinking();
                    handleMedNewsDeeplinking();
                    handleTeamDeeplinking();
                    handleVolleyTeamDeeplinking();
                    // bettingType comes from getNonNullString and is never null here, so only the
                    // empty check decides whether a betting screen is pushed.
                    if (bettingType != null && !bettingType.isEmpty()) {
                        handleMedCotesDeeplinking(bettingType);
                    }
                    handleCompetitionDeeplinking();
                    handleVolleyCompetitionDeeplinking();
                    // Opens nothing when matchId is also set, because handleMatchListDeeplinking
                    // has already passed the player id to the match screen.
                    handlePlayerDeeplinking();
                    handleBasketPlayerDeeplinking();
                    handleVolleyPlayerDeeplinking();
                    handleProDeeplinking();
                    handleInnovationDeeplinking();
                    handleMyTeamLineupDeeplinking();
                    handleRankingDeeplinking();
                    handleFormula1Deeplinking();
                    handleHorseRacingDeeplinking();
                    handleSportsOnTvDeeplinking();
                    handleFilterFootballDeeplinking();
                    handleFilterBasketballDeeplinking();
                    handleFilterVolleyballDeeplinking();
                    handleFilterTennisDeeplinking();
                    handleFireFilterDeeplinking();
                    handleOnedioNewsDeeplinking();
                    handleOnedioQuizDeeplinking();
                    handleLegionnairesDeeplinking();
                    handleFormula1StandingsDeeplinking();
                    handleCotesBooteesDeeplinking();
                    handleHandleTransferAgendaOfficialDeeplinking();
                    handleRugbyCompetitionDeeplinking();
                    handleTvChannelsDeeplinking();
                    handleGamesDeeplinking();
                    break;
                case FRAGMENT_VIDEOS:
                    replaceRootFragment(new VideosFragment());
                    break;
                case FRAGMENT_EXPLORE:
                    replaceRootFragment(new ExploreFragment());
                    // On the Explore tab the only deep link acted on is a team id, through
                    // handleSearchDeeplinking rather than handleTeamDeeplinking.
                    handleSearchDeeplinking();
                    break;
                case FRAGMENT_NEWS:
                    // The news tab gets the news and video ids as its base screen instead of
                    // pushing them as a separate deep link.
                    replaceRootFragment(EditorialNewsListFragment.getInstance(newsUid, videoUuid, videoUrl));
                    break;
                case FRAGMENT_TABLES:
                    replaceRootFragment(fragmentFactory.newTablesFragment());
                    handleCompetitionDeeplinking();
                    break;
                // No screen is placed, so root_frame stays empty and getRootFragment falls back to
                // news_container.
                case FRAGMENT_BETTING:
                    break;
                case FRAGMENT_TEAM:
                    replaceRootFragment(fragmentFactory.newTeamFragment(teamContent, paperTab));
                    handleTeamDeeplinking();
                    break;
                case FRAGMENT_VOLLEY_TEAM:
                    replaceRootFragment(fragmentFactory.newVolleyTeamFragment(volleyTeamContent, paperTab));
                    handleVolleyTeamDeeplinking();
                    break;
                case FRAGMENT_PLAYER:
                    replaceRootFragment(fragmentFactory.newPlayerFragmentInstance(playerContent, paperTab));
                    handlePlayerDeeplinking();
                    break;
                case FRAGMENT_BASKET_PLAYER:
                    replaceRootFragment(fragmentFactory.newBasketPlayerFragmentInstance(basketPlayerContent, paperTab));
                    handleBasketPlayerDeeplinking();
                    break;
                case FRAGMENT_VOLLEY_PLAYER:
                    replaceRootFragment(fragmentFactory.newVolleyballPlayerFragmentInstance(volleyPlayerContent, paperTab));
                    handleVolleyPlayerDeeplinking();
                    break;
                case FRAGMENT_EMPTY:
                    replaceRootFragment(new EmptyFragment());
                    break;
                case FRAGMENT_COMPETITION:
                    // This local shadows the competitionId field. The base screen uses the id from
                    // competitionTabManager, while handleCompetitionDeeplinking below still reads
                    // the deep-linked field and may push a second competition screen on top.
                    String competitionId = competitionTabManager.getCompetitionId();
                    CompetitionContent competitionContent = new CompetitionContent.Builder().setId(competitionId).build();
                    replaceRootFragment(fragmentFactory.newCompetitionFragmentInstance(competitionContent, NO_DEEPLINKED_TAB, BACK_NAVIGATION_DISABLED, USE_TABS_FILTER));
                    handleCompetitionDeeplinking();
                    break;
                case FRAGMENT_COMPETITION_MATCHES_LIST:
                    replaceRootFragment(new CompetitionMatchesListFragment());
                    break;
                case FRAGMENT_SETTINGS:
                    replaceRootFragment(fragmentFactory.newSettingsFragmentInstance(BACK_NAVIGATION_DISABLED, false));
                    break;
                case FRAGMENT_PRO:
                    replaceRootFragment(fragmentFactory.newPurchaseProFragment(paperTab, BACK_NAVIGATION_DISABLED));
                    handleProDeeplinking();
                    break;
                case FRAGMENT_INNOVATION:
                    replaceRootFragment(fragmentFactory.newInnovationListFragment(paperTab));
                    handleInnovationDeeplinking();
                    break;
                // This case and the filter and sports-on-TV cases below place no base screen.
                // root_frame gets content only when the matching field is non-empty; otherwise it
                // stays empty.
                case FRAGMENT_MY_TEAM_LINEUP:
                    handleMyTeamLineupDeeplinking();
                    break;
                case FRAGMENT_MATCHES_FOOT_FILTER:
                    handleFilterFootballDeeplinking();
                    break;
                case FRAGMENT_MATCHES_BASKET_FILTER:
                    handleFilterBasketballDeeplinking();
                    break;
                case FRAGMENT_MATCHES_TENNIS_FILTER:
                    handleFilterTennisDeeplinking();
                    break;
                case FRAGMENT_MATCHES_FIRE_FILTER:
                    handleFireFilterDeeplinking();
                    break;
                case FRAGMENT_RANKING:
                    replaceRootFragment(fragmentFactory.newRankingListFragment(paperTab));
                    handleRankingDeeplinking();
                    break;
                case FRAGMENT_FORMULA1_STANDINGS:
                    replaceRootFragment(fragmentFactory.newFormula1StandingsListFragment(paperTab));
                    handleFormula1StandingsDeeplinking();
                    break;
                case FRAGMENT_SPORTS_ON_TV:
                    handleSportsOnTvDeeplinking();
                    break;
                case FRAGMENT_ONEDIO_NEWS:
                    replaceRootFragment(fragmentFactory.newNewsByTypeFragmentInstance(paperTab));
                    handleOnedioNewsDeeplinking();
                    break;
                case FRAGMENT_ONEDIO_QUIZ:
                    replaceRootFragment(fragmentFactory.newOnedioQuizFragmentInstance(paperTab));
                    handleOnedioQuizDeeplinking();
                    break;
                case FRAGMENT_COTES_BOOTEES:
                    replaceRootFragment(fragmentFactory.newCotesBooteesListFragment(paperTab));
                    handleCotesBooteesDeeplinking();
                    break;
                case FRAGMENT_TRSNSFER_AGENDA:
                    // The empty first argument and the paperTab second argument follow the same
                    // shape as the transfer handler, which puts the official or rumor key in that
                    // second slot.
                    replaceRootFragment(fragmentFactory.newReportListFragment("", paperTab));
                    handleHandleTransferAgendaOfficialDeeplinking();
                    break;
                case FRAGMENT_GAMES:
                    replaceRootFragment(fragmentFactory.newGamesFragment(paperTab));
                    handleGamesDeeplinking();
                    break;
                case FRAGMENT_VOLLEY_COMPETITION:
                    String volleyCompetitionId = competitionTabManager.getCompetitionId();
                    // Only the id is known here, so the other five constructor fields are empty
                    // strings; the rugby case below builds its content the same way.
                    VolleyballCompetitionContent competitionContentVolleyball = new VolleyballCompetitionContent(volleyCompetitionId, "", "", "", "", "");
                    replaceRootFragment(fragmentFactory.newVolleyBallCompetitionFragmentInstance(competitionContentVolleyball, NO_DEEPLINKED_TAB));
                    handleVolleyCompetitionDeeplinking();
                    break;
                case FRAGMENT_RUGBY_COMPETITION:
                    String rugbyCompetitionId = competitionTabManager.getCompetitionId();
                    RugbyCompetitionContent competitionContentRugby = new RugbyCompetitionContent(rugbyCompetitionId, "", "", "", "", "");
                    replaceRootFragment(fragmentFactory.newRugbyCompetitionFragmentInstance(competitionContentRugby, NO_DEEPLINKED_TAB));
                    handleRugbyCompetitionDeeplinking();
                    break;
                // Any RootFragmentChild value without its own case gets the unfiltered match list,
                // with no deep-link handling.
                default:
                    replaceRootFragment(fragmentFactory.newMatchListFragmentInstance(null));
                    break;
            }

        }
    }

    /**
     * add fragment via deeplinking and if all conditions are available
     *
     * @param fragment the destination fragment that will be added
     */
    public void addFragmentViaDeepLinking(Fragment fragment) {
        // Skipped for a null fragment and when this fragment is not added, since the child
        // fragment manager cannot be used before attachment. Unlike replaceRootFragment, this
        // records a back-stack entry so back undoes it, and it uses commit, which throws
        // IllegalStateException once the host state has been saved.
        if (isAdded() && fragment != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.root_frame, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Passes the hint on to every non-null child, but only while this fragment is added and
     * resumed; a hint that arrives earlier is kept only on this fragment through super.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded() && isResumed()) {
            if (getChildFragmentManager().getFragments() != null) {
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment != null) {
                        fragment.setUserVisibleHint(isVisibleToUser);
                    }
                }
            }
        }
    }

    @Override
    public void pauseAds() {

    }

    @Override
    public boolean onBackPress() {
        // When one of these four screens sits in root_frame, that screen decides the back press
        // and its return value is passed straight up. The screen must implement
        // OnBackPressListener, or the cast throws ClassCastException.
        if (isEditorialNewsOnTop() || isEditionPickerProvided() || isMorePageOnTop() || isMatchListOnTop()) {
            return ((OnBackPressListener) getRootFragment()).onBackPress();
        } else {
            if (isGamesFragment()) {
                    // A games screen that has not yet registered a back click shows a dialog
                    // instead of being popped, and the press counts as handled. Once isBackClick
                    // is true, the normal BackPressImpl path runs.
                    GamesFragment gamesFragment = (GamesFragment) getChildFragmentManager().findFragmentById(R.id.root_frame);
                    if (gamesFragment != null && !gamesFragment.isBackClick()) {
                        gamesFragment.backDeviceInfoDialog();
                        return true;
                    } else {
                        return new BackPressImpl(this).onBackPress();
                    }
            } else {
                return new BackPressImpl(this).onBackPress();
            }
        }
    }

    @Override
    public void onTabReselected() {
        // Reselection on an editorial news list or on the edition-picker settings screen is
        // handled relative to that child; in every other case it is handled relative to this
        // fragment.
        if (isEditorialNewsOnTop() || isEditionPickerProvided()) {
            new BackPressImpl(getRootFragment()).onTabReselected();
        } else {
            new BackPressImpl(this).onTabReselected();
        }
    }

    @Override
    public void addViewOnTop(@NonNull Fragment fragment, @NonNull String tag) {
        // Adds rather than replaces, so the screen below keeps its view, and it uses the tag as
        // the back-stack entry name. commitAllowingStateLoss lets this run after state is saved,
        // but the change is lost if the activity is then recreated.
        getChildFragmentManager().beginTransaction().add(R.id.root_frame, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    @Override
    public void removeView(@NonNull Fragment fragment) {
        // Uses the default implementation that the DefaultParentView interface provides.
        DefaultParentView.DefaultImpls.removeView(this, fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the default handling in super; the handler gets the child manager, so it can
        // reach screens inside root_frame.
        activityResultHandler.handleActivityResult(getChildFragmentManager(), requestCode, resultCode, data);
    }

    /**
     * The caller has already checked that bettingType is non-empty; this pushes a betting screen
     * for that type with no further test.
     */
    private void handleMedCotesDeeplinking(String bettingType) {
        addFragmentViaDeepLinking(BettingFragment.newInstance(bettingType));
    }

    /**
     * A news uid is required; the video uuid and URL go along unchanged and may be empty.
     */
    private void handleMedNewsDeeplinking() {
        if (!isNotNullOrEmpty(newsUid))
            return;
        addFragmentViaDeepLinking(EditorialNewsListFragment.getInstance(newsUid, videoUuid, videoUrl));
    }

    private void handleTeamDeeplinking() {
        if (!isNotNullOrEmpty(teamId))
            return;
        // Both branches build the same content from teamId via withTeamId; with a non-empty
        // paperTab the team screen opens on that tab, and otherwise the factory gets null.
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newTeamFragment(new TeamContent.Builder().withTeamId(teamId).build(), isNotNullOrEmpty(paperTab) ? paperTab : null) : fragmentFactory.newTeamFragment(new TeamContent.Builder().withTeamId(teamId).build(), null));
    }

    private void handleVolleyTeamDeeplinking() {
        if (!isNotNullOrEmpty(volleyTeamId))
            return;
        // The volleyball team content carries only volleyTeamId, and its three other fields are
        // empty strings; the paperTab rule matches handleTeamDeeplinking.
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newVolleyTeamFragment(new VolleyBallTeamContent(volleyTeamId, "", "", ""), isNotNullOrEmpty(paperTab) ? paperTab : null) : fragmentFactory.newVolleyTeamFragment(new VolleyBallTeamContent(volleyTeamId, "", "", ""), null));
    }

    private void handlePlayerDeeplinking() {
        // Example: playerId "p1" with an empty matchId pushes the player screen. With matchId "m1"
        // it pushes nothing here, because handleMatchListDeeplinking already gave "p1" to the
        // match screen.
        if (isNotNullOrEmpty(playerId) && isNullOrEmpty(matchId))
            addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newPlayerFragmentInstance(new PlayerContent.Builder().setUuid(playerId).build(), isNotNullOrEmpty(paperTab) ? paperTab : null) : fragmentFactory.newPlayerFragmentInstance(new PlayerContent.Builder().setUuid(playerId).build(), null));
    }

    private void handleBasketPlayerDeeplinking() {
        if (!isNotNullOrEmpty(basketPlayerId))
            return;
        // Content is built from basketPlayerId alone; a non-empty paperTab selects the opening
        // tab, and otherwise the factory gets null.
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newBasketPlayerFragmentInstance(new BasketPlayerContent.Builder().withPlayerId(basketPlayerId).build(), isNotNullOrEmpty(paperTab) ? paperTab : null) : fragmentFactory.newBasketPlayerFragmentInstance(new BasketPlayerContent.Builder().withPlayerId(basketPlayerId).build(), null));
    }

    private void handleVolleyPlayerDeeplinking() {
        if (!isNotNullOrEmpty(volleyPlayerId))
            return;
        // The volleyball player id is set through setUuid, unlike the basketball player builder,
        // which uses withPlayerId.
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newVolleyballPlayerFragmentInstance(new VolleyballPlayerContent.Builder().setUuid(volleyPlayerId).build(), isNotNullOrEmpty(paperTab) ? paperTab : null) : fragmentFactory.newVolleyballPlayerFragmentInstance(new VolleyballPlayerContent.Builder().setUuid(volleyPlayerId).build(), null));
    }

    private void handleMatchListDeeplinking() {
        if (!isNotNullOrEmpty(matchId))
            return;
        // The extra match arguments (paperTab, videoUuid, whichTeam, marketId, playerId) are
        // passed only when paperTab or playerId is non-empty. Without them, the match screen gets
        // the match id alone.
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) || isNotNullOrEmpty(playerId) ? fragmentFactory.newMatchFragmentInstance(new MatchContent.Builder().withMatchId(matchId, null, null).build(), isNotNullOrEmpty(paperTab) ? paperTab : null, videoUuid, whichTeam, marketId, playerId) : fragmentFactory.newMatchFragmentInstance(new MatchContent.Builder().withMatchId(matchId, null, null).build()));
    }

    private void handleBasketMatchListDeeplinking() {
        if (!isNotNullOrEmpty(basketMatchId))
            return;
        // paperTab decides whether marketId travels too. With paperTab "odds" and marketId "42",
        // the basketball match screen gets both; with an empty paperTab it gets null and null even
        // when marketId is set.
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newBasketMatchFragmentInstance(new BasketMatchContent.Builder().withMatchId(basketMatchId).build(), paperTab, marketId) : fragmentFactory.newBasketMatchFragmentInstance(new BasketMatchContent.Builder().withMatchId(basketMatchId).build(), null, null));
    }

    private void handleTennisMatchListDeeplinking() {
        if (!isNotNullOrEmpty(tennisMatchId))
            return;
        // The content starts with all-null fields and then gets the uuid; the paperTab and
        // marketId rule is the same as in the basketball handler.
        TennisMatchContent tennisMatchContent = new TennisMatchContent(null, null, null);
        tennisMatchContent.setUuid(tennisMatchId);
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newTennisMatchFragmentInstance(tennisMatchContent, paperTab, marketId) : fragmentFactory.newTennisMatchFragmentInstance(tennisMatchContent, null, null));
    }

    private void handleVolleyMatchListDeeplinking() {
        if (!isNotNullOrEmpty(volleyMatchId))
            return;
        // Only the id is set on otherwise null content; the volleyball and rugby handlers share
        // the same paperTab and marketId rule.
        VolleyballMatchContent volleyballMatchContent = new VolleyballMatchContent(null, null);
        volleyballMatchContent.setId(volleyMatchId);
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newVolleyballMatchFragmentInstance(volleyballMatchContent, paperTab, marketId) : fragmentFactory.newVolleyballMatchFragmentInstance(volleyballMatchContent, null, null));
    }

    private void handleRugbyMatchListDeeplinking() {
        if (!isNotNullOrEmpty(rugbyMatchId))
            return;
        RugbyMatchContent rugbyMatchContent = new RugbyMatchContent(null, null);
        rugbyMatchContent.setId(rugbyMatchId);
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newRugbyMatchFragmentInstance(rugbyMatchContent, paperTab, marketId) : fragmentFactory.newRugbyMatchFragmentInstance(rugbyMatchContent, null, null));
    }

    private void handleCompetitionDeeplinking() {
        // Pushes a football competition screen over whatever base screen exists. The matches list,
        // tables and competition tabs all call it, and an empty paperTab becomes null so the
        // screen opens on its default tab.
        if (isNotNullOrEmpty(competitionId)) {
            CompetitionContent competitionContent = new CompetitionContent.Builder().setId(competitionId).build();
            String paperTabDeeplinked = isNotNullOrEmpty(paperTab) ? paperTab : null;
            addFragmentViaDeepLinking(fragmentFactory.newCompetitionFragmentInstance(competitionContent, paperTabDeeplinked));
        }
    }

    private void handleVolleyCompetitionDeeplinking() {
        // The volleyball counterpart of handleCompetitionDeeplinking; it builds content from the
        // id alone, with five empty strings.
        if (isNotNullOrEmpty(volleyCompetitionId)) {
            VolleyballCompetitionContent competitionContent = new VolleyballCompetitionContent(volleyCompetitionId, "", "", "", "", "");
            String paperTabDeeplinked = isNotNullOrEmpty(paperTab) ? paperTab : null;
            addFragmentViaDeepLinking(fragmentFactory.newVolleyBallCompetitionFragmentInstance(competitionContent, paperTabDeeplinked));
        }
    }

    private void handleRugbyCompetitionDeeplinking() {
        // The rugby counterpart; it is reached from the matches list and from the rugby
        // competition tab.
        if (isNotNullOrEmpty(rugbyCompetitionId)) {
            RugbyCompetitionContent competitionContent = new RugbyCompetitionContent(rugbyCompetitionId, "", "", "", "", "");
            String paperTabDeeplinked = isNotNullOrEmpty(paperTab) ? paperTab : null;
            addFragmentViaDeepLinking(fragmentFactory.newRugbyCompetitionFragmentInstance(competitionContent, paperTabDeeplinked));
        }
    }

    private void handleSearchDeeplinking() {
        if (!isNotNullOrEmpty(teamId))
            return;
        // Builds TeamContent through setId, whereas handleTeamDeeplinking uses withTeamId; the
        // paperTab rule is the same.
        addFragmentViaDeepLinking(isNotNullOrEmpty(paperTab) ? fragmentFactory.newTeamFragment(new TeamContent.Builder().setId(teamId).build(), paperTab) : fragmentFactory.newTeamFragment(new TeamContent.Builder().setId(teamId).build(), null));
    }

    private void handleProDeeplinking() {
        // proTab is never null after onCreate, so this ternary and the check together only filter
        // out the empty string; the later tab handlers repeat the same pattern. The value itself
        // is passed on as the purchase screen's tab.
        String deeplinkedProTab = isNotNullOrEmpty(proTab) ? proTab : null;
        if (isNullOrEmpty(deeplinkedProTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newPurchaseProFragment(deeplinkedProTab, BACK_NAVIGATION_DISABLED));
    }

    private void handleInnovationDeeplinking() {
        String deeplinkedInnovationTab = isNotNullOrEmpty(innovationTab) ? innovationTab : null;
        if (isNullOrEmpty(deeplinkedInnovationTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newInnovationListFragment(deeplinkedInnovationTab));
    }

    private void handleRankingDeeplinking() {
        String deeplinkedRankingTab = isNotNullOrEmpty(rankingTab) ? rankingTab : null;
        if (isNullOrEmpty(deeplinkedRankingTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newRankingListFragment(deeplinkedRankingTab));
    }

    private void handleFormula1StandingsDeeplinking() {
        String deeplinkedFormula1StandingsTab = isNotNullOrEmpty(formula1StandingsTab) ? formula1StandingsTab : null;
        if (isNullOrEmpty(deeplinkedFormula1StandingsTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newFormula1StandingsListFragment(deeplinkedFormula1StandingsTab));
    }

    private void handleTvChannelsDeeplinking() {
        String deeplinkedTvChannelsTab = isNotNullOrEmpty(tvChannelType) ? tvChannelType : null;
        if (isNullOrEmpty(deeplinkedTvChannelsTab))
            return;

        SportFilter argumentSport = null;
        // Any value containing "rugby", for example "rugby_channels", opens the TV channel screen
        // filtered to rugby. Every other non-empty value opens it with a null filter.
        if (deeplinkedTvChannelsTab.contains("rugby")) {
            argumentSport = SportFilter.RUGBY;
        }

        addFragmentViaDeepLinking(fragmentFactory.newTvChannelFragmentInstance(argumentSport));
    }

    private void handleOnedioNewsDeeplinking() {
        String deeplinkedOnedioNewsTab = isNotNullOrEmpty(onedioNewsTab) ? onedioNewsTab : null;
        if (isNullOrEmpty(deeplinkedOnedioNewsTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newNewsByTypeFragmentInstance(deeplinkedOnedioNewsTab));
    }

    private void handleSportsOnTvDeeplinking() {
        // The deep-linked value only acts as a switch; the sports-on-TV screen is created without
        // it.
        String deeplinkedSportsOnTvTab = isNotNullOrEmpty(sportsOnTv) ? sportsOnTv : null;
        if (isNullOrEmpty(deeplinkedSportsOnTvTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newSportsOnTvFragmentInstance());
    }

    private void handleOnedioQuizDeeplinking() {
        String deeplinkedOnedioQuizTab = isNotNullOrEmpty(onedioQuizTab) ? onedioQuizTab : null;
        if (isNullOrEmpty(deeplinkedOnedioQuizTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newOnedioQuizFragmentInstance(deeplinkedOnedioQuizTab));
    }

    private void handleFormula1Deeplinking() {
        // The test is applied to the key constant, which is a non-empty literal, so whether a
        // screen opens depends only on formula1Tab. The match list receives the key text, not the
        // field's value.
        String deeplinkedFormula1 = isNotNullOrEmpty(ARG_DEEPLINKING_FORMULA1) ? formula1Tab : null;
        if (isNullOrEmpty(deeplinkedFormula1))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newMatchListFragmentInstance(ARG_DEEPLINKING_FORMULA1));
    }

    private void handleHorseRacingDeeplinking() {
        // Same shape as the formula1 handler: formula1Tab is replaced here by horseRacingTab as
        // the switch, and the match list gets the horse-racing key text.
        String deeplinkedHorseRacingTab = isNotNullOrEmpty(ARG_DEEPLINKING_HORSE_RACING) ? horseRacingTab : null;
        if (isNullOrEmpty(deeplinkedHorseRacingTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newMatchListFragmentInstance(ARG_DEEPLINKING_HORSE_RACING));
    }

    private void handleLegionnairesDeeplinking() {
        // The legionnaires list receives the key constant, not the deep-linked value, which only
        // decides whether the list opens.
        String deeplinkedLegionnairesTab = isNotNullOrEmpty(ARG_DEEPLINKING_LEGIONNAIRES) ? legionnaires : null;
        if (isNullOrEmpty(deeplinkedLegionnairesTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newLegionnairesListFragment(ARG_DEEPLINKING_LEGIONNAIRES));
    }

    private void handleCotesBooteesDeeplinking() {
        // As with legionnaires, cotesBoostees only acts as a switch, and the list gets the key
        // text.
        String deeplinkedCotesBooteesTab = isNotNullOrEmpty(ARG_DEEPLINKING_COTES_BOOTEES) ? cotesBoostees : null;
        if (isNullOrEmpty(deeplinkedCotesBooteesTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newCotesBooteesListFragment(ARG_DEEPLINKING_COTES_BOOTEES));
    }

    private void handleHandleTransferAgendaOfficialDeeplinking() {
        String deeplinkedTransferAgendaTab = isNotNullOrEmpty(ARG_DEEPLINKING_TRANSFER_AGENDA_OFFICIAL) ? transferAgendaOfficial : null;
        if (isNullOrEmpty(deeplinkedTransferAgendaTab))
            return;
        // "official" is tested first, so a value containing both words opens the official list. A
        // non-empty value containing neither word opens nothing. Example: "rumor" opens the report
        // list with the rumor key.
        if (transferAgendaOfficial.contains(ARG_DEEPLINKING_TRANSFER_AGENDA_OFFICIAL)) {
            addFragmentViaDeepLinking(fragmentFactory.newReportListFragment("", ARG_DEEPLINKING_TRANSFER_AGENDA_OFFICIAL));
        } else if (transferAgendaOfficial.contains(ARG_DEEPLINKING_TRANSFER_AGENDA_RUMOR)) {
            addFragmentViaDeepLinking(fragmentFactory.newReportListFragment("", ARG_DEEPLINKING_TRANSFER_AGENDA_RUMOR));
        }
    }

    private void handleMyTeamLineupDeeplinking() {
        // The lineup screen receives the deep-linked value itself as its tab.
        String deeplinkedMyTeamLineupTab = isNotNullOrEmpty(myTeamLineupTab) ? myTeamLineupTab : null;
        if (isNullOrEmpty(deeplinkedMyTeamLineupTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newMyTeamLineupFragment(deeplinkedMyTeamLineupTab));
    }

    private void handleFilterFootballDeeplinking() {
        // Opens a match list filtered by the football key, and the deep-linked value only acts as
        // a switch. The basketball, volleyball, tennis and fire handlers below follow the same
        // shape, each with its own key.
        String deeplinkedFilterTab = isNotNullOrEmpty(homeFootballTab) ? homeFootballTab : null;
        if (isNullOrEmpty(deeplinkedFilterTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newMatchListFragmentInstance(ARG_DEEPLINKING_HOME_FOOTBALL));
    }

    private void handleFilterBasketballDeeplinking() {
        String deeplinkedFilterTab = isNotNullOrEmpty(homeBasketballTab) ? homeBasketballTab : null;
        if (isNullOrEmpty(deeplinkedFilterTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newMatchListFragmentInstance(ARG_DEEPLINKING_HOME_BASKETBALL));
    }

    private void handleFilterVolleyballDeeplinking() {
        String deeplinkedFilterTab = isNotNullOrEmpty(homeVolleyballTab) ? homeVolleyballTab : null;
        if (isNullOrEmpty(deeplinkedFilterTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newMatchListFragmentInstance(ARG_DEEPLINKING_HOME_VOLLEYBALL));
    }

    private void handleFilterTennisDeeplinking() {
        String deeplinkedFilterTab = isNotNullOrEmpty(homeTennisTab) ? homeTennisTab : null;
        if (isNullOrEmpty(deeplinkedFilterTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newMatchListFragmentInstance(ARG_DEEPLINKING_HOME_TENNIS));
    }

    private void handleFireFilterDeeplinking() {
        String deeplinkedFilterTab = isNotNullOrEmpty(homeFireTab) ? homeFireTab : null;
        if (isNullOrEmpty(deeplinkedFilterTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newMatchListFragmentInstance(ARG_DEEPLINKING_FIRE));
    }

    private void handleGamesDeeplinking() {
        // The games screen receives the deep-linked value as its tab, the same value the
        // FRAGMENT_GAMES case passes through paperTab.
        String deeplinkedGamesTab = isNotNullOrEmpty(gamesTab) ? gamesTab : null;
        if (isNullOrEmpty(deeplinkedGamesTab))
            return;
        addFragmentViaDeepLinking(fragmentFactory.newGamesFragment(deeplinkedGamesTab));
    }

    /**
     * Records no back-stack entry, so the base screen is the bottom of this tab's child stack and
     * back never pops it here; commitAllowingStateLoss lets it run even after state is saved.
     */
    private void replaceRootFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.root_frame, fragment).commitAllowingStateLoss();
    }

    private boolean isEditorialNewsOnTop() {
        // The test for whether the current child is an editorial news list is left to
        // EditorialNewsListFragment.
        return EditorialNewsListFragment.isEditorialNewsFragment(getRootFragment());
    }

    private boolean isMorePageOnTop() {
        return getRootFragment() instanceof MorePageFragment;
    }

    private boolean isEditionPickerProvided() {
        // The injected flag must be true and the child must be the settings screen; either
        // condition alone is not enough.
        return editionPickerAvailable && getRootFragment() instanceof SettingsFragment;
    }

    private boolean isMatchListOnTop() {
        return getRootFragment() instanceof SonuclarMatchesListFragment;
    }

    /**
     * Public, unlike the other screen checks, and used by onBackPress to pick the games dialog
     * path.
     */
    public boolean isGamesFragment() {
        return getRootFragment() instanceof GamesFragment;
    }

    /**
     * Looks in root_frame first and falls back to news_container when root_frame holds nothing. It
     * can return null when both are empty, and the instanceof checks above are then false.
     */
    private Fragment getRootFragment() {
        Fragment rootFragment = getChildFragmentManager().findFragmentById(R.id.root_frame);
        return rootFragment == null ? getChildFragmentManager().findFragmentById(R.id.news_container) : rootFragment;
    }

    @NonNull
    private String getNonNullString(@NonNull Bundle bundle, @NonNull String key) {
        String s = bundle.getString(key);
        if (s == null) {
            return "";
        } else {
            return s;
        }
    }

    /**
     * Forwards the change to every child fragment currently added that implements
     * PageVisibilityCallback, including screens added with addViewOnTop, not only the one found by
     * getRootFragment.
     */
    @Override
    public void onPageVisibilityChanged(boolean visible) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            if (fragment instanceof PageVisibilityCallback) {
                ((PageVisibilityCallback) fragment).onPageVisibilityChanged(visible);
            }
        }
    }
}
