/*
 * Shows one football match per row in a betting list: the delegate claims BettingMatchRow items,
 * creates a MatchViewHolder and hands it the row. Binding stores the match in the holder, then
 * fills team names, bolds the winner of a finished match, writes a status label and a score, sets
 * the favourite star and picks a zebra background from the position. The stored match is the state
 * shared with the click handlers: a container tap passes it to the BettingListener, and a star tap
 * adds or removes it as a favourite and redraws the star.
 */
package com.evtedor.livescores.presentation.ui.football.betting.delegate;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchScore;
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.betting.BettingListener;
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingMatchRow;
import com.evtedor.livescores.utils.DateFormatter;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BettingMatchDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * Given to every holder this delegate creates; it may be null, since the holder's onClick
     * checks for that.
     */
    private BettingListener mBettingListener;

    private DateFormatter dateFormatter;
    private FootballFavoriteManagerHelper favoriteManagerHelper;
    private LanguageHelper languageHelper;

    public BettingMatchDelegate(BettingListener bettingListener, DateFormatter dateFormatter, FootballFavoriteManagerHelper favoriteManagerHelper, LanguageHelper languageHelper) {
        this.mBettingListener = bettingListener;
        this.dateFormatter = dateFormatter;
        this.favoriteManagerHelper = favoriteManagerHelper;
        this.languageHelper = languageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // The adapter uses this to route a position here; the position must be a valid index into
        // items.
        return items.get(position) instanceof BettingMatchRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder<BettingMatchRow> onCreateViewHolder(@NonNull ViewGroup parent) {
        return new MatchViewHolder(parent, mBettingListener, dateFormatter, favoriteManagerHelper, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The raw holder type lets a DisplayableItem reach bind, which expects a BettingMatchRow,
        // so this only works for positions that isForViewType accepted.
        holder.bind(items.get(position));
    }

    private static class MatchViewHolder extends BaseViewHolder<BettingMatchRow> implements View.OnClickListener {

        /**
         * Null until the first bind with content; onClick reads it, so a tap before any bind is
         * ignored.
         */
        private MatchContent matchContent;
        private DateFormatter dateFormatter;
        private FootballFavoriteManagerHelper favoriteManagerHelper;
        private LanguageHelper languageHelper;

        ConstraintLayout matchContainer;

        //header
        GoalTextView favoriteView;

        //body
        GoalTextView status;
        GoalTextView teamHome;
        GoalTextView score;
        GoalTextView teamAway;

        private BettingListener mBettingListener;

        MatchViewHolder(ViewGroup parent, BettingListener bettingListener, DateFormatter dateFormatter,
                        FootballFavoriteManagerHelper favoriteManagerHelper, LanguageHelper languageHelper) {
            super(parent, R.layout.match_betting_row);
            this.mBettingListener = bettingListener;
            this.dateFormatter = dateFormatter;
            this.favoriteManagerHelper = favoriteManagerHelper;
            this.languageHelper = languageHelper;

            status = itemView.findViewById(R.id.match_betting_row_status);
            teamHome = itemView.findViewById(R.id.match_betting_row_home);
            score = itemView.findViewById(R.id.match_betting_row_score);
            teamAway = itemView.findViewById(R.id.match_betting_row_away);
            matchContainer = itemView.findViewById(R.id.match_betting_row_container);
            favoriteView = itemView.findViewById(R.id.match_betting_row_favorite);

            // Container taps go to onClick below; the star gets its own listener in matchFavorite.
            matchContainer.setOnClickListener(this);

        }

        @Override
        public void bind(BettingMatchRow row) {
            // A null row or null content returns early, so the views and matchContent keep
            // whatever the previous bind set.
            if (row != null && row.matchContent != null) {
                // Stored first so that onClick acts on this match; the display steps below read
                // the parameter directly.
                bindMatch(row.matchContent);
                displayTeamNames(row.matchContent);
                setTeamHomeTypeface(row.matchContent);
                setTeamAwayTypeface(row.matchContent);
                displayMatchStatus(row.matchContent);
                displayScore(row.matchContent);
                matchFavorite(row.matchContent);
                // Row colour depends only on position parity, so neighbouring rows alternate.
                setBackground(getPosition());



                matchContainer.setOnClickListener(this);

            }
        }

        @Override
        public void onClick(View v) {
            // The identity check ignores taps on any view other than the container.
            if (mBettingListener != null && matchContent != null && v == matchContainer) {
                mBettingListener.onMatchClick(matchContent);
            }
        }

        /**
         * Each bind replaces the star's listener, so a recycled holder always toggles the match it
         * currently shows. The lambda reads the favourite state again at tap time instead of
         * reusing the bind-time value, and it redraws the icon from the state read after the
         * change.
         */
        private void matchFavorite(final MatchContent matchContent) {
            setFavoriteIcon(favoriteManagerHelper.isFavoriteMatch(matchContent.matchId));
            favoriteView.setOnClickListener(v -> {
                if (favoriteManagerHelper.isFavoriteMatch(matchContent.matchId)) {
                    favoriteManagerHelper.removeFavoriteMatch(matchContent.matchId);
                } else {
                    // Stored with the match date and the fixed type "Match".
                    favoriteManagerHelper.addFavoriteMatch(matchContent.matchId, matchContent.matchDate, "Match");
                }
                setFavoriteIcon(favoriteManagerHelper.isFavoriteMatch(matchContent.matchId));
            });
        }

        private void setBackground(int position){
            // Position 0 or 2 gets the zebra colour; position 1 or 3 gets white.
            matchContainer.setBackgroundColor(position % 2 == 0 ?  ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.c_zebra_active) : ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.white));
        }

        /**
         * A null argument would throw a NullPointerException when unboxed in the if.
         */
        private void setFavoriteIcon(Boolean isFavourite) {
            if (isFavourite) {
                setFavoriteSelected();
            } else {
                setFavoriteUnselected();
            }
        }

        private void setFavoriteSelected() {
            favoriteView.setText(com.evtedor.livescores.ads.R.string.ico_favourite_fill_18);
            favoriteView.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorFavoriteStarSelected));
        }

        private void setFavoriteUnselected() {
            favoriteView.setText(com.evtedor.livescores.ads.R.string.ico_favourite_18);
            favoriteView.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorFavoriteStarNormal));
        }


        /**
         * A null or empty name leaves the previous text, which on a recycled holder can be another
         * match's team.
         */
        private void displayTeamNames(MatchContent match) {
            if (match != null && StringUtils.isNotNullOrEmpty(match.homeName)) {
                teamHome.setText(match.homeName);
            }
            if (match != null && StringUtils.isNotNullOrEmpty(match.awayName)) {
                teamAway.setText(match.awayName);
            }
        }

        /**
         * Only a finished match can bold a name, and matchStatus must be non-null. A shootout the
         * home side won decides first; otherwise the final score decides. For example, a 1-1 draw
         * with penalties won 4-3 by the home side bolds the home name. Every other case sets the
         * regular font, so recycled rows reset.
         */
        private void setTeamHomeTypeface(MatchContent match) {
            if (match.matchStatus.isPostMatch()) {
                if (match.matchScore.isPenaltyScore() && match.matchScore.penaltyScore.homeWin()) {
                    teamHome.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else if (match.matchScore.getFinalScore().homeWin()) {
                    teamHome.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else {
                    teamHome.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
                }
            } else {
                teamHome.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        /**
         * Mirrors the home rule for the away side, using awayWin on the same penalty and final
         * scores.
         */
        private void setTeamAwayTypeface(MatchContent match) {
            if (match.matchStatus.isPostMatch()) {
                if (match.matchScore.isPenaltyScore() && match.matchScore.penaltyScore.awayWin()) {
                    teamAway.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else if (match.matchScore.getFinalScore().awayWin()) {
                    teamAway.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                } else {
                    teamAway.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
                }
            } else {
                teamAway.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        /**
         * A score appears only when matchScore exists and the match is live, finished or
         * SUSPENDED. Every other case shows "v". The view is set visible but never hidden here.
         * The colour step at the end dereferences matchStatus, so it must be non-null even when
         * matchScore is null.
         */
        private void displayScore(MatchContent match) {
            if (match.matchScore != null && (match.matchStatus.isLive() || match.matchStatus.isPostMatch() || match.matchStatus == MatchStatus.SUSPENDED)) {
                score.setVisibility(View.VISIBLE);
                // A match with no score yet shows 0 and 0 through the same localized pattern
                // instead of an empty score.
                if (!match.matchScore.getFinalScore().equals(Score.NO_SCORE)) {
                    // The localized "score_at" pattern takes home then away; a final score of 2-1
                    // passes "2" and "1".
                    score.setText(String.format(languageHelper.getStrKey("score_at"), String.valueOf(match.matchScore.getFinalScore().home), String.valueOf(match.matchScore.getFinalScore().away)));
                } else {
                    score.setText(String.format(languageHelper.getStrKey("score_at"), "0", "0"));
                }
            } else {
                score.setText("v");
            }
            score.setTextColor(ContextCompat.getColor(getContext(), getStatusColorByMatchStatus(match.matchStatus)));
        }

        /**
         * The first matching branch sets the text. A null status leaves both the text and its
         * colour unchanged.
         */
        private void displayMatchStatus(MatchContent match) {
            if (match.matchStatus != null) {
                if (match.matchStatus.isPreMatch()) {
                    // A kick-off hour string from the match is preferred; without one, matchDate
                    // is converted to local time as "HH:mm".
                    if (match.matchHour != null && !match.matchHour.isEmpty()) {
                        status.setText(match.matchHour);
                    } else {
                        status.setText(dateFormatter.convertToLocal(match.matchDate, "HH:mm"));
                    }
                } else if (match.matchStatus.isUndetermined()) {
                    if (match.matchStatus == MatchStatus.SUSPENDED) {
                        status.setText(languageHelper.getStrKey("suspended"));
                    } else if (match.matchStatus == MatchStatus.POSTPONED) {
                        status.setText(languageHelper.getStrKey("postponed"));
                    } else if (match.matchStatus == MatchStatus.CANCELLED) {
                        status.setText(languageHelper.getStrKey("cancelled"));
                    } else {
                        // Other undetermined statuses clear the label so no stale text remains.
                        status.setText("");
                    }
                } else if (match.matchStatus.isPostMatch() && match.matchScore != null) {
                    if (match.matchScore.isPenaltyScore()) {
                        status.setText(languageHelper.getStrKey("penalty_short"));
                    } else if (match.matchScore.isExtraTimeScore()) {
                        status.setText(languageHelper.getStrKey("after_extra_time"));
                    } else {
                        status.setText(languageHelper.getStrKey("full_time"));
                    }
                } else if (match.matchStatus.isLive()) {
                    if (match.matchStatus == MatchStatus.FIRST_HALF) {
                        // minutes must be non-null. The first half at minute "0" shows "1'" rather
                        // than "0'".
                        if (match.minutes.equals("0")) {
                            status.setText(String.format("%s'", "1"));
                        } else {
                            showMinutes(match);
                        }
                    } else if (match.matchStatus == MatchStatus.HALF_TIME) {
                        status.setText(languageHelper.getStrKey("ht"));
                    } else if (match.matchStatus == MatchStatus.SECOND_HALF) {
                        showMinutes(match);
                    } else if (match.matchStatus == MatchStatus.EXTRA_TIME_PENDING) {
                        status.setText(languageHelper.getStrKey("extended_time"));
                    } else if (match.matchStatus == MatchStatus.EXTRA_TIME_FIRST_HALF) {
                        // Extra-time halves show plain minutes and never the added-time suffix
                        // that showMinutes adds.
                        status.setText(match.minutes + "'");
                    } else if (match.matchStatus == MatchStatus.EXTRA_TIME_HALF_TIME) {
                        status.setText(languageHelper.getStrKey("et_half_time"));
                    } else if (match.matchStatus == MatchStatus.EXTRA_TIME_SECOND_HALF) {
                        status.setText(match.minutes + "'");
                    } else if (match.matchStatus == MatchStatus.PENALTY_SHOOTOUT_PENDING) {
                        // A pending shootout and a running shootout both show the short penalty
                        // label.
                        status.setText(languageHelper.getStrKey("penalty_short"));
                    } else if (match.matchStatus == MatchStatus.PENALTY_SHOOTOUT) {
                        status.setText(languageHelper.getStrKey("penalty_short"));
                    }
                } else {
                    status.setText("");
                }
                // Colour is applied for every non-null status, including the branches that cleared
                // the text.
                status.setTextColor(ContextCompat.getColor(getContext(), getStatusColorByMatchStatus(match.matchStatus)));
            }

        }

        @SuppressLint("SetTextI18n")
        private void showMinutes(MatchContent match) {
            // minutes "45" with extraMinutes "2" gives "45'+2"; a null or empty extraMinutes gives
            // "45'".
            if (match.extraMinutes != null && !match.extraMinutes.isEmpty()) {
                status.setText(match.minutes + "'+" + match.extraMinutes);
            } else {
                status.setText(match.minutes + "'");
            }
        }

        @ColorRes
        private int getStatusColorByMatchStatus(MatchStatus matchStatus) {
            // Live and undetermined statuses use the live colour; pre-match and finished matches
            // both use the finished colour.
            if (!matchStatus.isLive() && !matchStatus.isUndetermined()) {
                return com.evtedor.livescores.ads.R.color.DesignColorFinished;
            }
            return com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus;
        }

        private void bindMatch(MatchContent content) {
            this.matchContent = content;
        }

    }
}
