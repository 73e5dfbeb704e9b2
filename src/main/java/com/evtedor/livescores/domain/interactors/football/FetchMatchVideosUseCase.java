/*
 * Fetches the videos of one match from VideoService as an Observable list of VideoContent. Execute
 * reads the language, country, location and identifier that init stored, so init must run first;
 * until then all four are null.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.VideoService;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.interactors.UseCase;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchMatchVideosUseCase implements UseCase<List<VideoContent>> {
    private final VideoService videoFeed;
    private String language;
    private String country;
    private String matchIdentifier;
    private String location;

    @Inject
    public FetchMatchVideosUseCase(VideoService videoFeed) {
        this.videoFeed = videoFeed;
    }

    @Override
    public Observable<List<VideoContent>> execute() {
        // StringUtils.isUuid picks the endpoint. A rejected identifier goes to getVideosByMatchId
        // and an accepted one to getVideosByMatchUuid. Both calls pass location before the
        // identifier.
        if (!StringUtils.isUuid(matchIdentifier)) {
            return videoFeed.getVideosByMatchId(language, country, location, matchIdentifier);
        } else {
            return videoFeed.getVideosByMatchUuid(language, country, location, matchIdentifier);
        }
    }

    public FetchMatchVideosUseCase init(String language, String country, String location, String matchIdentifier) {
        this.language = language;
        this.country = country;
        this.location = location;
        this.matchIdentifier = matchIdentifier;
        return this;
    }
}
