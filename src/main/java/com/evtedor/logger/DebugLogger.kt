/*
 * Takes debug messages, each with a tag, to be logged.
 */
package com.evtedor.logger

interface DebugLogger {
    fun log(tag: String, message: String)
}
