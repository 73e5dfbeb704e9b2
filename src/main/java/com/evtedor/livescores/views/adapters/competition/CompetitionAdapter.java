/*
 * Renders a competition screen as one scrolling list of CompetitionDto rows, where each row's type
 * field picks the layout and the binding branch: section titles, a season spinner, date headers,
 * match rows, a game-week spinner with arrows, a pager of tables, and filler rows. The nested
 * spinner and pager adapters are created in onCreateViewHolder over lists this adapter owns.
 * onBindViewHolder clears and refills those same lists from the row's DTO and then notifies the
 * nested adapter, so the nested adapter is never replaced. Season picks, game-week moves and match
 * taps are reported through the ICompetition listener. The fields first, loaded and indexSpinner
 * carry selection state from one bind to the next.
 */
package com.evtedor.livescores.views.adapters.competition;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.competition.SeasonContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.models.dto.competition.CompetitionDto;
import com.evtedor.livescores.models.dto.competition.CompetitionRoundDto;
import com.evtedor.livescores.preferences.FavoriteMatch;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.fragments.competition.ICompetition;
import com.evtedor.livescores.views.viewholder.ViewHolderBetclic;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CompetitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. Each element's type is returned as its view type, and its other
     * fields feed the bind for that position.
     */
    private List<CompetitionDto> competitionDtos = new ArrayList<>();
    /**
     * Backing list handed to the season SpinnerAdapter when its holder is created. Binds clear and
     * refill this same list object so that adapter sees the new seasons.
     */
    private List<SeasonContent> seasonContents = new ArrayList<>();
    /**
     * Backing list for the game-week spinner adapter. The arrow handlers and the arrow-visibility
     * logic also use its size as the upper bound for indexSpinner.
     */
    private List<CompetitionRoundDto> competitionRoundDtos = new ArrayList<>();
    /**
     * Backing list for the tables pager adapter. It is refilled in place on each tables bind, and
     * the page listener compares positions against its size.
     */
    private List<TableContent> tableContents = new ArrayList<>();
    private Context context;
    /**
     * Set only in onCreateViewHolder for view type 3. A type-3 bind calls notifyDataSetChanged on
     * it, so a holder of that type must have been created by this adapter first.
     */
    private SpinnerAdapter spinnerAdapter;
    /**
     * Set only in onCreateViewHolder for view type 6, and notified in every type-6 bind. Each new
     * holder of that type replaces the reference.
     */
    private SpinnerCompetitionMatchAdapter spinnerCompetitionMatchAdapter;
    /**
     * Set only in onCreateViewHolder for view type 7, and notified after each tables bind refills
     * tableContents.
     */
    private TablesCompetitionPagerAdapter tablePagerAdapter;
    /**
     * Index into competitionRoundDtos of the shown game week. It is seeded from the active round
     * on the first bind, stepped by the arrow handlers and overwritten by spinner selections. Its
     * range is 0 to size-1 whenever the list is non-empty.
     */
    private int indexSpinner = 0;
    /**
     * While true, the next game-week bind moves indexSpinner to the active round and applies it to
     * the spinner. That bind sets it back to false, and a season change sets it to true again.
     */
    private boolean first = true;
    /**
     * Set on the first season-spinner callback, and that callback is otherwise ignored. Nothing
     * resets it, so only that single callback is skipped for the adapter's lifetime. Every later
     * selection is reported as a season change.
     */
    private boolean loaded = false;
    /**
     * May be null. Each place in this class that calls it checks for null first.
     */
    private ICompetition mListener;

    /**
     * The context is used for inflating layouts, resolving strings, colors and fonts, and reading
     * and writing favorite preferences.
     */
    public CompetitionAdapter(Context context, ICompetition mListener) {
        this.context = context;
        this.mListener = mListener;
    }

    /**
     * Keeps the given list object itself and does not notify RecyclerView, so the caller has to
     * trigger the refresh. A null list would fail in getItemCount.
     */
    public void setData(List<CompetitionDto> competitionDtos) {
        this.competitionDtos = competitionDtos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type with no case below leaves this null, and null is what gets returned.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                View title = inflater.inflate(R.layout.cardview_title, parent, false);
                ViewHolderCompetitionTitle title1 = new ViewHolderCompetitionTitle(title);
                holder = title1;
                // Title cards in this screen hide both divider lines from the shared title layout.
                title1.dividerTop.setVisibility(View.GONE);
                title1.dividerBottom.setVisibility(View.GONE);
                break;

            case 2:
                View empty = inflater.inflate(R.layout.cardview_empty, parent, false);
                holder = new ViewHolderCompetitionEmpty(empty);
                break;

            case 3:
                View dropdown = inflater.inflate(R.layout.cardview_competition_dropdown, parent, false);
                ViewHolderCompetitionDropDown viewHolderCompetitionDropDown = new ViewHolderCompetitionDropDown(dropdown);
                // A fresh spinner adapter over the shared seasonContents list. The field keeps
                // only the newest one, and that is the one later binds notify.
                spinnerAdapter = new SpinnerAdapter(context, seasonContents);
                viewHolderCompetitionDropDown.spinner.setAdapter(spinnerAdapter);
                holder = viewHolderCompetitionDropDown;
                break;

            case 4:
                View date = inflater.inflate(R.layout.cardview_competition_match_date, parent, false);
                holder = new ViewHolderCompetitionMatchDate(date);
                break;

            case 5:
                View match = inflater.inflate(R.layout.cardview_competition_match, parent, false);
                ViewHolderCompetitionMatch viewHolderCompetitionMatch = new ViewHolderCompetitionMatch(match, mListener);
                viewHolderCompetitionMatch.agg.setVisibility(View.GONE);
                holder = viewHolderCompetitionMatch;
                break;

            case 6:
                View dropdownmatch = inflater.inflate(R.layout.cardview_competition_match_dropdown, parent, false);
                ViewHolderCompetitionMatchDropDown viewHolderCompetitionMatchDropDown = new ViewHolderCompetitionMatchDropDown(dropdownmatch);
                // In right-to-left locales the two arrow views swap glyphs, so each one still
                // shows the icon for its direction of travel.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderCompetitionMatchDropDown.leftArrow.setText(context.getString(R.string.ico_right_32));
                    viewHolderCompetitionMatchDropDown.rightArrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderCompetitionMatchDropDown.rightArrow.setText(context.getString(R.string.ico_right_32));
                    viewHolderCompetitionMatchDropDown.leftArrow.setText(context.getString(R.string.ico_left_32));
                }
                // Wraps the shared round list, so later binds only refill competitionRoundDtos and
                // notify this adapter.
                spinnerCompetitionMatchAdapter = new SpinnerCompetitionMatchAdapter(context, competitionRoundDtos);
                viewHolderCompetitionMatchDropDown.spinner.setAdapter(spinnerCompetitionMatchAdapter);
                holder = viewHolderCompetitionMatchDropDown;
                break;

            case 7:
                View tables = inflater.inflate(R.layout.cardview_competition_table, parent, false);
                ViewHolderCompetitionTables viewHolderCompetitionTables = new ViewHolderCompetitionTables(tables);
                tablePagerAdapter = new TablesCompetitionPagerAdapter(context, tableContents, mListener);
                // Gap between table pages, given in dp and converted to pixels.
                viewHolderCompetitionTables.tableView.setPageMargin(Utils.convertDpToPixel(10.0F));
                viewHolderCompetitionTables.tableView.setAdapter(tablePagerAdapter);
                // Placeholder indicator of page 1 of 1 until the bind writes the real table count.
                viewHolderCompetitionTables.pageOf.setText(context.getResources().getString(R.string.page_of, "1", "1"));
                // Initial arrow tint for the first page: the arrow pointing back is dimmed and the
                // forward one is green. In RTL locales the dimmed side switches to the right.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderCompetitionTables.rightArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorUnselectedArrow));
                    viewHolderCompetitionTables.leftArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                } else {
                    viewHolderCompetitionTables.leftArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorUnselectedArrow));
                    viewHolderCompetitionTables.rightArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                }
                holder = viewHolderCompetitionTables;
                break;

            case 9:
                View divider = inflater.inflate(R.layout.cardview_divider, parent, false);
                holder = new ViewHolderCompetitionDivider(divider);
                break;

            case 10:
                View betclic = inflater.inflate(R.layout.betclic_banner, parent, false);
                holder = new ViewHolderBetclic(betclic, context);
                break;
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is read before the switch. View types without a case here (empty, divider,
        // banner) need nothing from it.
        CompetitionDto competitionDto = competitionDtos.get(position);

        switch (holder.getItemViewType()) {

            case 0:
                ViewHolderCompetitionTitle viewHolderCompetitionTitle = (ViewHolderCompetitionTitle) holder;
                // subTitle 1, 2 and 3 choose the single-table, multi-table and matches headings.
                // Any other value leaves whatever text a recycled holder already shows.
                if (competitionDto.subTitle == 1) {
                    viewHolderCompetitionTitle.title.setText(context.getString(R.string.table).toUpperCase());
                } else if (competitionDto.subTitle == 2) {
                    viewHolderCompetitionTitle.title.setText(context.getString(R.string.tables).toUpperCase());
                } else if (competitionDto.subTitle == 3) {
                    viewHolderCompetitionTitle.title.setText(context.getString(R.string.matches).toUpperCase());
                }
                break;

            case 3:
                final ViewHolderCompetitionDropDown viewHolderCompetitionDropDown = (ViewHolderCompetitionDropDown) holder;
                // Refilled in place rather than reassigned, because spinnerAdapter holds this same
                // list object. spinnerAdapter must already exist from onCreateViewHolder.
                if (seasonContents != null) {
                    seasonContents.clear();
                    seasonContents.addAll(competitionDto.seasonsContents);
                    spinnerAdapter.notifyDataSetChanged();
                }
                // A new listener is set on every bind. Because of the loaded flag, only selections
                // after the very first callback reach the listener.
                viewHolderCompetitionDropDown.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (!loaded) {
                            loaded = true;
                        } else {
                            SeasonContent seasonItem = (SeasonContent) parent.getItemAtPosition(position);
                            if (mListener != null) {
                                // Resetting first makes the next game-week bind for the new season
                                // jump to that season's active round, instead of keeping the old
                                // index.
                                first = true;
                                mListener.onSeasonChanged(seasonItem.id);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                break;

            case 4:
                final ViewHolderCompetitionMatchDate viewHolderCompetitionMatchDate = (ViewHolderCompetitionMatchDate) holder;
                // The date text is shown exactly as it comes in the DTO.
                viewHolderCompetitionMatchDate.date.setText(competitionDto.date);
                break;

            case 5:
                final ViewHolderCompetitionMatch viewHolderCompetitionMatch = (ViewHolderCompetitionMatch) holder;
                // The match is stored before the null check, so a tap on a row whose match is null
                // hands null to onMatchClicked.
                viewHolderCompetitionMatch.bind(competitionDto.match);
                if (competitionDto.match != null) {

                    final MatchContent matchContent = competitionDto.match;

                    // The DTO's first flag hides the top divider on the first match of a group and
                    // shows it on the rest.
                    if (competitionDto.first) {
                        viewHolderCompetitionMatch.divider.setVisibility(View.GONE);
                    } else {
                        viewHolderCompetitionMatch.divider.setVisibility(View.VISIBLE);
                    }

                    // A null name leaves the previous text in place on a recycled holder.
                    if (matchContent.homeName != null) {
                        viewHolderCompetitionMatch.teamHome.setText(matchContent.homeName);
                    }
                    if (matchContent.awayName != null) {
                        viewHolderCompetitionMatch.teamAway.setText(matchContent.awayName);
                    }
                    // Status color is orange for live or undetermined matches and slate for every
                    // other status.
                    if (matchContent.matchStatus != null) {
                        if (matchContent.matchStatus.isLive() || matchContent.matchStatus.isUndetermined()) {
                            viewHolderCompetitionMatch.status.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalOrange));
                        } else {
                            viewHolderCompetitionMatch.status.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlueLight));
                        }
                        // The status line is blank before kickoff. For undetermined matches only
                        // the suspended state gets a label. After the match it reads penalties,
                        // extra time or full time, checked in that order. For live matches it
                        // shows the current phase or minute.
                        if (matchContent.matchStatus.isPreMatch()) {
                            viewHolderCompetitionMatch.status.setText("");
                        } else if (matchContent.matchStatus.isUndetermined()) {
                            if (matchContent.matchStatus == MatchStatus.SUSPENDED) {
                                viewHolderCompetitionMatch.status.setText(context.getString(R.string.suspended));
                            } else {
                                viewHolderCompetitionMatch.status.setText("");
                            }
                        } else if (matchContent.matchStatus.isPostMatch() && matchContent.matchScore != null) {
                            // Penalties are checked before extra time, so a match with both kinds
                            // of score is labeled as decided on penalties.
                            if (matchContent.matchScore.isPenaltyScore()) {
                                viewHolderCompetitionMatch.status.setText(context.getString(R.string.penalty_short));
                            } else if (matchContent.matchScore.isExtraTimeScore()) {
                                viewHolderCompetitionMatch.status.setText(context.getString(R.string.after_extra_time));
                            } else {
                                viewHolderCompetitionMatch.status.setText(context.getString(R.string.full_time));
                            }
                        } else if (matchContent.matchStatus.isLive()) {
                            if (matchContent.matchStatus == MatchStatus.FIRST_HALF) {
                                // A first half reported at minute "0" is shown as 1', while minute
                                // "23" is shown as 23'. Other running phases print the minute
                                // unchanged.
                                if (matchContent.minutes.equals("0")) {
                                    viewHolderCompetitionMatch.status.setText("1'");
                                } else {
                                    viewHolderCompetitionMatch.status.setText(matchContent.minutes + "'");
                                }
                            } else if (matchContent.matchStatus == MatchStatus.HALF_TIME) {
                                viewHolderCompetitionMatch.status.setText(context.getString(R.string.ht));
                            } else if (matchContent.matchStatus == MatchStatus.SECOND_HALF) {
                                viewHolderCompetitionMatch.status.setText(matchContent.minutes + "'");
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_PENDING) {
                                viewHolderCompetitionMatch.status.setText(context.getString(R.string.extended_time));
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_FIRST_HALF) {
                                viewHolderCompetitionMatch.status.setText(matchContent.minutes + "'");
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_HALF_TIME) {
                                viewHolderCompetitionMatch.status.setText(context.getString(R.string.et_half_time));
                            } else if (matchContent.matchStatus == MatchStatus.EXTRA_TIME_SECOND_HALF) {
                                viewHolderCompetitionMatch.status.setText(matchContent.minutes + "'");
                            } else if (matchContent.matchStatus == MatchStatus.PENALTY_SHOOTOUT_PENDING) {
                                viewHolderCompetitionMatch.status.setText(context.getString(R.string.penalty_short));
                            } else if (matchContent.matchStatus == MatchStatus.PENALTY_SHOOTOUT) {
                                viewHolderCompetitionMatch.status.setText(context.getString(R.string.penalty_short));
                            }
                        } else {
                            viewHolderCompetitionMatch.status.setText("");
                        }
                    }
                    // With a null status none of the score text, team fonts or agg line are
                    // touched, so a recycled holder keeps what its last bind set.
                    if (matchContent.matchStatus != null) {

                        // Live or finished matches with a score object show the final score, and
                        // show 0-0 when it equals Score.NO_SCORE. Example: a final score of 2 and
                        // 1 is passed as "2" and "1" to the score_at format.
                        if (matchContent.matchScore != null && (matchContent.matchStatus.isLive() || matchContent.matchStatus.isPostMatch())) {
                            if (!matchContent.matchScore.getFinalScore().equals(Score.NO_SCORE)) {
                                        viewHolderCompetitionMatch.score.setText(context.getString(R.string.score_at, String.valueOf(matchContent.matchScore.getFinalScore().home),
                                            String.valueOf(matchContent.matchScore.getFinalScore().away)));
                            } else {
                                viewHolderCompetitionMatch.score.setText(context.getString(R.string.score_at, "0", "0"));
                            }
                            // The winner's name is bold only once the match is no longer live.
                            // When penalties were taken, the shootout result decides the bold side
                            // instead of the final score. Example: final 1-1 with penalties 4-3
                            // for home makes the home name bold.
                            if (matchContent.matchScore.isPenaltyScore()) {
                                if (matchContent.matchScore.penaltyScore.homeWin() && !matchContent.matchStatus.isLive()) {
                                    viewHolderCompetitionMatch.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                    viewHolderCompetitionMatch.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                } else if (matchContent.matchScore.penaltyScore.awayWin() && !matchContent.matchStatus.isLive()) {
                                    viewHolderCompetitionMatch.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    viewHolderCompetitionMatch.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                } else {
                                    viewHolderCompetitionMatch.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                    viewHolderCompetitionMatch.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                }
                            } else if (matchContent.matchScore.getFinalScore().homeWin() && !matchContent.matchStatus.isLive()) {
                                viewHolderCompetitionMatch.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                                viewHolderCompetitionMatch.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            } else if (matchContent.matchScore.getFinalScore().awayWin() && !matchContent.matchStatus.isLive()) {
                                viewHolderCompetitionMatch.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                viewHolderCompetitionMatch.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                            } else {
                                viewHolderCompetitionMatch.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                                viewHolderCompetitionMatch.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            }
                        } else if (matchContent.matchStatus.isPreMatch()) {
                            viewHolderCompetitionMatch.score.setText(getMatchHour(matchContent.matchDate));
                            viewHolderCompetitionMatch.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            viewHolderCompetitionMatch.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        } else if (matchContent.matchStatus.isUndetermined()) {
                            // Postponed and cancelled replace the score with a word. A suspended
                            // match shows its score only if one was recorded. Other undetermined
                            // states leave the score slot empty.
                            viewHolderCompetitionMatch.score.setText("");
                            if (matchContent.matchStatus == MatchStatus.POSTPONED) {
                                viewHolderCompetitionMatch.score.setText(context.getString(R.string.postponed));
                            }
                            if (matchContent.matchStatus == MatchStatus.CANCELLED) {
                                viewHolderCompetitionMatch.score.setText(context.getString(R.string.cancelled));
                            }
                            if (matchContent.matchStatus == MatchStatus.SUSPENDED && matchContent.matchScore != null && matchContent.matchScore.isScore() && !matchContent.matchScore.getFinalScore().equals(Score.NO_SCORE)) {
                                        viewHolderCompetitionMatch.score.setText(context.getString(R.string.score_at, String.valueOf(matchContent.matchScore.getFinalScore().home),
                                        String.valueOf(matchContent.matchScore.getFinalScore().away)));
                            }
                            viewHolderCompetitionMatch.teamHome.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            viewHolderCompetitionMatch.teamAway.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        }
                        // Pre-match and postponed rows show a time or a word in the score slot, so
                        // they use green regular text. All other statuses get dark bold score
                        // text.
                        if (matchContent.matchStatus.isPreMatch() || matchContent.matchStatus == MatchStatus.POSTPONED) {
                            viewHolderCompetitionMatch.score.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                            viewHolderCompetitionMatch.score.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        } else {
                            viewHolderCompetitionMatch.score.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlueDark));
                            viewHolderCompetitionMatch.score.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                        }
                        // Penalty and aggregate results share the agg line, penalty first. Each
                        // part is wrapped in parentheses with spaces around it, so a match with
                        // both shows two bracketed parts one after the other.
                        if (matchContent.matchScore != null && (matchContent.matchScore.isPenaltyScore() || matchContent.matchScore.isAggregateScore())) {
                            String aggr = "";
                            if (matchContent.matchScore.isPenaltyScore()) {
                                        aggr += " (" + context.getString(R.string.pen_at, String.valueOf(matchContent.matchScore.penaltyScore.home),
                                        String.valueOf(matchContent.matchScore.penaltyScore.away)) + ") ";
                            }
                            if (matchContent.matchScore.isAggregateScore()) {
                                        aggr += " (" + context.getString(R.string.agg_at, String.valueOf(matchContent.matchScore.aggregateScore.home),
                                        String.valueOf(matchContent.matchScore.aggregateScore.away)) + ") ";
                            }
                            viewHolderCompetitionMatch.agg.setText(aggr);
                            viewHolderCompetitionMatch.agg.setVisibility(View.VISIBLE);
                        } else {
                            // Hidden when there is no penalty or aggregate score, which matches
                            // the state set when the holder is created.
                            viewHolderCompetitionMatch.agg.setVisibility(View.GONE);
                        }
                    }


                    // The star is offered only when neither team is already a favorite team.
                    // Otherwise it is kept INVISIBLE so it still holds its space in the row.
                    if ((!FavoriteTeam.isFavorite(context, Integer.valueOf(matchContent.homeId))) && !FavoriteTeam.isFavorite(context, Integer.valueOf(matchContent.awayId))) {
                        viewHolderCompetitionMatch.favorite.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderCompetitionMatch.favorite.setVisibility(View.INVISIBLE);
                    }

                    // Default empty star. It is corrected below from the saved match favorites
                    // after the click handler is attached.
                    viewHolderCompetitionMatch.favorite.setText(context.getString(R.string.ico_favourite_24));
                    viewHolderCompetitionMatch.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                    // The handler reads the current glyph as its on/off state. Empty star adds the
                    // match with its date to favorites, and filled star removes it. Each toggle
                    // shows a toast.
                    viewHolderCompetitionMatch.favorite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewHolderCompetitionMatch.favorite.getText().equals(context.getString(R.string.ico_favourite_24))) {
                                viewHolderCompetitionMatch.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                                viewHolderCompetitionMatch.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                                FavoriteMatch.addFavorite(context, Integer.valueOf(matchContent.matchId), matchContent.matchDate);
                                Utils.showToast(context, context.getString(R.string.match_added));
                            } else {
                                viewHolderCompetitionMatch.favorite.setText(context.getString(R.string.ico_favourite_24));
                                viewHolderCompetitionMatch.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                                FavoriteMatch.removeFavorite(context, Integer.valueOf(matchContent.matchId));
                                Utils.showToast(context, context.getString(R.string.match_removed));
                            }
                        }
                    });
                    // Final icon and color come from the stored favorite state, so recycled rows
                    // never keep another match's star.
                    if (FavoriteMatch.isFavorite(context, Integer.valueOf(matchContent.matchId))) {
                        viewHolderCompetitionMatch.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                        viewHolderCompetitionMatch.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                    } else {
                        viewHolderCompetitionMatch.favorite.setText(context.getString(R.string.ico_favourite_24));
                        viewHolderCompetitionMatch.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                    }
                }
                break;

            case 6:
                final ViewHolderCompetitionMatchDropDown viewHolderCompetitionMatchDropDown = (ViewHolderCompetitionMatchDropDown) holder;

                // Steps back one round only when not already at index 0 and a listener exists. The
                // spinner is then moved to indexSpinner so the two stay in step.
                viewHolderCompetitionMatchDropDown.leftArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            if (indexSpinner > 0) {
                                indexSpinner--;
                                mListener.onPreviousGameWeekClicked();
                            }
                            viewHolderCompetitionMatchDropDown.spinner.setSelection(indexSpinner);
                        }
                    }
                });

                viewHolderCompetitionMatchDropDown.rightArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // Bounded by the last round index. Example: with 5 rounds a click at
                            // index 4 changes nothing and just reapplies the selection.
                            if (indexSpinner < competitionRoundDtos.size() - 1) {
                                mListener.onNextGameWeekClicked();
                                indexSpinner++;
                            }
                            viewHolderCompetitionMatchDropDown.spinner.setSelection(indexSpinner);
                        }
                    }
                });

                // Refilled in place because spinnerCompetitionMatchAdapter holds this list object.
                if (competitionRoundDtos != null) {
                    competitionRoundDtos.clear();
                }

                // i follows each round's position. Only while first is true does an active round
                // set indexSpinner, and if several rounds are active the last one wins. Example:
                // rounds A, B(active), C give indexSpinner 1.
                int i = 0;
                for (CompetitionRoundDto competitionRoundDto : competitionDto.competitionRoundDtos) {
                    competitionRoundDtos.add(competitionRoundDto);
                    if (competitionRoundDto.active && first) {
                        indexSpinner = i;
                    }
                    i++;
                }
                spinnerCompetitionMatchAdapter.notifyDataSetChanged();

                // Arrows hide at the ends of the round list: neither shows for zero or one round,
                // the left one hides on the first round and the right one on the last. This check
                // reads the round list after it is refilled above in this bind.
                if (competitionRoundDtos.size() == 0 || competitionRoundDtos.size() == 1) {
                    viewHolderCompetitionMatchDropDown.rightArrow.setVisibility(View.INVISIBLE);
                    viewHolderCompetitionMatchDropDown.leftArrow.setVisibility(View.INVISIBLE);
                } else if (indexSpinner == 0) {
                    viewHolderCompetitionMatchDropDown.rightArrow.setVisibility(View.VISIBLE);
                    viewHolderCompetitionMatchDropDown.leftArrow.setVisibility(View.INVISIBLE);
                } else if (indexSpinner == competitionRoundDtos.size() - 1) {
                    viewHolderCompetitionMatchDropDown.rightArrow.setVisibility(View.INVISIBLE);
                    viewHolderCompetitionMatchDropDown.leftArrow.setVisibility(View.VISIBLE);
                } else {
                    viewHolderCompetitionMatchDropDown.rightArrow.setVisibility(View.VISIBLE);
                    viewHolderCompetitionMatchDropDown.leftArrow.setVisibility(View.VISIBLE);
                }

                // Only the first bind pushes the index into the spinner. Later rebinds keep
                // whatever selection the user or the arrows made.
                if (first) {
                    viewHolderCompetitionMatchDropDown.spinner.setSelection(indexSpinner);
                }

                // Attached after setSelection above. Each selection stores the position in
                // indexSpinner and reports that same position to the listener.
                viewHolderCompetitionMatchDropDown.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        indexSpinner = position;
                        if (mListener != null) {
                            mListener.onGameWeekSelected(position);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                // Cleared after every game-week bind so later rebinds do not pull the selection
                // back to the active round.
                first = false;

                break;

            case 7:
                final ViewHolderCompetitionTables viewHolderCompetitionTables = (ViewHolderCompetitionTables) holder;
                // Table count taken from the DTO and captured by the page listener below. It
                // equals tableContents' size right after the refill.
                final int size = (competitionDto.tables.size());

                // Cleared and refilled in place because tablePagerAdapter holds this list object.
                if (tableContents != null) {
                    tableContents.clear();
                }
                tableContents.addAll(competitionDto.tables);
                tablePagerAdapter.notifyDataSetChanged();

                // The arrow and page bar is hidden for exactly one table and shown for any other
                // count, including zero.
                if (tableContents.size() == 1) {
                    viewHolderCompetitionTables.scroller.setVisibility(View.GONE);
                } else {
                    viewHolderCompetitionTables.scroller.setVisibility(View.VISIBLE);
                }

                // The indicator is reset to page 1 of size, which matches the starting page chosen
                // below.
                viewHolderCompetitionTables.pageOf.setText(context.getResources().getString(R.string.page_of, String.valueOf("1"), String.valueOf(size)));

                // In RTL the pager starts on its last position, because pages are numbered from
                // that end. Example with 3 tables: position 2 is page 1, and position 0 is page 3.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderCompetitionTables.tableView.setCurrentItem(size - 1);
                } else {
                    viewHolderCompetitionTables.tableView.setCurrentItem(0);
                }

                // Holders are recycled, so earlier page listeners are removed before one is added.
                // Without this, listeners from previous binds would keep updating the indicator.
                viewHolderCompetitionTables.tableView.clearOnPageChangeListeners();
                viewHolderCompetitionTables.tableView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The page number is mirrored in RTL as size minus position. Otherwise it
                        // is position plus one.
                        if (RTLUtils.isRTL(Locale.getDefault())) {
                            viewHolderCompetitionTables.pageOf.setText(context.getResources().getString(R.string.page_of, String.valueOf(size - position), String.valueOf(size)));
                        } else {
                            viewHolderCompetitionTables.pageOf.setText(context.getResources().getString(R.string.page_of, String.valueOf(position + 1), String.valueOf(size)));
                        }
                        // Arrow tint depends on the raw pager position in every locale: the right
                        // arrow dims at the last position and the left arrow dims at position 0.
                        if (position == tableContents.size() - 1) {
                            viewHolderCompetitionTables.rightArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorUnselectedArrow));
                        } else {
                            viewHolderCompetitionTables.rightArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                        }
                        if (position == 0) {
                            viewHolderCompetitionTables.leftArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorUnselectedArrow));
                        } else {
                            viewHolderCompetitionTables.leftArrow.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                viewHolderCompetitionTables.rightArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves one pager position forward. The page listener then updates the
                        // indicator and arrow colors.
                        viewHolderCompetitionTables.tableView.setCurrentItem(viewHolderCompetitionTables.tableView.getCurrentItem() + 1);
                    }
                });

                viewHolderCompetitionTables.leftArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves one pager position back, with the same follow-up through the page
                        // listener.
                        viewHolderCompetitionTables.tableView.setCurrentItem(viewHolderCompetitionTables.tableView.getCurrentItem() - 1);
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Turns a UTC date-time string into local hours and minutes. Utils.utcToLocalTime converts it,
     * the result is parsed with the full date-time pattern resource, and it is printed with the
     * hour pattern resource. A null input returns an empty string. A string that does not match
     * the pattern makes Joda's parse throw.
     */
    private String getMatchHour(String hour) {
        DateTimeFormatter formatterHour = DateTimeFormat.forPattern(context.getString(R.string.HH_mm));
        DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        String matchHour = "";
        if (hour != null) {
            String localHour = Utils.utcToLocalTime(hour);
            DateTime dateTime = DateTime.parse(localHour, formatter);
            matchHour = formatterHour.print(dateTime);
        }
        return matchHour;
    }

    /**
     * Returns the index of the first row whose type is 3, which is the season dropdown, or -1 if
     * there is none or the list is null or empty. Null rows are skipped but still counted, so
     * indexes stay aligned with adapter positions.
     */
    public int getDropdownSectionPosition() {
        if (competitionDtos != null && competitionDtos.size() > 0) {
            int i = 0;
            for (CompetitionDto competitionDto : competitionDtos) {
                if (competitionDto != null) {
                    if (competitionDto.type == 3) {
                        return i;
                    }
                }
                i++;
            }
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        // One adapter item per DTO row.
        return competitionDtos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type field is used directly as the RecyclerView view type, and the switches
        // above branch on it.
        return competitionDtos.get(position).type;
    }

    /**
     * Holder for section headings. The top and bottom dividers are hidden when it is created.
     */
    private class ViewHolderCompetitionTitle extends RecyclerView.ViewHolder {
        GoalTextView title;
        GoalTextView subTitle;
        View dividerTop;
        View dividerBottom;

        ViewHolderCompetitionTitle(View itemView) {
            super(itemView);
            title = (GoalTextView) itemView.findViewById(R.id.card_title);
            subTitle = (GoalTextView) itemView.findViewById(R.id.card_subtitle);
            dividerTop = itemView.findViewById(R.id.card_title_divider_top);
            dividerBottom = itemView.findViewById(R.id.card_title_divider_bottom);
        }
    }

    /**
     * Holder for the season dropdown. Its spinner is given spinnerAdapter when it is created.
     */
    private class ViewHolderCompetitionDropDown extends RecyclerView.ViewHolder {
        Spinner spinner;
        GoalTextView arrow;

        ViewHolderCompetitionDropDown(View itemView) {
            super(itemView);
            spinner = (Spinner) itemView.findViewById(R.id.cardview_competition_dropdown_spinner);
            arrow = (GoalTextView) itemView.findViewById(R.id.cardview_competition_dropdown_arrow);
        }
    }

    /**
     * Holder for a date heading above a group of matches.
     */
    private class ViewHolderCompetitionMatchDate extends RecyclerView.ViewHolder {
        GoalTextView date;

        ViewHolderCompetitionMatchDate(View itemView) {
            super(itemView);
            date = (GoalTextView) itemView.findViewById(R.id.cardview_competition_date);
        }
    }

    /**
     * Holder for the game-week selector: previous and next arrows around a spinner of rounds.
     */
    private class ViewHolderCompetitionMatchDropDown extends RecyclerView.ViewHolder {
        GoalTextView leftArrow;
        GoalTextView rightArrow;
        GoalTextView dropArrow;
        Spinner spinner;

        ViewHolderCompetitionMatchDropDown(View itemView) {
            super(itemView);
            leftArrow = (GoalTextView) itemView.findViewById(R.id.cardview_competition_match_left_arrow);
            rightArrow = (GoalTextView) itemView.findViewById(R.id.cardview_competition_match_right_arrow);
            dropArrow = (GoalTextView) itemView.findViewById(R.id.cardview_competition_match_dropdown_arrow);
            spinner = (Spinner) itemView.findViewById(R.id.cardview_competition_match_dropdown_spinner);
        }
    }

    private class ViewHolderCompetitionDivider extends RecyclerView.ViewHolder {
        ViewHolderCompetitionDivider(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the tables card: a ViewPager of tables plus a bar with arrows and the page
     * indicator.
     */
    private class ViewHolderCompetitionTables extends RecyclerView.ViewHolder {
        ViewPager tableView;
        RelativeLayout scroller;
        GoalTextView leftArrow;
        GoalTextView rightArrow;
        GoalTextView pageOf;
        GoalTextView competition;

        ViewHolderCompetitionTables(View itemView) {
            super(itemView);
            tableView = (ViewPager) itemView.findViewById(R.id.cardview_competition_table_viewpager);
            scroller = (RelativeLayout) itemView.findViewById(R.id.cardview_competition_table_scroller);
            leftArrow = (GoalTextView) itemView.findViewById(R.id.cardview_competition_table_left_arrow);
            rightArrow = (GoalTextView) itemView.findViewById(R.id.cardview_competition_table_right_arrow);
            pageOf = (GoalTextView) itemView.findViewById(R.id.cardview_competition_table_page_of);
            competition = (GoalTextView) itemView.findViewById(R.id.cardview_competition_table_competition);
        }
    }

    private class ViewHolderCompetitionEmpty extends RecyclerView.ViewHolder {
        ViewHolderCompetitionEmpty(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one match row. A tap anywhere on the row reports the match last given to bind.
     */
    private class ViewHolderCompetitionMatch extends RecyclerView.ViewHolder implements View.OnClickListener{
        private MatchContent match;
        GoalTextView status;
        GoalTextView teamHome;
        GoalTextView score;
        GoalTextView teamAway;
        GoalTextView favorite;
        GoalTextView agg;
        View divider;
        private ICompetition mListener;

        ViewHolderCompetitionMatch(View itemView, ICompetition mListener) {
            super(itemView);
            this.mListener = mListener;
            status = (GoalTextView) itemView.findViewById(R.id.cardview_competition_match_date);
            teamHome = (GoalTextView) itemView.findViewById(R.id.cardview_competition_match_home);
            score = (GoalTextView) itemView.findViewById(R.id.cardview_competition_match_score);
            teamAway = (GoalTextView) itemView.findViewById(R.id.cardview_competition_match_away);
            favorite = (GoalTextView) itemView.findViewById(R.id.cardview_competition_match_favorite);
            agg = (GoalTextView) itemView.findViewById(R.id.cardview_competition_match_agg);
            divider = itemView.findViewById(R.id.cardview_competition_match_divider);

            // The whole row is the click target, handled by onClick below.
            itemView.setOnClickListener(this);
        }

        /**
         * Only stores the match for the click handler. The visible fields are filled by
         * onBindViewHolder.
         */
        void bind(final MatchContent match){
            this.match = match;
        }

        @Override
        public void onClick(View v) {
            // Passes the stored match, which may be null if the bound row had no match.
            if (mListener != null) {
                mListener.onMatchClicked(match);
            }
        }
    }
}
