/*
 * Wraps a single nullable token string named tokenValue.
 */
package com.evtedor.livescores.data.entities.shared

class DataRegisterToken(val tokenValue: String?)
