/*
 * Fills the about page by sending the view a fixed list of legal categories, each wrapped in a
 * SettingsRow.
 */
package com.evtedor.livescores.presentation.ui.settings.about

import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow

/** The about page: one row per legal text. */
class AboutListPresenter : BaseMvpPresenter<AboutListContract.View>() {
    /**
     * The view receives the eight rows in this order, with terms first and advertising
     * collaborations last. Adding a legal text means adding both a Category constant and an entry
     * here.
     */
    fun addAboutListCategories() {
        view.setData(listOf(
            SettingsRow.Category.TERMS,
            SettingsRow.Category.PRIVACY,
            SettingsRow.Category.LICENCES,
            SettingsRow.Category.ILLUMINATION_TEXT,
            SettingsRow.Category.EXPLICIT_CONSENT_TEXT,
            SettingsRow.Category.MEMBERSHIP_AGREEMENT,
            SettingsRow.Category.STORAGE_AND_DISPOSAL_POLICY,
            SettingsRow.Category.ADVERTISING_COLLABORATIONS
        ).map { SettingsRow(it) })
    }
}
