/*
 * Supplies the main pager with one page per tab, using the ready-made page for the deep-linked tab
 * and a new RootFragment for the others. Pages are recorded by position when instantiated and
 * dropped when destroyed, so getRegisteredFragment returns only pages that exist, else null.
 */
package com.evtedor.livescores.presentation.ui.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** One RootFragment page per bottom tab, in tab order; pages are kept so the main screen can reach them. */
public class MainViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<RootFragmentChild> tabs;
    private final RootFragmentChild deepLinkedTab;
    private final RootFragment deepLinkedPage;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public MainViewPagerAdapter(FragmentManager fragmentManager, List<RootFragmentChild> tabs, RootFragmentChild deepLinkedTab, RootFragment deepLinkedPage) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
        this.deepLinkedTab = deepLinkedTab;
        this.deepLinkedPage = deepLinkedPage;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        RootFragmentChild tab = tabs.get(position);
        // For tabs [matches, tables, news] with deepLinkedTab matches, position 0 returns
        // deepLinkedPage; a null page falls back to a new RootFragment.
        return tab == deepLinkedTab && deepLinkedPage != null ? deepLinkedPage : RootFragment.newInstance(tab);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super may hand back a fragment restored from saved state without calling getItem, so
        // recording here covers both cases.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the entry keeps lookups from returning a destroyed page.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
