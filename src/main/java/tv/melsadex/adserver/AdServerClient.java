/*
 * Fetches one ad for a placement by POSTing it to the rich endpoint, parsing the JSON reply with
 * Gson and building the ad content. The outcome goes to an AdServerResponseListener, partly
 * through a Handler on the main looper. setPlacement must come before getAd, which starts a
 * timeout timer and then either waits for the asynchronous parameters or calls downloadAd with
 * this object as the callback. Replies flow through onResponse, processResponse and the ad
 * content's init, which answers through onAdAvailable or onFailure. Callbacks report only while
 * the timer exists and has not timed out.
 */
package tv.melsadex.adserver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.adserver.adData.AdContentFactory;
import tv.melsadex.adserver.adData.AdEventListener;
import tv.melsadex.adserver.parser.json.JsonAdResponse;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.network.NetworkCall;
import tv.melsadex.network.NetworkCallback;
import tv.melsadex.network.NetworkClient;
import tv.melsadex.network.NetworkFactory;
import tv.melsadex.network.NetworkRequest;
import tv.melsadex.network.NetworkResponse;
import tv.melsadex.utils.DeviceUtility;
import tv.melsadex.utils.MelsadexError;
import tv.melsadex.utils.TimeoutCountdownTimer;

public class AdServerClient implements AsynchronousParameterManager.ParametersListener, AdEventListener, NetworkCallback {

    private static String TAG = "AdServerClient";

    /**
     * Base of every request URL. buildRichUrl appends the path and query to it.
     */
    private String baseUrl = "https://r.melsadex.tv";
    /**
     * Default in milliseconds. The constructor always replaces it with its own argument.
     */
    private int timeout = 7000;
    /**
     * Placement values from setPlacement. getAd does nothing while either is null.
     */
    private String tag;
    private String tagType;

    private Context context;
    private NetworkClient networkClient;
    private NetworkCall call;
    private NetworkFactory networkFactory;

    private AsynchronousParameterManager parameterManager;
    private AdServerResponseListener responseListener;
    @NonNull private AdServerListener listener;

    // if parameterManager is waiting for parameters (need to finish to init before getAd)
    private boolean waitingForParameters;
    /**
     * Set by onXmlParseBegin so that a timeout is reported as VastParseTimeout. It is cleared by
     * onTimeout, onAdAvailable, onFailure(MelsadexError) and cancel.
     */
    private boolean xmlParsing;
    /**
     * Set by cancel and cleared by getAd. While it is set, a network failure is only logged.
     */
    private boolean cancelled;

    @Nullable
    private AdContentData adContent;

    private TimeoutCountdownTimer timeoutTimer;

    private AdServerRequestInterceptor interceptor;

    /**
     * Bound to the main looper, so listener callbacks posted through it run on the main thread.
     */
    Handler handler;

    // ---------------------------------------
    // Init
    // ---------------------------------------
    public AdServerClient(Context context, @NonNull AdServerListener listener, int timeout) {
        this.context = context;
        this.listener = listener;

        // The returned user agent is not kept here. downloadAd asks for it again when it sets the
        // header.
        DeviceUtility.getDeviceUserAgent(this.context);

        handler  = new Handler(this.context.getMainLooper());
        // Parameter loading starts here and may finish later through
        // asynchronousParametersAvailable, so getAd can be called before it is done.
        parameterManager = new AsynchronousParameterManager(this.context, this);
        parameterManager.load();
        waitingForParameters = false;
        xmlParsing = false;

        this.timeout = timeout;

        networkFactory = new NetworkFactory();
        networkClient = networkFactory.createNetworkClient();

        // Without a client no request can be made, so construction fails at once rather than at
        // the first getAd.
        if(networkClient == null){
            throw new NullPointerException("Unable to instantiate a "+NetworkClient.class.getSimpleName());
        }

        // The network timeout uses the same value as the overall timer started in getAd.
        networkClient.setTimeout(this.timeout, TimeUnit.MILLISECONDS);
    }

    // ---------------------------------------
    // Helpers
    // ---------------------------------------
    private String buildRichUrl() {
        // With tag "abc" this gives baseUrl + "/rich/abc?responseSerialization=v2".
        return (this.baseUrl + "/rich/" + this.tag + "?responseSerialization=v2");
    }

    Map<String, String> buildPostParams() {
        Map<String, String> multiPartsParams = new HashMap<>();
        // The interceptor runs first, so any tag or tagType it puts are overwritten below while
        // its other keys stay.
        if(this.interceptor != null) this.interceptor.interceptPostRequest(multiPartsParams);
        multiPartsParams.put("tag", this.tag);
        multiPartsParams.put("tagType", this.tagType);
        ConsoleLog.d(TAG, "Call to createMultipartForm with url: "+buildRichUrl() + " & params: "+multiPartsParams.toString());
        return multiPartsParams;
    }

    JsonAdResponse parseResponse(byte[] jsonData) {
        JsonAdResponse adResponse = null;
        Gson gson = new Gson();

        try {
            // Any failure, including a decode error, is logged and yields null, which
            // processResponse reports as AdServerBadResponse.
            adResponse = gson.fromJson(new String(jsonData, "UTF-8"), JsonAdResponse.class);
        } catch (Exception e) {
            ConsoleLog.e(TAG, "Unable to parse the json", e);
        }
        return adResponse;
    }

    @Override
    public void asynchronousParametersAvailable() {
        // Only a call deferred by getAd is replayed here. When resources are missing or invalid,
        // the running timer is stopped and InternalError is reported even if no request is
        // pending, provided a listener was set.
        if (parameterManager.isAllRessourcesAvailable() && parameterManager.isAllRessourcesValid()) {
            if (waitingForParameters) {
                // Replays with the saved listener. Because waitingForParameters is still true,
                // getAd keeps the existing timer, so the deadline counts from the first getAd.
                getAd(responseListener);
            }
        } else {
            ConsoleLog.e(TAG, "All parameters ressources are not available");
            if(timeoutTimer != null) timeoutTimer.cancel();
            if (responseListener != null) {
                responseListener.onFailure(MelsadexError.InternalError);
            }
        }
    }

    // ---------------------------------------
    // Public Method
    // ---------------------------------------
    public void cancel() {
        ConsoleLog.d(TAG, "Cancel AdServer call");
        this.cancelled = true;

        if(this.call != null){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        call.cancel();
                    } catch (Exception e){
                        ConsoleLog.e(TAG, "Error while cancelling request", e);
                    }
                }
            }).start();
        }

        // Clearing these flags stops a later asynchronousParametersAvailable from replaying the
        // request and resets the timeout error type.
        if(this.timeoutTimer != null) this.timeoutTimer.cancel();
        this.waitingForParameters = false;
        this.xmlParsing = false;
    }

    /**
     * Returns false only when no network is connected. A null request builder is reported through
     * callback.onFailure with a null call, and the method still returns true.
     */
    protected boolean downloadAd(NetworkCallback callback) {
        NetworkRequest.Builder requestBuilder;
        boolean isRequestSend = true;
        NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // test if device is connected
        if (net != null && net.isConnected()) {
            requestBuilder = networkFactory.createNetworkRequestBuilder();

            if(requestBuilder == null){
                callback.onFailure(null, new NullPointerException("Unable to instantiate a "+NetworkRequest.Builder.class.getSimpleName()));
            } else {
                NetworkRequest request = requestBuilder.url(buildRichUrl()).post(buildPostParams())
                        .header("User-Agent", DeviceUtility.getDeviceUserAgent(this.context))
                        .build();

                // The call is kept so that cancel can abort it. The result arrives through the
                // callback's onResponse or onFailure.
                this.call = this.networkClient.newCall(request);
                this.call.enqueue(callback);
            }
        } else {
            isRequestSend = false;
            ConsoleLog.e(TAG, "No network connection");
        }
        return isRequestSend;
    }

    public void getAd(AdServerResponseListener responseListener) {
        // Reset first so that a previous cancel does not silence this request's failures, even
        // when the method returns early below.
        this.cancelled = false;

        // nothing to request until a placement is set
        if ((this.tag == null) || (this.tagType == null)) {
            // Returns without any callback, so the listener is never told.
            return;
        }
        this.responseListener = responseListener;

        // A running timer is kept only while a deferred call waits for parameters. Otherwise a
        // fresh one replaces it.
        if(this.timeoutTimer == null || !this.waitingForParameters){
            if(this.timeoutTimer != null) this.timeoutTimer.cancel();
            this.timeoutTimer = new TimeoutCountdownTimer(this.timeout) {

                @Override
                protected void onTimeout() {
                    MelsadexError error = MelsadexError.Timeout;
                    if(xmlParsing) {
                        error = MelsadexError.VastParseTimeout;
                    }
                    // Called directly from the timer rather than through handler. Nulling
                    // timeoutTimer afterwards makes later network and ad callbacks drop their
                    // results.
                    AdServerClient.this.responseListener.onFailure(error);
                    xmlParsing = false;
                    timeoutTimer = null;
                }
            };
            this.timeoutTimer.start();
        }

        // wait for the asynchronous parameters before requesting the ad
        if (!this.parameterManager.isAllRessourcesAvailable()) {
            ConsoleLog.i(TAG, "Waiting for additionals parameters to succed");
            // The request is sent later by asynchronousParametersAvailable, and the timer already
            // started keeps running meanwhile.
            this.waitingForParameters = true;
        } else if (!this.parameterManager.isAllRessourcesValid()) {
            MelsadexError error = MelsadexError.InternalError;
            error.setAdditionalError("All ressources not available");
            this.responseListener.onFailure(error);
            this.timeoutTimer.cancel();
        } else {
            this.waitingForParameters = false;
            // downloadAd is false only when no network is connected, which maps to
            // ConnectionError.
            if(!downloadAd(this)){
                ConsoleLog.e(TAG, "Server not reachable");
                this.responseListener.onFailure(MelsadexError.ConnectionError);
                this.timeoutTimer.cancel();
            }
        }
    }

    // ---------------------------------------
    // AdEventListener and NetworkCallback
    // ---------------------------------------
    @Override
    public void onAdAvailable() {
        // The timer check keeps a result that arrives after a timeout, or after onTimeout cleared
        // the timer, from reaching the listener.
        if (this.timeoutTimer != null && !this.timeoutTimer.isTimeout()) {
            this.xmlParsing = false;
            this.timeoutTimer.cancel();

            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    responseListener.onSuccess(adContent);
                }
            });
        }
    }

    @Override
    public void onFailure(NetworkCall call, final Exception exception) {
        // Failures from a call aborted by cancel are only logged, whatever the timer state.
        if(this.cancelled) {
            ConsoleLog.i(TAG, "Request cancelled");
        } else if (this.timeoutTimer != null && !this.timeoutTimer.isTimeout()) {
            this.timeoutTimer.cancel();
            ConsoleLog.e(TAG, "Ad server fail to respond", exception);
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    // A SocketTimeoutException maps to Timeout and every other exception to
                    // AdServerError.
                    if(exception instanceof SocketTimeoutException) {
                        AdServerClient.this.responseListener.onFailure(MelsadexError.Timeout);
                    } else {
                        AdServerClient.this.responseListener.onFailure(MelsadexError.AdServerError);
                    }
                }
            });
        }
    }

    @Override
    public void onFailure(final MelsadexError error) {
        // Reached both from processResponse and from the ad content's own failures, and guarded by
        // the timer like the other callbacks.
        if ((this.timeoutTimer != null && !this.timeoutTimer.isTimeout())) {
            this.xmlParsing = false;
            this.timeoutTimer.cancel();
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    responseListener.onFailure(error);
                }
            });
        }
    }

    @Override
    public void onResponse(NetworkCall call, final NetworkResponse response) throws IOException {

        // A response that arrives after the timeout only has its body closed.
        if (this.timeoutTimer != null && !this.timeoutTimer.isTimeout()) {
            if (!response.isSuccessful()) {
                ConsoleLog.e(TAG, "The server return an invalid response");
                AdServerClient.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MelsadexError error = MelsadexError.AdServerBadResponse;
                        if(!response.isSuccessful()) {
                            error = MelsadexError.AdServerError;
                        }
                        AdServerClient.this.responseListener.onFailure(error);
                        if(timeoutTimer != null){
                            timeoutTimer.cancel();
                        }
                    }
                });
                // The body is closed on the callback thread right away, before the posted runnable
                // reports the error.
                response.body().close();
            } else {
                // Parsing happens on this callback thread, not on the main one.
                processResponse(response.body().bytes());
            }
        } else {
            response.body().close();
        }
    }

    // ---------------------------------------
    // AdEventListener
    // ---------------------------------------
    @Override
    public void onTrackEvent(String url) {
        // Tracking URLs go to the constructor's AdServerListener, not to the per-request response
        // listener.
        this.listener.onTrackUrl(url);
    }

    @Override
    public void onXmlParseBegin() {
        this.xmlParsing=true;
    }


    // ----------------------------------
    // Response processing
    // ----------------------------------

    public void processResponse(byte[] jsonResponse) {
        JsonAdResponse adResponse = this.parseResponse(jsonResponse);
        if (adResponse != null && adResponse.hasAd()) {
            ConsoleLog.d(TAG, "adResponse parsed : " + adResponse.toString());
            // Only the first ad in the response is used.
            this.adContent = AdContentFactory.createAdContent(this.tag, adResponse.getAds().get(0), this);
            if (this.adContent != null) {
                // Success is not reported here. This client is passed as the ad content's
                // listener, so the outcome arrives through onAdAvailable or onFailure(MelsadexError).
                this.adContent.init(this.context);
                return;
            }
        }

        // A null parse gives AdServerBadResponse, a reply without an ad gives NotFilled, and an ad
        // the factory could not build also gives AdServerBadResponse.
        MelsadexError error;
        if (adResponse == null) {
            error = MelsadexError.AdServerBadResponse;
            ConsoleLog.e(TAG, "Ad Server bad response");
        } else if (!adResponse.hasAd()) {
            error = MelsadexError.NotFilled;
            ConsoleLog.e(TAG, "Not filled");
        } else {
            error = MelsadexError.AdServerBadResponse;
            ConsoleLog.e(TAG, "Not compatible ad type");
        }
        // Goes through onFailure(MelsadexError), so the error is dropped if the timer has already
        // fired.
        onFailure(error);
    }

    //----------------------------------
    // Setters
    //----------------------------------

    /**
     * Set custom interceptor to changes attributes of AdServerRequest
     *
     * @param interceptor interceptor that may change the post parameters of the request
     */
    public void setInterceptor(AdServerRequestInterceptor interceptor) {
        // Null turns interception off, since buildPostParams skips a null interceptor.
        this.interceptor = interceptor;
    }

    /**
     * Both values must be non-null before getAd will request anything.
     */
    public void setPlacement(String tag, String tagType) {
        this.tagType = tagType;
        this.tag = tag;
    }
}
