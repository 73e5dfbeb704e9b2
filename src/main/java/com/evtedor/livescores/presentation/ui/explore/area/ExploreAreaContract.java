/*
 * Splits the area list screen into a view and a presenter. The view shows the areas, the index
 * string, loading and an error card. The presenter is set up once through init, then asked for the
 * areas and the sport type.
 */
package com.evtedor.livescores.presentation.ui.explore.area;

import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.livescores.domain.dto.explore.ExploreAreaDto;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;

import java.util.List;

public interface ExploreAreaContract {

    interface View extends MvpLceView<List<ExploreAreaDto>> {
        void setIndexer(String indexer);

        void showError();

        void hideError();
    }

    interface Presenter extends MvpPresenter<View> {
        void init(boolean withInternational, boolean isBasket);

        void getAreas();

        SportType getSportType();
    }
}
