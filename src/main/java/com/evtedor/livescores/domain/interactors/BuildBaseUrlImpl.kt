/*
 * Returns a fixed base address string for the BuildBaseUrl contract.
 */
package com.evtedor.livescores.domain.interactors

import com.evtedor.registration.view.BuildBaseUrl

class BuildBaseUrlImpl : BuildBaseUrl {

    override fun getBuildBaseURL(): String {
        return "https://api.sportsdata.example"
    }

}
