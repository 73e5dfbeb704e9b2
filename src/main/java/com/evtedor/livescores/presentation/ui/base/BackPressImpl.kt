package com.evtedor.livescores.presentation.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtedor.android.ui.ParentView
import javax.inject.Inject
import perform.goal.android.ui.shared.Scrollable

/**
 * Helper class for tabbed fragments handling :
 * - pressing back button and go back to the previous child fragment if there's history
 * - clicking on the tab which will scroll to top if user clicks on a currently selected tab
 *
 * This class contains common behaviour for all tab fragments
 */
class BackPressImpl @Inject constructor(private val parentFragment: Fragment) : OnBackPressListener {
    /**
     * Returns false when the fragment is detached or has no child back stack, leaving the back
     * press to the caller.
     */
    override fun onBackPress(): Boolean {
        if (!parentFragment.isAdded) {
            return false
        }
        val childFragmentManager = parentFragment.childFragmentManager
        if (childFragmentManager.backStackEntryCount == 0) {
            return false
        }

        // The last fragment in the child list is treated as the one on screen.
        val currentChildFragment =
            if (childFragmentManager.fragments.size > 0)
                childFragmentManager.fragments[childFragmentManager.fragments.size - 1]
            else
                null

        // A child that cannot handle back itself is removed through the parent view, not popped
        // from the back stack.
        if (parentFragment is ParentView &&
            currentChildFragment != null &&
            currentChildFragment !is OnBackPressListener) {
            // currently showing non native fragment, let the parent remove it
            (parentFragment as ParentView).removeView(currentChildFragment)
            return true
        }

        // if, nothing changed on activity or on child fragment level
        // let's see if use clicked on back on tab level
        val processedByTab = (currentChildFragment as? OnBackPressListener)?.onBackPress() ?: false

        // The back stack is popped only when the child did not consume the press.
        if (!processedByTab) {
            childFragmentManager.popBackStackImmediate()
        }
        return true
    }

    override fun onTabReselected() {
        if (!parentFragment.isAdded) {
            return
        }
        val childFragmentManager = parentFragment.childFragmentManager

        // Reselecting a tab that has history returns it to its root instead of scrolling.
        if (childFragmentManager.backStackEntryCount > 0) {
            // We have fragments in backstack, let's pop them all
            childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // no on backstack, so we let's make all children scroll to top
            val fragments = childFragmentManager.fragments
            // With no history every child scrolls to top; a tab with no children scrolls itself.
            if (fragments.isNotEmpty()) {
                for (fragment in childFragmentManager.fragments) {
                    invokeScrollToTop(fragment)
                }
            } else {
                // so let's scroll to top of this tab itself
                invokeScrollToTop(parentFragment)
            }
        }
    }

    private fun invokeScrollToTop(it: Fragment) {
        if (it is Scrollable) {
            (it as Scrollable).scrollToTop()
        }
    }
}
