/*
 * Built from an Android Context; it declares no members and keeps no state.
 */
package perform.goal.ads.state.tag.storage

import android.content.Context

class AdTagsSettingsStorage(context: Context)
