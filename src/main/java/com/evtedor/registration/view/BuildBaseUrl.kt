/*
 * Exposes one getter that returns a base URL as a String.
 */
package com.evtedor.registration.view

interface BuildBaseUrl {
    fun getBuildBaseURL(): String
}
