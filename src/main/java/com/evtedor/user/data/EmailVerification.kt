/*
 * Result of an email check; status stays null unless set.
 */
package com.evtedor.user.data

data class EmailVerification(val status: Int? = null)
