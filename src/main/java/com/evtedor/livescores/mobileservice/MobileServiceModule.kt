/*
 * A Hilt module in the singleton component. It builds two AvailabilityChecker instances, bound
 * under the names gms and hms, and passes both to DefaultMobileServiceProvider as the
 * MobileServiceProvider. Each checker repeats its test on every isAvailable call; no result is
 * cached here.
 */
package com.evtedor.livescores.mobileservice

import android.content.Context
import android.content.pm.PackageManager
import com.evtedor.framework.mobile.service.AvailabilityChecker
import com.evtedor.framework.mobile.service.DefaultMobileServiceProvider
import com.evtedor.framework.mobile.service.MobileServiceProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/** Google services are there when Play services answer SUCCESS; Huawei's when HMS Core is installed. */
@Module
@InstallIn(SingletonComponent::class)
class MobileServiceModule {

    @Provides
    @Named("gms")
    fun provideGmsAvailabilityChecker(context: Context): AvailabilityChecker = object : AvailabilityChecker {
        // Any other ConnectionResult code, such as services missing or needing an update, counts
        // as unavailable.
        override fun isAvailable() =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    @Provides
    @Named("hms")
    fun provideHmsAvailabilityChecker(context: Context): AvailabilityChecker = object : AvailabilityChecker {
        override fun isAvailable() = try {
            // Flags of 0 request no extra package data; only whether the lookup succeeds matters.
            context.packageManager.getPackageInfo(HMS_CORE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // NameNotFoundException means no package named HMS_CORE is installed.
            false
        }
    }

    /**
     * Carries no scope annotation, so Dagger builds a new provider around the two named checkers
     * for each injection.
     */
    @Provides
    fun provideMobileServiceTypeProvider(
        @Named("gms") gmsAvailabilityChecker: AvailabilityChecker,
        @Named("hms") hmsAvailabilityChecker: AvailabilityChecker
    ): MobileServiceProvider = DefaultMobileServiceProvider(gmsAvailabilityChecker, hmsAvailabilityChecker)

    private companion object {
        const val HMS_CORE = "com.huawei.hwid"
    }
}
