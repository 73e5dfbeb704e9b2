/*
 * Renders one club-career row of a basketball player in a list adapter. isForViewType claims
 * positions that hold a BasketCareerRow, and onCreateViewHolder builds a CareerViewHolder that
 * carries the shared team click listener. The holder fills the crest, club name, season and
 * per-match averages, gives the last row its own style, and passes a tapped row's team to the
 * listener. Holders are recycled, so each bind puts back the styling it may have changed, using
 * values captured from the freshly inflated layout.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.career.delegate;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.databinding.PaperBasketPlayerClubCareerBinding;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.player.career.row.BasketCareerRow;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;
import java.util.Locale;

public class BasketCareerDelegate extends AdapterDelegate<List<DisplayableItem>> {
    /**
     * Shared by every holder this delegate creates, and receives the team of a tapped row.
     */
    private final BasketTeamClickListener basketTeamClickListener;

    public BasketCareerDelegate(BasketTeamClickListener basketTeamClickListener) {
        this.basketTeamClickListener = basketTeamClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        DisplayableItem item = items.get(position);
        return item instanceof BasketCareerRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        return new CareerViewHolder(viewGroup, basketTeamClickListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder viewHolder) {
        DisplayableItem itemTemp = items.get(position);
        viewHolder.bind(itemTemp);
    }

    static private class CareerViewHolder extends BaseViewHolder<BasketCareerRow> {

        private final BasketTeamClickListener basketTeamClickListener;
        /**
         * Field initializers run after the super constructor has inflated the layout, so itemView
         * is already set here. The two fields below read the layout's own background and divider
         * visibility before any bind changes them.
         */
        private PaperBasketPlayerClubCareerBinding binding = PaperBasketPlayerClubCareerBinding.bind(itemView);
        private final Drawable defaultBackground = itemView.getBackground();
        private final int defaultDividerVisibility = binding.viewDivider.getVisibility();

        CareerViewHolder(ViewGroup viewGroup, BasketTeamClickListener basketTeamClickListener) {
            super(viewGroup, R.layout.paper_basket_player_club_career);
            this.basketTeamClickListener = basketTeamClickListener;
        }

        /**
         * When the item or its career content is null, no text or click listener is set, and only
         * the text direction step at the end runs.
         */
        @Override
        public void bind(BasketCareerRow item) {
            if (item != null) {
                BasketTeamContent team = null;
                if (item.playerCareerContent != null) {
                    if (item.playerCareerContent.teamContent != null) {
                        team = item.playerCareerContent.teamContent;
                        displayCrest(team.uuid);
                        binding.paperBasketPlayerClubCareerClub.setText(team.name);
                    } else {
                        GlideApp.with(getContext()).clear(binding.paperBasketPlayerClubCareerCrest);
                        binding.paperBasketPlayerClubCareerClub.setText(null);
                    }
                    setLastItemStyle(item.isLastItem);
                    binding.paperBasketPlayerClubCareerSeason.setText(item.playerCareerContent.careerSeason);
                    binding.paperBasketPlayerClubCareerMatch.setText(item.playerCareerContent.gamesPlayed);
                    binding.paperBasketPlayerClubCareerMinute.setText(item.playerCareerContent.averageMinutePerMatch);
                    binding.paperBasketPlayerClubCareerPoint.setText(item.playerCareerContent.averagePointsPerMatch);
                    binding.paperBasketPlayerClubCareerAssists.setText(item.playerCareerContent.averageAssistsPerMatch);
                    // The lambda needs an effectively final copy, because team is assigned after
                    // its declaration.
                    BasketTeamContent finalTeam = team;
                    itemView.setOnClickListener(view -> basketTeamClickListener.onTeamClick(finalTeam));
                }
            }
            adjustUiForLanguage();
		}
		
		/**
		 * For the last row it sets the shadow background and hides the divider; other rows get the
		 * layout's default background and divider visibility back.
		 */
		private void setLastItemStyle(boolean isLastItem) {
			if (isLastItem) {
				itemView.setBackgroundResource(R.drawable.new_last_item_shadow_white);
				binding.viewDivider.setVisibility(View.GONE);
			} else {
				itemView.setBackground(defaultBackground);
				binding.viewDivider.setVisibility(defaultDividerVisibility);
			}
		}
		
		/**
		 * Switches the club name to right-to-left only when the default locale is RTL, and sets no
		 * direction otherwise.
		 */
		private void adjustUiForLanguage() {
			if (RTLUtils.isRTL(Locale.getDefault())) {
				binding.paperBasketPlayerClubCareerClub.setTextDirection(View.TEXT_DIRECTION_RTL);
			}
		}

		/**
		 * Loads the crest from the URL built for this team's id, and shows the grey crest while it
		 * loads and if the load fails.
		 */
		private void displayCrest(String teamUuid) {
			GlideApp.with(getContext()).load(Utils.getBasketCrestUrl(teamUuid, getContext()))
					.placeholder(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.crest_grey))
					.error(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.crest_grey))
					.into(binding.paperBasketPlayerClubCareerCrest);
		}
	}
}
