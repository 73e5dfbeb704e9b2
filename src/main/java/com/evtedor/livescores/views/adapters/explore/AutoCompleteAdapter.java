/*
 * Backs a search box's drop-down with team and competition suggestions fetched from the explore
 * service as the user types. The filter's background step calls findSearchItems, which runs the
 * search use case and turns the reply into one flat list of rows: teams first, then competitions.
 * publishResults swaps that list into exploreSearchDtos on the UI thread. getView then binds each
 * row from that list. Each row's star lets the user add or remove the team or competition from the
 * stored favourites.
 */
package com.evtedor.livescores.views.adapters.explore;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.explore.ExploreContent;
import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.interactors.FetchExploreSearchDropDownUseCase;
import com.evtedor.livescores.models.dto.explore.ExploreSearchDto;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Adapter list for an auto-complete view. Rows with type 0 are teams and rows with type 1 are
 * competitions, and getView picks its layout branch on that value.
 */
public class AutoCompleteAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    /**
     * Starts empty, so getCount is 0 until a filter pass publishes rows. publishResults replaces
     * the whole reference rather than editing the list in place.
     */
    private List<ExploreSearchDto> exploreSearchDtos = new ArrayList<>();
    /**
     * Built once in the constructor and reused by every search, so each lookup carries the same
     * registration token.
     */
    private final ExploreRestRepository exploreRestRepository;

    Filter teamFilter = new Filter() {

        // Android runs this on a worker thread, so the network lookup in findSearchItems does not
        // block the UI. A null constraint yields empty results with count 0.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null) {
                List<ExploreSearchDto> exploreItemsSuggestion = findSearchItems(constraint.toString());
                filterResults.values = exploreItemsSuggestion;
                filterResults.count = exploreItemsSuggestion.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With no rows, the data set is invalidated but exploreSearchDtos keeps its previous
            // contents. Only a non-empty result replaces the list and redraws the rows.
            if (results != null && results.count > 0) {
                exploreSearchDtos = (List<ExploreSearchDto>) results.values;
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    };

    /**
     * The token is read from stored registration data at construction, so it must be present by
     * then for the repository's requests to carry it.
     */
    public AutoCompleteAdapter(Context context) {
        this.context = context;
        String token = RegisterToken.getToken(this.context);
        exploreRestRepository = new ExploreRestRepository(token, context);
    }

    @Override
    public Filter getFilter() {
        return teamFilter;
    }

    /**
     * Synchronized on the adapter, so overlapping filter passes run their lookups one at a time.
     * The returned list holds whatever rows the subscriber added before subscribe returned.
     */
    private synchronized List<ExploreSearchDto> findSearchItems(String constraint) {
        final List<ExploreSearchDto> exploreSearch = new ArrayList<>();
        final FetchExploreSearchDropDownUseCase fetchExploreSearchDropDownUseCase = new FetchExploreSearchDropDownUseCase(exploreRestRepository, constraint);
        fetchExploreSearchDropDownUseCase.execute().subscribe(new Action1<ExploreContent>() {
            @Override
            public void call(ExploreContent exploreContent) {
                if (exploreContent != null) {
                    // isFirst is shared across both loops, so only the very first row of the
                    // combined list is marked first. For example, two teams and one competition
                    // give the flags true, false, false, and only the top row hides its separator.
                    boolean isFirst = true;
                    if (exploreContent.teamContents != null && exploreContent.teamContents.size() > 0) {
                        for (TeamContent teamContent : exploreContent.teamContents) {
                            exploreSearch.add(new ExploreSearchDto(0, isFirst, teamContent));
                            isFirst = false;
                        }
                    }
                    if (exploreContent.competitionContents != null && exploreContent.competitionContents.size() > 0) {
                        for (CompetitionContent competitionContent : exploreContent.competitionContents) {
                            exploreSearch.add(new ExploreSearchDto(1, isFirst, competitionContent));
                            isFirst = false;
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed lookup adds no rows, so publishResults treats it as "no results".
            }
        });

        // Returned straight after subscribing, so publishResults sees only the rows already added
        // at this point.
        return exploreSearch;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final ViewHolderAutoComplete holder;
        // A fresh row is inflated and its child views are cached in a holder stored as the tag. A
        // recycled row reuses its holder, so every field below must be reset on each bind or stale
        // values from another item would show.
        if (convertView == null) {
            holder = new ViewHolderAutoComplete();
            convertView = inflater.inflate(R.layout.adapter_autocomplete_search, parent, false);
            holder.logo = (ImageView) convertView.findViewById(R.id.adapter_autocomplete_logo);
            holder.flag = (ImageView) convertView.findViewById(R.id.adapter_autocomplete_flag);
            holder.name = (GoalTextView) convertView.findViewById(R.id.adapter_autocomplete_club_competition_name);
            holder.favorite = (GoalTextView) convertView.findViewById(R.id.adapter_autocomplete_star);
            holder.separator = convertView.findViewById(R.id.adapter_autocomplete_item_separator);
            convertView.setTag(holder);
        } else
            holder = (ViewHolderAutoComplete) convertView.getTag();

        // When the list is empty, the row is returned without binding, so a recycled view keeps
        // its old content.
        if (exploreSearchDtos.size() > 0 && exploreSearchDtos.get(position) != null) {
            final ExploreSearchDto exploreItem = exploreSearchDtos.get(position);
            if (exploreItem.type == 0 && exploreItem.teamContent != null) {
                holder.logo.setVisibility(View.VISIBLE);
                holder.flag.setVisibility(View.GONE);
                holder.name.setText(exploreItem.teamContent.name);
                // Set in both directions because recycled rows may carry the separator state of an
                // earlier item.
                if (exploreItem.first)
                    holder.separator.setVisibility(View.GONE);
                else
                    holder.separator.setVisibility(View.VISIBLE);

                // The crest URL is built from the team id. The grey crest shows while the image
                // loads and stays if the load fails.
                Glide.with(context)
                        .load(Utils.getCrestUrl(exploreItem.teamContent.id, context))
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                        .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                        .into(holder.logo);

                // A new listener replaces the one from any earlier item on this recycled view. It
                // captures this row's exploreItem and holder.
                holder.favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current star glyph decides the action. An outline star means try to
                        // add, and any other text means remove. addFavorite returning false leaves
                        // the star unchanged and shows the maximum-teams message.
                        if (holder.favorite.getText().equals(context.getString(R.string.ico_favourite_24))) {
                            if (FavoriteTeam.addFavorite(context, Integer.valueOf(exploreItem.teamContent.id))) {
                                holder.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                                holder.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                                Utils.showToast(context, context.getString(R.string.team_added));
                            } else
                                Utils.showToast(context, context.getString(R.string.max_favorite_teams));
                        } else {
                            holder.favorite.setText(context.getString(R.string.ico_favourite_24));
                            holder.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                            FavoriteTeam.removeFavorite(context, Integer.valueOf(exploreItem.teamContent.id));
                            Utils.showToast(context, context.getString(R.string.team_removed));
                        }
                    }
                });
                // Sets the starting glyph and colour from stored favourites, which the click
                // handler then reads as the row's current state.
                if (FavoriteTeam.isFavorite(context, Integer.valueOf(exploreItem.teamContent.id))) {
                    holder.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                    holder.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                } else {
                    holder.favorite.setText(context.getString(R.string.ico_favourite_24));
                    holder.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                }
            } else if (exploreItem.type == 1 && exploreItem.competitionContent != null) {
                // Competition rows swap the crest for an area flag. Both visibilities are set
                // because the view may have last shown a team.
                holder.logo.setVisibility(View.GONE);
                holder.flag.setVisibility(View.VISIBLE);
                holder.name.setText(exploreItem.competitionContent.name);
                if (exploreItem.first)
                    holder.separator.setVisibility(View.GONE);
                else
                    holder.separator.setVisibility(View.VISIBLE);

                // The flag is loaded only when the competition has an area, and hidden otherwise.
                if (exploreItem.competitionContent.areaContent != null)
                    Glide.with(context)
                            .load(Utils.getFlagUrl(exploreItem.competitionContent.areaContent.id, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .into(holder.flag);
                else
                    holder.flag.setVisibility(View.GONE);

                // Same toggle as the team branch, but against the competition favourites store and
                // its own added, removed and limit messages.
                holder.favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.favorite.getText().equals(context.getString(R.string.ico_favourite_24))) {
                            if (FavoriteCompetition.addFavorite(context, Integer.valueOf(exploreItem.competitionContent.id))) {
                                holder.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                                holder.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                                Utils.showToast(context, context.getString(R.string.competition_added));
                            } else
                                Utils.showToast(context, context.getString(R.string.max_favorite_competitions));
                        } else {
                            holder.favorite.setText(context.getString(R.string.ico_favourite_24));
                            holder.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                            FavoriteCompetition.removeFavorite(context, Integer.valueOf(exploreItem.competitionContent.id));
                            Utils.showToast(context, context.getString(R.string.competition_removed));
                        }
                    }
                });
                // Initial star state for the competition, read from stored favourites so the click
                // handler starts from the right glyph.
                if (FavoriteCompetition.isFavorite(context, Integer.valueOf(exploreItem.competitionContent.id))) {
                    holder.favorite.setText(context.getString(R.string.ico_favourite_fill_24));
                    holder.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                } else {
                    holder.favorite.setText(context.getString(R.string.ico_favourite_24));
                    holder.favorite.setTextColor(ContextCompat.getColor(context, R.color.DesignColorStar));
                }
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return exploreSearchDtos.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing, which can happen when the list
        // is swapped while a stale position is still in use.
        return exploreSearchDtos.size() > position ? exploreSearchDtos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so the same id refers to different items after each new filter
        // result.
        return position;
    }


    /**
     * Caches the row's child views so rebinding a recycled row does not repeat the findViewById
     * lookups.
     */
    static class ViewHolderAutoComplete {
        private ImageView logo;
        private ImageView flag;
        private GoalTextView name;
        private GoalTextView favorite;
        private View separator;
    }
}
