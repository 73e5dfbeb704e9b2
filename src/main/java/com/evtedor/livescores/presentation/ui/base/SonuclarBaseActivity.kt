/*
 * Calls the superclass first at every lifecycle step, then forwards the same step to the AdMost
 * singleton. Any step that arrives before AdMost reports its initialisation complete is dropped,
 * not queued, so AdMost may see only part of this activity's lifecycle.
 */
package com.evtedor.livescores.presentation.ui.base

import admost.sdk.base.AdMost
import com.evtedor.livescores.presentation.views.activities.BaseActivity

/**
 * An activity that reports its own lifecycle to AdMost once AdMost has finished initialising.
 */
class SonuclarBaseActivity : BaseActivity() {

    override fun onResume() {
        super.onResume()
        if (AdMost.getInstance().isInitCompleted) {
            AdMost.getInstance().onResume(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (AdMost.getInstance().isInitCompleted) {
            AdMost.getInstance().onPause(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (AdMost.getInstance().isInitCompleted) {
            AdMost.getInstance().onDestroy(this)
        }
    }

    /**
     * Stop and start reach AdMost through BaseActivity's report hooks rather than through onStop
     * and onStart overrides.
     */
    override fun reportActivityStop() {
        super.reportActivityStop()
        if (AdMost.getInstance().isInitCompleted) {
            AdMost.getInstance().onStop(this)
        }
    }

    override fun reportActivityStart() {
        super.reportActivityStart()
        if (AdMost.getInstance().isInitCompleted) {
            AdMost.getInstance().onStart(this)
        }
    }
}
