/*
 * Fills a mixed RecyclerView of team-page rows, where each TeamDto's type field picks both the
 * layout built in onCreateViewHolder and the branch that fills it in onBindViewHolder. The rows
 * are section titles, match cards, a paged set of tables, competitions, a five-result form strip,
 * squad lines with a header row, dividers, empty rows and a banner. Taps on match, competition and
 * form cards and on 'more' rows go to the ITeam listener. Favourite stars write straight to
 * FavoriteMatch and FavoriteCompetition. The table pager is built over the adapter-owned
 * tableContents list, which each table bind empties and refills in place. Date strings pass
 * through Utils.utcToLocalTime and are then parsed and reformatted for display.
 */
package com.evtedor.livescores.views.adapters.team;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.capabilities.player.SquadPlayer;
import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.models.dto.team.TeamDto;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteMatch;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.fragments.team.ITeam;
import com.evtedor.livescores.views.viewholder.ViewHolderBetclic;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Custom adapter to display the  rows on team page
 */
public class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, resources, colours, fonts, favourite storage and toasts, and passed on
     * to the table pager adapter and the banner holder.
     */
    private Context context;
    /**
     * Id of the team the page shows. It is compared with checkWinnerForm's result to decide
     * whether a finished match counts as a win for this team, and it is handed to the table pager
     * adapter.
     */
    private String teamId;
    /**
     * Replaced each time onCreateViewHolder builds a table holder; every instance is built over
     * the same tableContents list.
     */
    private TablesTeamPagerAdapter tablesTeamPagerAdapter;
    /**
     * A single list object for the adapter's lifetime. Table binding clears and refills it rather
     * than assigning a new list, so the object given to each TablesTeamPagerAdapter constructor is
     * the one that receives the new tables.
     */
    private List<TableContent> tableContents = new ArrayList<>();
    /**
     * Rows in display order; each element's type drives both the view type and the binding branch.
     * It starts empty, so counting works before setData is called.
     */
    private List<TeamDto> teamDtos = new ArrayList<>();
    /**
     * Receives row taps. It may be null, and every call site in this adapter and its holders
     * checks for null before calling it.
     */
    private ITeam mListener;

    /**
     * Only stores the collaborators; there are no rows until setData is called.
     */
    public TeamAdapter(Context context, String teamId, ITeam iTeam) {
        this.context = context;
        this.teamId = teamId;
        mListener = iTeam;
    }

    /**
     * Swaps in the new list reference without notifying RecyclerView, so the caller must trigger
     * the refresh itself. A null list makes getItemCount report zero rows.
     */
    public void setData(List<TeamDto> teamDtos) {
        this.teamDtos = teamDtos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Setup that does not depend on row data happens here, once per holder, for example the
        // arrow icons and the table pager.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        // The cases match the TeamDto.type values returned by getItemViewType, so adding a row
        // kind means adding a case both here and in onBindViewHolder.
        switch (viewType) {

            case 0:
                View titleview = inflater.inflate(R.layout.cardview_title, parent, false);
                ViewHolderTeamTitle title = new ViewHolderTeamTitle(titleview);
                holder = title;
                // Team-page titles hide the top and bottom divider lines of the shared title card.
                // This is set once at creation because binding never touches the dividers.
                title.dividerTop.setVisibility(View.GONE);
                title.dividerBottom.setVisibility(View.GONE);
                break;
            case 1:
                View subtitleview = inflater.inflate(R.layout.cardview_team_subtitle, parent, false);
                ViewHolderTeamSubTitle subTitle = new ViewHolderTeamSubTitle(subtitleview);
                holder = subTitle;
                break;
            case 2:
                View emptyview = inflater.inflate(R.layout.cardview_team_empty, parent, false);
                ViewHolderTeamEmpty empty = new ViewHolderTeamEmpty(emptyview);
                holder = empty;
                break;
            case 3:
                View matchView = inflater.inflate(R.layout.cardview_team_match, parent, false);
                ViewHolderTeamMatch match = new ViewHolderTeamMatch(matchView, mListener);
                holder = match;
                break;
            case 4:
                View moreview = inflater.inflate(R.layout.more_button_row, parent, false);
                ViewHolderTeamMore more = new ViewHolderTeamMore(moreview);
                // The 'more' arrow points in the reading direction: the left icon in right-to-left
                // locales, the right icon otherwise. The default locale is checked when the holder
                // is created, not on each bind.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    more.arrow.setText(context.getString(R.string.ico_left_18));
                } else {
                    more.arrow.setText(context.getString(R.string.ico_right_18));
                }
                holder = more;
                break;
            case 5:
                View tableView = inflater.inflate(R.layout.cardview_team_table, parent, false);
                final ViewHolderTeamTable table = new ViewHolderTeamTable(tableView);
                table.leftArrow.setText(context.getString(R.string.ico_left_32));
                table.rightArrow.setText(context.getString(R.string.ico_right_32));
                // Each new table holder gets its own pager adapter, and all of them are built over
                // the shared tableContents list.
                tablesTeamPagerAdapter = new TablesTeamPagerAdapter(context, tableContents, teamId, mListener);
                // Leaves a 10 dp gap between table pages, converted to pixels for setPageMargin.
                table.tableView.setPageMargin(Utils.convertDpToPixel(10));
                table.tableView.setAdapter(tablesTeamPagerAdapter);
                // Shows "1 of 1" as a placeholder until the bind step knows the real page count.
                table.pageOf.setText(context.getResources().getString(R.string.page_of, "1", "1"));
                // Initial arrow colours mark the edge of the starting page. In left-to-right the
                // left arrow is dimmed and the right one is green. Right-to-left swaps them
                // because binding then starts on the last index.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    table.rightArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorUnselectedArrow));
                    table.leftArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                } else {
                    table.leftArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorUnselectedArrow));
                    table.rightArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                }
                holder = table;
                break;
            case 6:
                View competitionView = inflater.inflate(R.layout.cardview_team_competition, parent, false);
                ViewHolderTeamCompetition competition = new ViewHolderTeamCompetition(competitionView, mListener);
                holder = competition;
                break;
            case 7:
                View cardView = inflater.inflate(R.layout.cardview_team_form, parent, false);
                ViewHolderTeamForm form = new ViewHolderTeamForm(cardView, mListener);
                holder = form;
                break;
            // Squad rows take no listener; the same layout serves both the header row and the
            // player rows.
            case 9:
                View squadView = inflater.inflate(R.layout.cardview_team_squad, parent, false);
                ViewHolderTeamSquad squad = new ViewHolderTeamSquad(squadView);
                holder = squad;
                break;
            case 10:
                View dividerView = inflater.inflate(R.layout.cardview_divider, parent, false);
                ViewHolderTeamDivider divider = new ViewHolderTeamDivider(dividerView);
                holder = divider;
                break;
            // Banner row. Its holder receives the context, and onBindViewHolder has no branch for
            // this type, so nothing is bound here.
            case 11:
                View betclicView = inflater.inflate(R.layout.betclic_banner, parent, false);
                holder = new ViewHolderBetclic(betclicView, context);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is read before the switch so each branch and each listener can capture it. The
        // switch keys on the holder's type, which equals teamDto.type because onCreateViewHolder
        // built the holder for that type.
        final TeamDto teamDto = teamDtos.get(position);

        switch (holder.getItemViewType()) {
            case 0:
                final ViewHolderTeamTitle title = (ViewHolderTeamTitle) holder;
                // A null title or subtitle leaves whatever text the recycled holder last showed.
                // The title is upper-cased using the default locale.
                if (teamDto.title != null) {
                    title.title.setText(teamDto.title.toUpperCase());
                }
                if (teamDto.subTitle != null) {
                    title.subTitle.setText(teamDto.subTitle);
                }
                break;
            case 1:
                final ViewHolderTeamSubTitle subTitle = (ViewHolderTeamSubTitle) holder;
                subTitle.subTitle.setText(teamDto.subTitle);
                break;
            // Empty rows have nothing to fill; the inflated layout is all they show.
            case 2:
                final ViewHolderTeamEmpty empty = (ViewHolderTeamEmpty) holder;
                break;
            case 3:
                final ViewHolderTeamMatch match = (ViewHolderTeamMatch) holder;
                // The match is stored before the null check, so a tap on the card forwards exactly
                // what this row holds, null included.
                match.bind(teamDto.match);
                if (teamDto.match != null) {
                    final MatchContent content = teamDto.match;
                    // The aggregate line is hidden first and shown again further down only when
                    // the score carries a penalty or aggregate result. This keeps a recycled card
                    // from showing an earlier row's extra line.
                    match.agg.setVisibility(View.GONE);
                    if (StringUtils.isNotNullOrEmpty(content.competitionName)) {
                        match.competitionName.setText(content.competitionName);
                    } else {
                        match.competitionName.setText("");
                    }
                    if (StringUtils.isNotNullOrEmpty(content.homeName)) {
                        match.teamHome.setText(content.homeName);
                    } else {
                        match.teamHome.setText("");
                    }
                    if (StringUtils.isNotNullOrEmpty(content.awayName)) {
                        match.teamAway.setText(content.awayName);
                    } else {
                        match.teamAway.setText("");
                    }
                    // The date slot of a live match uses orange bold text and shows the clock or
                    // the phase. In any other state it uses grey regular text and shows the day
                    // and month from getDate.
                    if (content.matchStatus != null) {
                        if (content.matchStatus.isLive()) {
                            match.date.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalOrange));
                            match.date.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                        } else {
                            match.date.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGrey));
                            match.date.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        }
                        // Only the listed live phases set the text. A live status not named in
                        // this chain keeps the slot's previous text but still gets the orange bold
                        // style from above.
                        if (content.matchStatus.isLive()) {
                            if (content.matchStatus == MatchStatus.FIRST_HALF) {
                                // A first half reported at minute "0" shows as 1', so a match that
                                // has just started never reads 0'. A minutes value of "23" shows
                                // 23'. Half-time, the extra-time pause and both penalty phases
                                // show fixed strings instead of a minute.
                                if (content.minutes.equals("0")) match.date.setText("1'");
                                else match.date.setText(content.minutes + "'");
                            } else if (content.matchStatus == MatchStatus.HALF_TIME) {
                                match.date.setText(context.getString(R.string.ht));
                            } else if (content.matchStatus == MatchStatus.SECOND_HALF) {
                                match.date.setText(content.minutes + "'");
                            } else if (content.matchStatus == MatchStatus.EXTRA_TIME_PENDING) {
                                match.date.setText(context.getString(R.string.extended_time));
                            } else if (content.matchStatus == MatchStatus.EXTRA_TIME_FIRST_HALF) {
                                match.date.setText(content.minutes + "'");
                            } else if (content.matchStatus == MatchStatus.EXTRA_TIME_HALF_TIME) {
                                match.date.setText(context.getString(R.string.et_half_time));
                            } else if (content.matchStatus == MatchStatus.EXTRA_TIME_SECOND_HALF) {
                                match.date.setText(content.minutes + "'");
                            } else if (content.matchStatus == MatchStatus.PENALTY_SHOOTOUT_PENDING) {
                                match.date.setText(context.getString(R.string.penalty_short));
                            } else if (content.matchStatus == MatchStatus.PENALTY_SHOOTOUT) {
                                match.date.setText(context.getString(R.string.penalty_short));
                            }
                        } else {
                            // A match that is not live shows its date through getDate, or a blank
                            // when the date is missing. getDate also returns a blank when the
                            // string cannot be parsed.
                            if (StringUtils.isNotNullOrEmpty(content.matchDate)) {
                                match.date.setText(getDate(content.matchDate));
                            } else {
                                match.date.setText("");
                            }
                        }
                    }
                    if (content.matchStatus != null) {
                        // The score slot has three cases. A live or finished match with a score
                        // shows the final score. A pre-match shows the kick-off time. An
                        // undetermined state shows a word or a suspended score.
                        if (content.matchScore != null && (content.matchStatus.isLive() || content.matchStatus.isPostMatch())) {
                            // A final score equal to Score.NO_SCORE is shown as 0 and 0 through
                            // the same score_at format, so a live match with no goals recorded
                            // still shows a score.
                            if (!content.matchScore.getFinalScore().equals(Score.NO_SCORE)) {
                                match.score.setText(context.getString(R.string.score_at, String.valueOf(content.matchScore.getFinalScore().home), String.valueOf(content.matchScore.getFinalScore().away)));
                            } else {
                                match.score.setText(context.getString(R.string.score_at, "0", "0"));
                            }


                            // Team names go bold only for the winner of a match that is not live;
                            // during a live match both stay regular even when one side leads. When
                            // a penalty score exists it decides the winner, so the shoot-out
                            // winner is bolded even though the final score alone may show no
                            // winner.
                            if (content.matchScore.isPenaltyScore()) {
                                if (content.matchScore.penaltyScore.homeWin() && !content.matchStatus.isLive()) {
                                    match.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                    match.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                } else if (content.matchScore.penaltyScore.awayWin() && !content.matchStatus.isLive()) {
                                    match.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    match.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                } else {
                                    match.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    match.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                }
                            } else if (content.matchScore.getFinalScore().homeWin() && !content.matchStatus.isLive()) {
                                match.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                match.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            } else if (content.matchScore.getFinalScore().awayWin() && !content.matchStatus.isLive()) {
                                match.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                match.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                            } else {
                                match.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                match.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            }
                        } else if (content.matchStatus.isPreMatch()) {
                            // A pre-match shows the local kick-off hour from getMatchHour: a local
                            // time of 19:45 shows "19:45". getMatchHour gives null when the date
                            // is missing or cannot be parsed.
                            match.score.setText(getMatchHour(content.matchDate));
                            match.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            match.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        } else if (content.matchStatus.isUndetermined()) {
                            // Postponed and cancelled matches show a word in place of the score.
                            // Suspended matches show the score only when one exists and is not
                            // NO_SCORE. Otherwise the score slot is empty.
                            match.score.setText("");
                            if (content.matchStatus == MatchStatus.POSTPONED) {
                                match.score.setText(context.getString(R.string.postponed));
                            }
                            if (content.matchStatus == MatchStatus.CANCELLED) {
                                match.score.setText(context.getString(R.string.cancelled));
                            }
                            // A suspended match shows its score only when isScore holds and the
                            // final score is not NO_SCORE; otherwise the blank set above stays.
                            if (content.matchStatus == MatchStatus.SUSPENDED && (content.matchScore != null && content.matchScore.isScore())) {
                                if (!content.matchScore.getFinalScore().equals(Score.NO_SCORE)) {
                                    match.score.setText(context.getString(R.string.score_at, String.valueOf(content.matchScore.getFinalScore().home), String.valueOf(content.matchScore.getFinalScore().away)));
                                }

                            }
                            match.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            match.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        }
                        // Pre-match and postponed slots use green regular text, which fits the
                        // time or the word they hold. Everything else, scores and the other words
                        // alike, uses dark bold text.
                        if (content.matchStatus.isPreMatch() || content.matchStatus == MatchStatus.POSTPONED) {
                            match.score.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                            match.score.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        } else {
                            match.score.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlueDark));
                            match.score.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                        }

                        // Penalty and aggregate results are appended one after the other, each in
                        // parentheses with a space on both sides. A match with both results shows
                        // two bracketed parts on the same line.
                        if (content.matchScore != null && (content.matchScore.isPenaltyScore() || content.matchScore.isAggregateScore())) {
                            String aggr = "";
                            if (content.matchScore.isPenaltyScore()) {
                                aggr = aggr + " (" + context.getString(R.string.pen_at, String.valueOf(content.matchScore.penaltyScore.home), String.valueOf(content.matchScore.penaltyScore.away)) + ") ";
                            }
                            if (content.matchScore.isAggregateScore()) {
                                aggr = aggr + " (" + context.getString(R.string.agg_at, String.valueOf(content.matchScore.aggregateScore.home), String.valueOf(content.matchScore.aggregateScore.away)) + ") ";
                            }
                            if (StringUtils.isNotNullOrEmpty(aggr)) {
                                match.agg.setText(aggr);
                                match.agg.setVisibility(View.VISIBLE);
                            } else {
                                match.agg.setVisibility(View.GONE);
                            }
                        }

                    }
                    // A finished match swaps the star for a W/D/L badge seen from this page's
                    // team.
                    if (content.matchStatus != null && content.matchStatus.isPostMatch()) {
                        match.form.setVisibility(View.VISIBLE);
                        match.favorite.setVisibility(View.GONE);
                        final String id = checkWinnerForm(content);
                        // checkWinnerForm gives "0" when there is no winner, and that includes a
                        // finished match with no score. The page team's own id means a win, and
                        // any other id counts as a loss.
                        if (id.equals("0")) {
                            match.form.setText(context.getResources().getString(R.string.draw_short));
                            match.form.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                            match.form.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                        } else if (id.equals(teamId)) {
                            match.form.setText(context.getResources().getString(R.string.win_short));
                            match.form.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                            match.form.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                        } else {
                            match.form.setText(context.getResources().getString(R.string.loss_short));
                            match.form.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                            match.form.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                        }
                    } else if (FavoriteTeam.isFavorite(context, Integer.valueOf(teamDto.match.homeId)) || FavoriteTeam.isFavorite(context, Integer.valueOf(teamDto.match.awayId))
                            ) {
                        match.form.setVisibility(View.GONE);
                        match.favorite.setVisibility(View.GONE);
                    } else {
                        match.form.setVisibility(View.GONE);
                        match.favorite.setVisibility(View.VISIBLE);
                        // The star icon starts from the stored FavoriteMatch state for this match
                        // id.
                        if (FavoriteMatch.isFavorite(context, Integer.valueOf(content.matchId))) {
                            match.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                            match.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                        } else {
                            match.favorite.setText(context.getString(R.string.ico_favourite_24));
                            match.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));

                        }

                        // Each bind replaces the click listener, so a recycled card acts on the
                        // match it now shows.
                        match.favorite.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The star's current glyph is the toggle state. An empty star adds
                                // the match with its date, fills the icon and shows a toast. Any
                                // other glyph removes the match and empties the icon.
                                if (match.favorite.getText().equals(context.getString(R.string.ico_favourite_24))) {
                                    match.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                                    match.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                                    FavoriteMatch.addFavorite(context, Integer.valueOf(content.matchId), content.matchDate);
                                    Utils.showToast(context, context.getString(R.string.match_added));
                                } else {
                                    match.favorite.setText(context.getString(R.string.ico_favourite_24));
                                    match.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                                    FavoriteMatch.removeFavorite(context, Integer.valueOf(content.matchId));
                                    Utils.showToast(context, context.getString(R.string.match_removed));
                                }
                            }
                        });
                    }
                }
                break;
            case 4:
                final ViewHolderTeamMore more = (ViewHolderTeamMore) holder;
                // Only the label is bound here. The arrow direction was fixed when the holder was
                // created.
                more.more.setText(teamDto.more);
                more.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A 'more' row acts for the section directly above it by reporting the
                        // previous row's type. A 'more' row at position 6 below a match row at
                        // position 5 reports type 3. Position 0 has no row above it, so the tap
                        // does nothing there. The position used is the one captured at bind time.
                        if (position > 0) {
                            final int type = teamDtos.get(position - 1).type;
                            if (null != mListener) {
                                mListener.onItemClicked(type);
                            }
                        }
                    }
                });
                break;
            case 5:
                final ViewHolderTeamTable table = (ViewHolderTeamTable) holder;
                // The table card binds only when the row carries a list of tables; otherwise the
                // pager keeps whatever it showed before.
                if (teamDto != null && teamDto.tables != null) {
                    final int size = teamDto.tables.size();
                    if (tableContents != null) {
                        // The list is emptied and refilled in place, and the pager's own adapter
                        // is then notified so it redraws with the new contents.
                        tableContents.clear();
                    }
                    tableContents.addAll(teamDto.tables);
                    table.tableView.getAdapter().notifyDataSetChanged();
                    // With one table or none, the arrows and the page counter are hidden.
                    if (size <= 1) {
                        table.scroller.setVisibility(View.GONE);
                    } else {
                        table.scroller.setVisibility(View.VISIBLE);
                    }
                    // The counter starts at "1 of size". The starting page is index 0 in
                    // left-to-right and the last index in right-to-left, and the onPageSelected
                    // formula also numbers both of those as 1.
                    table.pageOf.setText(context.getString(R.string.page_of, String.valueOf("1"), String.valueOf(size)));
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        // In right-to-left the pager opens on the highest index, matching the
                        // initial arrow colours set when the holder was created.
                        table.tableView.setCurrentItem(size - 1);
                    } else {
                        table.tableView.setCurrentItem(0);
                    }
                    // A recycled holder still carries the listener from an earlier bind. Removing
                    // it first stops the old listener, with its old size and row, from also
                    // updating the counter and arrows.
                    table.tableView.clearOnPageChangeListeners();
                    table.tableView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            //not necessary
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Pages are counted from the start of the reading direction:
                            // right-to-left numbers them size minus position, left-to-right
                            // position plus one. With 3 tables, position 2 reads "1 of 3" in
                            // right-to-left and "3 of 3" in left-to-right.
                            if (RTLUtils.isRTL(Locale.getDefault())) {
                                table.pageOf.setText(context.getResources().getString(R.string.page_of, String.valueOf(size - position), String.valueOf(size)));
                            } else {
                                table.pageOf.setText(context.getResources().getString(R.string.page_of, String.valueOf(position + 1), String.valueOf(size)));
                            }
                            // Arrow colours follow the page index, whatever the reading direction.
                            // The right arrow dims on the last index and the left arrow on index
                            // 0, so with 3 tables both are green at index 1.
                            if (position == (teamDto.tables.size() - 1)) {
                                table.rightArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorUnselectedArrow));
                            } else {
                                table.rightArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                            }
                            if (position == 0) {
                                table.leftArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorUnselectedArrow));
                            } else {
                                table.leftArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                            }

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            //not necessary
                        }
                    });
                    // The arrows step the pager by one index and do not swap for right-to-left:
                    // the right arrow adds one to the current item and the left arrow subtracts
                    // one.
                    table.rightArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            table.tableView.setCurrentItem(table.tableView.getCurrentItem() + 1);

                        }
                    });
                    table.leftArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            table.tableView.setCurrentItem(table.tableView.getCurrentItem() - 1);

                        }
                    });
                }
                break;
            case 6:
                final ViewHolderTeamCompetition competition = (ViewHolderTeamCompetition) holder;
                // A competition row with no competition, or with no name, binds nothing and keeps
                // the recycled content.
                if (teamDto.competition != null) {
                    if (teamDto.competition.name != null) {
                        // Stored so that a tap on the card passes this competition to
                        // onCompetitionClicked.
                        competition.bind(teamDto.competition);
                        competition.competitionName.setText(teamDto.competition.name);
                        // The row marked first hides its separator; all other rows show it.
                        if (teamDto.first) {
                            competition.separator.setVisibility(View.GONE);
                        } else {
                            competition.separator.setVisibility(View.VISIBLE);
                        }
                        competition.flag.setVisibility(View.VISIBLE);
                        // The flag is loaded only when the competition has an area. Otherwise the
                        // flag is hidden.
                        if (teamDto.competition.areaContent != null) {
                            // The flag URL is built from the area id through Utils.getFlagUrl, and
                            // Glide loads the image into the flag view.
                            Glide.with(context).load(Utils.getFlagUrl(teamDto.competition.areaContent.id, context)).into(competition.flag);
                        } else {
                            competition.flag.setVisibility(View.GONE);
                        }

                        // The tap toggles by reading the star's glyph. Adding can be refused: when
                        // FavoriteCompetition.addFavorite returns false, the icon stays empty and
                        // the maximum-favourites message is shown. Removing updates the icon and
                        // storage without checking a result.
                        competition.favorite.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (competition.favorite.getText().equals(context.getString(R.string.ico_favourite_24))) {
                                    if (FavoriteCompetition.addFavorite(context, Integer.valueOf(teamDto.competition.id))) {
                                        competition.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                                        competition.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                                        Utils.showToast(context, context.getString(R.string.competition_added));
                                    } else {
                                        Utils.showToast(context, context.getString(R.string.max_favorite_competitions));
                                    }
                                } else {
                                    competition.favorite.setText(context.getString(R.string.ico_favourite_24));
                                    competition.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                                    FavoriteCompetition.removeFavorite(context, Integer.valueOf(teamDto.competition.id));
                                    Utils.showToast(context, context.getString(R.string.competition_removed));
                                }
                            }
                        });
                        // The icon is set from stored state after the listener is attached. The
                        // listener reads the glyph only at tap time, so it sees this value.
                        if (FavoriteCompetition.isFavorite(context, Integer.valueOf(teamDto.competition.id))) {
                            competition.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                            competition.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                        } else {
                            competition.favorite.setText(context.getString(R.string.ico_favourite_24));
                            competition.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                        }
                    }
                }
                break;
            case 7:
                final ViewHolderTeamForm form = (ViewHolderTeamForm) holder;
                if (teamDto.form != null) {
                    // Goals are shown as the goalPro value followed by goalAgainst in parentheses:
                    // "12" and "7" give "12(7)". The text is blank when either value is missing.
                    if (StringUtils.isNotNullOrEmpty(teamDto.form.goalAgainst) && StringUtils.isNotNullOrEmpty(teamDto.form.goalPro)) {
                        form.difference.setText(teamDto.form.goalPro + "(" + teamDto.form.goalAgainst + ")");
                    } else {
                        form.difference.setText("");
                    }
                    // The form string is read one character per result, and W, L and D at indexes
                    // 0 to 4 fill slots form1 to form5. "WDL" gives a win, a draw and a loss in
                    // the first three slots. Characters past index 4, or any other letter, leave
                    // their slot as it was.
                    if (teamDto.form.serie != null) {
                        final String serie = teamDto.form.serie;
                        for (int i = 0; i < serie.length(); i++) {
                            if (serie.charAt(i) == 'W') {
                                if (i == 0) {
                                    form.form1.setText(context.getResources().getString(R.string.win_short));
                                    form.form1.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    form.form1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                    // Only the result in slot one also colours the underline, so
                                    // the underline follows the first character of the string.
                                    form.underline.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                } else if (i == 1) {
                                    form.form2.setText(context.getResources().getString(R.string.win_short));
                                    form.form2.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    form.form2.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 2) {
                                    form.form3.setText(context.getResources().getString(R.string.win_short));
                                    form.form3.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    form.form3.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 3) {
                                    form.form4.setText(context.getResources().getString(R.string.win_short));
                                    form.form4.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    form.form4.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 4) {
                                    form.form5.setText(context.getResources().getString(R.string.win_short));
                                    form.form5.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    form.form5.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                }
                            } else if (serie.charAt(i) == 'L') {
                                if (i == 0) {
                                    form.form1.setText(context.getResources().getString(R.string.loss_short));
                                    form.form1.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    form.form1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                    form.underline.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                } else if (i == 1) {
                                    form.form2.setText(context.getResources().getString(R.string.loss_short));
                                    form.form2.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    form.form2.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 2) {
                                    form.form3.setText(context.getResources().getString(R.string.loss_short));
                                    form.form3.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    form.form3.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 3) {
                                    form.form4.setText(context.getResources().getString(R.string.loss_short));
                                    form.form4.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    form.form4.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 4) {
                                    form.form5.setText(context.getResources().getString(R.string.loss_short));
                                    form.form5.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    form.form5.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                }
                            } else if (serie.charAt(i) == 'D') {
                                if (i == 0) {
                                    form.form1.setText(context.getResources().getString(R.string.draw_short));
                                    form.form1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    form.form1.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                    form.underline.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 1) {
                                    form.form2.setText(context.getResources().getString(R.string.draw_short));
                                    form.form2.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    form.form2.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 2) {
                                    form.form3.setText(context.getResources().getString(R.string.draw_short));
                                    form.form3.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    form.form3.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 3) {
                                    form.form4.setText(context.getResources().getString(R.string.draw_short));
                                    form.form4.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    form.form4.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 4) {
                                    form.form5.setText(context.getResources().getString(R.string.draw_short));
                                    form.form5.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    form.form5.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                }
                            }
                        }
                    }

                    // Match dates fill date1 to date5 in list order. Matches after the fifth are
                    // counted but not shown, and slots without a match keep their previous text.
                    final List<MatchContent> matches = teamDto.form.matchContents;

                    if (matches != null && matches.size() > 0) {
                        int i = 0;
                        for (MatchContent mtch : matches) {
                            if (i == 0) {
                                form.date1.setText(getDate(mtch.matchDate));
                            } else if (i == 1) {
                                form.date2.setText(getDate(mtch.matchDate));
                            } else if (i == 2) {
                                form.date3.setText(getDate(mtch.matchDate));
                            } else if (i == 3) {
                                form.date4.setText(getDate(mtch.matchDate));
                            } else if (i == 4) {
                                form.date5.setText(getDate(mtch.matchDate));
                            }
                            i++;
                        }
                    }
                }
                break;
            case 9:
                final ViewHolderTeamSquad squadPlayer = (ViewHolderTeamSquad) holder;
                // The first squad row is the column header: a blue shadow background and white
                // bold labels from string resources, with no player data read.
                if (teamDto.first) {
                    // View.setBackground exists only from API 16, so older devices use
                    // setBackgroundResource with the same drawable.
                    if (Build.VERSION.SDK_INT < 16) {
                        squadPlayer.container.setBackgroundResource(R.drawable.shadow_side_blue);
                    } else {
                        squadPlayer.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_side_blue));
                    }
                    squadPlayer.playerName.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    squadPlayer.pitchPosition.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    squadPlayer.age.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    squadPlayer.appearances.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    squadPlayer.goals.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    squadPlayer.playerName.setText(context.getResources().getString(R.string.player));
                    squadPlayer.pitchPosition.setText(context.getResources().getString(R.string.position_short));
                    squadPlayer.age.setText(context.getResources().getString(R.string.age));
                    squadPlayer.appearances.setText(context.getResources().getString(R.string.appearances));
                    squadPlayer.goals.setText(context.getResources().getString(R.string.goals));
                    squadPlayer.playerName.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                    squadPlayer.pitchPosition.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                    squadPlayer.age.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                    squadPlayer.appearances.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                    squadPlayer.goals.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                } else {
                    // Player rows set their colour, background and font again because a recycled
                    // holder may last have been the header. Any field that is missing shows as
                    // blank.
                    final SquadPlayer player = teamDto.squadPlayer;
                    if (Build.VERSION.SDK_INT < 16) {
                        squadPlayer.container.setBackgroundResource(R.drawable.shadow_side);
                    } else {
                        squadPlayer.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_side));
                    }
                    squadPlayer.playerName.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                    squadPlayer.pitchPosition.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                    squadPlayer.age.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                    squadPlayer.appearances.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                    squadPlayer.goals.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                    if (StringUtils.isNotNullOrEmpty(player.name)) {
                        squadPlayer.playerName.setText(player.name);
                    } else {
                        squadPlayer.playerName.setText("");
                    }
                    // Positions map to localized names; UNDEFINED and any unlisted value show
                    // blank.
                    if (player.position != null) {
                        String pitchPos;
                        switch (player.position) {
                            case GOALKEEPER:
                                pitchPos = context.getResources().getString(R.string.goalkeeper);
                                break;
                            case DEFENDER:
                                pitchPos = context.getResources().getString(R.string.defender);
                                break;
                            case MIDFIELDER:
                                pitchPos = context.getResources().getString(R.string.midfielder);
                                break;
                            case ATTACKER:
                                pitchPos = context.getResources().getString(R.string.attacker);
                                break;
                            case UNDEFINED:
                                pitchPos = "";
                                break;
                            default:
                                pitchPos = "";
                        }
                        squadPlayer.pitchPosition.setText(pitchPos);
                    } else {
                        squadPlayer.pitchPosition.setText("");
                    }
                    if (StringUtils.isNotNullOrEmpty(player.age)) {
                        squadPlayer.age.setText(player.age);
                    } else {
                        squadPlayer.age.setText("");
                    }

                    if (StringUtils.isNotNullOrEmpty(player.appearances)) {
                        squadPlayer.appearances.setText(player.appearances);
                    } else {
                        squadPlayer.appearances.setText("");
                    }

                    if (StringUtils.isNotNullOrEmpty(player.goals)) {
                        squadPlayer.goals.setText(player.goals);
                    } else {
                        squadPlayer.goals.setText("");
                    }
                    squadPlayer.playerName.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                    squadPlayer.pitchPosition.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                    squadPlayer.age.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                    squadPlayer.appearances.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                    squadPlayer.goals.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                }
                break;
        }
    }


    /**
     * Turns a date string into day and month text. The input first goes through
     * Utils.utcToLocalTime, is parsed with the full date-time pattern resource, and is printed
     * with the day-month pattern resource. A failure while parsing or printing is logged to
     * Crashlytics and leaves the empty string, so a failed conversion yields "" and never null.
     */
    private String getDate(String date) {
        String matchDate = "";

        // Only the parse and print steps are inside the try. An exception from this conversion
        // reaches the caller.
        String s = Utils.utcToLocalTime(date);

        DateTimeFormatter sdfDateTime = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.dd_MM));
        DateTime myDate;
        try {
            myDate = sdfDateTime
                    .parseDateTime(s);
            matchDate = formatter.print(myDate);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return matchDate;
    }

    /**
     * Returns the winner's team id, or "0" when nobody won. A penalty score takes precedence over
     * the final score, so a level match won on penalties still has a winner. A match without a
     * score gives "0".
     */
    private String checkWinnerForm(MatchContent match) {
        if (match.matchScore == null) {
            return "0";
        }
        if (match.matchScore.isPenaltyScore()) {
            if (match.matchScore.penaltyScore.homeWin()) {
                return match.homeId;
            } else if (match.matchScore.penaltyScore.awayWin()) {
                return match.awayId;
            }
            return "0";
        }
        if (match.matchScore.getFinalScore().homeWin()) {
            return match.homeId;
        } else if (match.matchScore.getFinalScore().awayWin()) {
            return match.awayId;
        }
        return "0";
    }

    /**
     * Returns the local kick-off time as two-digit hour and minute separated by a colon, so hour 9
     * and minute 5 give "09:05". A null input returns null at once. A parse failure is logged to
     * Crashlytics and also returns null.
     */
    private String getMatchHour(String hour) {

        final Calendar calendar = Calendar.getInstance();
        final DateTimeFormatter sdf = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        String matchHour = null;
        if (hour != null) {
            final String localHour = Utils.utcToLocalTime(hour);
            try {
                // Joda parses without an explicit zone, so it uses the default zone, and
                // Calendar.getInstance works in that same zone. The hour and minute read below are
                // therefore the wall-clock values of the parsed string.
                calendar.setTime(sdf.parseDateTime(localHour).toDate());
            } catch (Exception e) {
                Crashlytics.logException(e);
                e.printStackTrace();
                return matchHour;
            }
            final int h = calendar.get(Calendar.HOUR_OF_DAY);
            final int m = calendar.get(Calendar.MINUTE);
            // Locale.ENGLISH keeps the formatted digits in ASCII whatever the device locale is.
            matchHour = String.format(Locale.ENGLISH, "%02d:%02d", h, m);
        }
        return matchHour;
    }


    @Override
    public int getItemCount() {
        // A null row list counts as zero rows.
        return teamDtos == null ? 0 : teamDtos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type is the view type, so every TeamDto.type must be one of the values
        // handled in onCreateViewHolder and onBindViewHolder.
        return teamDtos.get(position).type;
    }

    /**
     * Form card with five result slots, five date slots, the goal figures and an underline. A tap
     * anywhere on the card reports view type 7 to the listener.
     */
    private class ViewHolderTeamForm extends RecyclerView.ViewHolder implements View.OnClickListener {
        GoalTextView form1;
        GoalTextView form2;
        GoalTextView form3;
        GoalTextView form4;
        GoalTextView form5;
        GoalTextView date1;
        GoalTextView date2;
        GoalTextView date3;
        GoalTextView date4;
        GoalTextView date5;
        GoalTextView goalScoredConceded;
        GoalTextView difference;
        View underline;
        private ITeam mListener;


        ViewHolderTeamForm(View cardView, ITeam mListener) {
            super(cardView);
            this.mListener = mListener;
            form1 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_1);
            form2 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_2);
            form3 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_3);
            form4 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_4);
            form5 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_5);
            date1 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_date_1);
            date2 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_date_2);
            date3 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_date_3);
            date4 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_date_4);
            date5 = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_date_5);
            goalScoredConceded = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_goal);
            difference = (GoalTextView) cardView.findViewById(R.id.cardview_team_form_dif);
            underline = cardView.findViewById(R.id.cardview_team_form_underline_1);
            // The holder is its own click listener and is set once, so the card's tap does not
            // depend on the row that is bound.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != mListener) {
                // 7 is the form row's view type, the same value onItemClicked receives from a
                // 'more' row placed below a form row.
                mListener.onItemClicked(7);
            }

        }
    }

    /**
     * Squad line with five text columns inside a container whose background marks the header row
     * or a player row.
     */
    private class ViewHolderTeamSquad extends RecyclerView.ViewHolder {
        GoalTextView playerName;
        GoalTextView pitchPosition;
        GoalTextView age;
        GoalTextView appearances;
        GoalTextView goals;
        LinearLayout container;

        ViewHolderTeamSquad(View cardView) {
            super(cardView);
            playerName = (GoalTextView) cardView.findViewById(R.id.cardview_team_squad_name);
            pitchPosition = (GoalTextView) cardView.findViewById(R.id.cardview_team_squad_pos);
            age = (GoalTextView) cardView.findViewById(R.id.cardview_team_squad_age);
            appearances = (GoalTextView) cardView.findViewById(R.id.cardview_team_squad_apps);
            goals = (GoalTextView) cardView.findViewById(R.id.cardview_team_squad_goals);
            container = (LinearLayout) cardView.findViewById(R.id.cardview_team_squad_layout);
        }
    }

    /**
     * Competition card with a flag, a name, a star and a separator. A tap on the card reports
     * whatever competition was last passed to bind.
     */
    private class ViewHolderTeamCompetition extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView flag;
        GoalTextView competitionName;
        GoalTextView favorite;
        View separator;
        private ITeam mListener;
        private CompetitionContent competition;

        ViewHolderTeamCompetition(View cardView, ITeam mListener) {
            super(cardView);
            this.mListener = mListener;
            flag = (ImageView) cardView.findViewById(R.id.cardview_team_competition_flag);
            separator = cardView.findViewById(R.id.cardview_team_competition_item_separator);
            competitionName = (GoalTextView) cardView.findViewById(R.id.cardview_team_competition_name);
            favorite = (GoalTextView) cardView.findViewById(R.id.cardview_team_competition_star);
            cardView.setOnClickListener(this);
        }

        /**
         * Called from onBindViewHolder only when the competition has a name. For other rows the
         * holder keeps the competition from its previous bind.
         */
        void bind(CompetitionContent competition) {
            this.competition = competition;
        }

        @Override
        public void onClick(View v) {

            if (null != mListener) {
                mListener.onCompetitionClicked(competition);
            }
        }
    }

    /**
     * Table card: a ViewPager of tables, plus a scroller holding two arrows and a page counter.
     */
    private class ViewHolderTeamTable extends RecyclerView.ViewHolder {
        ViewPager tableView;
        RelativeLayout scroller;
        GoalTextView leftArrow;
        GoalTextView rightArrow;
        GoalTextView pageOf;
        GoalTextView competition;

        ViewHolderTeamTable(View cardView) {
            super(cardView);
            tableView = (ViewPager) cardView.findViewById(R.id.cardview_team_table_viewpager);
            scroller = (RelativeLayout) cardView.findViewById(R.id.cardview_team_table_scroller);
            leftArrow = (GoalTextView) cardView.findViewById(R.id.cardview_team_table_left_arrow);
            rightArrow = (GoalTextView) cardView.findViewById(R.id.cardview_team_table_right_arrow);
            pageOf = (GoalTextView) cardView.findViewById(R.id.cardview_team_table_page_of);
            competition = (GoalTextView) cardView.findViewById(R.id.cardview_team_table_competition);
        }
    }

    /**
     * Match card. bind keeps the MatchContent that a tap on the card passes to onMatchClicked,
     * while the star has its own listener set in onBindViewHolder.
     */
    private class ViewHolderTeamMatch extends RecyclerView.ViewHolder implements View.OnClickListener {
        GoalTextView competitionName;
        GoalTextView date;
        GoalTextView teamHome;
        GoalTextView score;
        GoalTextView teamAway;
        GoalTextView favorite;
        GoalTextView form;
        GoalTextView agg;
        private ITeam mListener;
        private MatchContent match;

        ViewHolderTeamMatch(View cardView, ITeam mListener) {
            super(cardView);
            this.mListener = mListener;
            competitionName = (GoalTextView) cardView.findViewById(R.id.cardview_team_match_competition);
            date = (GoalTextView) cardView.findViewById(R.id.cardview_team_match_date);
            teamHome = (GoalTextView) cardView.findViewById(R.id.cardview_team_match_home);
            score = (GoalTextView) cardView.findViewById(R.id.cardview_team_match_score);
            teamAway = (GoalTextView) cardView.findViewById(R.id.cardview_team_match_away);
            favorite = (GoalTextView) cardView.findViewById(R.id.cardview_team_match_favorite);
            form = (GoalTextView) cardView.findViewById(R.id.cardview_team_match_form);
            agg = (GoalTextView) cardView.findViewById(R.id.cardview_team_match_agg);
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != mListener) {
                mListener.onMatchClicked(match);
            }
        }

        /**
         * Called on every bind of a match row, before any null check, so the stored match always
         * matches the current row.
         */
        void bind(MatchContent match) {
            this.match = match;
        }
    }

    /**
     * Divider row; it is layout only and has nothing to bind.
     */
    private class ViewHolderTeamDivider extends RecyclerView.ViewHolder {

        ViewHolderTeamDivider(View cardView) {
            super(cardView);

        }
    }

    /**
     * Empty-state row; it is layout only and has nothing to bind.
     */
    private class ViewHolderTeamEmpty extends RecyclerView.ViewHolder {


        ViewHolderTeamEmpty(View cardView) {
            super(cardView);

        }
    }


    /**
     * Sub-title row with a single text view.
     */
    private class ViewHolderTeamSubTitle extends RecyclerView.ViewHolder {

        GoalTextView subTitle;

        ViewHolderTeamSubTitle(View cardView) {
            super(cardView);
            subTitle = (GoalTextView) cardView.findViewById(R.id.cardview_team_subtitle);
        }
    }

    /**
     * 'More' row: the label, the direction arrow and the layout that receives taps.
     */
    private class ViewHolderTeamMore extends RecyclerView.ViewHolder {

        GoalTextView more;
        GoalTextView arrow;
        LinearLayout moreButton;

        ViewHolderTeamMore(View cardView) {
            super(cardView);
            more = (GoalTextView) cardView.findViewById(R.id.more_button_row_more);
            arrow = (GoalTextView) cardView.findViewById(R.id.more_button_row_arrow);
            moreButton = (LinearLayout) cardView.findViewById(R.id.stripe_more_button);
        }
    }


    /**
     * Title card with a title, a subtitle and two divider views, which team rows hide when the
     * holder is created.
     */
    private class ViewHolderTeamTitle extends RecyclerView.ViewHolder {

        GoalTextView title;
        GoalTextView subTitle;
        View dividerTop;
        View dividerBottom;


        ViewHolderTeamTitle(View cardView) {
            super(cardView);

            title = (GoalTextView) cardView.findViewById(R.id.card_title);
            subTitle = (GoalTextView) cardView.findViewById(R.id.card_subtitle);
            dividerTop = cardView.findViewById(R.id.card_title_divider_top);
            dividerBottom = cardView.findViewById(R.id.card_title_divider_bottom);

        }
    }
}
