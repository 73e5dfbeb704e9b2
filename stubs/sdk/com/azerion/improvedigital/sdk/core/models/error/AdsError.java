// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): an ad error.
package com.azerion.improvedigital.sdk.core.models.error;

public class AdsError extends Exception {
    public AdsError(String message) { super(message); }
}
