/*
 * Feeds a RecyclerView with a flat list of top-player entries, where each entry's own type field
 * decides whether it is drawn as a stat header (1) or a player row (2). getItemViewType reads that
 * field, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * that holder from the entry at the same position. Headers show a stat title and a legend text.
 * Rows show the player name, a team crest loaded with Glide, and a stat figure whose leading
 * number is set in a bold font and the rest in a regular font. The list set through setData is
 * read by all four adapter methods.
 */
package com.evtedor.livescores.views.adapters.match;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.evtedor.livescores.models.dto.match.TopPlayerDto;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.widget.CustomTypefaceSpan;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.List;

public class TopPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, read strings and drawables, resolve fonts and start Glide requests,
     * so it must stay usable for as long as rows are bound.
     */
    private Context context;

    /**
     * Starts empty so getItemCount returns 0 before setData is called; each entry's type must be 1
     * or 2, since getItemViewType passes it through unchanged.
     */
    private List<TopPlayerDto> topPlayerDtoList = new ArrayList<>();

    public TopPlayerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy and does not notify the adapter, so new data
     * appears only once the RecyclerView is told to rebind; a null list would make getItemCount
     * throw.
     */
    public void setData(List<TopPlayerDto> topPlayerDtoList) {
        this.topPlayerDtoList = topPlayerDtoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Declared as the shared ViewHolder base so both branches can assign it; a viewType other
        // than 1 or 2 matches no case and null is returned.
        ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        // 1 = header row, 2 = player row
        switch (viewType) {
            case 1: {
                // Passing parent with attachToRoot false gives the view the parent's layout
                // parameters while leaving the actual attaching to the RecyclerView.
                View topPlayerHeaderView = inflater.inflate(R.layout.top_player_header, parent, false);
                viewHolder = new ViewHolderTopPlayerHeader(topPlayerHeaderView);
                break;
            }
            case 2: {
                View topPlayerView = inflater.inflate(R.layout.top_player_row, parent, false);
                viewHolder = new ViewHolderTopPlayers(topPlayerView);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched once and used by both branches; the holder's type below is the value this same
        // position reported through getItemViewType.
        TopPlayerDto topPlayerDto = topPlayerDtoList.get(position);

        // Switching on the holder's type rather than the entry keeps each cast matched to the
        // holder class that onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case 1:
                ViewHolderTopPlayerHeader viewHolderTopPlayerHeader = (ViewHolderTopPlayerHeader) holder;
                // A null entry or statType binds nothing, so a recycled header keeps whatever
                // title and legend it showed before.
                if (topPlayerDto != null && topPlayerDto.statType != null) {
                    // Each stat sets both title and legend; five stats set the legend to an empty
                    // string so a recycled header never keeps the legend of another stat.
                    switch (topPlayerDto.statType) {
                        case SHOTS:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.shots));
                            viewHolderTopPlayerHeader.info.setText(context.getResources().getString(R.string.goals_ontarget_total));
                        break;

                        case CHANCES_CREATED:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.chances_created));
                            viewHolderTopPlayerHeader.info.setText(context.getResources().getString(R.string.assists_chances));
                        break;

                        case PASSES:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.passes));
                            viewHolderTopPlayerHeader.info.setText(context.getResources().getString(R.string.successfull_total));
                        break;

                        case PASS_COMPLETION:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.passes_completion));
                            viewHolderTopPlayerHeader.info.setText("");
                        break;

                        case CROSSES:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.crosses));
                            viewHolderTopPlayerHeader.info.setText(context.getResources().getString(R.string.successfull_total));
                        break;

                        case TAKEONS:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.takeons));
                            viewHolderTopPlayerHeader.info.setText(context.getResources().getString(R.string.successfull_total));
                        break;

                        case AERIAL_DUALS:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.aerial_dual));
                            viewHolderTopPlayerHeader.info.setText(context.getResources().getString(R.string.successfull_total));
                        break;

                        case TACKLES:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.tackles));
                            viewHolderTopPlayerHeader.info.setText(context.getResources().getString(R.string.successfull_total));
                        break;

                        case INTERCEPTIONS:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.interceptions));
                            viewHolderTopPlayerHeader.info.setText("");
                        break;

                        case BLOCKS:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.blocks));
                            viewHolderTopPlayerHeader.info.setText("");
                        break;

                        case BALL_RECOVERIES:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.ball_recoveries));
                            viewHolderTopPlayerHeader.info.setText("");
                        break;

                        case SAVES:
                            viewHolderTopPlayerHeader.type.setText(context.getResources().getString(R.string.saves));
                            viewHolderTopPlayerHeader.info.setText("");
                            break;
                        }
                }
                break;

            case 2: {
                ViewHolderTopPlayers viewHolderTopPlayer = (ViewHolderTopPlayers) holder;
                // Nothing is bound unless the entry, its content and its player content are all
                // present; otherwise the recycled row keeps its old name, crest and figure.
                if (topPlayerDto != null && topPlayerDto.statTopPlayerContent != null && topPlayerDto.statTopPlayerContent.playerContent != null) {
                    // Both fonts are resolved through Utils.getFont from names held in string
                    // resources, on every bind of a row; bold marks the leading number, regular
                    // the rest.
                    Typeface typefaceBold = Utils.getFont(context, context.getString(R.string.font_bold));
                    Typeface typefaceRegular = Utils.getFont(context, context.getString(R.string.font_regular));
                    viewHolderTopPlayer.playerName.setText(topPlayerDto.statTopPlayerContent.playerContent.name);

                    // Both branches request the same crest URL with a grey placeholder while
                    // loading; only the fallback shown when loading fails differs, the home or
                    // away crest according to isHome.
                    if (topPlayerDto.statTopPlayerContent.isHome) {
                        Glide.with(context).load(Utils.getCrestUrl(topPlayerDto.statTopPlayerContent.teamId, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey)).error(ContextCompat.getDrawable(context, R.drawable.crest_home)).into(viewHolderTopPlayer.logo);
                    } else {
                        Glide.with(context).load(Utils.getCrestUrl(topPlayerDto.statTopPlayerContent.teamId, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey)).error(ContextCompat.getDrawable(context, R.drawable.crest_away)).into(viewHolderTopPlayer.logo);
                    }

                    // The figure's format follows the content's own type field, not the entry's
                    // statType that headers use; a type without a case leaves the previous text in
                    // rate.
                    switch (topPlayerDto.statTopPlayerContent.type) {
                        case SHOTS:
                            String goalStat = String.valueOf(topPlayerDto.statTopPlayerContent.goal);
                            // With goal 2, target 4 and total 6 this builds "2 / 4 / 6", length 9;
                            // goalStat has length 1, so characters 0 to 1 get the bold span and 1
                            // to 9 the regular one.
                            String shotStatRate = goalStat + " / " + topPlayerDto.statTopPlayerContent.target + " / " + topPlayerDto.statTopPlayerContent.total;
                            SpannableStringBuilder ssShots = new SpannableStringBuilder(shotStatRate);
                            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at a span's start is
                            // not covered but text appended at its end is; the two spans meet at
                            // goalStat.length() without overlapping.
                            ssShots.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, goalStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ssShots.setSpan(new CustomTypefaceSpan("", typefaceRegular), goalStat.length(), shotStatRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssShots);
                            break;

                        case CHANCES_CREATED:
                            String assistsStat = String.valueOf(topPlayerDto.statTopPlayerContent.assist);
                            // Assists lead in bold, followed by the total; for example assist 1
                            // and total 3 give "1 / 3" with only character 0 bold.
                            String chanceStatRate = assistsStat + " / " + topPlayerDto.statTopPlayerContent.total;
                            SpannableStringBuilder ssChances = new SpannableStringBuilder(chanceStatRate);
                            ssChances.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, assistsStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ssChances.setSpan(new CustomTypefaceSpan("", typefaceRegular), assistsStat.length(), chanceStatRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssChances);
                            break;

                        case PASSES:
                            // Success count over total, the same layout used for crosses, take-ons
                            // and tackles below; only the leading success count is bold.
                            String passStat = String.valueOf(topPlayerDto.statTopPlayerContent.success);
                            String passeStatRate = passStat + " / " + topPlayerDto.statTopPlayerContent.total;
                            SpannableStringBuilder ssPasses = new SpannableStringBuilder(passeStatRate);
                            ssPasses.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, passStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ssPasses.setSpan(new CustomTypefaceSpan("", typefaceRegular), passStat.length(), passeStatRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssPasses);
                        break;

                        case PASS_COMPLETION:
                            String passeComletionStat = String.valueOf(topPlayerDto.statTopPlayerContent.value);
                            // A single span covers the percent sign too, so the whole figure is
                            // bold; a value that prints as 87 gives "87%", bold over characters 0
                            // to 3.
                            String passeComletionStatRate = passeComletionStat + "%";
                            SpannableStringBuilder ssPasseCompletion = new SpannableStringBuilder(passeComletionStatRate);
                            ssPasseCompletion.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, passeComletionStatRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssPasseCompletion);
                        break;

                        case CROSSES:
                            String crossStat = String.valueOf(topPlayerDto.statTopPlayerContent.success);
                            String crossStatRate = crossStat + " / " + topPlayerDto.statTopPlayerContent.total;
                            SpannableStringBuilder ssCrosses = new SpannableStringBuilder(crossStatRate);
                            ssCrosses.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, crossStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ssCrosses.setSpan(new CustomTypefaceSpan("", typefaceRegular), crossStat.length(), crossStatRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssCrosses);
                        break;

                        case TAKEONS:
                            String takeonStat = String.valueOf(topPlayerDto.statTopPlayerContent.success);
                            String takeonStatRate = takeonStat + " / " + topPlayerDto.statTopPlayerContent.total;
                            SpannableStringBuilder ssTakeons = new SpannableStringBuilder(takeonStatRate);
                            ssTakeons.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, takeonStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ssTakeons.setSpan(new CustomTypefaceSpan("", typefaceRegular), takeonStat.length(), takeonStatRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssTakeons);
                        break;

                        case AERIAL_DUALS:
                            // Aerial duels lead with the won count rather than success, followed
                            // by the total.
                            String aerialDualsStat = String.valueOf(topPlayerDto.statTopPlayerContent.won);
                            String aerialDualsStatRate = aerialDualsStat + " / " + topPlayerDto.statTopPlayerContent.total;
                            SpannableStringBuilder ssAerialDuels = new SpannableStringBuilder(aerialDualsStatRate);
                            ssAerialDuels.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, aerialDualsStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ssAerialDuels.setSpan(new CustomTypefaceSpan("", typefaceRegular), aerialDualsStat.length(), aerialDualsStatRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssAerialDuels);
                        break;

                        case TACKLES:
                            String tackleStat = String.valueOf(topPlayerDto.statTopPlayerContent.success);
                            String tackleStatRate = tackleStat + " / " + topPlayerDto.statTopPlayerContent.total;
                            SpannableStringBuilder ssTackle = new SpannableStringBuilder(tackleStatRate);
                            ssTackle.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, tackleStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ssTackle.setSpan(new CustomTypefaceSpan("", typefaceRegular), tackleStat.length(), tackleStatRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssTackle);
                        break;

                        case INTERCEPTIONS:
                            // Single-number stats show the value alone, entirely bold, with no
                            // total; blocks, ball recoveries and saves below repeat this pattern.
                            String interceptionStat = String.valueOf(topPlayerDto.statTopPlayerContent.value);
                            SpannableStringBuilder ssInterceptions = new SpannableStringBuilder(interceptionStat);
                            ssInterceptions.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, interceptionStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssInterceptions);
                        break;

                        case BLOCKS:
                            String blockStat = String.valueOf(topPlayerDto.statTopPlayerContent.value);
                            SpannableStringBuilder ssBlocks = new SpannableStringBuilder(blockStat);
                            ssBlocks.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, blockStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssBlocks);
                        break;

                        case BALL_RECOVERIES:
                            String ballRecoveryStat = String.valueOf(topPlayerDto.statTopPlayerContent.value);
                            SpannableStringBuilder ssRecoveries = new SpannableStringBuilder(ballRecoveryStat);
                            ssRecoveries.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, ballRecoveryStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssRecoveries);
                        break;

                        case SAVES:
                            String saveStat = String.valueOf(topPlayerDto.statTopPlayerContent.value);
                            SpannableStringBuilder ssSaves = new SpannableStringBuilder(saveStat);
                            ssSaves.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, saveStat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolderTopPlayer.rate.setText(ssSaves);
                            break;
                    }
                }

                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Headers and player rows each count as one item, so the count is simply the list size.
        return topPlayerDtoList.size();
    }

    /**
     * Holds the two text views of a header, looked up once when the holder is created so each bind
     * skips findViewById.
     */
    private static class ViewHolderTopPlayerHeader extends ViewHolder {
        GoalTextView type;
        GoalTextView info;

        ViewHolderTopPlayerHeader(View view) {
            super(view);
            this.type = (GoalTextView) view.findViewById(R.id.top_player_header_stat_type);
            this.info = (GoalTextView) view.findViewById(R.id.top_player_header_info);
        }
    }

    /**
     * Holds the crest image, name and figure views of a player row, resolved once per inflated row
     * and reused across binds.
     */
    private static class ViewHolderTopPlayers extends ViewHolder {
        ImageView logo;
        GoalTextView playerName;
        GoalTextView rate;

        ViewHolderTopPlayers(View view) {
            super(view);
            this.logo = (ImageView) view.findViewById(R.id.top_player_crest);
            this.playerName = (GoalTextView) view.findViewById(R.id.top_player_name);
            this.rate = (GoalTextView) view.findViewById(R.id.top_player_rate);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the entry's type field as is; onCreateViewHolder and onBindViewHolder only
        // handle the values 1 and 2.
        return topPlayerDtoList.get(position).type;
    }

    /**
     * Common base for both holders, letting onCreateViewHolder return either one through a single
     * variable; it adds nothing to RecyclerView.ViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
