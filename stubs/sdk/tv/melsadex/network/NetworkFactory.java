// Stand-in for the Melsadex ad server SDK (tv.melsadex): makes clients and request builders.
package tv.melsadex.network;

public class NetworkFactory {
    public NetworkClient createNetworkClient() { return new NetworkClient(); }

    public NetworkRequest.Builder createNetworkRequestBuilder() { return new NetworkRequest.Builder(); }
}
