/*
 * Fetches a combined view for chosen competitions and teams from MyGoalApi and maps the DataMyGoal
 * response to MyGoalContent with MyGoalTransformer.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.favorite.MyGoalContent;
import com.evtedor.livescores.models.entities.DataMyGoal;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.MyGoalApi;
import com.evtedor.livescores.transformer.MyGoalTransformer;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MyGoalRestRepository extends SportFeedsAPI<MyGoalApi> {

    public MyGoalRestRepository(String token, Context context) {
        super(token, MyGoalApi.class, context);
    }

    /**
     * Both id lists and the live string go to the endpoint as given, with no check here for empty
     * lists or a null live value. Each wrapped response yields one MyGoalContent.
     */
    public Observable<MyGoalContent> getMyGoalDetails(String language, String country, List<Integer> competitions, List<Integer> teams, String live) {
        return restAdapter().getMyGoalDetails(language, country, competitions, teams, live)
                .map(new Func1<ResponseWrapper<DataMyGoal>, MyGoalContent>() {
                    @Override
                    public MyGoalContent call(ResponseWrapper<DataMyGoal> dataMyGoal) {
                        return MyGoalTransformer.transformMyGoal(dataMyGoal);
                    }
                });
    }

}
