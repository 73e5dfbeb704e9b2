/*
 * Feeds a RecyclerView list that mixes competition headings, match rows with three odds boxes, a
 * date and market header, an empty card and a banner, each row's kind taken from the type field of
 * its BettingDto. The caller hands over the list with setData and the market with setOddsType.
 * onCreateViewHolder inflates one layout per type, and onBindViewHolder fills it from the DTO at
 * that position, reading the shared oddsType for both the header label and the odds boxes. Clicks
 * skip the adapter: each holder keeps the IBetting listener and the content it was last bound to,
 * and calls the listener directly. Because holders are reused across positions, bind branches set
 * both the on and off state of things like divider visibility, fonts and odds selection.
 */
package com.evtedor.livescores.views.adapters.betting;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.models.dto.betting.BettingDto;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.fragments.betting.IBetting;
import com.evtedor.livescores.views.viewholder.ViewHolderBetclic;
import com.evtedor.livescores.views.widget.BettingWidget;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, look up strings, colours and fonts, and as the owner of Glide image
     * requests.
     */
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setData; each element is one row, and its
     * index is the adapter position.
     */
    private List<BettingDto> bettingDtos = new ArrayList<>();
    /**
     * Handed to every holder that reacts to taps; those holders check it for null and ignore the
     * tap if it is missing.
     */
    private IBetting mListener;
    /**
     * Current market, read at bind time by the header label and by the match rows' odds labels and
     * selection, so a change shows only on rows bound after it; defaults to WIN_MARKET.
     */
    private BettingContent.Type oddsType = BettingContent.Type.WIN_MARKET;
    /**
     * Copied from the header DTO each time a header row binds; getDateOfMatchs adds it as days to
     * today, so 0 is today, negative is earlier and positive is later.
     */
    private int dateOffset;

    /**
     * Keeps the context and listener; the row list stays empty until setData is called.
     */
    public BettingAdapter(Context context, IBetting listener) {
        this.context = context;
        this.mListener = listener;
    }

    /**
     * Stores the caller's list object itself, so later edits to that list show up in counts and
     * binds; RecyclerView is not notified here.
     */
    public void setData(List<BettingDto> data) {
        this.bettingDtos = data;
    }

    /**
     * Only stores the market; rows already on screen keep their old labels and highlights until
     * they are bound again.
     */
    public void setOddsType(BettingContent.Type oddsType) {
        this.oddsType = oddsType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type values 0 to 4 each get a layout below; any other value leaves this null, and that
        // is what gets returned.
        RecyclerView.ViewHolder viewHolder = null;
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch (viewType) {
            case 0:
                // Competition heading: the bleacher image is hidden for this list, while the flag
                // starts visible and binding may hide it when there is no area.
                view = inflater.inflate(R.layout.match_competition_row, parent, false);
                ViewHolderCompetition viewHolderCompetition = new ViewHolderCompetition(view, mListener);
                viewHolderCompetition.bleacher.setVisibility(View.GONE);
                viewHolderCompetition.flag.setVisibility(View.VISIBLE);
                viewHolder = viewHolderCompetition;
                break;

            case 1:
                // Match row; the holder wires its own click handling, so only view contents are
                // set later in onBindViewHolder.
                view = inflater.inflate(R.layout.match_betting_row, parent, false);
                viewHolder = new ViewHolderMatchBetting(view, mListener);
                break;

            case 2:
                // Empty card, also chosen by getItemViewType for null DTOs; onBindViewHolder has
                // no case for it, so it shows only what the layout holds.
                view = inflater.inflate(R.layout.cardview_home_empty, parent, false);
                viewHolder = new ViewHolderHomeEmpty(view);
                break;

            case 3:
                // Header: the icon texts do not depend on the DTO, so they are set once here; the
                // date label gets today as a default that binding then replaces.
                view = inflater.inflate(R.layout.betting_header_row, parent, false);
                ViewHolderHeader viewHolderHeader = new ViewHolderHeader(view, mListener);
                viewHolderHeader.today.setText(context.getString(R.string.today));
                // Arrows are swapped for right-to-left locales
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    // The next-day view stores the left-pointing icon here, and the previous-day
                    // view the right-pointing one; the callbacks stay tied to the views, so
                    // next-day still calls onNextDateClicked.
                    viewHolderHeader.rightArrow.setText(context.getString(R.string.ico_left_32));
                    viewHolderHeader.leftArrow.setText(context.getString(R.string.ico_right_32));
                } else {
                    viewHolderHeader.rightArrow.setText(context.getString(R.string.ico_right_32));
                    viewHolderHeader.leftArrow.setText(context.getString(R.string.ico_left_32));
                }
                viewHolderHeader.calendar.setText(context.getString(R.string.ico_calendar_32));
                viewHolder = viewHolderHeader;
                break;

            case 4:
                // Banner row; its holder gets the Context rather than the listener, and
                // onBindViewHolder has no case for it.
                view = inflater.inflate(R.layout.betclic_banner, parent, false);
                viewHolder = new ViewHolderBetclic(view, context);
                break;

            default:
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read once per bind; rows of type 2 and 4 match no case below, so nothing is set for
        // them.
        BettingDto bettingDto = bettingDtos.get(position);
        switch (holder.getItemViewType()) {
            case 0:
                // The cast holds because holder.getItemViewType() is the type this holder was
                // created for in onCreateViewHolder.
                ViewHolderCompetition viewHolderCompetition = (ViewHolderCompetition) holder;
                if (bettingDto != null && bettingDto.competitionContent != null) {
                    // Stores the competition for the holder's click handler before the label and
                    // flag are set.
                    viewHolderCompetition.bind(bettingDto.competitionContent);

                    // Label is "area - competition" only when both names are non-empty: area "A"
                    // with name "B" gives "A - B", an empty area name gives "B", and an empty
                    // competition name gives an empty label even if the area has a name.
                    if (StringUtils.isNotNullOrEmpty(bettingDto.competitionContent.name)) {
                        if (bettingDto.competitionContent.areaContent != null && StringUtils.isNotNullOrEmpty(bettingDto.competitionContent.areaContent.name)) {
                            viewHolderCompetition.competitionName.setText(bettingDto.competitionContent.areaContent.name + " - " + bettingDto.competitionContent.name);
                        } else {
                            viewHolderCompetition.competitionName.setText(bettingDto.competitionContent.name);
                        }

                    } else {
                        viewHolderCompetition.competitionName.setText("");
                    }

                    // Flag visibility follows the area object, not its name, so an area with an
                    // empty name still shows a flag.
                    if (bettingDto.competitionContent.areaContent != null) {
                        viewHolderCompetition.flag.setVisibility(View.VISIBLE);

                        // The flag URL is built from the area id; the default flag drawable is
                        // used both while loading and on failure, so a reused row shows it instead
                        // of the previous row's flag while the new image loads.
                        Glide.with(context)
                                .load(Utils.getFlagUrl(bettingDto.competitionContent.areaContent.id, context))
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                                .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
                                .into(viewHolderCompetition.flag);
                    } else {
                        // Hidden rather than cleared; a later bind that has an area makes it
                        // visible again.
                        viewHolderCompetition.flag.setVisibility(View.GONE);
                    }
                }
                break;

            case 1:
                ViewHolderMatchBetting viewHolderMatchBetting = (ViewHolderMatchBetting) holder;
                if (bettingDto != null && bettingDto.matchContent != null) {
                    MatchContent matchContent = bettingDto.matchContent;

                    // Stores the match so taps on the row body report this row's match.
                    viewHolderMatchBetting.bind(matchContent);

                    // First match under a heading draws no divider; the visible branch is needed
                    // because a reused holder may still have it hidden.
                    if (bettingDto.first) {
                        viewHolderMatchBetting.divider.setVisibility(View.GONE);
                    } else {
                        viewHolderMatchBetting.divider.setVisibility(View.VISIBLE);
                    }

                    if (matchContent.homeName != null) {
                        viewHolderMatchBetting.teamHome.setText(matchContent.homeName);
                    }

                    if (matchContent.awayName != null) {
                        viewHolderMatchBetting.teamAway.setText(matchContent.awayName);
                    }

                    // Status colour: orange for live and undetermined states, light slate blue for
                    // the rest.
                    if (matchContent.matchStatus != null) {
                        if (matchContent.matchStatus.isLive() || matchContent.matchStatus.isUndetermined()) {
                            viewHolderMatchBetting.status.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalOrange));
                        } else {
                            viewHolderMatchBetting.status.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlueLight));
                        }

                        // Tests run in this order, so pre-match wins over every later test; a
                        // post-match status with no score object skips its branch, reaches the
                        // isLive test and, unless live, the final else that blanks the status.
                        if (matchContent.matchStatus.isPreMatch()) {
                            viewHolderMatchBetting.status.setText("");
                        } else if (matchContent.matchStatus.isUndetermined()) {
                            // SUSPENDED is the only undetermined status given a status label here;
                            // other undetermined states leave it blank, and postponed or cancelled
                            // labels appear in the score slot below.
                            if (matchContent.matchStatus == MatchStatus.SUSPENDED) {
                                viewHolderMatchBetting.status.setText(context.getString(R.string.suspended));
                            } else {
                                viewHolderMatchBetting.status.setText("");
                            }
                        } else if (matchContent.matchStatus.isPostMatch() && matchContent.matchScore != null) {
                            // The penalty test comes first, so a match with both penalty and
                            // extra-time scores shows the penalty label; extra time comes next,
                            // and full time is the fallback.
                            if (matchContent.matchScore.isPenaltyScore()) {
                                viewHolderMatchBetting.status.setText(context.getString(R.string.penalty_short));
                            } else if (matchContent.matchScore.isExtraTimeScore()) {
                                viewHolderMatchBetting.status.setText(context.getString(R.string.after_extra_time));
                            } else {
                                viewHolderMatchBetting.status.setText(context.getString(R.string.full_time));
                            }
                        } else if (matchContent.matchStatus.isLive()) {
                            // Live halves show minutes followed by an apostrophe; in the first
                            // half a reported "0" is shown as 1' so the clock starts at 1', e.g.
                            // "0" gives 1' and "23" gives 23'.
                            if (matchContent.matchStatus == MatchStatus.FIRST_HALF) {
                                if (matchContent.minutes.equals("0")) {
                                    viewHolderMatchBetting.status.setText("1'");
                                } else {
                                    viewHolderMatchBetting.status.setText(matchContent.minutes + "'");
                                }
                            } else if (matchContent.matchStatus == MatchStatus.HALF_TIME) {
                                // Breaks and pending phases show a text label instead of a minute
                                // count.
                                viewHolderMatchBetting.status.setText(context.getString(R.string.ht));
                            } else if (matchContent.matchStatus == MatchStatus.SECOND_HALF) {
                                viewHolderMatchBetting.status.setText(matchContent.minutes + "'");
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_PENDING) {
                                viewHolderMatchBetting.status.setText(context.getString(R.string.extended_time));
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_FIRST_HALF) {
                                viewHolderMatchBetting.status.setText(matchContent.minutes + "'");
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_HALF_TIME) {
                                viewHolderMatchBetting.status.setText(context.getString(R.string.et_half_time));
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_SECOND_HALF) {
                                viewHolderMatchBetting.status.setText(matchContent.minutes + "'");
                            } else if (matchContent.matchStatus == MatchStatus.PENALTY_SHOOTOUT_PENDING) {
                                // The pending and the running shootout both show the same short
                                // penalty label.
                                viewHolderMatchBetting.status.setText(context.getString(R.string.penalty_short));
                            } else if (matchContent.matchStatus == MatchStatus.PENALTY_SHOOTOUT) {
                                viewHolderMatchBetting.status.setText(context.getString(R.string.penalty_short));
                            }
                        } else {
                            // Any other status blanks the text so a reused row does not keep an
                            // earlier status.
                            viewHolderMatchBetting.status.setText("");
                        }
                    }

                    // Score slot: live and post-match rows show the score, pre-match rows the
                    // kick-off time, undetermined rows a label or the score at suspension.
                    if (matchContent.matchStatus != null) {
                        if (matchContent.matchScore != null && (matchContent.matchStatus.isLive() || matchContent.matchStatus.isPostMatch())) {

                            // A final score equal to Score.NO_SCORE is still shown through
                            // score_at, as "0" and "0", so a live match without goal data still
                            // reads as a score.
                            if (!matchContent.matchScore.getFinalScore().equals(Score.NO_SCORE)) {
                                viewHolderMatchBetting.score.setText(context.getString(R.string.score_at, String.valueOf(matchContent.matchScore.getFinalScore().home), String.valueOf(matchContent.matchScore.getFinalScore().away)));
                            } else {
                                viewHolderMatchBetting.score.setText(context.getString(R.string.score_at, "0", "0"));
                            }
                            // A winner is made bold only once the match is not live: with a
                            // penalty score the shootout decides, otherwise the final score does;
                            // a live match, or one with no winner, keeps both names regular.
                            if (matchContent.matchScore.isPenaltyScore()) {
                                if (matchContent.matchScore.penaltyScore.homeWin() && !matchContent.matchStatus.isLive()) {
                                    viewHolderMatchBetting.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                    viewHolderMatchBetting.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                } else if (matchContent.matchScore.penaltyScore.awayWin() && !matchContent.matchStatus.isLive()) {
                                    viewHolderMatchBetting.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    viewHolderMatchBetting.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                } else {
                                    viewHolderMatchBetting.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    viewHolderMatchBetting.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                }
                            } else {
                                if (matchContent.matchScore.getFinalScore().homeWin() && !matchContent.matchStatus.isLive()) {
                                    viewHolderMatchBetting.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                    viewHolderMatchBetting.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                } else if (matchContent.matchScore.getFinalScore().awayWin() && !matchContent.matchStatus.isLive()) {
                                    viewHolderMatchBetting.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    viewHolderMatchBetting.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                } else {
                                    viewHolderMatchBetting.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    viewHolderMatchBetting.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                }
                            }

                        } else if (matchContent.matchStatus.isPreMatch()) {
                                // Shows the local kick-off time from getMatchHour; a null match
                                // date leaves the slot empty. Both names are reset to regular
                                // because a reused row may have had a bold winner.
                                viewHolderMatchBetting.score.setText(getMatchHour(matchContent.matchDate));
                                viewHolderMatchBetting.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                viewHolderMatchBetting.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        } else if (matchContent.matchStatus.isUndetermined()) {
                            // Cleared first so an undetermined state without its own label ends up
                            // empty; POSTPONED and CANCELLED then write their labels.
                            viewHolderMatchBetting.score.setText("");
                            if (matchContent.matchStatus == MatchStatus.POSTPONED) {
                                viewHolderMatchBetting.score.setText(context.getString(R.string.postponed));
                            }
                            if (matchContent.matchStatus == MatchStatus.CANCELLED) {
                                viewHolderMatchBetting.score.setText(context.getString(R.string.cancelled));

                            }
                            // A suspended match shows its score only when a score exists and the
                            // final score is not Score.NO_SCORE; otherwise the slot stays empty.
                            if (matchContent.matchStatus == MatchStatus.SUSPENDED) {
                                if (matchContent.matchScore != null && matchContent.matchScore.isScore() && !matchContent.matchScore.getFinalScore().equals(Score.NO_SCORE)) {
                                    viewHolderMatchBetting.score.setText(context.getString(R.string.score_at, String.valueOf(matchContent.matchScore.getFinalScore().home), String.valueOf(matchContent.matchScore.getFinalScore().away)));
                                }
                            }
                            viewHolderMatchBetting.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            viewHolderMatchBetting.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        }
                        // Score styling: pre-match times and POSTPONED use green regular text;
                        // everything else, including CANCELLED and suspended scores, uses dark
                        // bold text.
                        if (!matchContent.matchStatus.isPreMatch() && matchContent.matchStatus != MatchStatus.POSTPONED) {
                            viewHolderMatchBetting.score.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlueDark));
                            viewHolderMatchBetting.score.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                        } else {
                            viewHolderMatchBetting.score.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                            viewHolderMatchBetting.score.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        }
                    }

                    // EMPTY_BETTING is compared by identity, so only that exact instance counts as
                    // no odds. The labels, selection and values below are set when odds are
                    // present and cleared otherwise.
                    if (bettingDto.bettingContent != null && bettingDto.bettingContent != BettingContent.EMPTY_BETTING) {

                        // Each market sets its three labels, then highlights the boxes the current
                        // score would win; highlighting needs a score and a live or post-match
                        // status, otherwise all three boxes are cleared.
                        switch (oddsType) {
                            case WIN_MARKET:
                                viewHolderMatchBetting.firstOdds.setType(context.getString(R.string.odds_one));
                                viewHolderMatchBetting.secondOdds.setType(context.getString(R.string.odds_x));
                                viewHolderMatchBetting.thirdOdds.setType(context.getString(R.string.odds_two));
                                // Win market lights one box from the final score, e.g. 2-1 lights
                                // 1, 1-1 lights X and 0-2 lights 2.
                                if (matchContent.matchScore != null && matchContent.matchScore.isScore() && matchContent.matchStatus != null && (matchContent.matchStatus.isLive() || matchContent.matchStatus.isPostMatch())) {
                                    if (matchContent.matchScore.getFinalScore().homeWin()) {
                                        viewHolderMatchBetting.firstOdds.setSelected(true);
                                        viewHolderMatchBetting.secondOdds.setSelected(false);
                                        viewHolderMatchBetting.thirdOdds.setSelected(false);
                                    } else if (matchContent.matchScore.getFinalScore().awayWin()) {
                                        viewHolderMatchBetting.firstOdds.setSelected(false);
                                        viewHolderMatchBetting.secondOdds.setSelected(false);
                                        viewHolderMatchBetting.thirdOdds.setSelected(true);
                                    } else if (matchContent.matchScore.getFinalScore().isDraw()) {
                                        viewHolderMatchBetting.firstOdds.setSelected(false);
                                        viewHolderMatchBetting.secondOdds.setSelected(true);
                                        viewHolderMatchBetting.thirdOdds.setSelected(false);
                                    }
                                } else {
                                    viewHolderMatchBetting.firstOdds.setSelected(false);
                                    viewHolderMatchBetting.secondOdds.setSelected(false);
                                    viewHolderMatchBetting.thirdOdds.setSelected(false);
                                }
                                break;

                            case HALF_TIME:
                                viewHolderMatchBetting.firstOdds.setType(context.getString(R.string.odds_one));
                                viewHolderMatchBetting.secondOdds.setType(context.getString(R.string.odds_x));
                                viewHolderMatchBetting.thirdOdds.setType(context.getString(R.string.odds_two));
                                // Same layout as the win market but judged on the half-time score,
                                // which can differ from the final one: 1-0 at the break and 1-2 at
                                // the end still light 1.
                                if (matchContent.matchScore != null && matchContent.matchScore.isHalfTimeScore() && matchContent.matchStatus != null && (matchContent.matchStatus.isLive() || matchContent.matchStatus.isPostMatch())) {
                                    if (matchContent.matchScore.halfTimeScore.homeWin()) {
                                        viewHolderMatchBetting.firstOdds.setSelected(true);
                                        viewHolderMatchBetting.secondOdds.setSelected(false);
                                        viewHolderMatchBetting.thirdOdds.setSelected(false);
                                    } else if (matchContent.matchScore.halfTimeScore.awayWin()) {
                                        viewHolderMatchBetting.firstOdds.setSelected(false);
                                        viewHolderMatchBetting.secondOdds.setSelected(false);
                                        viewHolderMatchBetting.thirdOdds.setSelected(true);
                                    } else if (matchContent.matchScore.halfTimeScore.isDraw()) {
                                        viewHolderMatchBetting.firstOdds.setSelected(false);
                                        viewHolderMatchBetting.secondOdds.setSelected(true);
                                        viewHolderMatchBetting.thirdOdds.setSelected(false);
                                    }
                                } else {
                                    viewHolderMatchBetting.firstOdds.setSelected(false);
                                    viewHolderMatchBetting.secondOdds.setSelected(false);
                                    viewHolderMatchBetting.thirdOdds.setSelected(false);
                                }
                                break;

                            // Double chance lights the two pairs that contain the result: a home
                            // win lights 1X and 12, an away win lights 12 and X2, and a draw
                            // lights 1X and X2.
                            case DOUBLE_CHANCE:
                                viewHolderMatchBetting.firstOdds.setType(context.getString(R.string.odds_one_x));
                                viewHolderMatchBetting.secondOdds.setType(context.getString(R.string.odds_one_two));
                                viewHolderMatchBetting.thirdOdds.setType(context.getString(R.string.odds_x_two));
                                if (matchContent.matchScore != null && matchContent.matchScore.isScore() && matchContent.matchStatus != null && (matchContent.matchStatus.isLive() || matchContent.matchStatus.isPostMatch())) {
                                    if (matchContent.matchScore.getFinalScore().homeWin()) {
                                        viewHolderMatchBetting.firstOdds.setSelected(true);
                                        viewHolderMatchBetting.secondOdds.setSelected(true);
                                        viewHolderMatchBetting.thirdOdds.setSelected(false);
                                    } else if (matchContent.matchScore.getFinalScore().awayWin()) {
                                        viewHolderMatchBetting.firstOdds.setSelected(false);
                                        viewHolderMatchBetting.secondOdds.setSelected(true);
                                        viewHolderMatchBetting.thirdOdds.setSelected(true);
                                    } else if (matchContent.matchScore.getFinalScore().isDraw()) {
                                        viewHolderMatchBetting.firstOdds.setSelected(true);
                                        viewHolderMatchBetting.secondOdds.setSelected(false);
                                        viewHolderMatchBetting.thirdOdds.setSelected(true);
                                    }
                                } else {
                                    viewHolderMatchBetting.firstOdds.setSelected(false);
                                    viewHolderMatchBetting.secondOdds.setSelected(false);
                                    viewHolderMatchBetting.thirdOdds.setSelected(false);
                                }
                                break;
                        }

                        // Odds are printed with two decimals in Locale.US, so a dot is used
                        // whatever the device locale: 1.5 gives "1.50" and 3 gives "3.00".
                        viewHolderMatchBetting.firstOdds.setValue(String.format(Locale.US, "%.2f", bettingDto.bettingContent.firstValue));
                        viewHolderMatchBetting.secondOdds.setValue(String.format(Locale.US, "%.2f", bettingDto.bettingContent.secondValue));
                        viewHolderMatchBetting.thirdOdds.setValue(String.format(Locale.US, "%.2f", bettingDto.bettingContent.thirdValue));
                    } else {
                        // No odds: labels, values and highlights are all cleared so reused widgets
                        // show nothing from an earlier match.
                        viewHolderMatchBetting.firstOdds.setType("");
                        viewHolderMatchBetting.secondOdds.setType("");
                        viewHolderMatchBetting.thirdOdds.setType("");
                        viewHolderMatchBetting.firstOdds.setValue("");
                        viewHolderMatchBetting.secondOdds.setValue("");
                        viewHolderMatchBetting.thirdOdds.setValue("");
                        viewHolderMatchBetting.firstOdds.setSelected(false);
                        viewHolderMatchBetting.secondOdds.setSelected(false);
                        viewHolderMatchBetting.thirdOdds.setSelected(false);
                    }
                }
                break;

            case 3:
                ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
                // The header's day comes from its own DTO and is kept in the adapter field, which
                // is then passed to getDateOfMatchs.
                dateOffset = bettingDto.dateOffset;
                // The header label names the current market and is set on every bind, so after
                // setOddsType it changes once the header is bound again.
                switch (oddsType) {
                    case WIN_MARKET:
                        viewHolderHeader.oddsType.setText(context.getResources().getString(R.string.odds_one_x_two));
                        break;

                    case HALF_TIME:
                        viewHolderHeader.oddsType.setText(context.getResources().getString(R.string.odds_half_time));
                        break;

                    case DOUBLE_CHANCE:
                        viewHolderHeader.oddsType.setText(context.getResources().getString(R.string.odds_double));
                        break;
                }

                // Offset 0 shows the localized word for today; any other offset shows a formatted
                // date, e.g. -1 shows yesterday's date.
                if(dateOffset == 0){
                    viewHolderHeader.today.setText(context.getString(R.string.today));
                } else {
                    viewHolderHeader.today.setText(getDateOfMatchs(dateOffset));
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row in the list: headers, headings, matches, empty cards and banners.
        return bettingDtos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the DTO's own type to pick the layout, and falls back to type 2, the empty card,
        // when the position is past the end of the list or the DTO there is null.
        return bettingDtos.size() > position && bettingDtos.get(position) != null ? bettingDtos.get(position).type : 2;
    }

    /**
     * Turns a match date string into a local clock time: it converts it with Utils.utcToLocalTime,
     * parses the result with the yyyy_MM_dd_HH_mm_ss pattern resource and prints it with the HH_mm
     * pattern resource. Null input gives an empty string; a converted string that does not fit the
     * parse pattern makes DateTime.parse throw IllegalArgumentException.
     */
    private String getMatchHour(String dateTime) {
        String hour = "";
        DateTimeFormatter formatterHour = DateTimeFormat.forPattern(context.getString(R.string.HH_mm));
        DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        if (dateTime != null) {
            String localHour = Utils.utcToLocalTime(dateTime);
            DateTime date = DateTime.parse(localHour, formatter);
            hour = formatterHour.print(date);
        }
        return hour;
    }

    /**
     * Builds the header date: today with hour, minute and second set to 0, moved by dateOffset
     * days through Calendar.add, which rolls over month and year ends, e.g. offset 1 on a month's
     * last day gives the first day of the next month. The result is wrapped in a Joda DateTime and
     * printed with the EEE_d_MMM pattern resource.
     */
    private String getDateOfMatchs(int dateOffset) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.EEE_d_MMM));
        Calendar c = new GregorianCalendar();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.DATE, dateOffset);
        Date date = c.getTime();
        DateTime jodatime = new DateTime(date);
        return formatter.print(jodatime);
    }

    /**
     * Holder for the empty card; it has no child views to look up or bind.
     */
    private static class ViewHolderHomeEmpty extends RecyclerView.ViewHolder {
        ViewHolderHomeEmpty(View itemView) {
            super(itemView);
        }
    }

    /**
     * Competition heading holder; the whole row is clickable and reports the competition from its
     * last bind.
     */
    private static class ViewHolderCompetition extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView flag;
        GoalTextView competitionName;
        ImageView bleacher;
        private IBetting mListener;
        /**
         * Set by bind; until the first bind it is null and taps are ignored.
         */
        private CompetitionContent competitionContent;

        ViewHolderCompetition(View itemView, IBetting listener) {
            super(itemView);

            this.mListener = listener;

            flag = (ImageView) itemView.findViewById(R.id.match_competition_row_flag);
            bleacher = (ImageView) itemView.findViewById(R.id.match_competition_row_image);
            competitionName = (GoalTextView) itemView.findViewById(R.id.match_competition_row_name);
            itemView.setOnClickListener(this);
        }

        void bind(CompetitionContent competitionContent) {
            this.competitionContent = competitionContent;
        }

        @Override
        public void onClick(View v) {
            if (mListener != null && competitionContent != null) {
                mListener.onCompetitionClicked(competitionContent);
            }
        }
    }

    /**
     * Match row holder: taps on the row body open the match, and taps on any of the three odds
     * boxes go to a single listener callback.
     */
    private static class ViewHolderMatchBetting extends RecyclerView.ViewHolder implements View.OnClickListener {

        GoalTextView status;
        GoalTextView teamHome;
        GoalTextView score;
        GoalTextView teamAway;
        BettingWidget firstOdds;
        BettingWidget secondOdds;
        BettingWidget thirdOdds;
        View divider;
        LinearLayout matchContainer;
        private IBetting mListener;
        /**
         * Set by bind and used only for taps on the row body.
         */
        private MatchContent matchContent;

        ViewHolderMatchBetting(View itemView, IBetting listener) {
            super(itemView);
            this.mListener = listener;

            status = (GoalTextView) itemView.findViewById(R.id.match_betting_row_status);
            teamHome = (GoalTextView) itemView.findViewById(R.id.match_betting_row_home);
            score = (GoalTextView) itemView.findViewById(R.id.match_betting_row_score);
            teamAway = (GoalTextView) itemView.findViewById(R.id.match_betting_row_away);
            divider = itemView.findViewById(R.id.match_betting_row_divider);
            firstOdds = (BettingWidget) itemView.findViewById(R.id.match_betting_row_first_odds);
            secondOdds = (BettingWidget) itemView.findViewById(R.id.match_betting_row_second_odds);
            thirdOdds = (BettingWidget) itemView.findViewById(R.id.match_betting_row_third_odds);
            matchContainer = (LinearLayout) itemView.findViewById(R.id.match_betting_row_container);

            // Four tap targets share this holder as their listener; onClick tells them apart by
            // object identity.
            matchContainer.setOnClickListener(this);
            firstOdds.setOnClickListener(this);
            secondOdds.setOnClickListener(this);
            thirdOdds.setOnClickListener(this);
        }

        void bind(MatchContent matchContent) {
            this.matchContent = matchContent;
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // Row-body taps need a bound match; odds taps call the listener with no arguments,
                // so it is not told which box or match was tapped, and they work even before any
                // bind.
                if (view == matchContainer && matchContent != null) {
                    mListener.onMatchClick(matchContent);
                } else if (view == firstOdds || view == secondOdds || view == thirdOdds) {
                    mListener.onBetclicClicked();
                }
            }
        }
    }

    /**
     * Header holder: its five tap targets lead to the next or previous day, the date picker or the
     * market chooser.
     */
    private static class ViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {

        GoalTextView oddsType;
        GoalTextView rightArrow;
        GoalTextView calendar;
        GoalTextView today;
        GoalTextView leftArrow;
        private IBetting mListener;

        ViewHolderHeader(View itemView, IBetting listener) {
            super(itemView);
            this.mListener = listener;

            oddsType = (GoalTextView) itemView.findViewById(R.id.betting_header_row_odds_type);
            // Looked up by the previous-day id and the next-day id, so the callbacks follow these
            // views even when the RTL icon swap flips their arrows.
            leftArrow = (GoalTextView) itemView.findViewById(R.id.betting_header_row_previous_day);
            calendar = (GoalTextView) itemView.findViewById(R.id.betting_header_row_calendar);
            today = (GoalTextView) itemView.findViewById(R.id.betting_header_row_date);
            rightArrow = (GoalTextView) itemView.findViewById(R.id.betting_header_row_next_day);

            // The date text and the calendar icon both lead to onCalendarClicked.
            rightArrow.setOnClickListener(this);
            leftArrow.setOnClickListener(this);
            calendar.setOnClickListener(this);
            today.setOnClickListener(this);
            oddsType.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == rightArrow) {
                if (mListener != null) {
                    mListener.onNextDateClicked();
                }
            } else if (v == leftArrow) {
                if (mListener != null) {
                    mListener.onPreviousDateClicked();
                }
            } else if (v == today || v == calendar) {
                if (mListener != null) {
                    mListener.onCalendarClicked();
                }
            } else if (v == oddsType) {
                if (mListener != null) {
                    mListener.onOddsTypeClicked();
                }
            }
        }
    }
}
