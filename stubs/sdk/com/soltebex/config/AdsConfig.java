// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): the app's ad configuration.
package com.soltebex.config;

public class AdsConfig {
}
