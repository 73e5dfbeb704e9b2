package com.evtedor.livescores.presentation.ui.football.match.details;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.ui.PaperFragment;
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable;

/** The match details tab; a variant supplies the adapter that draws the rows its presenter builds. */
public abstract class MatchDetailsFragment extends PaperFragment<MatchDetailsContract.View, MatchDetailsPresenter>
        implements MatchDetailsContract.View, MatchUpdatable<PaperMatchDto> {

    protected abstract RecyclerView.Adapter<?> getMatchDetailFragmentAdapter();
}
