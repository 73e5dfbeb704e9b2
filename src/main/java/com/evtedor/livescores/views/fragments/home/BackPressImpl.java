package com.evtedor.livescores.views.fragments.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evtedor.livescores.views.fragments.betting.BettingFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreFragment;
import com.evtedor.livescores.views.fragments.match.MatchesListFragment;
import com.evtedor.livescores.views.fragments.settings.SettingsFragment;
import com.evtedor.livescores.views.fragments.tables.TablesFragment;

/**
 * Handles back presses and tab reselection for a tab's parent fragment by working on its child
 * fragment manager.
 */
public class BackPressImpl implements OnBackPressListener {

    private Fragment parentFragment;

    public BackPressImpl(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public boolean onBackPress() {

        // With no parent fragment, the back press is reported as not handled.
        if (this.parentFragment == null) return false;

        int childCount = parentFragment.getChildFragmentManager().getBackStackEntryCount();
        if (childCount == 0) {
            // no child fragment on the back stack
            return false;

        } else {

            FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
            // The last fragment in the child manager, the visible top one, is asked.
            Fragment childFragment = childFragmentManager.getFragments().get(childFragmentManager.getFragments().size() - 1);

            // delegating the onBackPress to the child fragment's OnBackPressListener interface.
            // if they doesn't have their own custom back navigation, we just pop their back stack.
            if (!(childFragment instanceof OnBackPressListener)
                    || !((OnBackPressListener) childFragment).onBackPress()) {
                // The pop is immediate, so the back stack has already shrunk when true is
                // returned.
                childFragmentManager.popBackStackImmediate();
            }
            // Whenever the child back stack is non-empty, the press counts as handled, whether the
            // child consumed it or the stack was popped.
            return true;
        }
    }

    @Override
    public void onTabReselected() {

        if(parentFragment == null || parentFragment.getChildFragmentManager() == null) {
            return;
        }

        // Pops the whole child back stack if there is one, otherwise scrolls the visible child lists to the top.
        if (parentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, returning the tab to its
            // root fragment.
            parentFragment.getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (parentFragment.getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : parentFragment.getChildFragmentManager().getFragments()) {
                if (fragment instanceof MatchesListFragment) {
                    ((MatchesListFragment) fragment).scrollToTop();
                } else if (fragment instanceof ExploreFragment) {
                    ((ExploreFragment) fragment).scrollToTop();
                } else if (fragment instanceof BettingFragment) {
                    ((BettingFragment) fragment).scrollToTop();
                } else if (fragment instanceof TablesFragment) {
                    ((TablesFragment) fragment).scrollToTop();
                } else if(fragment instanceof SettingsFragment) {
                    ((SettingsFragment) fragment).scrollToTop();
                }
            }
        }
    }
}
