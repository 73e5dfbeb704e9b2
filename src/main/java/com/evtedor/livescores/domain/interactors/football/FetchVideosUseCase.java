/*
 * Loads one page of videos from VideoService, filtered by language, country, location and
 * category. The page size is fixed at 20, and the caller moves the offset between calls.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.VideoService;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchVideosUseCase implements UseCase<List<VideoContent>> {
    private final VideoService videoFeed;
    private String language;
    private String country;
    private String category;
    private String location;

    /**
     * Start position of the next page. It grows by 20 with each updateOffset and returns to 0 on
     * resetOffset. Calling init does not reset it.
     */
    private int offset = 0;

    @Inject
    public FetchVideosUseCase(VideoService videoFeed) {
        this.videoFeed = videoFeed;
    }

    @Override
    public Observable<List<VideoContent>> execute() {
        // Example: after resetOffset and then two updateOffset calls the offset is 40, so this
        // call asks for 20 items starting at position 40.
        return videoFeed
                .getVideos(language, country, location, category, 20, offset);
    }

    public FetchVideosUseCase init(String language, String country, String location, String category) {
        this.language = language;
        this.country = country;
        this.location = location;
        this.category = category;
        return this;
    }

    public void resetOffset() {
        this.offset = 0;
    }

    public void updateOffset(){
        this.offset += 20;
    }
}
