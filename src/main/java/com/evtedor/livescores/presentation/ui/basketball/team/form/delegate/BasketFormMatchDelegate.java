/*
 * Renders the match rows of the basketball form list inside a delegate-based adapter.
 * isForViewType claims BasketFormMatchRow items, and onCreateViewHolder inflates a
 * FormMatchViewHolder. bind fills that holder with the date, team names, bold winner, final score
 * and a W/D/L badge. Each holder keeps the match it last bound, and its click handler reports that
 * match to the BasketTeamFormListener given to the delegate.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.form.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.form.BasketMatchFormListener;
import com.evtedor.livescores.presentation.ui.basketball.team.form.BasketTeamFormListener;
import com.evtedor.livescores.presentation.ui.basketball.team.form.row.BasketFormMatchRow;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class BasketFormMatchDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * Shared by every holder this delegate creates; it supplies the localized short labels for
     * win, draw and loss.
     */
    LanguageHelper languageHelper;
    BasketTeamFormListener mTeamFormListener;

    public BasketFormMatchDelegate(BasketTeamFormListener mTeamFormListener, LanguageHelper languageHelper) {
        this.mTeamFormListener = mTeamFormListener;
        this.languageHelper = languageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Position indexes the adapter's full list, so banner and other row types fall through to
        // other delegates.
        return items.get(position) instanceof BasketFormMatchRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Every holder gets the same form listener and language helper; the separate match-form
        // listener slot is passed as null.
        return new FormMatchViewHolder(parent, null, mTeamFormListener, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The holder is typed for BasketFormMatchRow, which isForViewType has already checked for
        // this position.
        holder.bind(items.get(position));
    }

    private static class FormMatchViewHolder extends BaseViewHolder<BasketFormMatchRow> implements View.OnClickListener {

        GoalTextView date;
        GoalTextView home;
        GoalTextView away;
        GoalTextView score;
        GoalTextView form;
        View divider;
        View underline;
        /**
         * Starts as EMPTY_MATCH, so a click before any bind reports the placeholder, which the
         * fragment's click handler ignores.
         */
        private BasketMatchContent basketMatchContent = BasketMatchContent.EMPTY_MATCH;
        private BasketTeamFormListener mTeamFormListener;
        private LanguageHelper languageHelper;

        /**
         * Views are looked up once per holder and reused on every bind, and the whole row view
         * takes the click.
         */
        FormMatchViewHolder(ViewGroup parent, BasketMatchFormListener basketMatchFormListener, BasketTeamFormListener basketTeamFormListener, LanguageHelper languageHelper) {
            super(parent, R.layout.basket_form_match_row);
            this.mTeamFormListener = basketTeamFormListener;
            this.languageHelper = languageHelper;
            date = (GoalTextView) itemView.findViewById(R.id.basket_form_match_row_date);
            home = (GoalTextView) itemView.findViewById(R.id.basket_form_match_row_home);
            away = (GoalTextView) itemView.findViewById(R.id.basket_form_match_row_away);
            score = (GoalTextView) itemView.findViewById(R.id.basket_form_match_row_score);
            form = (GoalTextView) itemView.findViewById(R.id.basket_form_match_row_status);
            divider = itemView.findViewById(R.id.basket_form_match_row_divider);
            underline = itemView.findViewById(R.id.basket_form_match_row_underline);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(BasketFormMatchRow item) {
            // A row with no match shows EMPTY_MATCH.
            if (item.basketMatchContent != null) {
                bindMatch(item.basketMatchContent);
            } else {
                basketMatchContent = BasketMatchContent.EMPTY_MATCH;
            }
            // Every helper below reads the holder field. Resetting it when a row has no match
            // stops a recycled holder from showing the previous row's match.
            showDate(basketMatchContent);
            showTeamNames(basketMatchContent);
            setTeamHomeTypeface(basketMatchContent);
            setTeamAwayTypeface(basketMatchContent);
            showScore(basketMatchContent);
            // serie carries the result code for the badge, and first controls the underline
            // beneath it.
            showMatchResultIcon(item.serie, item.first);
            // The first row hides its top divider, while showMatchResultIcon gives only that row
            // the underline.
            if (item.first) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }

        private void showDate(final BasketMatchContent basketMatchContent) {
            // getMatchDate parses the converted string with the yyyy_MM_dd_HH_mm_ss pattern
            // resource. If the string does not match that pattern, the date cell is set to an
            // empty string.
            String dateFormatted = getMatchDate(Utils.utcToLocalTime(basketMatchContent.matchDate));
            date.setText(dateFormatted);
        }

        private void showTeamNames(BasketMatchContent matchContent) {
            // A null or empty name leaves the view's current text unchanged rather than clearing
            // it.
            if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.homeTeam.name)) {
                home.setText(matchContent.homeTeam.name);
            }
            if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.awayTeam.name)) {
                away.setText(matchContent.awayTeam.name);
            }
        }

        private void setTeamHomeTypeface(final BasketMatchContent basketMatchContent) {
            // Bold marks the winner only once the match status is post-match. Before that, both
            // names use the regular font whatever the running score. For example, a finished match
            // that homeWin reports as won gets a bold home name.
            if (basketMatchContent.basketMatchStatus.isPostMatch()){
                if (basketMatchContent.basketMatchScore.getFinalScore().homeWin())
                    home.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                else
                    home.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            } else {
                home.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        private void setTeamAwayTypeface(final BasketMatchContent basketMatchContent) {
            // Mirrors the home check using awayWin, so after a finished match at most the side
            // reported as winning is bold.
            if (basketMatchContent.basketMatchStatus.isPostMatch()){
                if (basketMatchContent.basketMatchScore.getFinalScore().awayWin())
                    away.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_bold)));
                else
                    away.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            } else {
                away.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
            }
        }

        private void showScore(final BasketMatchContent basketMatchContent) {
            // The final score's home and away values become strings and fill the score_at resource
            // in that order. For example, 98 and 105 are passed as "98" and "105". This runs for
            // every status, not only finished matches.
            final String matchScore = getContext().getString(com.evtedor.livescores.ads.R.string.score_at, String.valueOf(basketMatchContent.basketMatchScore.getFinalScore().home), String.valueOf(basketMatchContent.basketMatchScore.getFinalScore().away));
            score.setText(matchScore);
        }

        private void showMatchResultIcon(String result, boolean isFirstMatch) {
            // Codes are compared ignoring case, so "w" and "W" both give the win badge. Each code
            // sets its own label, background and text color, and the underline takes the badge
            // color.
            if (result.equalsIgnoreCase("D")) {
                form.setText(this.languageHelper.getStrKey("draw_short"));
                form.setBackgroundColor(ContextCompat.getColor(this.getContext(), com.evtedor.livescores.ads.R.color.DesignColorFormDraw));
                form.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorText));
                underline.setBackgroundColor(ContextCompat.getColor(this.getContext(), com.evtedor.livescores.ads.R.color.DesignColorFormDraw));
            } else if (result.equalsIgnoreCase("W")) {
                form.setText(this.languageHelper.getStrKey("win_short"));
                form.setBackgroundColor(ContextCompat.getColor(this.getContext(), com.evtedor.livescores.ads.R.color.DesignColorFormWin));
                form.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorWhite));
                underline.setBackgroundColor(ContextCompat.getColor(this.getContext(), com.evtedor.livescores.ads.R.color.DesignColorFormWin));
            } else if (result.equalsIgnoreCase("L")) {
                form.setText(this.languageHelper.getStrKey("loss_short"));
                form.setBackgroundColor(ContextCompat.getColor(this.getContext(), com.evtedor.livescores.ads.R.color.DesignColorFormLoss));
                form.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorWhite));
                underline.setBackgroundColor(ContextCompat.getColor(this.getContext(), com.evtedor.livescores.ads.R.color.DesignColorFormLoss));
            } else {
                // Any other code blanks the badge and paints it and the underline light grey; the
                // text color is left as it was.
                form.setText("");
                form.setBackgroundColor(ContextCompat.getColor(this.getContext(), com.evtedor.livescores.ads.R.color.DesignColorGoalGreyLight));
                underline.setBackgroundColor(ContextCompat.getColor(this.getContext(), com.evtedor.livescores.ads.R.color.DesignColorGoalGreyLight));
            }
            // Applied after the color branches, so the colored underline shows only on the first
            // row.
            underline.setVisibility(getUnderlineVisibility(isFirstMatch));
        }

        private int getUnderlineVisibility(boolean isFirstMatch) {
            return isFirstMatch ? View.VISIBLE : View.GONE;
        }

        /**
         * Parses with the input pattern resource and reprints with the day-month pattern resource.
         * Any exception is reported to Crashlytics and logged, and the method then returns "".
         */
        private String getMatchDate(final String input) {
            final String pattern = this.getContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss);
            final String outPatter = this.getContext().getString(com.evtedor.livescores.ads.R.string.dd_MM);
            final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(pattern);
            final DateTimeFormatter formatter = DateTimeFormat.forPattern(outPatter);
            String date = "";
            try {
                final DateTime dateTime = dateTimeFormatter.parseDateTime(input);
                date = formatter.print(dateTime);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
            return date;
        }

        @Override
        public void onClick(View view) {
            // Reports whatever match the holder last bound, which may be the EMPTY_MATCH
            // placeholder.
            if (mTeamFormListener != null && basketMatchContent != null) {
                mTeamFormListener.onBasketMatchClicked(basketMatchContent);
            }
        }

        /**
         * A null argument keeps the current value; bind only calls this after checking for null.
         */
        private void bindMatch(BasketMatchContent basketMatchContent) {
            if (basketMatchContent != null) {
                this.basketMatchContent = basketMatchContent;
            }
        }
    }
}
