// Stand-in for the IronSource LevelPlay SDK (com.ironsource.mediationsdk): init callback.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
