/*
 * Binds one row of a volleyball team's match list in a delegate-based RecyclerView adapter:
 * isForViewType claims VolleyTeamMatchRow items, onCreateViewHolder inflates a
 * TeamMatchViewHolder, and onBindViewHolder hands the row to its bind. bind stores the row's match
 * and paints the zebra or last-item background. It then fills in the date, team names, winner
 * icons and typefaces, and uses the match's status code to choose between a score, a kick-off hour
 * or a bold "v". The favourite star, the win/lose form icon and item clicks all read the match
 * stored by that bind, and favourite state is read and toggled through the shared
 * VolleyballMatchFavoriteHandler. Holders are recycled, so bind resets typefaces, colours and
 * compound drawables that an earlier row may have changed.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches.delegate;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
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
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Matche;
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.VolleyTeamMatchesListener;
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.row.VolleyTeamMatchRow;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class VolleyTeamMatchDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * The holder is an inner class and reads volleyMatchFavoriteHandler and languageHelper from
     * these delegate fields; only the listener is copied into the holder itself.
     */
    private VolleyTeamMatchesListener mListener;
    private VolleyballMatchFavoriteHandler volleyMatchFavoriteHandler;
    private LanguageHelper languageHelper;

    public VolleyTeamMatchDelegate(final VolleyTeamMatchesListener listener,
                                   final VolleyballMatchFavoriteHandler volleyMatchFavoriteHandler,
                                   final LanguageHelper languageHelper) {
        this.mListener = listener;
        this.volleyMatchFavoriteHandler = volleyMatchFavoriteHandler;
        this.languageHelper = languageHelper;
    }

    /**
     * Claims a position only when its item is a VolleyTeamMatchRow.
     */
    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        return items.get(position) instanceof VolleyTeamMatchRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new TeamMatchViewHolder(parent, mListener, volleyMatchFavoriteHandler, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder viewHolder) {
        // The holder is typed to VolleyTeamMatchRow; isForViewType guarantees that the item at
        // this position is one.
        viewHolder.bind(items.get(position));
    }

    private class TeamMatchViewHolder extends BaseViewHolder<VolleyTeamMatchRow> implements View.OnClickListener {

        ConstraintLayout container;
        GoalTextView home;
        private GoalTextView score;
        GoalTextView away;
        GoalTextView hour;
        ImageView form;
        GoalTextView date;
        /**
         * Match of the last bound row that had one; onClick and setGvtFavoriteStatus read it, and
         * a row without a match leaves it unchanged.
         */
        private Matche matchForSeason;
        private VolleyTeamMatchesListener mListener;
        /**
         * These typefaces and the score colours below are captured from the freshly inflated
         * layout, so bind can restore them after a live or postponed row has made text bold or
         * red.
         */
        private Typeface defaultScoreTypeface;
        private Typeface defaultHourTypeface;
        ImageView gvtFavorite;
        GoalTextView overTime;
        private ColorStateList defaultScoreColors;

        TeamMatchViewHolder(ViewGroup parent,
                            VolleyTeamMatchesListener listener,
                            VolleyballMatchFavoriteHandler volleyMatchFavoriteHandler,
                            LanguageHelper languageHelper) {
            super(parent, R.layout.volleyball_team_match_row);
            mListener = listener;
            container = itemView.findViewById(R.id.volley_team_match_row_container);
            date = itemView.findViewById(R.id.volley_team_match_row_date);
            home = itemView.findViewById(R.id.volley_team_match_row_home);
            score = itemView.findViewById(R.id.volley_team_match_row_score);
            hour = itemView.findViewById(R.id.volley_team_match_row_hour);
            defaultScoreTypeface = score.getTypeface();
            defaultHourTypeface = hour.getTypeface();
            away = itemView.findViewById(R.id.volley_team_match_row_away);
            form = itemView.findViewById(R.id.volley_team_match_row_form);
            overTime = itemView.findViewById(R.id.volley_team_match_row_over_time);
            gvtFavorite = itemView.findViewById(R.id.gtv_volley_team_match_row_favorite);
            defaultScoreColors = score.getTextColors();
            // The whole row is clickable; onClick forwards the stored match to the listener.
            itemView.setOnClickListener(this);

            // The form icon starts hidden; only the status branches in bind and
            // setGvtFavoriteStatus make it visible.
            initView();
        }

        @Override
        public void bind(VolleyTeamMatchRow item) {

            if (item != null) {
                // bindMatch runs first because displayMatchStatus and setGvtFavoriteStatus read
                // the stored field rather than the item.
                if (item.getMatchForSeason() != null) {
                    bindMatch(item.getMatchForSeason());
                }
                // The background is set before the early return, so a row without a match still
                // gets its zebra or last-item styling.
                setZebraColor(item.isZebra(), item.isLastItem());
                if (item.getMatchForSeason() == null) {
                    return;
                }
                showDate(item.getMatchForSeason());
                displayMatchStatus(date, matchForSeason);
                showTeamNamesWithWinner(item.getMatchForSeason());
                setTeamHomeTypeface(item.getMatchForSeason(), item.getMatchForSeason().getStatus());
                setTeamAwayTypeface(item.getMatchForSeason(), item.getMatchForSeason().getStatus());
                // Reset before the status branches; otherwise a holder that last showed a live
                // match would keep its bold red score.
                score.setTypeface(defaultScoreTypeface);
                score.setTextColor(defaultScoreColors);

                // Example for status 3: FtsA 3 and FtsB 1 show the score_at text with 3 and 1, and
                // the home name in bold.
                if (item.getMatchForSeason().getStatus() == 3) {// match ended to show team win or lose
                    form.setVisibility(View.VISIBLE);
                    hour.setVisibility(View.GONE);
                    score.setVisibility(View.VISIBLE);
                    // Without a team uuid no win/lose icon is set and form is INVISIBLE, which
                    // keeps its space; for rows that are not result matches, setGvtFavoriteStatus
                    // below sets it VISIBLE again.
                    if (StringUtils.isNotNullOrEmpty(item.getTeamUuid())) {
                        showMatchResultIcon(item.getMatchForSeason(), item.getSeasonMatches());
                        form.setVisibility(View.VISIBLE);
                    } else {
                        form.setVisibility(View.INVISIBLE);
                    }
                    showScore(item.getMatchForSeason());
                } else if (item.getMatchForSeason().getStatus() == 1) {// match not started to show hour
                    form.setVisibility(View.GONE);
                    hour.setVisibility(View.VISIBLE);
                    score.setVisibility(View.GONE);
                    // Restores the regular hour typeface, because the fallback branch below makes
                    // it bold.
                    hour.setTypeface(defaultHourTypeface);
                    showHour(item.getMatchForSeason());
                } else if (item.getMatchForSeason().getStatus() == 2 || item.getMatchForSeason().getStatus() == 4) {//match live or cancelled
                    form.setVisibility(View.GONE);
                    hour.setVisibility(View.GONE);
                    score.setVisibility(View.VISIBLE);
                    // Only live matches get the red bold score; cancelled ones keep the defaults
                    // restored above, and showScore shows the translated cancelled text when
                    // scores are missing.
                    if (item.getMatchForSeason().getStatus() == 2) {// match live set score bold and red
                        setRedColor(score);
                    }
                    showScore(item.getMatchForSeason());
                } else {// match postponed or other status
                    form.setVisibility(View.GONE);
                    hour.setVisibility(View.VISIBLE);
                    score.setVisibility(View.GONE);
                    hour.setText("v");
                    hour.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                }
            }

            // The favourite star is handled only for rows that are not result matches; it receives
            // the match id and the unconverted date string.
            if (item.getMatchForSeason() != null && !item.isResultMatch()) {
                setGvtFavoriteStatus(item.getMatchForSeason().getId(), item.getMatchForSeason().getDateTime());
            }
        }

        /**
         * The last item gets a shadowed drawable in zebra or white; other rows get a flat zebra or
         * white colour.
         */
        private void setZebraColor(boolean zebra, boolean lastItem) {
            if (lastItem) {
                if (zebra) {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra);
                } else {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_white);
                }
            } else {
                if (zebra) {
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.c_zebra_active));
                } else {
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.white));
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Clicks do nothing until a match has been bound.
            if (mListener != null && matchForSeason != null) {
                mListener.onVolleyMatchClicked(matchForSeason);
            }
        }

        private void initView() {
            form.setVisibility(View.GONE);
        }

        /**
         * Parses the string with the source pattern resource and reprints it with the day-month
         * pattern resource; if parsing fails, the exception goes to Crashlytics and an empty
         * string is returned, which leaves the date blank.
         */
        private String getMatchDate(String dateMatch) {
            DateTimeFormatter simpleDateFormatSrc = DateTimeFormat.forPattern(getContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss));
            DateTimeFormatter simpleDateFormat = DateTimeFormat.forPattern(getContext().getString(com.evtedor.livescores.ads.R.string.dd_MM));
            DateTime date = null;
            String dateWithoutServer = "";
            try {
                date = simpleDateFormatSrc.parseDateTime(dateMatch);
                dateWithoutServer = simpleDateFormat.print(date);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            return dateWithoutServer;
        }

        private void displayMatchStatus(GoalTextView textView, Matche matche) {
        }

        private void showDate(Matche matchForSeason) {
            // The match time passes through Utils.utcToLocalTime before it is parsed and
            // formatted.
            date.setText(getMatchDate(Utils.utcToLocalTime(matchForSeason.getDateTime())));
        }

        private void showTeamNamesWithWinner(Matche matchSeason) {
            // Names are set only when non-empty; an empty name leaves whatever text the recycled
            // view already held.
            if (matchSeason != null && matchSeason.getTeamAName() != null && StringUtils.isNotNullOrEmpty(matchSeason.getTeamAName())) {
                home.setText(matchSeason.getTeamAName());
            }
            if (matchSeason != null && matchSeason.getTeamBName() != null && StringUtils.isNotNullOrEmpty(matchSeason.getTeamBName())) {
                away.setText(matchSeason.getTeamBName());
            }
            Integer roundWinner = matchSeason.getRound_winner();
            Integer finalWinner = matchSeason.getFinal_winner();
            // Both compound drawables are cleared first so that icons from a previously bound row
            // do not persist.
            home.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            away.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // The round winner takes precedence over the final winner, with 1 meaning home and 2
            // meaning away; for example, roundWinner 2 with finalWinner 1 gives only the away
            // elimination arrow. In RTL locales the left and right drawable slots are swapped
            // compared with LTR.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                if (roundWinner != null && roundWinner == 1) {
                    home.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination, 0);
                } else if (roundWinner != null && roundWinner == 2) {
                    away.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination, 0, 0, 0);
                } else if (finalWinner != null && finalWinner == 1) {
                    home.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cup_final_winner, 0);
                } else if (finalWinner != null && finalWinner == 2) {
                    away.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cup_final_winner, 0, 0, 0);
                } else {
                    home.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    away.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                if (roundWinner != null && roundWinner == 1) {
                    home.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination, 0, 0, 0);
                } else if (roundWinner != null && roundWinner == 2) {
                    away.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination, 0);
                } else if (finalWinner != null && finalWinner == 1) {
                    home.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cup_final_winner, 0, 0, 0);
                } else if (finalWinner != null && finalWinner == 2) {
                    away.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cup_final_winner, 0);
                } else {
                    home.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    away.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }

        /**
         * A null argument keeps the previously stored match.
         */
        private void bindMatch(Matche matchForSeason) {
            if (matchForSeason != null) {
                this.matchForSeason = matchForSeason;
            }
        }

        /**
         * Bold only for an ended match whose home score FtsA is strictly higher; a draw such as
         * 2-2, or any other status, leaves the name regular.
         */
        private void setTeamHomeTypeface(Matche matche, int status) {

            if (status == 3) {// match ended
                if (matche.getFtsA() > matche.getFtsB()) {// team  home is winner
                    home.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else {
                    home.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
                }
            } else {
                home.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        /**
         * Mirrors setTeamHomeTypeface: bold only when the match has ended and FtsB is strictly
         * higher.
         */
        private void setTeamAwayTypeface(Matche matche, int status) {

            if (status == 3) {// match ended
                if (matche.getFtsA() < matche.getFtsB()) {// team away is winner
                    away.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else {
                    away.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
                }
            } else {
                away.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        /**
         * When both scores are present, shows them through the score_at format; otherwise status 4
         * or 5 shows the translated cancelled or postponed key, and any other status clears the
         * text.
         */
        private void showScore(Matche matche) {

            if (matche.getFtsA() != null && matche.getFtsB() != null) {
                score.setText(getContext().getString(com.evtedor.livescores.ads.R.string.score_at, String.valueOf(matche.getFtsA()), String.valueOf(matche.getFtsB())));
            } else {
                switch (matche.getStatus()) {
                    case 4:
                        score.setText(languageHelper.getStrKey("cancelled"));
                        break;
                    case 5:
                        score.setText(languageHelper.getStrKey("postponed"));
                        break;
                    default:
                        score.setText("");
                        break;
                }
            }
        }

        private void showHour(Matche matche) {
            if (StringUtils.isNotNullOrEmpty(matche.getDateTime())) {
                hour.setText(getMatchHour(matche.getDateTime()));
            }
        }

        /**
         * Returns the local kick-off time as zero-padded HH:mm, so 9:05 becomes "09:05";
         * Locale.ENGLISH keeps the digits ASCII.
         */
        private String getMatchHour(String dateMatch) {
            String mDate = null;
            Calendar calendar = Calendar.getInstance();
            DateTimeFormatter simpleDateFormatSrc = DateTimeFormat.forPattern(getContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss));
            if (hour == null) {
                return null;
            }
            String localTime = Utils.utcToLocalTime(dateMatch);
            // If parsing fails, the calendar still holds the current instant from
            // Calendar.getInstance, so the current local time is returned rather than null.
            try {
                calendar.setTime(simpleDateFormatSrc.parseDateTime(localTime).toDate());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            mDate = String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute);
            return mDate;

        }

        /**
         * Used for live scores: sets a bold font and the live status colour, both of which bind
         * resets on the next bind.
         */
        private void setRedColor(GoalTextView textview) {

            textview.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
            textview.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus));
        }

        /**
         * winLose 1 shows the check icon; any other value shows the close icon.
         */
        private void showMatchResultIcon(Matche matche, VolleyballTeamStandingAndFixture seasonMatche) {
            if (matche.getWinLose() == 1) {
                form.setImageResource(R.drawable.ic_team_page_match_check);
            } else {
                form.setImageResource(R.drawable.ic_team_page_match_close);
            }
        }

        /**
         * Reads the status from the stored matchForSeason, so bindMatch must already have run in
         * the same bind; ended matches show the form icon instead of the star.
         */
        private void setGvtFavoriteStatus(String matchId, String matchDate) {
            if (matchForSeason.getStatus() == 3) {
                gvtFavorite.setVisibility(View.GONE);
                form.setVisibility(View.VISIBLE);
            } else {
                switch (matchForSeason.getStatus()) {
                    case 4:
                    case 5:
                        // Cancelled or postponed matches keep a star only if they are already
                        // favourites, which still lets them be removed; otherwise the star is
                        // hidden and form is INVISIBLE, keeping its space.
                        if (volleyMatchFavoriteHandler.isVolleyballMatchFavorite(matchId)) {
                            setFavorite(matchId, matchDate);
                        } else {
                            gvtFavorite.setVisibility(View.GONE);
                            form.setVisibility(View.INVISIBLE);
                        }
                        break;
                    default:
                        // Every other status, such as not started or live, gets the star.
                        setFavorite(matchId, matchDate);
                        break;
                }
            }
        }

        /**
         * Shows the star in place of the form icon and replaces any listener left from a previous
         * bind, so a click toggles the favourite for this matchId and then redraws the icon.
         */
        private void setFavorite(String matchId, String matchDate) {
            gvtFavorite.setVisibility(View.VISIBLE);
            form.setVisibility(View.GONE);
            gvtFavorite.setOnClickListener(v -> {
                if (volleyMatchFavoriteHandler.isVolleyballMatchFavorite(matchId)) {
                    volleyMatchFavoriteHandler.removeVolleyballMatchFavorite(matchId);
                } else {
                    volleyMatchFavoriteHandler.addVolleyballMatchFavorite(matchId, matchDate);
                }
                favoriteSelection(matchId);
            });
            favoriteSelection(matchId);
        }

        /**
         * Shows a filled star when the handler lists the match as a favourite, and an outline star
         * otherwise.
         */
        private void favoriteSelection(String matchId) {
            if (volleyMatchFavoriteHandler.isVolleyballMatchFavorite(matchId)) {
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
    }
}
