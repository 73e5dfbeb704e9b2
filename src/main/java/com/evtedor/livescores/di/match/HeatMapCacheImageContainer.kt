/*
 * Defines a drawable cache keyed by string. saveImage accepts a null drawable, and getImage may
 * return null.
 */
package com.evtedor.livescores.di.match

import android.graphics.drawable.Drawable

interface HeatMapCacheImageContainer {
    fun getImage(key: String): Drawable?
    fun saveImage(key: String, drawable: Drawable?)
}
