/*
 * Displays social network rows in a delegate-based list adapter. Positions that hold a SocialRow
 * are claimed here, a holder inflates the social layout, and bind fills it according to the row's
 * media value. Each media value sets a display name, an icon text and a brand background colour
 * taken from resources. A click anywhere on the row reports the stored media to the listener, if
 * there is one.
 */
package com.evtedor.livescores.presentation.ui.settings.settings.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.settings.SettingsListener;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SocialRow;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class SocialDelegate extends AdapterDelegate<List<DisplayableItem>> {
    /**
     * Handed to each holder when it is created; the holder keeps its own reference to it.
     */
    private SettingsListener mListener;

    public SocialDelegate(SettingsListener listener){
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Only SocialRow items belong to this delegate; any other type is left to other delegates.
        return items.get(position) instanceof SocialRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Unlike the settings holder, this holder receives the listener as an argument and stores
        // it in its own field.
        return  new SocialMediaViewHolder(parent, mListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The item passed isForViewType, so it is the SocialRow that the holder's bind expects.
        holder.bind(items.get(position));
    }

    private class SocialMediaViewHolder extends BaseViewHolder<SocialRow> implements View.OnClickListener {
        GoalTextView logo;
        GoalTextView name;
        ConstraintLayout background;
        /**
         * Shadows the outer field but holds the same listener that was given at construction.
         */
        private SettingsListener mListener;
        /**
         * Set in bind and read in onClick, so a click reports the row that was last bound to this
         * holder.
         */
        private SocialRow.Media media;

        SocialMediaViewHolder(ViewGroup parent, SettingsListener listener) {
            super(parent, R.layout.cardview_settings_social_network);
            mListener = listener;
            logo = itemView.findViewById(R.id.cardview_settings_social_logo);
            name = itemView.findViewById(R.id.cardview_settings_social_name);
            background = itemView.findViewById(R.id.cardview_settings_social_container);

            // The whole row is clickable, not only the logo or the name.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(SocialRow item) {
            // Stored first so that onClick reports this media even if the view is clicked straight
            // after binding.
            this.media = item.media;

            // Each case sets a name string, an icon string and a colour resource. GOOGLE uses the
            // google_plus name and the g_plus icon.
            switch (media) {
                case FACEBOOK:
                    name.setText(getContext().getString(perform.goal.ads.base.R.string.facebook));
                    // The logo is a GoalTextView, so the icon is set as text from a string
                    // resource instead of as an image.
                    logo.setText(getContext().getString(perform.goal.ads.base.R.string.ico_facebook));
                    // ContextCompat.getColor resolves the colour resource against the holder's
                    // context in the same way on all API levels.
                    background.setBackgroundColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorFacebook));
                    break;
                case TWITTER:
                    name.setText(getContext().getString(perform.goal.ads.base.R.string.twitter));
                    logo.setText(getContext().getString(perform.goal.ads.base.R.string.ico_twitter));
                    background.setBackgroundColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorTwitter));
                    break;
                case GOOGLE:
                    name.setText(getContext().getString(perform.goal.ads.base.R.string.google_plus));
                    logo.setText(getContext().getString(perform.goal.ads.base.R.string.ico_g_plus));
                    background.setBackgroundColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorGoogle));
                    break;
                case INSTAGRAM:
                    // The Instagram strings come from a different resource package than the other
                    // three networks.
                    name.setText(getContext().getString(com.evtedor.livescores.ads.R.string.instagram));
                    logo.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_instagram_48));
                    background.setBackgroundColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorInstagram));
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener, clicks are ignored.
            if (mListener != null) {
                mListener.onSocialMediaClicked(media);
            }
        }
    }
}
