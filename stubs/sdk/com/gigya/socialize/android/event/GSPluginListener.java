// Stand-in for the Gigya SDK (com.gigya.socialize): screen-set plugin events.
package com.gigya.socialize.android.event;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSPluginFragment;

public interface GSPluginListener {
    void onLoad(GSPluginFragment pluginFragment, GSObject event);

    void onError(GSPluginFragment pluginFragment, GSObject error);

    void onEvent(GSPluginFragment pluginFragment, GSObject event);
}
