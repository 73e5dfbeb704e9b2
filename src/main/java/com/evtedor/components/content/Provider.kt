/*
 * Supplies a value of type T on each call to get.
 */
package com.evtedor.components.content

interface Provider<T> {
    fun get(): T
}
