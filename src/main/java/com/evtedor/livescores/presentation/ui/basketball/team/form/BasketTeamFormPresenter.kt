package com.evtedor.livescores.presentation.ui.basketball.team.form

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.team.form.row.BasketFormMatchRow

/**
 * Builds the form tab: the team's latest matches, most recent first, each with its result letter
 * (the form string runs oldest to latest, like its matches).
 */
class BasketTeamFormPresenter : BaseMvpPresenter<BasketTeamFormContract.View>() {

    fun getForm(form: BasketTeamFormContent?) {
        if (form == null || !isBoundToView) return
        val matches = form.basketMatchContents
        val rows = ArrayList<DisplayableItem>()
        for (index in matches.indices.reversed()) {
            rows.add(BasketFormMatchRow(matches[index], form.serie.getOrNull(index)?.toString().orEmpty(), index == matches.size - 1))
        }
        view.setData(rows)
        view.showContent()
    }
}
