/*
 * Displays settings rows in a delegate-based list adapter. isForViewType claims positions that
 * hold a SettingsRow, onCreateViewHolder inflates the row layout, and onBindViewHolder passes the
 * item to the holder. The holder turns the row's category into a localized label through
 * LanguageHelper and keeps the category. It times each touch from press to release: a hold over
 * ten seconds on the licences or privacy row goes to a separate listener callback, and any other
 * release reports the category as clicked. bind must run before a release so that the category is
 * set.
 */
package com.evtedor.livescores.presentation.ui.settings.settings.delegate;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.settings.SettingsListener;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class SettingsDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * The inner holder reads this listener through the outer instance. When it is null, touches
     * are still consumed but nothing is reported.
     */
    private SettingsListener mListener;
    /**
     * Supplies the localized row labels, looked up by string key in bind.
     */
    private LanguageHelper languageHelper;

    public SettingsDelegate(SettingsListener listener, LanguageHelper languageHelper){
        mListener = listener;
        this.languageHelper = languageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Any other item type, such as a SocialRow, returns false here and is left to another
        // delegate.
        return items.get(position) instanceof SettingsRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The holder is an inner class, so it reads languageHelper and mListener from this
        // delegate.
        return  new SettingsViewHolder(parent, mListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The item at this position passed isForViewType, so it is the SettingsRow that the
        // holder's bind expects.
        holder.bind(items.get(position));
    }

    private class SettingsViewHolder extends BaseViewHolder<SettingsRow> implements View.OnTouchListener {
        GoalTextView action;
        ImageView arrow;
        /**
         * Set by bind and read when a touch is released, to choose which callback to fire.
         */
        private SettingsRow.Category category;
        /**
         * Uptime in milliseconds when the latest press started, compared with the release time on
         * ACTION_UP.
         */
        long downTime = 0;

       SettingsViewHolder(ViewGroup parent, SettingsListener listener) {
            super(parent, R.layout.cardview_settings_row);

            action = itemView.findViewById(R.id.cardview_settings_action);
            arrow = itemView.findViewById(R.id.cardview_settings_arrow);
            // A touch listener is used instead of a click listener so that the length of the press
            // can be measured.
            itemView.setOnTouchListener(this);
        }

        @Override
        public void bind(SettingsRow item) {
            // Stored before the label is set, so that a later release reports this row's category.
            category = item.category;

            // Each category maps to one key passed to getStrKey, and the returned text becomes the
            // row label.
            switch (category) {
                case TEAMS :
                    action.setText(languageHelper.getStrKey("teams_lower"));
                    break;
                case COMPETITIONS:
                    action.setText(languageHelper.getStrKey("competitions_lower"));
                    break;
                case LEAGUES_AND_COMPETITIONS:
                    action.setText(languageHelper.getStrKey("competitions_and_leagues"));
                    break;
                case PLAYERS:
                    action.setText(languageHelper.getStrKey("players"));
                    break;
                case NOTIFICATIONS:
                    action.setText(languageHelper.getStrKey("notifications"));
                    break;
                case WRITE_TO_US :
                    action.setText(languageHelper.getStrKey("write_to_us"));
                    break;
                case RATE_US:
                    action.setText(languageHelper.getStrKey("rate_us"));
                    break;
                case TERMS:
                    action.setText(languageHelper.getStrKey("terms_conditions"));
                    break;
                case PRIVACY:
                    action.setText(languageHelper.getStrKey("privacy_policy"));
                    break;
                case LICENCES:
                    action.setText(languageHelper.getStrKey("licences"));
                    break;
                case ILLUMINATION_TEXT:
                    action.setText(languageHelper.getStrKey("illumination_text"));
                    break;
                case EXPLICIT_CONSENT_TEXT:
                    action.setText(languageHelper.getStrKey("explicit_consent_text"));
                    break;
                case MEMBERSHIP_AGREEMENT:
                    action.setText(languageHelper.getStrKey("membership_agreement"));
                    break;
                case STORAGE_AND_DISPOSAL_POLICY:
                    action.setText(languageHelper.getStrKey("storage_and_disposal_policy"));
                    break;
                case ADVERTISING_COLLABORATIONS:
                    action.setText(languageHelper.getStrKey("advertising_collaborations"));
                    break;
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(mListener != null) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // getDownTime is the uptime in milliseconds at which the gesture began.
                        downTime = event.getDownTime();

                        break;
                    case MotionEvent.ACTION_UP:
                        // A press held longer than 10 seconds triggers the hidden ads options
                        if (category.equals(SettingsRow.Category.LICENCES)) {
                            // Both times are uptime milliseconds, so 10000 means ten seconds. For
                            // example, a press at 5000 and a release at 15001 gives 10001, which
                            // fires onBlockAdsPressed instead of the normal click.
                            if (event.getEventTime() - downTime > 10000) {
                                mListener.onBlockAdsPressed();
                            } else {
                                mListener.onSettingsCategoryClicked(category);
                            }

                        } else if (category.equals(SettingsRow.Category.PRIVACY)) {
                            // The same ten-second threshold on the privacy row leads to
                            // onTestAdsPressed instead.
                            if (event.getEventTime() - downTime > 10000) {
                                mListener.onTestAdsPressed();
                            } else {
                                mListener.onSettingsCategoryClicked(category);
                            }
                        } else {
                            // For every other category the length of the hold is ignored.
                            mListener.onSettingsCategoryClicked(category);
                        }
                        break;

                }

            }
            // Returning true for every event, including ACTION_DOWN, makes the view receive the
            // rest of the gesture, such as ACTION_UP. It also stops the view's own click handling
            // from running.
            return true;
        }
    }
}
