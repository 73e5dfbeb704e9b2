package com.evtedor.livescores.presentation.mvp.presenter

import com.evtedor.livescores.domain.capabilities.DaznDynamicLinkContent
import com.evtedor.livescores.navigation.NavigationAction
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.contract.VideosContract
import javax.inject.Inject

/** The videos tab; its DAZN banner leads to the DAZN app through the navigation action. */
class VideosPresenter @Inject constructor(
    private val daznNavigationAction: NavigationAction<DaznDynamicLinkContent>
) : BaseMvpPresenter<Any>(), VideosContract.Presenter {

    override fun openDaznBanner() {
    }
}
