package com.evtedor.livescores.presentation.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtedor.android.ui.ParentView;

import java.util.Objects;

/**
 * ParentView for fragments: a screen opens on top of this fragment, in the container this
 * fragment sits in, and going back closes it.
 */
public interface DefaultParentView extends ParentView {

    @Override
    default void addViewOnTop(Fragment fragment, String tag) {
        DefaultImpls.addViewOnTop(this, fragment, tag);
    }

    @Override
    default void removeView(Fragment fragment) {
        DefaultImpls.removeView(this, fragment);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The parent view must be a fragment that was added to a container.
         */
        public static void addViewOnTop(DefaultParentView parentView, Fragment fragment, String tag) {
            Fragment host = (Fragment) parentView;
            if (!host.isAdded() || host.getId() == 0) {
                return;
            }
            host.getParentFragmentManager()
                    .beginTransaction()
                    .add(host.getId(), fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        }

        /**
         * Pops the back stack entry that opened the fragment when it is the top one (an untagged
         * fragment matches an unnamed entry, as the app's fragment navigator adds them), so the
         * screen it hid shows again; otherwise removes the fragment alone.
         */
        public static void removeView(DefaultParentView parentView, Fragment fragment) {
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            FragmentManager manager = fragment.getParentFragmentManager();
            int count = manager.getBackStackEntryCount();
            String tag = fragment.getTag();
            if (count > 0 && Objects.equals(tag, manager.getBackStackEntryAt(count - 1).getName())) {
                manager.popBackStack(manager.getBackStackEntryAt(count - 1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }
}
