/*
 * An Exception that carries an ErrorType alongside its message.
 */
package com.evtedor.user.data.error

class AuthenticationException(message: String, val errorType: ErrorType) : Exception(message)
