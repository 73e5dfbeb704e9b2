/*
 * Requests the app's pre-configuration from the config service, keyed by the application manager's
 * package name and a fixed platform value, and hands back the service's Observable unchanged.
 */
package com.evtedor.livescores.domain.interactors

import com.evtedor.livescores.data.repository.shared.ConfigService
import com.evtedor.livescores.domain.capabilities.config.PreConfig
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import io.reactivex.Observable
import javax.inject.Inject

class FetchPreConfigUseCase @Inject
constructor(private val configService: ConfigService, private val applicationManager: ApplicationManager) : UseCase<PreConfig> {
    private val os = "android"


    override fun execute(): Observable<PreConfig> {
        // The package name is read when execute runs, not at construction.
        return configService.getAppPreConfig(applicationManager.packageName, os)


    }

}
