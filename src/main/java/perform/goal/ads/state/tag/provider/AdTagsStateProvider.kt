/*
 * Takes an AdTagsSettingsStorage to construct and declares no members.
 */
package perform.goal.ads.state.tag.provider

import perform.goal.ads.state.tag.storage.AdTagsSettingsStorage

class AdTagsStateProvider(storage: AdTagsSettingsStorage)
