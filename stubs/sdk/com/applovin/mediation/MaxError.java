// Stand-in for the AppLovin MAX SDK (com.applovin): a load or display error.
package com.applovin.mediation;

public interface MaxError {
    int NO_FILL = 204;

    int getCode();

    String getMessage();
}
