/*
 * Converts a DataVolleyFavorite into a VolleyballFavoriteContent, with one static method for each
 * kind of favorite. Each method walks one list of the input, skips null entries and maps the rest
 * to domain content objects. It then pairs the result with an empty list for the other kind, so a
 * caller that wants both kinds calls both methods and gets two separate results. A null input or a
 * null source list yields a content object whose lists are both empty.
 */
package com.evtedor.livescores.domain.factory.volleyball;

import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch;
import com.evtedor.livescores.data.entities.shared.team.VolleyTeam;
import com.evtedor.livescores.data.entities.volleyball.favorite.DataVolleyFavorite;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.favorite.VolleyballFavoriteContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteVolleyFactory {

    public static VolleyballFavoriteContent transformFavoritesTeam(DataVolleyFavorite dataFavorite){
        List<VolleyBallTeamContent> favoriteTeamContents = new ArrayList<>();

        if(null != dataFavorite && null !=dataFavorite.getTeamFavorites()){
            for(VolleyTeam favoriteTeam : dataFavorite.getTeamFavorites()){
                // The id goes through String.valueOf, so a numeric id 42 becomes "42"; the third
                // constructor argument is always an empty string.
                if(null != favoriteTeam)
                favoriteTeamContents.add(new VolleyBallTeamContent(String.valueOf(favoriteTeam.getId()),favoriteTeam.getName(),"",favoriteTeam.getLogo()));
            }
        }

        return new VolleyballFavoriteContent(favoriteTeamContents, Collections.<VolleyballCompetitionContent>emptyList());
    }

    public static synchronized VolleyballFavoriteContent transformFavoritesCompetition(DataVolleyFavorite dataFavorite){

        List<VolleyballCompetitionContent> favoriteCompetitionContents = new ArrayList<>();
        if(null!=dataFavorite && dataFavorite.getCompetitions() != null){
            for(CompetitionSearch competition : dataFavorite.getCompetitions()){

                if(competition!=null) {
                    // The area name is read through competition.area; the second and fifth
                    // arguments are passed as empty strings.
                    VolleyballCompetitionContent volleyballCompetitionContent = new VolleyballCompetitionContent(competition.id, "", competition.area.name, competition.name, "", competition.flag);
                    favoriteCompetitionContents.add(volleyballCompetitionContent);
                }
            }
        }
        return new VolleyballFavoriteContent(Collections.<VolleyBallTeamContent>emptyList(), favoriteCompetitionContents);
    }
}
