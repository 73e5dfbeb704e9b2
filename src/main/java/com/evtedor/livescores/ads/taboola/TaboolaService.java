/*
 * Wraps the recommendation API. fetchTaboola sends the request with a fixed placement and a
 * cleaned user agent, records the returned session and response id, saves the session through
 * TaboolaSession, and turns each recommendation into a TaboolaDto. notifyVisible reuses the
 * recorded session and id, so it sends a request only after a fetch has emitted a response.
 */
package com.evtedor.livescores.ads.taboola;

import android.content.Context;

import com.evtedor.livescores.models.taboola.Recommendation;
import com.evtedor.livescores.models.taboola.Taboola;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class TaboolaService extends TaboolaRestApi<TaboolaApi> implements TaboolaRepository {
    private static final String SOURCE_PLACEMENT = "Below Article - Thumbnails - App - VBZ";
    private static final String DEFAULT_SESSION_ID = "init";

    private final String appType;
    private final String apiKey;
    /**
     * Starts from the constructor value and is replaced by the session of each response. A null
     * value is sent as "init".
     */
    private String session;
    private final String deviceId;
    /**
     * Set from the latest fetch response. While it is null, notifyVisible returns false without
     * calling the API.
     */
    private String responseId = null;
    /**
     * Read once at construction and may be null, in which case getUserAgent sends an empty string.
     */
    private final String userAgent = System.getProperty("http.agent");
    private Context context;

    public TaboolaService(String appType,
                          String apiKey,
                          String session,
                          String deviceId,
                          Context context) {
        super(TaboolaApi.class);
        this.appType = appType;
        this.apiKey = apiKey;
        this.session = session;
        this.deviceId = deviceId;
        this.context = context;
    }

    @Override
    public Observable<List<TaboolaDto>> fetchTaboola(final int recCount, final String sourceType,
            final String sourceId, final String sourceUrl) {
        return restAdapter()
                .fetchTaboola(appType, apiKey, recCount, false, sourceType, sourceId, sourceUrl, SOURCE_PLACEMENT, getUserAgent(userAgent), session == null ? DEFAULT_SESSION_ID : session, deviceId)
                .doOnNext(new Action1<Taboola>() {
                    @Override
                    public void call(Taboola taboola) {
                        // Runs before the mapping below, so session and responseId are updated
                        // even if a later mapping step throws.
                        session = taboola.session;
                        TaboolaSession.saveSession(context, session);
                        responseId = taboola.id;
                    }
                })
                .flatMap(new Func1<Taboola, Observable<Recommendation>>() {
                    @Override
                    public Observable<Recommendation> call(Taboola taboola) {
                        // Emits each recommendation on its own. toList below gathers the mapped
                        // results back into one list per response.
                        return Observable.from(taboola.recommendations);
                    }
                })
                .map(new Func1<Recommendation, TaboolaDto>() {
                    @Override
                    public TaboolaDto call(Recommendation recommendation) {
                        TaboolaDto taboolaDto = new TaboolaDto();
                        taboolaDto.type = recommendation.type;
                        taboolaDto.category = recommendation.branding;
                        // Only the first thumbnail is used, so every recommendation needs a
                        // non-empty thumbnails list.
                        taboolaDto.pictureUrl = recommendation.thumbnails.get(0).url;
                        taboolaDto.url = recommendation.url;
                        taboolaDto.text = recommendation.name;
                        return taboolaDto;
                    }
                })
                .toList();
    }

    @Override
    public Observable<Boolean> notifyVisible() {
        // Without a recorded response id and session, this returns false at once and sends
        // nothing.
        return responseId != null && session != null ?
                restAdapter().notifyVisible(appType, apiKey, responseId, session).flatMap(new Func1<Void, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Void aVoid) {
                        // Each item the notify call emits becomes true.
                        return Observable.just(true);
                    }
                }) : Observable.just(false);
    }

    /**
     * Replaces every character outside printable ASCII (0x20 to 0x7E) with a space, keeping the
     * length, so "Dalvik\tX" becomes "Dalvik X". Because replace swaps all copies of that
     * character, the index stays valid. Null or empty input gives "".
     */
    private String getUserAgent(String userAgent){
        String mUserAgent = "";
        if (userAgent != null && userAgent.length() > 0) {
            int length = userAgent.length();
            for (int i = 0; i < length; ++i) {
                char c = userAgent.charAt(i);
                if (c > '\u001f' && c < '\u007f') continue;
                userAgent = userAgent.replace(userAgent.charAt(i), ' '); // Replace unauthorized char by spaces
            }
            mUserAgent = userAgent;
        }
        return mUserAgent;
    }
}
