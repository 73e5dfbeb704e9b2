package com.evtedor.livescores.presentation.ui.news

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evtedor.android.ui.ParentView
import com.evtedor.livescores.databinding.PageNewsTabBinding
import perform.goal.android.ui.main.news.HomePagePresenter
import perform.goal.android.ui.shared.PageVisibilityCallback
import perform.goal.android.ui.shared.Persistable

/**
 * Base News tab page.
 */
@AndroidEntryPoint(Fragment::class)
abstract class MedTabPage(
    context: Context,
    internal val parentView: ParentView,
    bundle: Bundle?,
    layout: FrameLayout?
) : Hilt_MedTabPage(context), PageVisibilityCallback, Persistable {

    /**
     * Assigned by initPresenters(), which runs before setUpSubNavigation(). Reading it earlier
     * throws.
     */
    internal lateinit var presenters: Map<HomePagePresenter, String>
    var binding: PageNewsTabBinding


    /**
     * Binding is inflated before initialize(), since setUpSubNavigation() reads it. Saved state is
     * restored last so it reaches pages that already exist.
     */
    init {
        orientation = VERTICAL
        binding = PageNewsTabBinding.inflate(LayoutInflater.from(context), this, true)
        // This runs inside the base constructor, so subclass overrides execute before any subclass
        // init block.
        initialize()
        bundle?.let {
            restoreState(bundle)
        }
    }

    private fun initialize() {
        initPresenters()
        setUpSubNavigation()
        setUpCardClickAction()
    }

    protected abstract fun initPresenters()

    protected open fun setUpCardClickAction() {
        //Does nothing at default
    }
    protected open fun setUpSubNavigation() {
        with(binding.subNavigation) {
            setIdlingResource(MedNewsTabPage::class.java.simpleName)
            setBundleName(javaClass.simpleName)
        }
    }

    /**
     * A presenter missing from the map gets an empty title instead of an exception.
     */
    protected fun getPresenterTitle(presenter: HomePagePresenter): String = presenters.getOrElse(presenter) { "" }

    /**
     * The sub-navigation attaches after this view and detaches before it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.subNavigation.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        binding.subNavigation.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun onPageVisibilityChanged(visibleForUser: Boolean) = binding.subNavigation.onVisibilityChanged(visibleForUser)

    override fun restoreState(state: Bundle) {
        binding.subNavigation.restoreState(state)
    }
}
