package com.evtedor.livescores.editorial

/** Tells the player screens and the tab order which editorial content this build can show. */
interface EditorialCompatibilityDataProvider {
    class DefaultImplementation : EditorialCompatibilityDataProvider
}
