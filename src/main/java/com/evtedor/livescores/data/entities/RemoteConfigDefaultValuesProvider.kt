/*
 * Hands FirebaseConfigProvider the resource id of the XML file remote_config_defaults, and the
 * empty injectable constructor lets the injector build it.
 */
package com.evtedor.livescores.data.entities

import com.activaweb.matchendirect.R
import com.evtedor.config.FirebaseConfigProvider
import javax.inject.Inject

class RemoteConfigDefaultValuesProvider @Inject constructor() : FirebaseConfigProvider {
    override val defaultValuesResource: Int = R.xml.remote_config_defaults
}
