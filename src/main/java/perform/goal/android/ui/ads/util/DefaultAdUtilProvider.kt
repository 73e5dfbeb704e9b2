package perform.goal.android.ui.ads.util

/**
 * For lists that carry no ad rows: no item is an ad.
 */
class DefaultAdUtilProvider : AdUtilProvider {
    override fun provideAdUtil(): AdUtil = object : AdUtil {
        override fun isAdType(type: perform.goal.android.ui.shared.ViewType) = false
    }
}
