// Stand-in for the Didomi consent SDK (io.didomi.sdk): thrown while the SDK is not initialised.
package io.didomi.sdk.exceptions

class DidomiNotReadyException : Exception("Didomi SDK is not ready")
