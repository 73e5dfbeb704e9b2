/*
 * Adapter delegate for comparative statistic rows shown as two labels with a bar between them.
 * Bind formats each team's value, or uses a custom text when one is set, then computes each side's
 * percentage of the total for the bar. It reads the shown label texts back to colour whichever
 * side leads and switches to an empty bar when both sides are zero. On live matches, corner and
 * card rows can show home and away favourite stars. A tap flips the row's flag and reports the
 * stat type and side to the MatchStatsListener passed in at construction.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsListener;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressRow;
import com.evtedor.livescores.utils.Utils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

import perform.goal.android.ui.main.GoalTextView;

public class StatProgressDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * Stays null when the no-argument constructor is used and is handed unchanged to every holder
     * created.
     */
    MatchStatsListener matchStatsListener;


    public StatProgressDelegate(MatchStatsListener matchStatsListener) {
        this.matchStatsListener = matchStatsListener;

    }

    public StatProgressDelegate() {}

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        return items.get(position) instanceof StatProgressRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Each holder gets the delegate's listener at creation, so changing the field later
        // affects only holders created after the change.
        return new StatsProgressViewHolder(parent, matchStatsListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        holder.bind(items.get(position));
    }

    private class StatsProgressViewHolder extends BaseViewHolder<StatProgressRow> {

        GoalTextView title = itemView.findViewById(R.id.stats_progress_row_type);
        GoalTextView statA = itemView.findViewById(R.id.progress_label_first);
        GoalTextView statB = itemView.findViewById(R.id.progress_label_second);
        ProgressBar progressBar = itemView.findViewById(R.id.stats_progress_row_bar);
        View cursor = itemView.findViewById(R.id.stats_progress_row_cursor);
        ImageView favIconHome = itemView.findViewById(R.id.stats_progress_fav_icon_home);
        ImageView favIconAway = itemView.findViewById(R.id.stats_progress_fav_icon_away);
        Guideline cursorGuideline = itemView.findViewById(R.id.guideline_cursor);
        MatchStatsListener matchStatsListener;

        StatsProgressViewHolder(ViewGroup parent, MatchStatsListener matchStatsListener) {
            super(parent, R.layout.stats_progress_row);
            this.matchStatsListener = matchStatsListener;

        }

        /**
         * The steps run in order: title, favourite icons, value labels, then bar and colours. The
         * colours depend on the text already placed in the labels.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void bind(StatProgressRow row) {
            String statAString;
            String statBString;
            Pair<Integer, Integer> percentages;
            String homeStatA;
            String awayStatB;
            title.setText(row.getCategory());
            setupHomeStatFavorite(row);
            setupAwayStatFavorite(row);
            // decimalPartSize builds the format; for example, 1 gives "%.1f", so 2.5 formats as
            // "2.5".
            String valueFormat = "%." + row.getDecimalPartSize() + "f";

            // Locale.US keeps '.' as the decimal separator, which removeZeros and the later
            // Double.parseDouble rely on.
            statAString = String.format(Locale.US, valueFormat, row.getHomeValue());
            // Trailing zeros are trimmed only for a fractional value with a decimal size other
            // than 2. With size 3, 2.5 becomes "2.500" and then "2.5". With size 2 it stays
            // "2.50". A whole value such as 3.0 with size 1 stays "3.0".
            if ((row.getDecimalPartSize() != 2) && row.getHomeValue() % 1 != 0) {
                statAString = removeZeros(statAString);
            }

            // A non-empty custom team text replaces the formatted number in the label.
            if (row.getTeamAText() != null && !TextUtils.isEmpty(row.getTeamAText())) {
                statA.setText(row.getTeamAText());
            } else {
                statA.setText(statAString);
            }

            statBString = String.format(Locale.US, valueFormat, row.getAwayValue());
            if ((row.getDecimalPartSize() != 2) && row.getAwayValue() % 1 != 0) {
                statBString = removeZeros(statBString);
            }

            if (row.getTeamBText() != null && !TextUtils.isEmpty(row.getTeamBText())) {
                statB.setText(row.getTeamBText());
            } else {
                statB.setText(statBString);
            }



            // The texts are read back from the labels, so the leader comparison uses what is
            // displayed, custom texts included, rather than the raw floats.
            homeStatA = statA.getText().toString();
            awayStatB = statB.getText().toString();
            getPercentage(row.getHomeValue(), row.getAwayValue());
            // For home 3 and away 1 the pair is (75, 25) and the bar progress becomes 75, the home
            // share.
            percentages = getPercentages(row.getHomeValue(), row.getAwayValue());
            progressBar.setProgress(percentages.getFirst());

            setStatColors(homeStatA, awayStatB);
            checkIfIsLastItem(row);
        }


        /**
         * Tries integer parsing first. A decimal label such as "2.5" makes Integer.parseInt throw
         * NumberFormatException, and the catch block repeats the same comparison with doubles. The
         * leading side gets white text on its team background and the other side black on white. A
         * tie gives both sides black on white.
         */
        private void setStatColors(String homeStatA, String awayStatB) {
            Drawable progressDrawable;
            try {
                int intHomeStatA = Integer.parseInt(homeStatA);
                int intAwayStatB = Integer.parseInt(awayStatB);

                if (intHomeStatA > intAwayStatB) {
                    statA.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorWhite));
                    statA.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_progress_label_home));
                    statB.setTextColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.black));
                    statB.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.color.white));

                } else if (intAwayStatB > intHomeStatA) {
                    statA.setTextColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.black));
                    statA.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.color.white));
                    statB.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorWhite));
                    statB.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_progress_label_away));

                } else if (intHomeStatA == intAwayStatB) {
                    statA.setTextColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.black));
                    statA.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.color.white));
                    statB.setTextColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.black));
                    statB.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.color.white));
                }

                // The normal bar drawable is set on every bind so a view reused from a zero-zero
                // row does not keep the empty drawable.
                progressDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.stat_progress_new_design);
                progressBar.setProgressDrawable(progressDrawable);

                // When both values are zero, the 50/50 progress from getPercentages would look
                // like real data, so the bar is swapped for the empty drawable.
                if (intHomeStatA == 0 && intAwayStatB == 0) {
                    setEmptyProgressBar();
                }

            } catch (Exception e) {
                double doubleHomeStatA = Double.parseDouble(homeStatA);
                double doubleAwayStatB = Double.parseDouble(awayStatB);
                if (doubleHomeStatA > doubleAwayStatB) {
                    statA.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorWhite));
                    statA.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_progress_label_home));
                    statB.setTextColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.black));
                    statB.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.color.white));
                } else if (doubleAwayStatB > doubleHomeStatA) {
                    statA.setTextColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.black));
                    statA.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.color.white));
                    statB.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorWhite));
                    statB.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_progress_label_away));
                } else {
                    statA.setTextColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.black));
                    statA.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.color.white));
                    statB.setTextColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.black));
                    statB.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.color.white));
                }

                progressDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.stat_progress_new_design);
                progressBar.setProgressDrawable(progressDrawable);

                if (doubleHomeStatA == 0 && doubleAwayStatB == 0) {
                    setEmptyProgressBar();
                }
            }
        }

        private void setEmptyProgressBar() {
            Drawable progressDrawable;
            progressDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.stat_progress_new_design_empty);
            progressBar.setProgressDrawable(progressDrawable);
        }


        /**
         * Both branches set background and padding, so a view reused for another row never keeps
         * the last-item shadow or the 24dp bottom padding.
         */
        private void checkIfIsLastItem(StatProgressRow row) {
            if (row.isLastItem()) {
                itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.new_last_item_shadow_white));
                itemView.setPadding(Utils.convertDpToPixel(10), Utils.convertDpToPixel(15), Utils.convertDpToPixel(10), Utils.convertDpToPixel(24));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.white));
                itemView.setPadding(Utils.convertDpToPixel(10), Utils.convertDpToPixel(15), Utils.convertDpToPixel(10), Utils.convertDpToPixel(0));

            }
        }


        /**
         * Returns true only for live rows: corners depend on the corner flag, and yellow, second
         * yellow and red cards depend on the card flag. Every other stat type, and any non-live
         * row, returns false. Boolean.TRUE.equals treats a null flag as false.
         */
        private boolean isEligibleForFavorite(StatProgressRow row) {
            if (Boolean.TRUE.equals(row.isLive())) {
                if (Objects.equals(row.getStatType(), StatTeamContent.Type.CORNERS.name())) {
                    return Boolean.TRUE.equals(row.isCornerFavoriteEnable());
                } else if (Objects.equals(row.getStatType(), StatTeamContent.Type.YELLOW_CARD.name())
                        || Objects.equals(row.getStatType(), StatTeamContent.Type.SECOND_YELLOW_CARD.name())
                        || Objects.equals(row.getStatType(), StatTeamContent.Type.RED_CARD.name())) {
                    return Boolean.TRUE.equals(row.isCardFavoriteEnable());
                }
            }
            return false;
        }

        /**
         * On tap, the row's home flag is flipped before the listener is told, so the listener sees
         * the new state in the row. The icon image is not redrawn here and changes only when the
         * row is bound again.
         */
        private void setupHomeStatFavorite(StatProgressRow row) {
            setFavouriteVisibility(favIconHome, isEligibleForFavorite(row));
            displayFavorite(favIconHome, Boolean.TRUE.equals(row.isHomeFavorite()));
            favIconHome.setOnClickListener(v -> {
                row.setHomeFavorite(!Boolean.TRUE.equals(row.isHomeFavorite()));
                favHomeClick(row.getStatType());
            });
        }

        /**
         * Same as the home setup, but for the away flag; it reports false as the side.
         */
        private void setupAwayStatFavorite(StatProgressRow row) {
            setFavouriteVisibility(favIconAway, isEligibleForFavorite(row));
            displayFavorite(favIconAway, Boolean.TRUE.equals(row.isAwayFavorite()));

            favIconAway.setOnClickListener(v -> {
                row.setAwayFavorite(!Boolean.TRUE.equals(row.isAwayFavorite()));
                favAwayClick(row.getStatType());
            });
        }

        /**
         * true marks the home side for the listener.
         */
        private void favHomeClick(String statType) {
            matchStatsListener.onFavoriteClicked(statType,true);
        }

        private void favAwayClick(String statType) {
            matchStatsListener.onFavoriteClicked(statType,false);
        }

        private void displayFavorite(ImageView favIcon, boolean isAddedToFavorite) {
            if (isAddedToFavorite) {
                setFavoriteSelected(favIcon);
            } else {
                setFavoriteUnselected(favIcon);
            }
        }


        private void setFavouriteVisibility(ImageView favIcon, boolean b) {
            if (b) {
                favIcon.setVisibility(View.VISIBLE);
            } else {
                favIcon.setVisibility(View.GONE);
            }
        }

        private void setFavoriteSelected(ImageView favIcon) {
            favIcon.setImageResource(R.drawable.icn_fav_star_selected);
        }

        private void setFavoriteUnselected(ImageView favIcon) {
            favIcon.setImageResource(R.drawable.icn_fav_star_unselected);
        }

        /**
         * Strips trailing '0' characters of the decimal part one at a time, then a trailing '.'.
         * For example, "2.50" becomes "2.5" and "10.0" becomes "10".
         */
        private String removeZeros(String stat) {
            // A string with no '.' is returned as is, so integer texts such as "10" keep their
            // zeros.
            if (stat.indexOf('.') < 0) {
                return stat;
            }
            int lastCharacterIndex = stat.length() - 1;

            char x = stat.charAt(lastCharacterIndex);
            if (x == '0') {
                // Recurses once per trailing zero, then drops the dot if it ends up last.
                return removeZeros(stat.substring(0, lastCharacterIndex));
            } else if (x == '.') {
                return stat.substring(0, lastCharacterIndex);
            } else {
                return stat;
            }

        }

        /**
         * Gives 50 for a zero total and otherwise truncates the home share; for example, 1 and 2
         * give 33.
         */
        private int getPercentage(Float x, Float y) {
            if (x + y == 0) {
                return 50;
            }
            return (int) (x / (x + y) * 100);
        }

        /**
         * The values are truncated separately, so the pair can add up to less than 100; for
         * example, 1 and 2 give 33.33 and 66.66, which become (33, 66). A zero total gives (50,
         * 50).
         */
        private Pair<Integer, Integer> getPercentages(Float x, Float y) {
            if (x + y == 0) {
                return new Pair<>(50, 50);
            }
            float perA = x / (x + y) * 100;
            float perB = y / (x + y) * 100;
            return new Pair<>((int) perA, (int) perB);
        }

    }

}
