package com.evtedor.framework.mobile.service

/** Which mobile services platforms (Google, Huawei) the device offers. */
interface MobileServiceProvider {
    fun provideAvailableService(): MobileServiceType
}
