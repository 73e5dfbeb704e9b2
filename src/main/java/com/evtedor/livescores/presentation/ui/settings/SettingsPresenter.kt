/*
 * An injectable presenter with no dependencies, adding no members to the base presenter for the
 * settings contract.
 */
package com.evtedor.livescores.presentation.ui.settings

import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.contract.BaseSettingsContract
import javax.inject.Inject

class SettingsPresenter @Inject constructor() : BaseMvpPresenter<BaseSettingsContract.View>(), BaseSettingsContract.Presenter
