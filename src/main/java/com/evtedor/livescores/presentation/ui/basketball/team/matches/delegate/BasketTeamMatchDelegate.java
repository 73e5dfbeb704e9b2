/*
 * Renders one basketball match row in a team's match list, inside a delegate-based adapter: the
 * delegate claims BasketTeamMatchRow items and builds a view holder that binds them. Binding first
 * stores the match, then asks BasketMatchFactory for its status. The status decides whether the
 * row shows a score, a start hour, a "v" placeholder or live period text, and it also sets bold
 * winner names and a win, loss or draw icon. A star toggles the match in
 * BasketMatchFavoriteHandler, and tapping the row passes the stored match to the listener. Holders
 * are recycled, so binding overwrites the colours, typefaces and visibilities an earlier bind may
 * have changed.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches.delegate;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchFactory;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.matches.BasketTeamMatchesListener;
import com.evtedor.livescores.presentation.ui.basketball.team.matches.row.BasketTeamMatchRow;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Holds the collaborators for every holder it creates; the inner holder reads the favourite
 * handler from this delegate's field rather than from its own copy.
 */
public class BasketTeamMatchDelegate extends AdapterDelegate<List<DisplayableItem>> {
    private BasketMatchFavoriteHandler basketMatchFavoriteHandler;

    private BasketTeamMatchesListener mListener;
    private LanguageHelper languageHelper;

    public BasketTeamMatchDelegate(BasketTeamMatchesListener listener,
                                   BasketMatchFavoriteHandler basketMatchFavoriteHandler,
                                   LanguageHelper languageHelper) {
        mListener = listener;
        this.basketMatchFavoriteHandler = basketMatchFavoriteHandler;
        this.languageHelper = languageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // A position belongs to this delegate only when its item is a BasketTeamMatchRow.
        return items.get(position) instanceof BasketTeamMatchRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new TeamMatchViewHolder(parent, mListener, basketMatchFavoriteHandler, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // isForViewType has already checked the item type, so the holder's typed bind receives a
        // BasketTeamMatchRow.
        holder.bind(items.get(position));
    }

    private class TeamMatchViewHolder extends BaseViewHolder<BasketTeamMatchRow> implements View.OnClickListener {

        ConstraintLayout container;
        ConstraintLayout layoutContentContainer;
        GoalTextView date;
        GoalTextView home;
        GoalTextView score;
        GoalTextView hour;
        GoalTextView away;
        ImageView form;
        GoalTextView overTime;
        ImageView gvtFavorite;

        /**
         * Default score colours, date colours and date typeface are captured once from the
         * inflated layout, so a later bind can undo red or bold styling left by a live or
         * suspended match.
         */
        private ColorStateList defaultScoreColors;
        private ColorStateList defaultDateColors;
        private Typeface defaultDateTypeface;

        /**
         * The last non-null match bound; the click handler, live-status text, name typefaces and
         * favourite logic all read this field rather than the row.
         */
        private MatchForSeason matchForSeason;
        private BasketTeamMatchesListener mListener;
        private LanguageHelper helper;

        TeamMatchViewHolder(ViewGroup parent, BasketTeamMatchesListener listener,
                            BasketMatchFavoriteHandler basketMatchFavoriteHandler, LanguageHelper languageHelper) {
            super(parent, R.layout.basket_team_match_row);
            mListener = listener;
            helper = languageHelper;
            container = itemView.findViewById(R.id.basket_team_match_row_container);
            layoutContentContainer = itemView.findViewById(R.id.layoutContentContainer);
            date = itemView.findViewById(R.id.basket_team_match_row_date);
            home = itemView.findViewById(R.id.basket_team_match_row_home);
            score = itemView.findViewById(R.id.basket_team_match_row_score);
            hour = itemView.findViewById(R.id.basket_team_match_row_hour);
            away = itemView.findViewById(R.id.basket_team_match_row_away);
            form = itemView.findViewById(R.id.basket_team_match_row_form);
            overTime = itemView.findViewById(R.id.basket_team_match_row_over_time);
            gvtFavorite = itemView.findViewById(R.id.gtv_basket_team_match_row_favorite);
            // Read before any bind changes the views, so they hold the layout's own styling.
            defaultScoreColors = score.getTextColors();
            defaultDateColors = date.getTextColors();
            defaultDateTypeface = date.getTypeface();

            itemView.setOnClickListener(this);

            // Starts with the result icon hidden; bind decides its visibility per row.
            initView();
        }

        @Override
        public void bind(BasketTeamMatchRow item) {
            if (item != null) {
                // A null match leaves the previous match in place, so this.matchForSeason can
                // belong to an earlier row.
                if (item.matchForSeason != null) bindMatch(item.matchForSeason);

                setZebraColor(item.isZebra, item.isLast);

                // Sets the plain date first; displayMatchStatus may then replace it with period
                // and clock text when the match is live.
                showDate(item.matchForSeason);
                displayMatchStatus(this.date, this.matchForSeason);

                showTeamNames(item.matchForSeason);

                // The status is derived once here and drives both the name typefaces and the
                // choice of which of score, hour and icon is visible.
                BasketMatchStatus matchStatus = BasketMatchFactory.INSTANCE.getMatchStatus(item.matchForSeason);

                setTeamHomeTypeface(this.matchForSeason.getBasketScore(), matchStatus);
                setTeamAwayTypeface(this.matchForSeason.getBasketScore(), matchStatus);

                // Finished or undetermined matches show the score in place of the hour.
                if (matchStatus.isPostMatch() || matchStatus.isUndetermined()) {
                    form.setVisibility(View.VISIBLE);
                    hour.setVisibility(View.GONE);
                    score.setVisibility(View.VISIBLE);

                    // The icon needs the viewing team's uuid to say whether that team won, so
                    // without it, or for an undetermined match, the icon is made INVISIBLE and
                    // keeps its space in the layout.
                    if (StringUtils.isNotNullOrEmpty(item.teamUuid) && BasketMatchFactory.INSTANCE.getMatchStatus(item.matchForSeason).isPostMatch()) {
                        showMatchResultIcon(item.matchForSeason, item.teamUuid);
                        form.setVisibility(View.VISIBLE);
                    } else {
                        form.setVisibility(View.INVISIBLE);
                    }

                    // Resets any red live colour a recycled holder may still carry before the
                    // score is written.
                    score.setTextColor(defaultScoreColors);
                    showScore(item.matchForSeason);
                } else if (matchStatus == BasketMatchStatus.PRE_MATCH_THREE_HOURS || matchStatus == BasketMatchStatus.PRE_MATCH_TODAY) {
                    form.setVisibility(View.GONE);
                    hour.setVisibility(View.VISIBLE);
                    score.setVisibility(View.GONE);
                    showHour(item.matchForSeason);
                } else if (matchStatus.isLive()) {
                    form.setVisibility(View.GONE);
                    hour.setVisibility(View.GONE);
                    score.setVisibility(View.VISIBLE);
                    // Live scores use the bold live colour.
                    setRedColor(score);
                    showScore(item.matchForSeason);
                } else {
                    form.setVisibility(View.GONE);
                    hour.setVisibility(View.VISIBLE);
                    score.setVisibility(View.GONE);
                    hour.setText("v");
                    hour.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));

                }
            }

            // Result rows skip the favourite star; other rows set the star from the status and the
            // stored favourites.
            if (item.matchForSeason != null && !item.isResultMatch) {
                setGvtFavoriteStatus(item.matchForSeason.getUuid(), item.matchForSeason.getDateTime());
            }
            // Runs after the names are set so the direction overrides apply to the current text.
            adjustUiForLanguage();
        }

        /**
         * isEven picks the zebra shade and isLast picks a shadowed drawable for the final row of a
         * block; the two flags give four backgrounds.
         */
        private void setZebraColor(boolean isEven, boolean isLast) {
            if (isLast) {
                //set last item UI with shadow
                if (isEven) container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra);
                else container.setBackgroundResource(R.drawable.new_last_item_shadow_white);
            } else {
                if (isEven)
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.c_zebra_active));
                else
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.white));
            }
        }

        private void adjustUiForLanguage() {
            // In a right-to-left locale the home name is forced left-to-right and start-aligned,
            // while the away name stays right-to-left.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                home.setTextDirection(View.TEXT_DIRECTION_LTR);
                home.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                away.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
        }

        @Override
        public void onClick(View view) {
            BasketTeamMatchesListener listener = mListener;
            // Clicks before any match has been bound are ignored.
            if (listener != null && matchForSeason != null) {
                listener.onBasketMatchClicked(matchForSeason);
            }
        }

        private void initView() {
            form.setVisibility(View.GONE);
        }

        private void showDate(MatchForSeason item) {
            // A suspended match shows the localised "suspended" label in the lose colour and bold;
            // other statuses restore the layout's date colour and typeface.
            if (BasketMatchFactory.INSTANCE.getMatchStatus(item) == BasketMatchStatus.SUSPENDED) {
                String dateReturned = getMatchDate(Utils.utcToLocalTime(item.getDateTime()));
                date.setText(dateReturned);
                date.setText(helper.getStrKey("suspended"));
                date.setTextColor(getContext().getResources().getColor(com.evtedor.livescores.ads.R.color.c_lose_color));
                date.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
            } else {
                // The stored time is treated as UTC and converted to local time before being
                // formatted as a day-month date.
                String dateReturned = getMatchDate(Utils.utcToLocalTime(item.getDateTime()));
                date.setText(dateReturned);
                date.setTextColor(defaultDateColors);
                date.setTypeface(defaultDateTypeface);
            }
        }

        private void showTeamNames(MatchForSeason item) {
            // Each name is set only when present; a missing name leaves whatever text the holder
            // already had.
            if (item != null && item.getTeamA() != null && StringUtils.isNotNullOrEmpty(item.getTeamA().getDisplayName())) {
                home.setText(item.getTeamA().getDisplayName());
            }
            if (item != null && item.getTeamB() != null && StringUtils.isNotNullOrEmpty(item.getTeamB().getDisplayName())) {
                away.setText(item.getTeamB().getDisplayName());
            }
        }

        private void setTeamHomeTypeface(BasketMatchScore basketMatchScore, BasketMatchStatus status) {
            // Only a finished match gets a bold name, and only for the winning side; a draw leaves
            // both names regular.
            if (status.isPostMatch()) {
                if (basketMatchScore.getFinalScore().homeWin()) {
                    home.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else {
                    home.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
                }
            } else {
                home.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        private void setTeamAwayTypeface(BasketMatchScore basketMatchScore, BasketMatchStatus status) {
            if (status.isPostMatch()) {
                if (basketMatchScore.getFinalScore().awayWin()) {
                    away.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else {
                    away.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
                }
            } else {
                away.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        private void showScore(MatchForSeason item) {
            // NO_SCORE is compared by reference, so only that exact constant counts as "no score".
            if (item.getBasketScore().getFinalScore() != Score.NO_SCORE) {
                // The overtime marker shows only when the score object reports an overtime score.
                overTime.setVisibility(item.getBasketScore().isOtScore() ? View.VISIBLE : View.GONE);
                overTime.setVisibility(item.getBasketScore().isOtScore() ? View.VISIBLE : View.GONE);
                // The home and away points are placed into the localised "score_at" format in that
                // order.
                score.setText(String.format(languageHelper.getStrKey("score_at"), String.valueOf(item.getBasketScore().getFinalScore().home), String.valueOf(item.getBasketScore().getFinalScore().away)));

                // After the numeric score is written, cancelled and postponed matches replace it
                // with a label, while suspended and playing matches keep the numbers but turn them
                // to the lose colour.
                switch (BasketMatchFactory.INSTANCE.getMatchStatus(item)) {
                    case CANCELLED:
                        score.setText(languageHelper.getStrKey("cancelled"));
                        break;
                    case POSTPONED:
                        score.setText(languageHelper.getStrKey("postponed"));
                        break;
                    case SUSPENDED:
                        score.setTextColor(getContext().getResources().getColor(com.evtedor.livescores.ads.R.color.c_lose_color));
                        break;
                    case PLAYING:
                        score.setTextColor(getContext().getResources().getColor(com.evtedor.livescores.ads.R.color.c_lose_color));
                        break;
                }
            } else {
                // Without a score, the row shows the format with "0" and "0".
                String scoreInit = getContext().getResources().getString(com.evtedor.livescores.ads.R.string.score_at, "0", "0");
                score.setText(scoreInit);
            }
        }

        private void showHour(MatchForSeason item) {
            // An empty or null date leaves the hour text unchanged.
            if (StringUtils.isNotNullOrEmpty(item.getDateTime())) {
                hour.setText(getMatchHour(item.getDateTime()));
            }
        }

        private void displayMatchStatus(GoalTextView date, MatchForSeason matchForSeason) {
            if (matchForSeason != null) {
                // Live text is used only when the match is live and has a non-empty period;
                // otherwise the plain date is shown again.
                if (matchForSeason.getPeriod() != null && !matchForSeason.getPeriod().isEmpty() &&
                        BasketMatchFactory.INSTANCE.getMatchStatus(matchForSeason).isLive()) {
                    BasketMatchStatus liveStatus = BasketMatchFactory.INSTANCE.getPlayingStatusByPeriod(matchForSeason.getPeriod());
                    // A null clock is passed as -1 so the label is shown without time.
                    if (matchForSeason.getSecond() == null) {
                        date.setText(displayLiveStatus(liveStatus, -1));
                    } else {
                        date.setText(displayLiveStatus(liveStatus, matchForSeason.getSecond().intValue()));
                    }
                    setRedColor(this.date);
                } else {
                    showDate(matchForSeason);
                }
            }
        }

        private CharSequence displayLiveStatus(BasketMatchStatus matchStatus, int secondTime) {
            String status = "";

            // Maps the playing status to a localised label; the quarter-2 break reuses the
            // half-time label, and pending overtime reuses the overtime label.
            switch (matchStatus) {
                case FIRST_QUART:
                    status = helper.getStrKey("q1");
                    break;
                case SECOND_QUART:
                    status = helper.getStrKey("q2");
                    break;
                case FIRST_HALF:
                    status = helper.getStrKey("first_half");
                    break;
                case THIRD_QUART:
                    status = helper.getStrKey("q3");
                    break;
                case FOURTH_QUART:
                    status = helper.getStrKey("q4");
                    break;
                case SECOND_HALF:
                    status = helper.getStrKey("second_half");
                    break;
                case HALFTIME_BREAK:
                    status = helper.getStrKey("ht");
                    break;
                case OVERTIME:
                    status = helper.getStrKey("overtime");
                    break;
                case SUSPENDED:
                    break;
                case POSTPONED:
                    break;
                case CANCELLED:
                    break;
                case OVERTIME_PENDING:
                    status = helper.getStrKey("overtime");
                    break;
                case QUARTER_1_BREAK:
                    status = helper.getStrKey("q1b");
                    break;
                case QUARTER_2_BREAK:
                    status = helper.getStrKey("ht");
                    break;
                case QUARTER_3_BREAK:
                    status = helper.getStrKey("q3b");
                    break;
                default:
                    break;
            }

            // Statuses without a label, such as suspended, postponed or cancelled, produce an
            // empty string, and no clock is appended.
            if (Objects.equals(status, "")) {
                return "";
            }

            // For example, the first quarter at 754 seconds gives the "q1" label, a space and
            // "12:34"; with 0 seconds the clock part is empty but the space remains.
            return status + (secondTime != -1 ? (" " + calculateSecondFormat(Integer.toString(secondTime))) : "");
        }

        private void setRedColor(GoalTextView textView) {
            textView.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
            textView.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus));
        }

        /**
         * Treats the value as seconds elapsed from the epoch in UTC and prints minutes and
         * seconds; 754 gives "12:34". The minute field only reaches 59, so 3700 seconds prints
         * "01:40". Zero or negative values give an empty string, and a non-numeric string throws
         * NumberFormatException.
         */
        private String calculateSecondFormat(String seconds) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            long ms = Long.parseLong(seconds);
            String secondsFormat = "";
            if (ms > 0) {
                secondsFormat = simpleDateFormat.format(new Date(ms * 1_000));
            }
            return secondsFormat;
        }

        private void showMatchResultIcon(MatchForSeason item, String teamUuid) {
            String winnerUuid = getWinnerId(item);
            // The check icon means the viewing team won, the warning icon means there was no
            // winner ("0"), and the close icon means the other team won.
            if (winnerUuid.equals(teamUuid)) {
                form.setImageResource(R.drawable.ic_team_page_match_check);
            } else if (winnerUuid.equals("0")) {
                form.setImageResource(R.drawable.ic_team_page_match_warning);
            } else {
                form.setImageResource(R.drawable.ic_team_page_match_close);
            }
        }

        /**
         * Returns the uuid of the side the final score says won, or "0" when neither side won.
         */
        private String getWinnerId(MatchForSeason item) {
            if (item.getBasketScore().getFinalScore().homeWin()) {
                return item.getTeamA().getUuid();
            } else if (item.getBasketScore().getFinalScore().awayWin()) {
                return item.getTeamB().getUuid();
            }
            return "0";
        }

        /**
         * Parses with the pattern from one string resource and prints with another. On a parse
         * failure the exception is sent to Crashlytics and an empty string is returned, so the
         * date view is blanked.
         */
        private String getMatchDate(String date) {
            DateTimeFormatter formatter = DateTimeFormat.forPattern(getContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss));
            DateTimeFormatter printFormatter = DateTimeFormat.forPattern(getContext().getString(com.evtedor.livescores.ads.R.string.dd_MM));
            String dateReturned = "";
            try {
                dateReturned = printFormatter.print(formatter.parseDateTime(date));
            } catch (Exception e) {
                FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                firebaseCrashlytics.recordException(e);
                e.printStackTrace();
            }
            return dateReturned;
        }

        /**
         * Converts the UTC time to local time and prints a zero-padded 24-hour time; English
         * locale keeps the digits Western, so local 9:05 becomes "09:05". If parsing fails, the
         * calendar still holds the current time and that time is printed.
         */
        private String getMatchHour(String date) {
            Calendar cal = Calendar.getInstance();
            DateTimeFormatter formatter = DateTimeFormat.forPattern(getContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss));
            String time = null;
            if (hour != null) {
                String timeReturned = Utils.utcToLocalTime(date);
                try {
                    cal.setTime(formatter.parseDateTime(timeReturned).toDate());
                } catch (Exception e) {
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    firebaseCrashlytics.recordException(e);
                    e.printStackTrace();
                }

                int hourFormat = cal.get(Calendar.HOUR_OF_DAY);
                int minuteFormat = cal.get(Calendar.MINUTE);
                time = String.format(Locale.ENGLISH, "%02d:%02d", hourFormat, minuteFormat);
            }

            return time;
        }

        private void setGvtFavoriteStatus(final String matchUuid, final String matchDate) {
            // Finished matches hide the star and show the result icon in its place.
            if (BasketMatchFactory.INSTANCE.getMatchStatus(this.matchForSeason).isPostMatch()) {
                gvtFavorite.setVisibility(View.GONE);
                form.setVisibility(View.VISIBLE);
            } else {
                switch (BasketMatchFactory.INSTANCE.getMatchStatus(this.matchForSeason)) {
                    case CANCELLED:
                    case POSTPONED:
                        // A cancelled or postponed match keeps its star only while it is already a
                        // favourite, so it can be removed but not added.
                        if (basketMatchFavoriteHandler.isBasketMatchFavorite(matchUuid)) {
                            setFavorite(matchUuid, matchDate);
                        } else {
                            gvtFavorite.setVisibility(View.GONE);
                            form.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        setFavorite(matchUuid, matchDate);
                        break;
                }
            }
        }

        /**
         * Shows the star in place of the result icon and replaces any click listener from an
         * earlier bind, so the toggle always targets this row's match.
         */
        private void setFavorite(final String matchUuid, final String matchDate) {
            gvtFavorite.setVisibility(View.VISIBLE);
            form.setVisibility(View.GONE);

            gvtFavorite.setOnClickListener(v -> {
                // Toggles the stored favourite, then redraws the star from the handler's new state
                // rather than from the old one.
                if (basketMatchFavoriteHandler.isBasketMatchFavorite(matchUuid)) {
                    basketMatchFavoriteHandler.removeBasketMatchFavorite(matchUuid);
                } else {
                    basketMatchFavoriteHandler.addBasketMatchFavorite(matchUuid, matchDate);
                }
                favoriteSelection(matchUuid);
            });

            favoriteSelection(matchUuid);
        }

        /**
         * The handler decides whether the filled or empty star is shown.
         */
        private void favoriteSelection(String matchUuid) {
            if (basketMatchFavoriteHandler.isBasketMatchFavorite(matchUuid)) {
                setFavoriteSelected();
            } else {
                setFavoriteUnselected();
            }
        }

        private void setFavoriteSelected() {
            gvtFavorite.setImageResource(R.drawable.ic_star_fill_new);
        }

        private void setFavoriteUnselected() {
            gvtFavorite.setImageResource(R.drawable.ic_star_new);
        }

        private void bindMatch(MatchForSeason matchForSeason) {
            if (matchForSeason != null) this.matchForSeason = matchForSeason;
        }
    }
}
