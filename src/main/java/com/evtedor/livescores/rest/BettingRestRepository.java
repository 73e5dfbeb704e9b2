/*
 * Fetches betting data through the BettingApi client that SportFeedsAPI builds from the
 * constructor's token and Context, and maps each response into content objects. Odds for one match
 * are flattened here from a bookmaker-to-odd-type map into one BettingContent per odd. Match lists
 * are converted entirely by BettingMatchesTransformer.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.betting.MatchBettingContent;
import com.evtedor.livescores.models.entities.Odd;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.models.entities.betting.DataBetting;
import com.evtedor.livescores.models.entities.betting.DataBettingMatches;
import com.evtedor.livescores.service.BettingApi;
import com.evtedor.livescores.transformer.BettingMatchesTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class BettingRestRepository extends SportFeedsAPI<BettingApi> {
    public BettingRestRepository(String token, Context context) {
        super(token, BettingApi.class, context);
    }

    public Observable<List<BettingContent>> getBettingForMatch(String language, String country, String matchId, List<String> bookmakers) {
        return restAdapter().getBettingForMatch(language, country, matchId, bookmakers).map(new Func1<ResponseWrapper<DataBetting>, List<BettingContent>>() {
            @Override
            public List<BettingContent> call(ResponseWrapper<DataBetting> dataBetting) {
                // An empty list, never null, is emitted when the wrapper, its data or its
                // bookmakers map is missing.
                List<BettingContent> bettingContents = new ArrayList<>();
                if(dataBetting != null && dataBetting.data != null && dataBetting.data.bookmakers != null) {

                    // Example: bookmakers {"b1": {"1": oddA, "X": oddB}, "b2": {"1": oddC}} gives
                    // three entries, (b1, "1", oddA), (b1, "X", oddB) and (b2, "1", oddC), in the
                    // maps' own iteration order.
                    for(Map.Entry<String, Map<String, Odd>> bookmakersEntry: dataBetting.data.bookmakers.entrySet()) {
                        if(bookmakersEntry != null && bookmakersEntry.getKey() != null && bookmakersEntry.getValue() != null) {
                            // The inner entry is raw, so its key and value are Object; the
                            // instanceof check guards the cast, and entries with a null key or a
                            // non-Odd value are skipped.
                            for(Map.Entry oddEntry: bookmakersEntry.getValue().entrySet()) {
                                if(oddEntry.getKey() != null && oddEntry.getValue() != null && oddEntry.getValue() instanceof Odd) {
                                    bettingContents.add(
                                            new BettingContent.Builder()
                                                    .setBookmaker(bookmakersEntry.getKey())
                                                    .setType(oddEntry.getKey().toString())
                                                    .setValue((Odd) oddEntry.getValue())
                                                    .build()
                                    );
                                }
                            }
                        }
                    }
                }
                return bettingContents;
            }
        });
    }

    public Observable<List<MatchBettingContent>> getBettingMatches(String language, String country, String startDate, String endDate, String addPlaying, List<String> bookmakers) {
        return restAdapter().getBettingMatches(language, country, startDate, endDate, addPlaying, bookmakers).map(new Func1<ResponseWrapper<DataBettingMatches>, List<MatchBettingContent>>() {
            @Override
            public List<MatchBettingContent> call(ResponseWrapper<DataBettingMatches> dataBettingMatches) {
                // The response wrapper is handed over as is; this method adds no null check of its
                // own.
                return BettingMatchesTransformer.transformMatches(dataBettingMatches);
            }
        });
    }
}
