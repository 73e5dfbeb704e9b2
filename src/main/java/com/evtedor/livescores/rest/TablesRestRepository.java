/*
 * Loads standings at two levels: getTables returns the areas that have tables, and getTablesByArea
 * returns the tables of one area chosen by areaId. Each call checks for a null wrapper or null
 * data and otherwise passes only the inner data to TableTransformer.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.capabilities.table.TablesAreaContent;
import com.evtedor.livescores.models.entities.DataTables;
import com.evtedor.livescores.models.entities.DataTablesArea;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.TablesApi;
import com.evtedor.livescores.transformer.TableTransformer;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class TablesRestRepository extends SportFeedsAPI<TablesApi> {

    public TablesRestRepository(String token, Context context) {
        super(token, TablesApi.class, context);
    }

    public Observable<List<TablesAreaContent>> getTables(String language, String country) {
        return restAdapter().getTables(language, country)
                .map(new Func1<ResponseWrapper<DataTables>, List<TablesAreaContent>>() {
                    @Override
                    public List<TablesAreaContent> call(ResponseWrapper<DataTables> dataTables) {
                        // Without data the result is Collections.emptyList(), which is immutable,
                        // so callers must copy it before adding items. For example, a wrapper
                        // whose data is null yields a list of size 0 rather than an error.
                        return dataTables != null && dataTables.data != null
                                ? TableTransformer.transformAreaTables(dataTables.data) : Collections.<TablesAreaContent> emptyList();
                    }
                });
    }

    public Observable<List<TableContent>> getTablesByArea(String language, String country, String areaId) {
        return restAdapter().getTablesByArea(language, country, areaId)
                .map(new Func1<ResponseWrapper<DataTablesArea>, List<TableContent>>() {
                    @Override
                    public List<TableContent> call(ResponseWrapper<DataTablesArea> dataTables) {
                        // Same null guard as getTables. areaId is passed to the endpoint without
                        // checks.
                        return dataTables != null && dataTables.data != null
                                ? TableTransformer.transformTablesForArea(dataTables.data) : Collections.<TableContent>emptyList();
                    }
                });
    }

}
