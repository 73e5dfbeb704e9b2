/*
 * Supplies an AdUtil; DefaultAdUtilProvider returns one that treats no type as an ad.
 */
package perform.goal.android.ui.ads.util

interface AdUtilProvider {
    fun provideAdUtil(): AdUtil
}
