/*
 * Builds a FeatureLockedOverlayView for the LayoutFactory interface. On each create call it asks
 * the injected Provider for a presenter and passes it to the new view.
 */
package com.evtedor.registration.view.lockedoverlay

import android.content.Context
import android.util.AttributeSet
import com.evtedor.android.ui.factory.LayoutFactory
import com.evtedor.registration.presentation.lockedoverlay.FeatureLockedOverlayContract
import javax.inject.Inject
import javax.inject.Provider

class FeatureLockedOverlayViewFactory @Inject constructor(
        private val presenterProvider: Provider<FeatureLockedOverlayContract.Presenter>
) : LayoutFactory {
    override fun create(context: Context, attrs: AttributeSet): FeatureLockedOverlayView {
        val presenter = presenterProvider.get()
        return FeatureLockedOverlayView(context, attrs, presenter)
    }
}
