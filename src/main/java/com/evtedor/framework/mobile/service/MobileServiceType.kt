/*
 * Lists the mobile service stacks a device may offer.
 */
package com.evtedor.framework.mobile.service

enum class MobileServiceType {
    GOOGLE_SERVICES,
    HUAWEI_SERVICES,
    GOOGLE_AND_HUAWEI_SERVICE,
    NO_SERVICE
}
