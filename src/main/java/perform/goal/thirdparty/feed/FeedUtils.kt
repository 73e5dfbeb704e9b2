/*
 * Static feed helpers that turn epoch seconds into a DateTime and pick the first non-null string,
 * or "" when every value is null or none is given.
 */
package perform.goal.thirdparty.feed

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

object FeedUtils {

    @JvmStatic
    fun transformSecondsToDateTime(seconds: Long): DateTime = DateTime(TimeUnit.SECONDS.toMillis(seconds))

    @JvmStatic
    fun emptyStringOrFirstNotNull(vararg values: String?): String = values.firstOrNull({ it != null }) ?: ""
}
