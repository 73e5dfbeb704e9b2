/*
 * Keeps heat-map drawables in memory per string key, each stored with an expiry time in epoch
 * milliseconds. Reads return only entries that have not yet expired. Writes replace an entry only
 * when it is missing or expired.
 */
package com.evtedor.livescores.di.match

import android.graphics.drawable.Drawable
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HeatMapCacheImageCacheManager @Inject constructor() : HeatMapCacheImageContainer{
    private val cacheImageResource : HashMap<String,Pair<Long,Drawable>> = HashMap()

    override fun getImage(key: String): Drawable? {
        val item = cacheImageResource[key]

        // Expired entries are ignored, not removed; for example, an entry stored at 1000 ms
        // expires at 31000, is readable at 31000 but gives null at 31001.
        if(item?.second != null && item.first >= Date().time){
            return item.second
        }

        return null
    }

    override fun saveImage(key: String, drawable: Drawable?) {
        if(drawable != null && !drawable.equals("")) {
            val item = cacheImageResource[key]

            if (item == null) {
                saveImageKey(key, drawable)
            } else {
                if (item.first >= Date().time) {
                    // cached image has not expired yet, keep it
                } else {
                    saveImageKey(key, drawable)
                }
            }
        }
    }

    // cached images expire after 30 seconds
    fun saveImageKey(key: String, drawable: Drawable) {
        val time = (Date().time + 30000)
        cacheImageResource[key] = Pair(time,drawable)
    }

    fun clearImages(){
        cacheImageResource.clear()
    }
}
