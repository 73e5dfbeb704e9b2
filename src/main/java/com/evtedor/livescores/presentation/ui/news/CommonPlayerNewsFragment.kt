package com.evtedor.livescores.presentation.ui.news

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CommonPlayerNewsFragment : Hilt_CommonPlayerNewsFragment() {
    @Inject internal lateinit var playerNewsPresenter: PlayerNewsPresenter
    /**
     * Accessing presenter before Hilt injects playerNewsPresenter throws, since the lateinit field
     * is read on each call.
     */
    override val presenter: CommonNewsPresenter get() = playerNewsPresenter
    override fun getFragmentTag(): String = CommonPlayerNewsFragment::class.java.simpleName

    companion object
}
