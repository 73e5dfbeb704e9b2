package com.evtedor.framework.mobile.service

/** Whether one mobile services platform can be used on this device. */
interface AvailabilityChecker {
    fun isAvailable(): Boolean
}
