/*
 * Renders basketball match rows in a competition's match list, as one delegate of a delegate-based
 * RecyclerView adapter. The delegate claims list positions that hold a
 * BasketballCompetitionMatchRow, creates a holder that inflates the row layout, and passes each
 * item to the holder's bind. bind first stores the match content for later clicks, then fills in
 * the team names, typefaces, status text and colour, hour slot, score, favourite star and divider.
 * Taps on the star or on the row go to the shared listener, together with the content stored by
 * the last successful bind.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition.matches.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.BasketCompetitionMatchesListener;
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.row.BasketballCompetitionMatchRow;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class BasketballCompetitionMatchDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * Passed unchanged to every holder this delegate creates. It may be null, so each click path
     * checks it before calling it.
     */
    private BasketCompetitionMatchesListener mListener;
    private LanguageHelper languageHelper;

    public BasketballCompetitionMatchDelegate(BasketCompetitionMatchesListener listener, LanguageHelper languageHelper) {
        this.mListener = listener;
        this.languageHelper = languageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // The adapter asks each delegate in turn, and this one accepts a position only when its
        // item is a basketball competition match row.
        return items.get(position) instanceof BasketballCompetitionMatchRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder<BasketballCompetitionMatchRow> onCreateViewHolder(@NonNull ViewGroup parent) {
        // Every holder gets the same listener and language helper instances that were given to the
        // delegate's constructor.
        return new MatchViewHolder(parent, mListener, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The holder is a raw BaseViewHolder, so the item goes in unchecked. This works because
        // isForViewType has already confirmed that this position holds a match row.
        holder.bind(items.get(position));
    }

    /**
     * The holder is recycled across rows, so each display step sets both the state and the styling
     * it owns, such as visibility, text and typeface. This keeps values from an earlier row from
     * showing through.
     */
    private static class MatchViewHolder extends BaseViewHolder<BasketballCompetitionMatchRow> implements View.OnClickListener {

        GoalTextView status;
        GoalTextView teamHome;
        GoalTextView basketScore;
        GoalTextView hour;
        GoalTextView teamAway;
        GoalTextView favorite;
        View divider;

        private BasketCompetitionMatchesListener mListener;
        /**
         * Set by bindMatch at the start of each bind that gets past the null checks. onClick reads
         * it to report which match was tapped.
         */
        private BasketMatchContent basketMatchContent;
        private LanguageHelper languageHelper;

        MatchViewHolder(ViewGroup parent, BasketCompetitionMatchesListener listener, LanguageHelper languageHelper) {
            // The superclass inflates the row layout into itemView, so the findViewById lookups
            // below depend on that call coming first.
            super(parent, R.layout.basket_competition_match_row);

            this.mListener = listener;
            this.languageHelper = languageHelper;

            status = itemView.findViewById(R.id.basket_competition_match_row_status);
            teamHome = itemView.findViewById(R.id.basket_competition_match_row_home);
            basketScore = itemView.findViewById(R.id.basket_competition_match_row_basketball_score);
            hour = itemView.findViewById(R.id.basket_competition_match_row_hour);
            teamAway = itemView.findViewById(R.id.basket_competition_match_row_away);
            favorite = itemView.findViewById(R.id.basket_competition_match_row_favorite);
            divider = itemView.findViewById(R.id.basket_competition_match_row_divider);

            // The star and the whole row share one listener, and onClick tells them apart by
            // comparing view identity.
            favorite.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(BasketballCompetitionMatchRow row) {
            // A null row, or a row with no match content, leaves every view and the stored content
            // exactly as the previous bind left them.
            if (row != null && row.basketMatchContent != null) {

                bindMatch(row.basketMatchContent);
                displayTeamNames(row.basketMatchContent);
                setTeamHomeTypeface(row.basketMatchContent);
                setTeamAwayTypeface(row.basketMatchContent);
                displayMatchStatus(row.basketMatchContent);
                displayMatchHour(row.basketMatchContent);
                displayScore(row.basketMatchContent);
                displayFavorite(row.isFavourite);
                divider.setVisibility(getDividerVisibility(row.isFirst));
            }
        }

        @Override
        public void onClick(View v) {
            // The star is checked first and always means a favourite toggle. Any other source is
            // the row itself, which opens the match only once content has been bound.
            if (v == favorite && mListener != null) {
                mListener.onBasketMatchFavoriteChanged(basketMatchContent);
            } else if (mListener != null && basketMatchContent != null) {
                mListener.onBasketMatchClicked(basketMatchContent);
            }
        }

        private void displayTeamNames(BasketMatchContent basketMatchContent) {
            if (basketMatchContent != null && StringUtils.isNotNullOrEmpty(basketMatchContent.homeTeam.name)) {
                teamHome.setText(basketMatchContent.homeTeam.name);
            }
            if (basketMatchContent != null && StringUtils.isNotNullOrEmpty(basketMatchContent.awayTeam.name)) {
                teamAway.setText(basketMatchContent.awayTeam.name);
            }
        }

        private void setTeamHomeTypeface(BasketMatchContent basketMatchContent) {
            // The home name is bold only after the match, when a score exists and its final score
            // is a home win. Every other case resets it to regular, which matters for recycled
            // rows.
            if (basketMatchContent.basketMatchStatus.isPostMatch() && basketMatchContent.basketMatchScore != null) {
                if (basketMatchContent.basketMatchScore.getFinalScore().homeWin()) {
                    teamHome.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else {
                    teamHome.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
                }
            } else {
                teamHome.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        private void setTeamAwayTypeface(BasketMatchContent basketMatchContent) {
            // This mirrors the home typeface logic, but uses awayWin on the same final score. A
            // draw, where neither side won, leaves both names regular.
            if (basketMatchContent.basketMatchStatus.isPostMatch() && basketMatchContent.basketMatchScore != null) {
                if (basketMatchContent.basketMatchScore.getFinalScore().awayWin()) {
                    teamAway.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else {
                    teamAway.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
                }
            } else {
                teamAway.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        private void displayScore(BasketMatchContent basketMatchContent) {
            // The score is shown while live, after the match, or when suspended, but only if a
            // score object exists. Otherwise INVISIBLE hides it while still keeping its space in
            // the layout.
            if (basketMatchContent.basketMatchScore != null && (basketMatchContent.basketMatchStatus.isLive() || basketMatchContent.basketMatchStatus.isPostMatch() || basketMatchContent.basketMatchStatus == BasketMatchStatus.SUSPENDED)) {
                basketScore.setVisibility(View.VISIBLE);
                // A real final score fills the score_at format with the home and away numbers, so
                // home 85 and away 78 pass "85" and "78". The NO_SCORE sentinel is shown as "0"
                // and "0" instead.
                if (!basketMatchContent.basketMatchScore.getFinalScore().equals(Score.NO_SCORE)) {
                    basketScore.setText(getContext().getString(com.evtedor.livescores.ads.R.string.score_at, String.valueOf(basketMatchContent.basketMatchScore.getFinalScore().home), String.valueOf(basketMatchContent.basketMatchScore.getFinalScore().away)));
                } else {
                    basketScore.setText(getContext().getString(com.evtedor.livescores.ads.R.string.score_at, "0", "0"));
                }
            } else {
                basketScore.setVisibility(View.INVISIBLE);
            }
        }

        private void displayMatchHour(BasketMatchContent basketMatchContent) {
            // Before the match, the hour slot shows the kick-off time, converted to local HH:mm by
            // getMatchHour.
            if (basketMatchContent.basketMatchStatus.isPreMatch()) {
                hour.setVisibility(View.VISIBLE);
                hour.setText(getMatchHour(basketMatchContent.matchDate));
            } else if (basketMatchContent.basketMatchStatus.isUndetermined()) {
                if (basketMatchContent.basketMatchStatus == BasketMatchStatus.POSTPONED) {
                    hour.setVisibility(View.VISIBLE);
                    hour.setText(languageHelper.getStrKey("postponed"));
                }
                if (basketMatchContent.basketMatchStatus == BasketMatchStatus.CANCELLED) {
                    hour.setVisibility(View.VISIBLE);
                    hour.setText(languageHelper.getStrKey("cancelled"));
                }
                if (basketMatchContent.basketMatchStatus == BasketMatchStatus.SUSPENDED) {
                    hour.setVisibility(View.INVISIBLE);
                }
            } else {
                hour.setVisibility(View.INVISIBLE);
                // This branch also sets the score's text colour. getHourColorByMatchStatus returns
                // DesignColorText here unless the status is POSTPONED, and displayScore, which
                // runs later, does not change the colour.
                basketScore.setTextColor(ContextCompat.getColor(getContext(), getHourColorByMatchStatus(basketMatchContent.basketMatchStatus)));
            }
        }

        private void displayMatchStatus(BasketMatchContent basketMatchContent) {
            // A null status skips both the text and the colour, so the previous row's status stays
            // visible.
            if (basketMatchContent.basketMatchStatus != null) {
                if (basketMatchContent.basketMatchStatus.isPreMatch()) {
                    status.setText("");
                } else if (basketMatchContent.basketMatchStatus.isUndetermined()) {
                    if (basketMatchContent.basketMatchStatus == BasketMatchStatus.SUSPENDED) {
                        status.setText(languageHelper.getStrKey("suspended"));
                    } else
                        status.setText("");
                } else if (basketMatchContent.basketMatchStatus.isPostMatch() && basketMatchContent.basketMatchScore != null) {
                    status.setText(languageHelper.getStrKey("full_time"));
                } else if (basketMatchContent.basketMatchStatus.isLive()) {
                    switch (basketMatchContent.basketMatchStatus) {
                        case FIRST_HALF:
                            // A first-half clock of "0" is shown as 1'. Any other value gets an
                            // apostrophe appended, so "12" becomes "12'". The minutes string is
                            // assumed to be non-null here.
                            if (basketMatchContent.minutes.equals("0"))
                                status.setText("1'");
                            else
                                status.setText(String.format("%s'", basketMatchContent.minutes));
                            break;
                        case SECOND_HALF:
                        case FIRST_QUART:
                        case SECOND_QUART:
                        case THIRD_QUART:
                        case FOURTH_QUART:
                        case OVERTIME:
                            status.setText(String.format("%s'", basketMatchContent.minutes));
                            break;
                        case OVERTIME_PENDING:
                            status.setText(languageHelper.getStrKey("overtime"));
                            break;
                        case HALFTIME_BREAK:
                            status.setText(languageHelper.getStrKey("ht"));
                            break;
                        case QUARTER_1_BREAK:
                            status.setText(languageHelper.getStrKey("q1b"));
                            break;
                        case QUARTER_2_BREAK:
                            // The break after the second quarter uses the same "ht" key as
                            // HALFTIME_BREAK.
                            status.setText(languageHelper.getStrKey("ht"));
                            break;
                        case QUARTER_3_BREAK:
                            status.setText(languageHelper.getStrKey("q3b"));
                            break;
                        // Live statuses not listed above get an empty status text.
                        default:
                            status.setText("");
                            break;
                    }
                } else {
                    status.setText("");
                }
                // The colour is applied for every non-null status, whichever text branch was
                // taken.
                status.setTextColor(ContextCompat.getColor(getContext(), getStatusColorByMatchStatus(basketMatchContent.basketMatchStatus)));
            }
        }

        /**
         * Both branches set the icon glyph and its colour, so a recycled row never keeps the star
         * state of the match it showed before.
         */
        private void displayFavorite(boolean isFavourite) {
            if (isFavourite) {
                setFavoriteSelected();
            } else {
                setFavoriteUnselected();
            }
        }

        private void setFavoriteSelected() {
            favorite.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_favourite_fill_18));
            favorite.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorFavoriteStarSelected));
        }

        private void setFavoriteUnselected() {
            favorite.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_favourite_18));
            favorite.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorFavoriteStarNormal));
        }

        /**
         * Pre-match and POSTPONED statuses map to the default status colour, and all others map to
         * the plain text colour. The caller only applies this to the score text.
         */
        private int getHourColorByMatchStatus(BasketMatchStatus basketMatchStatus) {
            int color;
            if (basketMatchStatus.isPreMatch() || basketMatchStatus == BasketMatchStatus.POSTPONED) {
                color = com.evtedor.livescores.ads.R.color.DesignColorDefaultMatchStatus;
            } else {
                color = com.evtedor.livescores.ads.R.color.DesignColorText;
            }
            return color;
        }

        private int getStatusColorByMatchStatus(BasketMatchStatus basketMatchStatus) {
            int color;
            // Live and undetermined statuses, including suspended, postponed and cancelled, share
            // the live colour. Only the remaining statuses get the finished colour.
            if (basketMatchStatus.isLive() || basketMatchStatus.isUndetermined()) {
                color = com.evtedor.livescores.ads.R.color.DesignColorLive;
            } else {
                color = com.evtedor.livescores.ads.R.color.DesignColorFinished;
            }
            return color;
        }

        private String getMatchHour(String strDate) {
            // Both patterns are read from string resources and rebuilt on every call.
            DateTimeFormatter dateTimeFormatterOutput = DateTimeFormat.forPattern(getContext().getString(com.evtedor.livescores.ads.R.string.HH_mm));
            DateTimeFormatter dateTimeFormatterInput = DateTimeFormat.forPattern(getContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss));

            if (strDate != null) {
                // The string goes through Utils.utcToLocalTime before it is parsed with the input
                // pattern, and the result is printed with the output pattern. If the text does not
                // fit the input pattern, Joda's parse throws IllegalArgumentException.
                DateTime dateTimeToUTC = DateTime.parse(Utils.utcToLocalTime(strDate), dateTimeFormatterInput);
                return dateTimeFormatterOutput.print(dateTimeToUTC);
            } else {
                // A missing match date gives an empty hour text instead of an exception.
                return "";
            }
        }

        private void bindMatch(BasketMatchContent basketMatchContent) {
            // This runs first in bind, so even a click that arrives while the other views are
            // still being set reports the newly bound match.
            this.basketMatchContent = basketMatchContent;
        }

        private int getDividerVisibility (boolean isFirst) {
            if (isFirst) {
                // The first row drops its divider with GONE, which, unlike INVISIBLE, removes its
                // space entirely. Every later row shows the divider.
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }
    }
}
