package com.evtedor.framework.mobile.service

/** Whether one mobile service stack (Google or Huawei) is usable on this device. */
interface AvailabilityChecker {
    fun isAvailable(): Boolean
}
