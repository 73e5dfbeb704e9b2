/*
 * A singleton, built by injection with a user repository and an analytics logger, that acts as the
 * DaznIdAnalyticsLogger receiving an advertising id.
 */
package com.evtedor.user.analytics

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.analytics.DaznIdAnalyticsLogger
import com.evtedor.user.repository.UserRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GigyaDaznIDLogger @Inject constructor(private val userRepository: UserRepository,
                                            private val logger: AnalyticsLogger
) : DaznIdAnalyticsLogger {
    override fun log(advertisingId: String) {
    }


}
