/*
 * Drives a team's recent-form list in a RecyclerView, where each TeamFormDto's type field selects
 * one of three row kinds: an info row with a single text, a match row, or a plain divider. For
 * match rows, onBindViewHolder writes team names, a date or live-minute label, a score with
 * optional penalty and aggregate notes, and a win/draw/loss badge whose result comes from
 * checkWinnerForm compared with the adapter's teamId. Because holders are recycled, most view
 * properties are set on every branch rather than only when they change. setData swaps the backing
 * list; tapping a match row hands the bound MatchContent to the listener.
 */
package com.evtedor.livescores.views.adapters.team;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.models.dto.team.TeamFormDto;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.fragments.team.IPaperTeamForm;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TeamFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 until setData is called.
     */
    private List<TeamFormDto> teamFormDtos = new ArrayList<>();
    /**
     * Passed to each match-row holder; may be null, in which case row taps do nothing.
     */
    private IPaperTeamForm mListener;
    /**
     * Compared with the winner id from checkWinnerForm to decide between a win and a loss badge.
     */
    private String teamId;

    public TeamFormAdapter(Context context, String teamId, IPaperTeamForm mListener) {
        this.context = context;
        this.teamId = teamId;
        this.mListener = mListener;
    }

    /**
     * Only replaces the reference; nothing here notifies the RecyclerView, so the caller must
     * trigger a notify call afterwards for the list to redraw.
     */
    public void setData(List<TeamFormDto> teamFormDtos) {
        this.teamFormDtos = teamFormDtos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType is the dto's type field from getItemViewType; only 1, 2 and 3 get a holder
        // here.
        switch (viewType){
            case 1: // form info
                View infoView = inflater.inflate(R.layout.form_info_row, parent, false);
                holder = new ViewHolderTeamFormInfo(infoView);
                break;
            case 2: // form match
                View formView = inflater.inflate(R.layout.form_row, parent, false);
                holder = new ViewHolderTeamForm(formView, mListener);
                break;
            case 3: // blue divider
                View dividerView = inflater.inflate(R.layout.blue_divider, parent, false);
                holder = new ViewHolderTeamFormDivider(dividerView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The dto is never null here, because getItemViewType has already read its type field for
        // this position.
        TeamFormDto teamFormDto = teamFormDtos.get(position);
        switch (holder.getItemViewType()){
            case 1:
                ViewHolderTeamFormInfo viewHolderFormInfo = (ViewHolderTeamFormInfo) holder;
                // The info row shows goalProAgainst exactly as given; its goal view is not
                // touched.
                viewHolderFormInfo.number.setText(teamFormDto.goalProAgainst);
                break;
            case 2:
                ViewHolderTeamForm viewHolderForm = (ViewHolderTeamForm) holder;
                // A null dto or match leaves the recycled row as it was last bound.
                if(teamFormDto != null && teamFormDto.matchContent != null) {
                    MatchContent matchContent = teamFormDto.matchContent;

                    // Stores the match so the holder's click handler can pass it on.
                    viewHolderForm.bind(matchContent);

                    // Hidden up front so a recycled row never keeps the previous match's note; it
                    // is shown again further down only when there is a penalty or aggregate score.
                    viewHolderForm.agg.setVisibility(View.GONE);

                    // Empty names are written as "" rather than skipped, clearing any name left
                    // from a recycled row.
                    if (StringUtils.isNotNullOrEmpty(matchContent.homeName)) {
                        viewHolderForm.home.setText(matchContent.homeName);
                    } else {
                        viewHolderForm.home.setText("");
                    }

                    if (StringUtils.isNotNullOrEmpty(matchContent.awayName)) {
                        viewHolderForm.away.setText(matchContent.awayName);
                    } else {
                        viewHolderForm.away.setText("");
                    }

                    // Live matches get an orange bold date label; all others grey regular, reset
                    // on each bind because the holder is reused.
                    if (matchContent.matchStatus != null) {
                        if (matchContent.matchStatus.isLive()) {
                            viewHolderForm.date.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalOrange));
                            viewHolderForm.date.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                        } else {
                            viewHolderForm.date.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGrey));
                            viewHolderForm.date.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        }

                        // While live the label shows the match clock or a phase string; otherwise
                        // the kick-off date is reformatted by getDate.
                        if (matchContent.matchStatus.isLive()) {
                            if (matchContent.matchStatus == MatchStatus.FIRST_HALF) {
                                // A first half reported at minute "0" is shown as 1', so the clock
                                // never reads 0'.
                                if(matchContent.minutes.equals("0")){
                                    viewHolderForm.date.setText("1'");
                                }else{
                                    viewHolderForm.date.setText(matchContent.minutes + "'");
                                }
                            } else if (matchContent.matchStatus == MatchStatus.HALF_TIME) {
                                viewHolderForm.date.setText(context.getString(R.string.ht));
                            } else if (matchContent.matchStatus == MatchStatus.SECOND_HALF) {
                                viewHolderForm.date.setText(matchContent.minutes + "'");
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_PENDING) {
                                viewHolderForm.date.setText(context.getString(R.string.extended_time));
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_FIRST_HALF) {
                                viewHolderForm.date.setText(matchContent.minutes + "'");
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_HALF_TIME) {
                                viewHolderForm.date.setText(context.getString(R.string.et_half_time));
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_SECOND_HALF) {
                                viewHolderForm.date.setText(matchContent.minutes + "'");
                            } else if (matchContent.matchStatus == MatchStatus.PENALTY_SHOOTOUT_PENDING) {
                                viewHolderForm.date.setText(context.getString(R.string.penalty_short));
                            } else if (matchContent.matchStatus == MatchStatus.PENALTY_SHOOTOUT) {
                                viewHolderForm.date.setText(context.getString(R.string.penalty_short));
                            }
                        } else {
                            if (StringUtils.isNotNullOrEmpty(matchContent.matchDate)) {
                                viewHolderForm.date.setText(getDate(matchContent.matchDate));
                            } else {
                                viewHolderForm.date.setText("");
                            }
                        }
                    }

                    // The score text is written only for finished matches with a score, as the
                    // final home and away values through the score_at format string.
                    if (matchContent.matchStatus != null) {
                        if (matchContent.matchScore != null) {
                            if (matchContent.matchStatus.isPostMatch()) {
                                viewHolderForm.score.setText(context.getString(R.string.score_at, String.valueOf(matchContent.matchScore.getFinalScore().home), String.valueOf(matchContent.matchScore.getFinalScore().away)));
                                // With a penalty score the shoot-out decides which name is bold;
                                // otherwise the final score does, and a draw leaves both regular.
                                if (matchContent.matchScore.isPenaltyScore()) {
                                    if (matchContent.matchScore.penaltyScore.homeWin() && !matchContent.matchStatus.isLive()) {
                                        viewHolderForm.home.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                        viewHolderForm.away.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    } else if (matchContent.matchScore.penaltyScore.awayWin() && !matchContent.matchStatus.isLive()) {
                                        viewHolderForm.home.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                        viewHolderForm.away.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                    } else {
                                        viewHolderForm.home.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                        viewHolderForm.away.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    }
                                } else if (matchContent.matchScore.getFinalScore().homeWin() && !matchContent.matchStatus.isLive()) {
                                    viewHolderForm.home.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                    viewHolderForm.away.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                } else if (matchContent.matchScore.getFinalScore().awayWin() && !matchContent.matchStatus.isLive()) {
                                    viewHolderForm.home.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    viewHolderForm.away.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                } else {
                                    viewHolderForm.home.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    viewHolderForm.away.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                }
                            }
                        }

                        // Pre-match and postponed scores are green and regular, every other status
                        // slate blue and bold.
                        if (matchContent.matchStatus.isPreMatch() || matchContent.matchStatus == MatchStatus.POSTPONED) {
                            viewHolderForm.score.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                            viewHolderForm.score.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        } else {
                            viewHolderForm.score.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlueDark));
                            viewHolderForm.score.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                        }

                        // Builds the note shown under the score: a parenthesised penalty part
                        // followed by a parenthesised aggregate part, each present only when that
                        // score exists, so a match with both shows both, in that order.
                        if ((matchContent.matchScore != null) && (matchContent.matchScore.isPenaltyScore() || matchContent.matchScore.isAggregateScore())) {
                            String aggr = "";
                            if (matchContent.matchScore.isPenaltyScore()) {
                                aggr = aggr + " (" + context.getString(R.string.pen_at, String.valueOf(matchContent.matchScore.penaltyScore.home),
                                        String.valueOf(matchContent.matchScore.penaltyScore.away)) + ") ";
                            }

                            if (matchContent.matchScore.isAggregateScore()) {
                                aggr = aggr + " (" + context.getString(R.string.agg_at, String.valueOf(matchContent.matchScore.aggregateScore.home),
                                        String.valueOf(matchContent.matchScore.aggregateScore.away)) + ") ";
                            }

                            if (StringUtils.isNotNullOrEmpty(aggr)) {
                                viewHolderForm.agg.setText(aggr);
                                viewHolderForm.agg.setVisibility(View.VISIBLE);
                            }else{
                                viewHolderForm.agg.setVisibility(View.GONE);
                            }
                        }
                    }

                    // The form badge needs a finished match with a score; every other row hides
                    // the badge, underline and divider.
                    if (matchContent.matchStatus != null && matchContent.matchStatus.isPostMatch() && matchContent.matchScore != null) {
                        viewHolderForm.form.setVisibility(View.VISIBLE);
                        String id = checkWinnerForm(matchContent);
                        // The first entry gets an underline in the badge colour instead of a
                        // divider; later entries get the divider.
                        if (teamFormDto.first) {
                            viewHolderForm.underline.setVisibility(View.VISIBLE);
                            viewHolderForm.divider.setVisibility(View.GONE);
                        } else {
                            viewHolderForm.underline.setVisibility(View.GONE);
                            viewHolderForm.divider.setVisibility(View.VISIBLE);
                        }
                        // "0" means no winner, so the badge is a draw; otherwise the winner is
                        // either our team (win) or the opponent (loss).
                        if (id.equals("0")) {
                            viewHolderForm.form.setText(context.getResources().getString(R.string.draw_short));
                            viewHolderForm.form.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                            viewHolderForm.form.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                            viewHolderForm.underline.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                        } else if (id.equals(teamId)) {
                            viewHolderForm.form.setText(context.getResources().getString(R.string.win_short));
                            viewHolderForm.form.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                            viewHolderForm.form.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                            viewHolderForm.underline.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                        } else{
                            viewHolderForm.form.setText(context.getResources().getString(R.string.loss_short));
                            viewHolderForm.form.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                            viewHolderForm.form.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                            viewHolderForm.underline.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                        }
                    } else {
                        viewHolderForm.form.setVisibility(View.GONE);
                        viewHolderForm.underline.setVisibility(View.GONE);
                        viewHolderForm.divider.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Converts the UTC match date to local time, parses it with the pattern from one string
     * resource and prints it with the pattern from another.
     */
    private String getDate(String date) {
        String matchDate = "";
        String s = Utils.utcToLocalTime(date);
        DateTimeFormatter sdfDateTime = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.dd_MM));
        // Any parse or format failure is logged to Crashlytics and the method returns "", so the
        // date label is blanked instead of crashing the list.
        try {
            DateTime myDate = sdfDateTime.parseDateTime(s);
            matchDate = formatter.print(myDate);
        } catch (Exception e){
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return matchDate;
    }

    // Returns the winner's team id, or "0" for a draw
    private String checkWinnerForm(MatchContent matchContent) {
        // A penalty score takes precedence over the final score, e.g. final 1-1 with penalties won
        // by the away side returns awayId; matchScore must be non-null, which the caller checks
        // first.
        String id = "0";

        if (matchContent.matchScore.isPenaltyScore()) {
            if (matchContent.matchScore.penaltyScore.homeWin()) {
                id = matchContent.homeId;
            } else if (matchContent.matchScore.penaltyScore.awayWin()) {
                id = matchContent.awayId;
            }
        } else {
            if (matchContent.matchScore.getFinalScore().homeWin()) {
                id = matchContent.homeId;
            } else if (matchContent.matchScore.getFinalScore().awayWin()) {
                id = matchContent.awayId;
            }
        }

        return id;
    }

    @Override
    public int getItemCount() {
        return teamFormDtos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each dto carries its own row kind, so dto order fully decides the list layout.
        return teamFormDtos.get(position).type;
    }

    /**
     * Match row holder that remembers the last bound match so a tap can report it.
     */
    private static class ViewHolderTeamForm extends RecyclerView.ViewHolder implements View.OnClickListener {
        GoalTextView date;
        GoalTextView home;
        GoalTextView away;
        GoalTextView score;
        GoalTextView form;
        GoalTextView agg;
        View underline;
        View divider;
        /**
         * Defaults to the empty match so a tap before the first bind passes that instead of null.
         */
        private MatchContent matchContent = MatchContent.EMPTY_MATCH;
        private IPaperTeamForm mListener;

        ViewHolderTeamForm(View itemView, IPaperTeamForm mListener) {
            super(itemView);
            this.mListener = mListener;
            date = (GoalTextView) itemView.findViewById(R.id.form_row_date);
            home = (GoalTextView) itemView.findViewById(R.id.form_row_home);
            away = (GoalTextView) itemView.findViewById(R.id.form_row_away);
            score = (GoalTextView) itemView.findViewById(R.id.form_row_score);
            form = (GoalTextView) itemView.findViewById(R.id.form_row_status);
            agg = (GoalTextView) itemView.findViewById(R.id.form_row_agg);
            underline = itemView.findViewById(R.id.form_row_underline);
            divider = itemView.findViewById(R.id.form_row_divider);
            // The whole row is the tap target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onMatchClicked(matchContent);
            }
        }

        /**
         * A null match is ignored, so the holder keeps whatever match it held before.
         */
        public void bind(MatchContent matchContent) {
            if (matchContent != null && MatchContent.EMPTY_MATCH != null) {
                this.matchContent = matchContent;
            }
        }
    }

    /**
     * Holder for the info row; onBindViewHolder only writes its number view.
     */
    private static class ViewHolderTeamFormInfo extends RecyclerView.ViewHolder {
        GoalTextView goal;
        GoalTextView number;

        ViewHolderTeamFormInfo(View itemView) {
            super(itemView);
            goal = (GoalTextView) itemView.findViewById(R.id.form_info_row_goal);
            number = (GoalTextView) itemView.findViewById(R.id.form_info_row_number);
        }
    }

    /**
     * Holder for the divider row; the divider has nothing to bind, so onBindViewHolder takes the
     * default branch for it.
     */
    private static class ViewHolderTeamFormDivider extends RecyclerView.ViewHolder {

        ViewHolderTeamFormDivider(View itemView) {
            super(itemView);
        }
    }
}
