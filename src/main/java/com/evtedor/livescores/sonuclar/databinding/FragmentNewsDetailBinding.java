/*
 * Wraps the fragment_news_detail layout, whose RelativeLayout root holds one FrameLayout
 * container, so callers reach both without repeated lookups. Both inflate overloads end in bind,
 * which finds the container and builds the holder. bind can also be called directly on a tree that
 * was already inflated elsewhere.
 */
package com.evtedor.livescores.sonuclar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.sonuclar.R;

public final class FragmentNewsDetailBinding implements ViewBinding {

    @NonNull
    public final FrameLayout fragmentNewsDetailContainer;

    @NonNull
    private final RelativeLayout rootView;

    private FragmentNewsDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.fragmentNewsDetailContainer = frameLayout;
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root gets layout params from it; attaching is done by
        // hand below. When z is true the parent must not be null, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_news_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentNewsDetailBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_news_detail_container);
        if (frameLayout != null) {
            // The root is cast to RelativeLayout, so a root of any other type fails with
            // ClassCastException rather than the NullPointerException below.
            return new FragmentNewsDetailBinding((RelativeLayout) view, frameLayout);
        }
        // The message gives the full resource name of the missing id, e.g. one ending in
        // id/fragment_news_detail_container.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fragment_news_detail_container)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
