// Stand-in for the Gigya SDK (com.gigya.socialize): the screen-set host passed to plugin callbacks.
package com.gigya.socialize.android;

public class GSPluginFragment {
}
