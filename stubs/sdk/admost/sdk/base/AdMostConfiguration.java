// Stand-in for the AdMost SDK (admost.sdk): its configuration type.
package admost.sdk.base;

public class AdMostConfiguration {
}
