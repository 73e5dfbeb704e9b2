/*
 * Adapter delegate for accuracy statistic rows. The adapter asks isForViewType whether the item at
 * a position is a StatAccuracyRow, creates the inner holder for such rows and passes the item to
 * its bind. Bind shows the category, the subcategory, each side's percentage and a "success /
 * total" ratio, with the success count drawn larger than the rest.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatAccuracyRow;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class StatAccuracyDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * Claims a position only when its item is a StatAccuracyRow, which lets several delegates
     * share the same item list.
     */
    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        return items.get(position) instanceof StatAccuracyRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new StatsAccuracyViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The cast to StatAccuracyRow is implicit in bind; it holds because the adapter only sends
        // positions this delegate accepted.
        holder.bind(items.get(position));
    }


    private class StatsAccuracyViewHolder extends BaseViewHolder<StatAccuracyRow> {

        /**
         * Field initialisers run after the super constructor has inflated the layout, so itemView
         * is already set when these lookups run.
         */
        GoalTextView title = itemView.findViewById(R.id.stats_accuracy_row_title);
        GoalTextView subTitle = itemView.findViewById(R.id.stats_accuracy_row_info);
        GoalTextView percentageA = itemView.findViewById(R.id.stats_accuracy_row_home_percentage);
        GoalTextView percentageB = itemView.findViewById(R.id.stats_accuracy_row_away_percentage);
        GoalTextView numberA = itemView.findViewById(R.id.stats_accuracy_row_home_ratio);
        GoalTextView numberB = itemView.findViewById(R.id.stats_accuracy_row_away_ratio);

        StatsAccuracyViewHolder(ViewGroup parent) {
            super(parent, R.layout.stats_accuracy_row);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(StatAccuracyRow row) {


            title.setText(row.category);
            subTitle.setText(row.subCategory);

            // Appends a literal percent sign through %%; for example, a homePercentage of 63 shows
            // as "63%".
            percentageA.setText(String.format("%s%%", String.valueOf(row.homePercentage)));
            percentageB.setText(String.format("%s%%", String.valueOf(row.awayPercentage)));

            // For homeSuccess 12 and homeTotal 20 the text is "12 / 20". The 16dp span covers
            // [0,2), the "12", and the 12dp span covers [2,7), " / 20". EXCLUSIVE_INCLUSIVE lets a
            // span grow if text is inserted at its end.
            String a = String.valueOf(row.homeSuccess);
            String b = a + " / " + row.homeTotal;
            SpannableStringBuilder accuracyHomeSpannable = new SpannableStringBuilder(b);
            accuracyHomeSpannable.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(16)),0,a.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            accuracyHomeSpannable.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(12)),a.length(),b.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            numberA.setText(accuracyHomeSpannable);

            // Same styling for the away team, so both ratios share one look.
            String c = String.valueOf(row.awaySuccess);
            String d = c + " / " + row.awayTotal;
            SpannableStringBuilder accuracyAwaySpannable = new SpannableStringBuilder(d);
            accuracyAwaySpannable.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(16)),0,c.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            accuracyAwaySpannable.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(12)),c.length(),d.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            numberB.setText(accuracyAwaySpannable);
        }
    }

}
