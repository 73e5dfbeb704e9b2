// Stand-in for the IronSource LevelPlay SDK (com.ironsource.mediationsdk): details of a loaded ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
