/*
 * Supplies the shared ImageUrlLoader from CommonUIModule, either through an instance holding the
 * module or through the static method that takes the module directly.
 */
package com.evtedor.livescores.di;

import javax.inject.Provider;

import perform.goal.android.ui.shared.avatar.ImageUrlLoader;

public final class CommonUIModule_ProvideImageUrlLoaderFactory implements Provider {

    /**
     * The module passed to the constructor is the only state. get() reuses it on every call.
     */
    private final CommonUIModule module;

    public CommonUIModule_ProvideImageUrlLoaderFactory(CommonUIModule module) {
        this.module = module;
    }

    @Override
    public ImageUrlLoader get() {
        // Delegates to the static method, so both entry points share the same null check.
        return provideImageUrlLoader(this.module);
    }

    /**
     * The module method takes no arguments. A null return becomes a NullPointerException instead
     * of a null loader.
     */
    public static ImageUrlLoader provideImageUrlLoader(CommonUIModule commonUIModule) {
        ImageUrlLoader provideImageUrlLoader = commonUIModule.provideImageUrlLoader();
        if (provideImageUrlLoader != null) {
            return provideImageUrlLoader;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
