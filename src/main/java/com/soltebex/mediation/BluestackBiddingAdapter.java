/*
 * Runs a header-bidding round for one ad request and then hands the request to a fallback adapter.
 * The constructor finds which of four bidders (Amazon, Criteo, Smart, Facebook) the server config
 * lists and whose SDK is present, starts each one, and counts them in currentBiddingCount. A
 * create method then records the format in `type` and asks each started bidder for a bid. Every
 * bidder callback marks its received flag, stores its bid data and calls onBidderFinished. When
 * the finished count equals currentBiddingCount, that data becomes keywords in a preference passed
 * to nextAdapter for the format in `type`. If an *AdResponse callback later names a winning
 * network, native_detected is set and readiness and display use that network's SDK object instead
 * of nextAdapter.
 */
package com.soltebex.mediation;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.amazon.device.ads.DTBAdResponse;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.soltebex.SolteBexAdapter;
import com.soltebex.MNGNativeObject;
import com.soltebex.bidding.AmazonBidder;
import com.soltebex.bidding.BiddingHelper;
import com.soltebex.bidding.FacebookBidder;
import com.soltebex.bidding.SmartBidder;
import com.soltebex.listener.BluestackAmazonListener;
import com.soltebex.listener.BluestackCriteoListener;
import com.soltebex.listener.BluestackFBANBListener;
import com.soltebex.listener.BluestackPerfListener;
import com.soltebex.listener.BluestackSASListener;
import com.soltebex.listener.CriteoBannerListener;
import com.soltebex.listener.CriteoInterstitialListener;
import com.soltebex.listener.CriteoNativeAdListener;
import com.soltebex.listener.MAdvertiseRewardedVideoListener;
import com.soltebex.listener.MNGBannerListener;
import com.soltebex.listener.MNGInfeedListener;
import com.soltebex.listener.MNGInterstitialListener;
import com.soltebex.listener.MNGNativeListener;
import com.soltebex.models.MAdvertiseVideoReward;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.util.MAdvertiseInfeedFrame;
import com.soltebex.util.SolteBexType;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGLog;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGServer;
import com.soltebex.util.MNGSettings;
import com.soltebex.util.MNGStackHB;
import com.soltebex.util.MNGUtils;
import com.soltebex.util.MNGUtilsCmp;
import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASReward;
import com.smartadserver.android.library.rewarded.SASRewardedVideoManager;
import com.smartadserver.android.library.ui.SASBannerView;
import com.smartadserver.android.library.ui.SASInterstitialManager;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Serves as the listener for every bidder it starts, passing `this` to each bidder's constructor
 * and to the fallback adapter. Because one instance keeps per-request state such as `type`, the
 * received flags and the stored responses, it is meant for one create call followed by the
 * callbacks that call triggers.
 */
public class BluestackBiddingAdapter extends SolteBexAdapter
    implements BluestackCriteoListener,
        BluestackSASListener,
        BluestackAmazonListener,
        BluestackPerfListener,
        BluestackFBANBListener {

  private static final String TAG = "a";
  private final Context context;

  /**
   * Log entry for the stage after bidding, created fresh by startMNGperf at each dispatch and
   * closed by endMNGperfSuccess or endMNGperfFail. It is created only when hbEnabled is true, and
   * both closing methods check hbEnabled before touching it.
   */
  private MNGStackHB hbStack;
  /**
   * Position of each bidder's config in server.getMngServers(), or -1 when that bidder is absent.
   * initBiddingServers sets these indexes and the initialize* methods read them.
   */
  private int indexApsHB = -1;
  private int indexCriteoHB = -1;
  private int indexSmartSDKHB = -1;
  private int indexFacebookHB = -1;
  /**
   * Criteo bidder object built by reflection in initCriteo. Every later use goes through methods
   * looked up by name, so the compiler cannot check them. It stays null when the SDK classes are
   * missing or construction threw.
   */
  private Object criteoInstance;
  /**
   * Requested format, set by the create method: 1 banner, 2 interstitial, 3 infeed, 4 rewarded
   * video, 5 native. dispatchByType reads it, and any other value is routed as an interstitial.
   */
  private int type;
  private final String siteId;
  private MNGFrame bannerFrame;
  private MAdvertiseInfeedFrame infeedFrame;
  /**
   * Amazon bid response fed into the keywords. It stays null unless loadAmazon ran, and failAmazon
   * leaves any earlier value in place.
   */
  private DTBAdResponse aResp;
  /**
   * These four flags become true once the matching bidder answers, whether it bid or failed. The
   * create methods also preset them to true for bidders that are not asked for that format, so
   * those bidders still count as finished.
   */
  private boolean apsReceived = false;
  private boolean criteoReceived = false;
  private boolean smartReceived = false;
  private boolean facebookReceived = false;
  /**
   * Number of bidders actually started in the constructor, from 0 to 4. It rises only when a
   * bidder object is built. onBidderFinished dispatches only when the finished count equals this
   * value exactly.
   */
  private int currentBiddingCount = 0;
  /**
   * Fallback adapter, created in the constructor and never set to null here. The delegating
   * readiness and display methods rely on it being present.
   */
  private SolteBexAdapter nextAdapter;
  /**
   * Criteo ad server objects keyed by the group id built in loadCriteo. The requestCriteo* methods
   * look entries up by the winning bid id and pass whatever they find, null included, to the
   * Criteo object.
   */
  private HashMap<String, Object> criteoResponse = new HashMap<String, Object>();
  /**
   * Smart bid responses keyed by the bid id the Smart callback delivered. The loadSmart* methods
   * trim the winning bid id before lookup, so surrounding whitespace in that id still matches.
   */
  private HashMap<String, Object> smartResponse = new HashMap<String, Object>();
  /**
   * CPM of the last Smart response, stored as text for the keywords. The currency field below
   * comes from the same response.
   */
  private String price;
  /**
   * Read once from settings in initState. It gates every hbLog append and whether the hbStack
   * entry is created and closed.
   */
  private boolean hbEnabled = false;
  private String adUnitId;
  private String placementId;
  private String bidId_FAN;
  private String currency;
  private String zoneId;
  private String criteoSlotId;
  private String criteoGroupId;
  private boolean isInterstitial;
  /**
   * Set to true by every *AdResponse callback; this class assigns it no other value. While it is
   * false, the interstitial and rewarded readiness and display calls go to nextAdapter. Once it is
   * true, they use the SDK object of the winning network.
   */
  private boolean native_detected = false;
  private SASInterstitialManager sasInterstitialManager;
  private MNGPreference preference;
  /**
   * Wall-clock time in milliseconds taken at dispatch. The elapsed-time debug logs subtract it
   * from the current time.
   */
  private long startTimeDisplay;
  /**
   * Set when Criteo wins an interstitial. isInterstitialReady and displayInterstitial then use the
   * reflective isAdLoaded and show calls instead of the Smart or Facebook objects.
   */
  private boolean isInterstitialCriteo = false;
  private SmartBidder smartBidder;
  private AmazonBidder amazonBidder;
  private FacebookBidder facebookBidder;
  /**
   * The Smart rewarded manager, the Facebook rewarded ad and the Facebook interstitial are each
   * assigned only on the load path of the network that won. releaseMemory destroys the Smart
   * objects.
   */
  private SASRewardedVideoManager rewarManager;
  private RewardedVideoAd rewardedVideoAd;
  private InterstitialAd interstitialAd;
  /**
   * Chooses between a Facebook NativeBannerAd and a NativeAd in loadFacebookNative, and is
   * forwarded unchanged to nextAdapter.createNative.
   */
  private boolean fbNativeBanner;

  /**
   * The order of these steps matters. siteId must be set before initBiddingServers, because
   * buildBidId puts it in the bid id. initState must run first so that hbEnabled is known when the
   * bidders are built and hbLog exists for recordStack.
   */
  public BluestackBiddingAdapter(MNGServer server, Context context, Handler handler, int type) {
    super(server.getParameter(), context, handler, type);
    MNGLog.debug(TAG, "Init Bluestack Bidding Adapter");
    this.context = context;
    // The fallback adapter receives this adapter as its last argument, which is how its results
    // can come back here.
    nextAdapter = new BluestackFallbackAdapter(server.getParameter(), context, handler, type, this);
    // Site id read from the server parameter map under key "s". It becomes the second segment of
    // the bid id.
    siteId = server.getParameter().get("s");
    initState();
    initBiddingServers(server);
  }

  /**
   * Scans the server list once and records the index of each bidder by exact, case-sensitive
   * adapter name. If a name appears twice, the later index overwrites the earlier one. initHB runs
   * only after the scan, because the initialize* methods depend on these indexes.
   */
  private void initBiddingServers(MNGServer server) {
    for (int i = 0; i < server.getMngServers().size(); i++) {
      if (server.getMngServers().get(i).getAdapterName().equals("AmazonAPS")) {
        MNGLog.debug(TAG, "Amazon SDK OK");
        indexApsHB = i;
      }
      if (server.getMngServers().get(i).getAdapterName().equals("criteo")) {
        MNGLog.debug(TAG, "Criteo SDK OK");
        indexCriteoHB = i;
      }

      if (server.getMngServers().get(i).getAdapterName().equals("smartAdserverRtbHBinApp")) {
        MNGLog.debug(TAG, "Smart SDK OK");
        indexSmartSDKHB = i;
      }

      if (server.getMngServers().get(i).getAdapterName().equals("FBInAppBidding")) {
        MNGLog.debug(TAG, "Facebook SDK OK");
        indexFacebookHB = i;
      }
    }

    initHB(server);
  }

  /**
   * Builds the Facebook native listener for whichever ad loadFacebookNative passes; that method
   * always passes one ad and null for the other. On load it turns the non-null ad into a native
   * object using the current ad-choice position. It reports the load to the request response
   * before reporting the native object, and it fails when neither ad is set or context is null.
   */
  private NativeAdListener initNativeAdListener(
      final NativeBannerAd finalFbNativeBannerAd,
      final NativeAd finalFbNativeAd,
      final MNGRequestAdResponse requestAdResponse) {
    return new NativeAdListener() {

      @Override
      public void onMediaDownloaded(Ad ad) {}

      @Override
      public void onLoggingImpression(Ad ad) {}

      @Override
      public void onError(Ad ad, AdError adError) {
        // A Facebook error is wrapped as an Exception that carries only the SDK's error message.
        nativeObjectDidFail(new Exception(adError.getErrorMessage()));
      }

      @Override
      public void onAdLoaded(Ad ad) {
        if (finalFbNativeBannerAd != null && context != null) {
          final MNGNativeObject mNGNativeObject =
                  facebookBidder.buildNativeObject(finalFbNativeBannerAd, getAdChoicePosition());

          if (requestAdResponse != null) {
            requestAdResponse.notifyAdLoaded();
          }

          nativeObjectDidLoad(mNGNativeObject);
        } else if (finalFbNativeAd != null && context != null) {
          final MNGNativeObject mNGNativeObject =
                  facebookBidder.buildNativeObject(finalFbNativeAd, getAdChoicePosition());

          if (requestAdResponse != null) {
            requestAdResponse.notifyAdLoaded();
          }

          nativeObjectDidLoad(mNGNativeObject);
        } else {
          nativeObjectDidFail(new Exception("Native Did Fail"));
        }
      }

      @Override
      public void onAdClicked(Ad ad) {
        // The qualified call is required: inside this listener the name onAdClicked refers to the
        // listener's own onAdClicked(Ad), so an unqualified no-argument call would not compile.
        BluestackBiddingAdapter.this.onAdClicked();
      }
    };
  }

  /**
   * A static log shared by all instances of this class. Each constructor replaces it with a new
   * empty array in initState, so it holds only entries recorded since the most recent adapter was
   * built.
   */
  public static JSONArray hbLog;

  /**
   * Reads the header-bidding switch from settings and starts a new log array. The constructor
   * calls this before any bidder is initialized, so recordStack already has an array to write to.
   */
  private void initState() {
    MNGSettings mngSettings = new MNGSettings(context);
    hbEnabled = mngSettings.isHbEnabled();
    hbLog = new JSONArray();
  }

  /**
   * Once a winning bid has been handled, it checks the Criteo flag first, then the Facebook
   * interstitial, then the Smart manager. It returns false if none is loaded. Before that point it
   * simply asks nextAdapter.
   */
  @Override
  public boolean isInterstitialReady() {
    if (native_detected) {
      if (isInterstitialCriteo) {
        return invokeIsAdLoaded();
      } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
        return true;
      } else if ((sasInterstitialManager != null) && (sasInterstitialManager.isShowable())) {
        return true;
      }
    } else {
      return nextAdapter.isInterstitialReady();
    }

    return false;
  }

  /**
   * Forwards debug mode to the Amazon and Smart bidders only. The Criteo and Facebook bidders
   * receive no debug setting from this method.
   */
  @Override
  protected void setDebugMode(boolean isDebugMode) {
    super.setDebugMode(isDebugMode);
    if (amazonBidder != null) amazonBidder.setDebugMode(isDebugMode);

    if (smartBidder != null) smartBidder.setDebugMode(isDebugMode);
  }

  /**
   * Shows nothing unless isInterstitialReady returns true. On the winning-bid path it tries
   * Criteo, then Smart, then Facebook. This is not the order isInterstitialReady checks, which
   * matters only when more than one of these objects is set. It returns false when nothing was
   * shown.
   */
  @Override
  public boolean displayInterstitial() {
    if (isInterstitialReady()) {
      if (native_detected) {
        if (isInterstitialCriteo) {
          invokeShow();
          return true;
        } else if (sasInterstitialManager != null) {
          sasInterstitialManager.show();
          return true;
        } else if (interstitialAd != null) {
          interstitialAd.show();
          return true;
        }
      } else {
        if (nextAdapter != null) return nextAdapter.displayInterstitial();
      }
    }
    return false;
  }

  /**
   * Checks the Facebook rewarded ad before the Smart manager once a winning bid was handled, and
   * otherwise delegates to nextAdapter.
   */
  @Override
  public boolean isRewardedVideoReady() {
    if (native_detected) {
      if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
        return true;
      } else if (rewarManager != null && rewarManager.hasRewardedVideo()) {
        return true;
      }
      return false;
    } else {
      return nextAdapter.isRewardedVideoReady();
    }
  }

  /**
   * Shows the Smart manager's video in preference to the Facebook ad when both exist. It returns
   * false when the video is not ready or no object is set.
   */
  @Override
  public boolean showRewardedVideo() {
    if (isRewardedVideoReady()) {
      if (native_detected) {
        if (rewarManager != null) {
          rewarManager.showRewardedVideo();
          return true;
        } else if (rewardedVideoAd != null) {
          rewardedVideoAd.show();
          return true;
        }
      } else {
        if (nextAdapter != null) return nextAdapter.showRewardedVideo();
      }
    }
    return false;
  }

  /**
   * Stores the frame and preference for later use by loadBanner, loadFacebookBanner and the Criteo
   * banner listener. It starts the timeout before asking the bidders and returns true without
   * waiting for any result.
   */
  @Override
  public boolean createBanner(MNGFrame size, MNGPreference options) {
    MNGLog.debug(TAG, "Create Banner");
    type = 1;
    preference = options;
    bannerFrame = size;
    scheduleTimer(mTimeOut);
    instantiateBanner(options);
    return true;
  }

  /**
   * Only bidders built in the constructor are asked. A bidder that was never started is also not
   * counted in currentBiddingCount, so it is never waited for.
   */
  private void instantiateBanner(MNGPreference preference) {
    if (criteoInstance != null) {
      MNGLog.debug(TAG, "Criteo - Create Banner");
      invokeCreateBanner();
    }

    if (smartBidder != null) {
      MNGLog.debug(TAG, "Smart - Create Banner");
      smartBidder.createBanner(preference);
    }
    if (amazonBidder != null) {
      MNGLog.debug(TAG, "Amazon - Create Banner");
      amazonBidder.createBanner(preference);
    }

    if (facebookBidder != null) {
      MNGLog.debug(TAG, "Facebook - Create Banner");
      facebookBidder.createBanner();
    }
  }

  /**
   * Same flow as createBanner, with type 2. isInterstitial is stored only so it can be passed on
   * to nextAdapter.createInterstitial.
   */
  @Override
  public boolean createInterstitial(MNGPreference options, boolean isInterstitial) {
    MNGLog.debug(TAG, "Create Interstitial");
    preference = options;
    this.isInterstitial = isInterstitial;
    type = 2;
    scheduleTimer(mTimeOut);
    instantiateInterstitial(options);
    return true;
  }

  /**
   * Asks every started bidder for an interstitial bid, in the same order as instantiateBanner.
   */
  private void instantiateInterstitial(MNGPreference preference) {
    if (criteoInstance != null) {
      MNGLog.debug(TAG, "Criteo - Create Interstitial");
      invokeCreateInterstitial();
    }

    if (smartBidder != null) {
      MNGLog.debug(TAG, "Smart - Create Interstitial");
      smartBidder.createInterstitial(preference);
    }

    if (amazonBidder != null) {
      MNGLog.debug(TAG, "Amazon - Create Interstitial");
      amazonBidder.createInterstitial(preference);
    }

    if (facebookBidder != null) {
      MNGLog.debug(TAG, "Facebook - Create Interstitial");
      facebookBidder.createInterstitial();
    }
  }

  /**
   * Native requests go only to Facebook and Criteo. The ad-choice position is copied from the
   * preference before the Facebook bid, so the native objects built in initNativeAdListener use
   * it.
   */
  @Override
  public boolean createNative(@NonNull MNGPreference options, boolean fbNativeBanner) {
    type = 5;
    this.fbNativeBanner = fbNativeBanner;
    preference = options;
    scheduleTimer(mTimeOut);
    // Smart and Amazon are not asked for natives, so they are not waited for.
    smartReceived = true;
    apsReceived = true;

    if (facebookBidder != null) {
      MNGLog.debug(TAG, "Facebook -  Create Native Ad");

      // options is annotated non-null, but preference is still checked before its ad-choice
      // position is read.
      if (preference != null) {
        setAdChoicePosition(preference.getAdChoicePosition());
      }
      facebookBidder.createNative();
    }

    if (criteoInstance != null) {
      MNGLog.debug(TAG, "Criteo - Create Native Ad");
      invokeCreateNative();
    }

    return true;
  }

  /**
   * Infeed uses type 3 and asks only Smart and Criteo, through instantiateInfeed. The frame is
   * stored for loadInfeed.
   */
  @Override
  public boolean createInfeed(@NonNull MAdvertiseInfeedFrame size, MNGPreference options) {
    preference = options;
    type = 3;
    infeedFrame = size;
    scheduleTimer(mTimeOut);
    // Amazon and Facebook are not asked for an infeed, so they are not waited for.
    apsReceived = true;
    facebookReceived = true;
    instantiateInfeed(options);
    return true;
  }

  /**
   * Rewarded video uses type 4 and asks only Smart and Facebook.
   */
  @Override
  public boolean createRewardedVideo(@NonNull MNGPreference options) {
    type = 4;
    preference = options;
    scheduleTimer(mTimeOut);
    // Amazon and Criteo are not asked for a rewarded video, so they are not waited for.
    apsReceived = true;
    criteoReceived = true;
    // for smart
    if (smartBidder != null) {
      MNGLog.debug(TAG, "Smart - Create Rewarded Video");
      smartBidder.createRewardedVideo(preference);
    }

    if (facebookBidder != null) {
      MNGLog.debug(TAG, "Facebook -  Create Rewarded Video");
      facebookBidder.createRewardedVideo();
    }
    return true;
  }

  /**
   * Asks for an infeed bid from only the two bidders that support that format here.
   */
  private void instantiateInfeed(@NonNull MNGPreference preference) {
    if (smartBidder != null) {
      MNGLog.debug(TAG, "Smart - Create Infeed");
      smartBidder.createInfeed(preference);
    }

    if (criteoInstance != null) {
      MNGLog.debug(TAG, "Criteo - Create Infeed");
      invokeCreateInfeed();
    }
  }

  /**
   * Calls the no-argument createNative method of the Criteo object by reflection. Any failure is
   * caught and discarded, including a missing method or an exception thrown inside the call, which
   * arrives wrapped in InvocationTargetException. When that happens, no error reaches the caller.
   */
  private void invokeCreateNative() {
    try {
      Class<?> classNames = criteoInstance.getClass();
      Method method = classNames.getMethod("createNative");
      method.invoke(criteoInstance);
    } catch (Exception e) {
    }
  }

  /**
   * Reflective call to createInterstitial, with the same silent handling of failures as
   * invokeCreateNative.
   */
  private void invokeCreateInterstitial() {
    try {
      Class<?> classNames = criteoInstance.getClass();
      Method method = classNames.getMethod("createInterstitial");
      method.invoke(criteoInstance);
    } catch (Exception e) {
    }
  }

  /**
   * Reflective call to createBanner, with the same silent handling of failures as
   * invokeCreateNative.
   */
  private void invokeCreateBanner() {
    try {
      Class<?> classNames = criteoInstance.getClass();
      Method method = classNames.getMethod("createBanner");
      method.invoke(criteoInstance);
    } catch (Exception e) {
    }
  }

  /**
   * Reflective call to createInfeed, with the same silent handling of failures as
   * invokeCreateNative.
   */
  private void invokeCreateInfeed() {
    try {
      Class<?> classNames = criteoInstance.getClass();
      Method method = classNames.getMethod("createInfeed");
      method.invoke(criteoInstance);

    } catch (Exception e) {
    }
  }

  /**
   * Reflective call to show on the Criteo object. Any failure is swallowed, while
   * displayInterstitial still returns true after calling it.
   */
  private void invokeShow() {
    try {
      Class<?> classNames = criteoInstance.getClass();
      Method method = classNames.getMethod("show");
      method.invoke(criteoInstance);
    } catch (Exception e) {
    }
  }

  /**
   * Boolean.TRUE.equals turns a null or non-Boolean return value into false. Any reflection
   * failure also yields false, so the interstitial then reports not ready.
   */
  private boolean invokeIsAdLoaded() {
    try {
      Class<?> classNames = criteoInstance.getClass();
      Method method = classNames.getMethod("isAdLoaded");
      return Boolean.TRUE.equals(method.invoke(criteoInstance));

    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Asks the Criteo object to release its memory, then drops the reference even if that call
   * failed. A second call therefore does nothing.
   */
  private void releaseCriteo() {
    if (criteoInstance != null) {
      try {
        Class<?> classNames = criteoInstance.getClass();
        Method method = classNames.getMethod("releaseMemory");
        method.invoke(criteoInstance);

      } catch (Exception e) {
      }
      criteoInstance = null;
    }
  }

  /**
   * Releases the Facebook bidder and clears the field. Later Facebook load methods then see null
   * and report failure instead of calling into a released bidder.
   */
  private void releaseFacebookBidder() {
    if (facebookBidder != null) {
      facebookBidder.releaseMemory();
      facebookBidder = null;
    }
  }

  /**
   * Holding the lock on this keeps two release calls from interleaving. The Smart managers are
   * destroyed before the fallback adapter and the Criteo and Facebook bidders, and
   * super.releaseMemory runs last.
   */
  @Override
  public void releaseMemory() {
    synchronized (this) {
      if (sasInterstitialManager != null) {
        sasInterstitialManager.onDestroy();
        sasInterstitialManager = null;
      }

      if (rewarManager != null) {
        rewarManager.onDestroy();
        rewarManager = null;
      }

      if (nextAdapter != null) {
        nextAdapter.releaseMemory();
      }

      releaseCriteo();

      releaseFacebookBidder();

      super.releaseMemory();
    }
  }

  /**
   * The flag is set before onBidderFinished so this bidder counts as finished in the check. The
   * response is kept so it can become part of the keywords.
   */
  @Override
  public void loadAmazon(
      final DTBAdResponse response,
      final String bidId_LOCAL,
      final MNGStackHB mngStackHb_LOCAL) {
    MNGLog.debug(TAG, "Amazon Response OK");
    apsReceived = true;
    this.aResp = response;

    recordStack(mngStackHb_LOCAL);

    onBidderFinished(bidId_LOCAL);
  }

  /**
   * A failed Amazon bid still counts as finished. aResp is not cleared, so any response stored
   * earlier stays in the keywords.
   */
  @Override
  public void failAmazon(
      com.amazon.device.ads.AdError adError, final String bidId_LOCAL, final MNGStackHB mngStackHb_LOCAL) {
    recordStack(mngStackHb_LOCAL);

    MNGLog.debug(TAG, "Amazon NO Response ");
    apsReceived = true;

    onBidderFinished(bidId_LOCAL);
  }

  /**
   * The group id joins prefixDfp and requestId with an underscore; for example, "p" and "42" give
   * "p_42". It becomes criteoGroupId for the keywords and the key of the ad server object. A
   * Criteo win can load only if the winning bid id equals this key.
   */
  @Override
  public void loadCriteo(
      final String finalBidId,
      final String cpmZoneId,
      final MNGStackHB mngStackHb_LOCAL,
      final String requestId,
      final String slotId,
      final String prefixDfp,
      final Object criteoAdServer) {
    MNGLog.debug(TAG, "Criteo Response OK");
    criteoReceived = true;
    this.criteoSlotId = slotId;
    this.zoneId = cpmZoneId;

    final String group_id = criteoGroupId = prefixDfp + "_" + requestId;
    criteoResponse.put(group_id, criteoAdServer);
    recordStack(mngStackHb_LOCAL);

    onBidderFinished(finalBidId);
  }

  /**
   * A failed Criteo bid still stores its zone and slot ids, so the keywords carry them.
   */
  @Override
  public void failCriteo(
      final String bidId_LOCAL, final String cpmZoneId, String SlotID, MNGStackHB mngStackHb_LOCAL) {
    MNGLog.debug(TAG, "Criteo NO Response ");
    recordStack(mngStackHb_LOCAL);
    criteoReceived = true;
    this.zoneId = cpmZoneId;
    this.criteoSlotId = SlotID;
    onBidderFinished(bidId_LOCAL);
  }

  /**
   * The CPM is turned into text with String.valueOf; a CPM of 1.25 becomes "1.25". The full
   * response is kept under the callback's bid id for loadSmartBanner, loadSmartInterstitial,
   * loadSmartInfeed and loadSmartRewarded.
   */
  @Override
  public void loadSmart(
      final SASBiddingAdResponse response, final String bidId_LOCAL, MNGStackHB mngStackHb_LOCAL) {
    MNGLog.debug(TAG, "Smart Response OK");
    smartReceived = true;
    price = String.valueOf(response.getBiddingAdPrice().getCpm());
    currency = response.getBiddingAdPrice().getCurrency();
    smartResponse.put(bidId_LOCAL, response);

    recordStack(mngStackHb_LOCAL);

    onBidderFinished(bidId_LOCAL);
  }

  /**
   * A failed Smart bid leaves price and currency as they were, which is null if no Smart bid ever
   * arrived.
   */
  @Override
  public void failSmart(String bidId_LOCAL, MNGStackHB mngStackHbLocal) {
    MNGLog.debug(TAG, "Smart NO Response ");
    smartReceived = true;
    recordStack(mngStackHbLocal);
    onBidderFinished(bidId_LOCAL);
  }

  /**
   * Keeps the Facebook placement, ad unit and bid ids for the keywords, then checks whether
   * bidding is complete.
   */
  @Override
  public void loadAudienceNetwork(
      final String placementId,
      final String bidId_LOCAL,
      final MNGStackHB mngStackHb_LOCAL,
      final String adUnitId,
      final String bidId_FAN) {
    MNGLog.debug(TAG, "Facebook Response OK");
    facebookReceived = true;
    this.placementId = placementId;
    this.adUnitId = adUnitId;
    this.bidId_FAN = bidId_FAN;
    recordStack(mngStackHb_LOCAL);
    onBidderFinished(bidId_LOCAL);
  }

  /**
   * Counts the Facebook bidder as finished without storing any ids.
   */
  @Override
  public void failAudienceNetwork(String bidId_LOCAL, MNGStackHB mngStackHb_LOCAL) {
    MNGLog.debug(TAG, "Facebook NO Response ");
    facebookReceived = true;
    recordStack(mngStackHb_LOCAL);
    onBidderFinished(bidId_LOCAL);
  }

  /**
   * Builds one bid id and hands the same value to all four bidders.
   */
  private void initHB(MNGServer server) {
    String bidId = buildBidId();
    initializeAmazonHB(server, bidId);
    initializeCriteoHB(server, bidId);
    initializeSmartHB(server, bidId);
    initializeFacebookHb(server, bidId);
  }

  /**
   * Starts the Amazon bidder only when it is configured and its SDK class can be loaded, and
   * counts it in currentBiddingCount. If it is configured and logging is on but the SDK is
   * missing, a log entry is opened with the timeout and closed at once with code "7".
   */
  private void initializeAmazonHB(MNGServer server, String bidId) {
    if (indexApsHB > -1 && MNGUtils.isClass("com.amazon.device.ads.DTBAdRequest")) {
      MNGLog.debug(TAG, "Amazon HB ON");
      currentBiddingCount += 1;
      amazonBidder =
              new AmazonBidder(
                      server.getMngServers().get(indexApsHB), context, this, bidId, hbEnabled);
    } else {
      if (indexApsHB > -1 && !MNGUtils.isClass("com.amazon.device.ads.DTBAdRequest") && hbEnabled) {
        MNGStackHB mngStackHb = new MNGStackHB("AmazonAPS");
        mngStackHb.onStart(String.valueOf(mTimeOut));
        mngStackHb.onEnd("7");
        recordStack(mngStackHb);
      }
    }
  }

  /**
   * Criteo needs both its SDK class and the mediation init class. Counting happens inside
   * initCriteo, and only after its object is built.
   */
  private void initializeCriteoHB(MNGServer server, String bidId) {
    if (indexCriteoHB > -1
            && MNGUtils.isClass("com.criteo.publisher.Criteo")
            && MNGUtils.isClass("com.madvertise.mediation.criteo.BluestackCriteoInit")) {
      initCriteo(server, bidId);
    } else {
      // If either required class is missing while Criteo is configured and logging is on, a log
      // entry is opened and closed at once, in the same way as for Amazon.
      if (indexCriteoHB > -1
              && (!MNGUtils.isClass("com.criteo.publisher.Criteo")
              || !MNGUtils.isClass("com.madvertise.mediation.criteo.BluestackCriteoInit"))
              && hbEnabled) {
        MNGStackHB mngStackHb = new MNGStackHB("criteo");
        mngStackHb.onStart(String.valueOf(mTimeOut));
        mngStackHb.onEnd("7");
        recordStack(mngStackHb);
      }
    }
  }

  /**
   * Smart is started when configured and when SASBannerView can be loaded. Otherwise it gets the
   * same logged entry as Amazon.
   */
  private void initializeSmartHB(MNGServer server, String bidId) {

    if (indexSmartSDKHB > -1
            && MNGUtils.isClass("com.smartadserver.android.library.ui.SASBannerView")) {
      MNGLog.debug(TAG, "Smart HB ON");
      currentBiddingCount += 1;
      smartBidder =
              new SmartBidder(
                      server.getMngServers().get(indexSmartSDKHB), context, this, bidId, hbEnabled);
    } else {
      if (indexSmartSDKHB > -1
              && !MNGUtils.isClass("com.smartadserver.android.library.ui.SASBannerView")
              && hbEnabled) {
        MNGStackHB mngStackHb = new MNGStackHB("smartAdserverRtbHBinApp");
        mngStackHb.onStart(String.valueOf(mTimeOut));
        mngStackHb.onEnd("7");
        recordStack(mngStackHb);
      }
    }
  }

  /**
   * Facebook is started when configured and when AudienceNetworkAds can be loaded. Otherwise it
   * gets the same logged entry as Amazon.
   */
  private void initializeFacebookHb(MNGServer server, String bidId) {
    if (indexFacebookHB > -1 && MNGUtils.isClass("com.facebook.ads.AudienceNetworkAds")) {
      MNGLog.debug(TAG, "Facebook HB ON");
      currentBiddingCount += 1;
      facebookBidder =
              new FacebookBidder(
                      server.getMngServers().get(indexFacebookHB), context, this, bidId, hbEnabled);
    } else {
      if (indexFacebookHB > -1
              && !MNGUtils.isClass("com.facebook.ads.AudienceNetworkAds")
              && hbEnabled) {
        MNGStackHB mngStackHb = new MNGStackHB("FBInAppBidding");
        mngStackHb.onStart(String.valueOf(mTimeOut));
        mngStackHb.onEnd("7");
        recordStack(mngStackHb);
      }
    }
  }

  /**
   * Appends the entry's JSON to the shared static log, but only when the entry is non-null, the
   * log exists and hbEnabled is true.
   */
  private void recordStack(MNGStackHB mngStackHB) {
    if (mngStackHB != null && hbLog != null && hbEnabled) hbLog.put(mngStackHB.getJson());
  }

  // Once every started bidder has answered, the keywords are built and the ad is requested.
  private void onBidderFinished(String bidId) {
    // BiddingHelper.countReceived receives both the bidder objects and their flags, so that a flag
    // preset for a bidder that was never started need not count. Its result is compared with the
    // number of bidders actually started.
    int finishedCount =
            BiddingHelper.countReceived(
                    criteoInstance,
                    smartBidder,
                    amazonBidder,
                    facebookBidder,
                    criteoReceived,
                    smartReceived,
                    apsReceived,
                    facebookReceived);

    // The comparison is exact equality. For example, with Smart and Facebook started,
    // currentBiddingCount is 2 and dispatch happens when the count first reaches 2. The keywords
    // take every stored field, with null for any field no bidder set, plus the bid id of the
    // callback that completed the round.
    if (finishedCount == currentBiddingCount) {
      loadPreference(
              MNGUtils.getKeywords(
                      aResp, price, currency, criteoSlotId, criteoGroupId, bidId, zoneId, placementId, adUnitId, bidId_FAN));
    }
  }

  /**
   * Falls back to an empty preference when the create call received none. BiddingHelper builds the
   * preference that carries the keyword string, and that preference is what gets dispatched.
   */
  private void loadPreference(String adData) {
    if (preference == null) preference = new MNGPreference();
    MNGPreference builtPreference = BiddingHelper.buildPreference(preference, context, adData);
    MNGLog.debug(TAG, "Preference Ready");
    dispatchByType(builtPreference);
  }

  /**
   * The start time and the new perf log entry are set before routing, so the elapsed-time logs and
   * the hbStack entry cover the fallback request. The preference passed here is the built one, not
   * the field.
   */
  private void dispatchByType(MNGPreference preference) {
    startTimeDisplay = System.currentTimeMillis();
    startMNGperf();
    switch (type) {
      case 1:
        loadBanner(preference);
        break;

      case 2:
        loadInterstitial(preference);
        break;

      case 3:
        loadInfeed(preference);
        break;

      case 4:
        loadRewardedVideo(preference);
        break;

      case 5:
        loadNative(preference);
        break;

      default:
        loadInterstitial(preference);
        break;
    }
  }

  /**
   * Loads the Facebook native ad with the winning bid payload as its bid. fbNativeBanner chooses
   * between the native-banner ad and the native ad. A missing bidder or a missing ad object
   * reports a native failure straight away.
   */
  private void loadFacebookNative(final String bidFromMNGperf, final MNGRequestAdResponse requestAdResponse) {

    if (facebookBidder != null) {
      if (fbNativeBanner) {
        NativeBannerAd fbNativeBannerAd = facebookBidder.getNativeBannerAd();
        if (fbNativeBannerAd != null) {
          fbNativeBannerAd.loadAd(
                  fbNativeBannerAd.buildLoadAdConfig()
                          .withAdListener(initNativeAdListener(fbNativeBannerAd, null, requestAdResponse))
                          .withBid(bidFromMNGperf)
                          .build());
        } else {
          MNGLog.debug(TAG, "Native Did Fail From FB");
          nativeObjectDidFail(new Exception("Native Did Fail"));
        }
      } else {
        NativeAd fbNativeAd = facebookBidder.getNativeAd();
        if (fbNativeAd != null) {
          fbNativeAd.loadAd(
                  fbNativeAd.buildLoadAdConfig()
                          .withAdListener(initNativeAdListener(null, fbNativeAd, requestAdResponse))
                          .withBid(bidFromMNGperf)
                          .build());
        } else {
          MNGLog.debug(TAG, "Native Did Fail From FB");
          nativeObjectDidFail(new Exception("Native Did Fail"));
        }
      }
    } else {
      MNGLog.debug(TAG, "Native Did Fail From FB");
      nativeObjectDidFail(new Exception("Native Did Fail"));
    }
  }

  /**
   * The request type, the wrapping listener and the timeout are set on nextAdapter before
   * createBanner, so its callbacks pass through initMNGperfBannerListener. The frame comes from
   * createBanner.
   */
  private void loadBanner(MNGPreference preference) {
    nextAdapter.setRequestType(SolteBexType.SolteBexTypeBanner);
    nextAdapter.setBannerListener(initMNGperfBannerListener());
    nextAdapter.scheduleTimer(mTimeOut);
    nextAdapter.createBanner(bannerFrame, preference);
  }

  /**
   * Same setup for an interstitial. The stored isInterstitial value is passed through.
   */
  private void loadInterstitial(MNGPreference preference) {
    nextAdapter.setRequestType(SolteBexType.SolteBexTypeInterstitial);
    nextAdapter.setInterstitialListener(initMNGperfListener());
    nextAdapter.scheduleTimer(mTimeOut);
    nextAdapter.createInterstitial(preference, isInterstitial);
  }

  /**
   * Same setup for a native ad. The stored fbNativeBanner choice is passed through.
   */
  private void loadNative(@NonNull MNGPreference preference) {
    nextAdapter.setRequestType(SolteBexType.SolteBexTypeNative);
    nextAdapter.setNativeListener(initMNGperfListenerForNative());
    nextAdapter.scheduleTimer(mTimeOut);
    nextAdapter.createNative(preference,fbNativeBanner);
  }

  /**
   * Same setup for an infeed, using the frame stored by createInfeed.
   */
  private void loadInfeed(@NonNull MNGPreference preference) {
    nextAdapter.setRequestType(SolteBexType.SolteBexTypeInfeed);
    nextAdapter.setInfeedListener(initMNGperfInfeedListener());
    nextAdapter.scheduleTimer(mTimeOut);
    nextAdapter.createInfeed(infeedFrame, preference);
  }

  /**
   * Same setup for a rewarded video, whose listener forwards every event back to this adapter.
   */
  private void loadRewardedVideo(@NonNull MNGPreference preference) {
    nextAdapter.setRequestType(SolteBexType.SolteBexTypeVideo);
    nextAdapter.setRewardedVideoListener(initMRewardedVideoListener());
    nextAdapter.scheduleTimer(mTimeOut);
    nextAdapter.createRewardedVideo(preference);
  }

  /**
   * Builds the Criteo bidder by reflection. The constructor signature must match (MNGServer,
   * Context, BluestackCriteoListener, String, boolean) exactly. currentBiddingCount rises only
   * after newInstance returns, so if anything throws, criteoInstance stays null and Criteo is
   * neither asked for bids nor waited for.
   */
  private void initCriteo(MNGServer server, String bidId) {
    try {
      isInterstitialCriteo = false;
      MNGLog.debug(TAG, "Criteo HB ON");
      criteoInstance =
              Class.forName("com.madvertise.mediation.criteo.BluestackBiddingHBCriteo")
                      .getConstructor(
                              MNGServer.class,
                              Context.class,
                              BluestackCriteoListener.class,
                              String.class,
                              boolean.class)
                      .newInstance(server.getMngServers().get(indexCriteoHB), context, this, bidId, hbEnabled);
      currentBiddingCount += 1;

    } catch (Exception e) {
    }
  }

  //Criteo Companion
  private void requestCriteoBanner(final MNGRequestAdResponse requestAdResponse) {
    if (criteoInstance != null) {
      CriteoBannerListener criteoBannerListener =
              new CriteoBannerListener() {

                @Override
                public void bannerCriteoDidClicked() {
                  onAdClicked();
                }

                @Override
                public void bannerCriteoDidFail(Exception e) {
                  bannerDidFail(e);
                }

                @Override
                public void bannerCriteoDidLoad(View view) {
                  // The banner height comes from the frame stored in createBanner. The load is
                  // reported to the request response after bannerDidLoad has run.
                  bannerDidLoad(view, bannerFrame.getHeight());
                  if(requestAdResponse != null){
                    requestAdResponse.notifyAdLoaded();
                  }
                }
              };

      try {
        Class<?> classNames = criteoInstance.getClass();
        Method method =
                classNames.getMethod("bannerBuildCriteo", Object.class, CriteoBannerListener.class);
        // getWinningBid() is non-null here because bannerAdResponse checks it before routing.
        method.invoke(criteoInstance, criteoResponse.get(requestAdResponse.getWinningBid().getBidId()), criteoBannerListener);
      } catch (Exception e) {
        MNGLog.debug(TAG, "Exception");
        bannerDidFail(new Exception("Banner Did Fail"));
      }
    } else {
      MNGLog.debug(TAG, "BANNER_FAIL");
      bannerDidFail(new Exception("Banner Did Fail"));
    }
  }

  /**
   * Criteo interstitial counterpart of requestCriteoBanner, mapping load, fail, show, dismiss and
   * click onto the interstitial callbacks. Any reflective failure or a missing Criteo object
   * reports an interstitial failure.
   */
  private void requestCriteoInterstitial(final MNGRequestAdResponse requestAdResponse) {

    if (criteoInstance != null) {
      CriteoInterstitialListener criteoInterstitialListener =
              new CriteoInterstitialListener() {

                @Override
                public void interstitialCriteoClicked() {
                  onAdClicked();
                }

                @Override
                public void interstitialCriteoDidFail(Exception e) {
                  interstitialDidFail(e);
                }

                @Override
                public void interstitialCriteoDidLoad() {
                  if (requestAdResponse != null) {
                    requestAdResponse.notifyAdLoaded();
                  }
                  interstitialDidLoad();
                }

                @Override
                public void interstitialCriteoDisappear() {
                  interstitialDisappear();
                }

                @Override
                public void interstitialCriteoShown() {
                  interstitialDidShown();
                }
              };

      try {
        Class<?> classNames = criteoInstance.getClass();
        Method method =
                classNames.getMethod(
                        "interstitialBuildCriteo", Object.class, CriteoInterstitialListener.class);
        method.invoke(criteoInstance, criteoResponse.get(requestAdResponse.getWinningBid().getBidId()), criteoInterstitialListener);
      } catch (Exception e) {
        interstitialDidFail(new Exception("Interstitial Did Fail"));
      }
    } else {
      interstitialDidFail(new Exception("Interstitial Did Fail"));
    }
  }

  /**
   * Criteo native counterpart. The native object is built by the Criteo side and passed straight
   * through to nativeObjectDidLoad.
   */
  private void requestCriteoNative(final MNGRequestAdResponse requestAdResponse) {

    if (criteoInstance != null) {
      CriteoNativeAdListener criteoNativeAdListener =
              new CriteoNativeAdListener() {

                @Override
                public void nativeCriteoDidLoad(MNGNativeObject nativeObject) {
                  if (requestAdResponse != null) {
                    requestAdResponse.notifyAdLoaded();
                  }
                  nativeObjectDidLoad(nativeObject);
                }

                @Override
                public void nativeCriteoDidFail(Exception e) {
                  nativeObjectDidFail(e);
                }
              };

      try {
        Class<?> classNames = criteoInstance.getClass();
        Method method =
                classNames.getMethod(
                        "nativeAdBuildCriteo", Object.class, CriteoNativeAdListener.class);
        method.invoke(criteoInstance, criteoResponse.get(requestAdResponse.getWinningBid().getBidId()), criteoNativeAdListener);
      } catch (Exception e) {
        nativeObjectDidFail(new Exception("Native Did Fail"));
      }
    } else {
      nativeObjectDidFail(new Exception("Native Did Fail"));
    }
  }

  /**
   * Reuses the Criteo banner listener type but routes its events to the infeed callbacks. The view
   * is reported with mPreferredHeightDP as its height, not a height taken from the ad.
   */
  private void requestCriteoInfeed(final MNGRequestAdResponse requestAdResponse) {

    if (criteoInstance != null) {
      CriteoBannerListener criteoBannerListener =
              new CriteoBannerListener() {

                @Override
                public void bannerCriteoDidClicked() {
                  onAdClicked();
                }

                @Override
                public void bannerCriteoDidFail(Exception e) {
                  infeedDidFail(e);
                }

                @Override
                public void bannerCriteoDidLoad(View view) {

                  infeedDidLoad(view, mPreferredHeightDP);
                  if (requestAdResponse != null) {
                    requestAdResponse.notifyAdLoaded();
                  }
                }
              };

      try {
        Class<?> classNames = criteoInstance.getClass();
        Method method =
                classNames.getMethod("infeedBuildCriteo", Object.class, CriteoBannerListener.class);
        method.invoke(criteoInstance, criteoResponse.get(requestAdResponse.getWinningBid().getBidId()), criteoBannerListener);
      } catch (Exception e) {
        infeedDidFail(new Exception("Infeed Did Fail"));
      }
    } else {
      infeedDidFail(new Exception("Infeed Did Fail"));
    }
  }

  //Facebook Companion
  private void loadFacebookInterstitial(final String bidShortCutForMNGPerf, final MNGRequestAdResponse requestAdResponse) {

    if (facebookBidder != null) {
      interstitialAd = facebookBidder.getInterstitialAd();

      if (interstitialAd != null) {
        interstitialAd.loadAd(
                interstitialAd
                        .buildLoadAdConfig()
                        .withAdListener(
                                new InterstitialAdListener() {

                                  @Override
                                  public void onInterstitialDisplayed(Ad ad) {
                                    interstitialDidShown();
                                  }

                                  @Override
                                  public void onInterstitialDismissed(Ad ad) {
                                    interstitialDisappear();
                                  }

                                  @Override
                                  public void onError(Ad ad, AdError adError) {
                                    MNGLog.debug(
                                            TAG,
                                            "interstitial Did Fail From FB: " + adError.getErrorMessage());
                                    // The whole AdError is turned into text for the exception,
                                    // while the debug log uses only its message.
                                    interstitialDidFail(new Exception(adError.toString()));
                                  }

                                  @Override
                                  public void onAdLoaded(Ad ad) {
                                    MNGLog.debug(TAG, "interstitial Did Load From FB: " + ad);
                                    interstitialDidLoad();
                                    if (requestAdResponse != null) {
                                      requestAdResponse.notifyAdLoaded();
                                    }
                                  }

                                  @Override
                                  public void onAdClicked(Ad ad) {
                                    BluestackBiddingAdapter.this.onAdClicked();
                                  }

                                  @Override
                                  public void onLoggingImpression(Ad ad) {}
                                })
                        .withBid(bidShortCutForMNGPerf)
                        .build());
      } else {
        interstitialDidFail(new Exception("Interstitial Did Fail"));
      }
    } else {
      interstitialDidFail(new Exception("Interstitial Did Fail"));
    }
  }

  /**
   * Hands the stored banner frame to the bidder before reading its banner view, then loads that
   * view with the winning bid payload. The height reported on load is the one the bidder gives
   * back.
   */
  private void loadFacebookBanner(final String bid, final MNGRequestAdResponse requestAdResponse) {

    if (facebookBidder != null) {
      facebookBidder.setBannerFrame(bannerFrame);

      if (facebookBidder.getBannerView() != null) {
        facebookBidder
                .getBannerView()
                .loadAd(
                        facebookBidder
                                .getBannerView()
                                .buildLoadAdConfig()
                                .withAdListener(
                                        new AdListener() {
                                          @Override
                                          public void onError(Ad ad, AdError adError) {
                                            MNGLog.debug(
                                                    TAG,
                                                    "Banner Did Fail From FB: " + adError.getErrorMessage());
                                            bannerDidFail(new Exception(adError.toString()));
                                          }

                                          @Override
                                          public void onAdLoaded(Ad ad) {
                                            MNGLog.debug(TAG, "Banner Did Load From FB: " + ad);
                                            requestAdResponse.notifyAdLoaded();
                                            bannerDidLoad(facebookBidder.getBannerView(), facebookBidder.getBannerHeight());
                                          }

                                          @Override
                                          public void onAdClicked(Ad ad) {
                                            BluestackBiddingAdapter.this.onAdClicked();
                                          }

                                          @Override
                                          public void onLoggingImpression(Ad ad) {}
                                        })
                                .withBid(bid)
                                .build());
      } else {
        MNGLog.debug(TAG, "Banner Did Fail From FB");
        bannerDidFail(new Exception("Banner Did Fail"));
      }
    } else {
      MNGLog.debug(TAG, "Banner Did Fail From FB");
      bannerDidFail(new Exception("Banner Did Fail"));
    }
  }

  /**
   * Keeps the Facebook rewarded ad in a field for isRewardedVideoReady and showRewardedVideo.
   * initFANRewardedVideoAd supplies the listener, and a missing bidder or ad reports a rewarded
   * error.
   */
  private void loadFacebookRewarded(final String bid, final MNGRequestAdResponse requestAdResponse) {

    if (facebookBidder != null) {
      rewardedVideoAd = facebookBidder.getRewardedVideoAd();

      if (rewardedVideoAd != null) {
        rewardedVideoAd.loadAd(
                rewardedVideoAd
                        .buildLoadAdConfig()
                        .withAdListener(initFANRewardedVideoAd(requestAdResponse))
                        .withBid(bid)
                        .build());
      } else {
        rewardedVideoError(new Exception("Rewarded Video Did Fail"));
      }
    } else {
      rewardedVideoError(new Exception("Rewarded Video Did Fail"));
    }
  }

  /**
   * Finds the stored Smart response by the trimmed winning bid id and asks the bidder for an
   * interstitial manager built from it. The manager is kept for readiness, display and release.
   * Failures to load and failures to show both reach interstitialDidFail.
   */
  private void loadSmartInterstitial(final String bid, final MNGRequestAdResponse requestAdResponse) {
    if (smartBidder != null && smartResponse.get(bid.trim()) != null) {
      sasInterstitialManager =
              smartBidder.getInterstitialManager((SASBiddingAdResponse) smartResponse.get(bid.trim()));
      sasInterstitialManager.setInterstitialListener(
              new SASInterstitialManager.InterstitialListener() {
                @Override
                public void onInterstitialAdLoaded(
                        SASInterstitialManager sasInterstitialManager, SASAdElement sasAdElement) {
                  MNGLog.debug(
                          TAG, "Interstitial Did Load From Smart: " + sasAdElement.getAdResponseString());
                  if (requestAdResponse != null) {
                    requestAdResponse.notifyAdLoaded();
                  }
                  interstitialDidLoad();
                }

                @Override
                public void onInterstitialAdShown(SASInterstitialManager sasInterstitialManager) {
                  interstitialDidShown();
                }

                @Override
                public void onInterstitialAdFailedToLoad(
                        SASInterstitialManager sasInterstitialManager, Exception e) {
                  interstitialDidFail(e);
                }

                @Override
                public void onInterstitialAdFailedToShow(
                        SASInterstitialManager sasInterstitialManager, Exception e) {
                  interstitialDidFail(e);
                }

                @Override
                public void onInterstitialAdClicked(SASInterstitialManager sasInterstitialManager) {
                  onAdClicked();
                }

                @Override
                public void onInterstitialAdDismissed(SASInterstitialManager sasInterstitialManager) {
                  interstitialDisappear();
                }

                @Override
                public void onInterstitialAdVideoEvent(
                        SASInterstitialManager sasInterstitialManager, int i) {}
              });
    } else {
      interstitialDidFail(new Exception("Interstitial Did Fail"));
    }
  }

  /**
   * The ad height in dp is chosen by resolveElementHeight and converted to pixels only for the
   * layout params, while infeedDidLoad receives the dp value. For example, portrait 0 and
   * landscape 250 gives 250 dp.
   */
  private void loadSmartInfeed(final String bid, final MNGRequestAdResponse requestAdResponse) {

    if (smartBidder != null && smartResponse.get(bid.trim()) != null) {
      SASBannerView sasBannerView =
              smartBidder.getBannerView((SASBiddingAdResponse) smartResponse.get(bid.trim()));

      sasBannerView.setBannerListener(
              new SASBannerView.BannerListener() {

                @Override
                public void onBannerAdLoaded(
                        SASBannerView sasBannerView, SASAdElement sasAdElement) {
                  MNGLog.debug(TAG, "Infeed Did Load From Smart: " + sasAdElement.getAdResponseString());

                  int height = resolveElementHeight(sasAdElement);
                  ViewGroup.LayoutParams layoutParams =
                          new ViewGroup.LayoutParams(
                                  ViewGroup.LayoutParams.MATCH_PARENT,
                                  (int) (MNGUtils.convertDpToPixel(height, context)));

                  sasBannerView.setLayoutParams(layoutParams);
                  if (requestAdResponse != null) {
                    requestAdResponse.notifyAdLoaded();
                  }
                  infeedDidLoad(sasBannerView, height);
                }

                @Override
                public void onBannerAdClicked(SASBannerView sasBannerView) {
                  onAdClicked();
                }

                @Override
                public void onBannerAdCollapsed(SASBannerView sasBannerView) {}

                @Override
                public void onBannerAdExpanded(SASBannerView sasBannerView) {}

                @Override
                public void onBannerAdResized(SASBannerView sasBannerView) {}

                @Override
                public void onBannerAdClosed(SASBannerView sasBannerView) {}

                @Override
                public void onBannerAdVideoEvent(SASBannerView sasBannerView, int i) {}

                @Override
                public void onBannerAdFailedToLoad(
                        SASBannerView sasBannerView, Exception e) {
                  // The SDK exception is wrapped as the cause of a new Exception.
                  infeedDidFail(
                          new Exception(e));
                }
              });
    } else {
      infeedDidFail(new Exception("Infeed Did Fail"));
    }
  }

  //Smart Companion
  private void loadSmartBanner(final String bid, final MNGRequestAdResponse requestAdResponse) {

    if (smartBidder != null && smartResponse.get(bid.trim()) != null) {
      SASBannerView sasBannerView =
              smartBidder.getBannerView((SASBiddingAdResponse) smartResponse.get(bid.trim()));

      sasBannerView.setBannerListener(
              new SASBannerView.BannerListener() {

                @Override
                public void onBannerAdLoaded(
                        SASBannerView sasBannerView, SASAdElement sasAdElement) {
                  MNGLog.debug(TAG, "Banner Did Load From Smart: " + sasAdElement.getAdResponseString());
                  int height = resolveElementHeight(sasAdElement);
                  ViewGroup.LayoutParams layoutParams =
                          new ViewGroup.LayoutParams(
                                  ViewGroup.LayoutParams.MATCH_PARENT,
                                  (int) (MNGUtils.convertDpToPixel(height, context)));
                  sasBannerView.setLayoutParams(layoutParams);
                  requestAdResponse.notifyAdLoaded();
                  bannerDidLoad(sasBannerView, height);
                }

                @Override
                public void onBannerAdClicked(SASBannerView sasBannerView) {
                  onAdClicked();
                }

                @Override
                public void onBannerAdCollapsed(SASBannerView sasBannerView) {}

                @Override
                public void onBannerAdExpanded(SASBannerView sasBannerView) {}

                @Override
                public void onBannerAdResized(SASBannerView sasBannerView) {}

                @Override
                public void onBannerAdClosed(SASBannerView sasBannerView) {}

                @Override
                public void onBannerAdVideoEvent(SASBannerView sasBannerView, int i) {}

                @Override
                public void onBannerAdFailedToLoad(
                        SASBannerView sasBannerView,
                        Exception e) {
                  MNGLog.debug(TAG, "Banner Did Fail From Smart: " + e.getMessage());
                  bannerDidFail(new Exception(e));
                }
              });
    } else {
      MNGLog.debug(TAG, "Banner Did Fail From Smart");
      bannerDidFail(new Exception("Banner Did Fail"));
    }
  }

  /**
   * Builds the Smart rewarded manager from the stored response and maps its events onto the
   * rewarded callbacks. A missing bidder or stored response reports a rewarded error at once.
   */
  private void loadSmartRewarded(String bid, final MNGRequestAdResponse requestAdResponse) {

    if (smartBidder != null && smartResponse.get(bid.trim()) != null) {
      rewarManager = smartBidder.getRewardedVideoManager((SASBiddingAdResponse) smartResponse.get(bid.trim()));
      rewarManager.setRewardedVideoListener(
              new SASRewardedVideoManager.RewardedVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded(
                        SASRewardedVideoManager manager, @NonNull SASAdElement adElement) {
                  MNGLog.debug(
                          TAG, "Rewarded video Did Load From Smart: " + adElement.getAdResponseString());
                  if (requestAdResponse != null) {
                    requestAdResponse.notifyAdLoaded();
                  }
                  rewardedVideoLoaded();
                }

                @Override
                public void onRewardedVideoAdFailedToLoad(
                        SASRewardedVideoManager manager, Exception error) {
                  rewardedVideoError(error);
                }

                @Override
                public void onRewardReceived(
                        SASRewardedVideoManager manager, SASReward reward) {
                  MAdvertiseVideoReward mNGVideoReward;
                  // The Smart reward's currency and amount are copied into the adapter's own
                  // reward type before it is reported as earned.
                  mNGVideoReward = new MAdvertiseVideoReward(reward.getCurrency(), reward.getAmount());
                  rewardedVideoEarned(
                          mNGVideoReward);
                }

                @Override
                public void onRewardedVideoAdShown(SASRewardedVideoManager manager) {
                  rewardedVideoAppeared();
                }

                @Override
                public void onRewardedVideoAdFailedToShow(
                        SASRewardedVideoManager manager, Exception error) {
                  rewardedVideoError(error);
                }

                @Override
                public void onRewardedVideoAdClosed(SASRewardedVideoManager manager) {
                  rewardedVideoClosed();
                }

                @Override
                public void onRewardedVideoAdClicked(SASRewardedVideoManager manager) {
                  onAdClicked();
                }

                @Override
                public void onRewardedVideoEvent(SASRewardedVideoManager manager, int state) {}

                @Override
                public void onRewardedVideoEndCardDisplayed(
                        SASRewardedVideoManager manager, ViewGroup endCardView) {}
              });
    } else {
      rewardedVideoError(new Exception("Rewarded Video Did Fail"));
    }
  }


  //Bluestack Companion
  @Override
  public void bannerAdResponse(MNGRequestAdResponse response) {
    // Closes the perf log entry as a success and sets native_detected before checking for a
    // winning bid, so both happen even when no winning bid is present. The network name chooses
    // the loader: Criteo and Smart look their stored data up by bid id, while Facebook receives
    // the bid payload.
    endMNGperfSuccess();
    native_detected = true;
    if (response.getWinningBid() != null) {
      if (response.getWinningBid().getNetworkName().equals("criteo")) {
        MNGLog.debug(
                TAG,
                "Banner Response From MNGPerf To Criteo - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "Banner Response From MNGPerf To Criteo: " + response);
        requestCriteoBanner(response);
      } else if (response.getWinningBid().getNetworkName().equals("FBInAppBidding")) {
        MNGLog.debug(
                TAG,
                "Banner Response From MNGPerf To FB - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "Banner Response From MNGPerf To FB: " + response);
        loadFacebookBanner(response.getWinningBid().getBidPayload(), response);
      } else {
        MNGLog.debug(
                TAG,
                "Banner Response From MNGPerf To Smart - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "Banner Response From MNGPerf To Smart: " + response);
        loadSmartBanner(response.getWinningBid().getBidId(), response);
      }
    }
  }

  /**
   * isInterstitialCriteo is set before the Criteo request, so later readiness and show calls use
   * the reflective path. Any network other than "criteo" or "FBInAppBidding" is treated as Smart.
   */
  @Override
  public void interstitialAdResponse(final MNGRequestAdResponse response) {
    endMNGperfSuccess();
    native_detected = true;
    if (response.getWinningBid() != null) {
      if (response.getWinningBid().getNetworkName().equals("criteo")) {
        isInterstitialCriteo = true;
        MNGLog.debug(
                TAG,
                "interstitial Response From MNGPerf To Criteo - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "interstitial Response From MNGPerf To Criteo: " + response);
        requestCriteoInterstitial(response);
      } else if (response.getWinningBid().getNetworkName().equals("FBInAppBidding")) {
        MNGLog.debug(
                TAG,
                "interstitial Response From MNGPerf To FB - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "interstitial Response From MNGPerf To FB: " + response);
        loadFacebookInterstitial(response.getWinningBid().getBidPayload(), response);
      } else {
        MNGLog.debug(
                TAG,
                "interstitial Response From MNGPerf To Smart - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "interstitial Response From MNGPerf To Smart: " + response);
        loadSmartInterstitial(response.getWinningBid().getBidId(), response);
      }
    }
  }

  /**
   * An infeed can be won only by Criteo or, in every other case, by Smart.
   */
  @Override
  public void infeedAdResponse(@NonNull MNGRequestAdResponse response) {
    endMNGperfSuccess();
    native_detected = true;

    if (response.getWinningBid() != null) {
      if (response.getWinningBid().getNetworkName().equals("criteo")) {
        MNGLog.debug(
                TAG,
                "infeed Response From MNGPerf To Criteo - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "infeed Response From MNGPerf To Criteo: " + response);
        requestCriteoInfeed(response);
      } else {
        MNGLog.debug(
                TAG,
                "infeed Response From MNGPerf To Smart - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "infeed Response From MNGPerf To Smart: " + response);
        loadSmartInfeed(response.getWinningBid().getBidId(), response);
      }
    }
  }

  /**
   * A native ad can be won only by Criteo or, in every other case, by Facebook using the bid
   * payload.
   */
  @Override
  public void nativeAdResponse(@NonNull MNGRequestAdResponse response) {
    endMNGperfSuccess();
    native_detected = true;

    if (response.getWinningBid() != null) {
      if (response.getWinningBid().getNetworkName().equals("criteo")) {
        MNGLog.debug(
                TAG,
                "nativeAd Response From MNGPerf To Criteo - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "nativeAd Response From MNGPerf To Criteo: " + response);
        requestCriteoNative(response);
      } else {
        MNGLog.debug(
                TAG,
                "nativeAd Response From MNGPerf To FB - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "nativeAd Response From MNGPerf To FB: " + response);
        loadFacebookNative(response.getWinningBid().getBidPayload(), response);
      }
    }
  }

  /**
   * A rewarded video can be won only by Facebook or, in every other case, by Smart using the bid
   * id.
   */
  @Override
  public void rewardedVideoAdResponse(MNGRequestAdResponse response) {
    endMNGperfSuccess();
    native_detected = true;
    if (response.getWinningBid() != null) {
      if (response.getWinningBid().getNetworkName().equals("FBInAppBidding")) {
        MNGLog.debug(
                TAG,
                "rewardedVideo Response From MNGPerf To FB - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "rewardedVideo Response From MNGPerf To FB: " + response);
        loadFacebookRewarded(response.getWinningBid().getBidPayload(), response);
      } else {
        MNGLog.debug(
                TAG,
                "rewardedVideo Response From MNGPerf To Smart - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        MNGLog.debug(TAG, "rewardedVideo Response From MNGPerf To Smart: " + response);
        loadSmartRewarded(response.getWinningBid().getBidId(), response);
      }
    }
  }

  /**
   * Wraps the fallback adapter's banner events. It closes the perf log entry, logs the elapsed
   * time, and forwards to this adapter's own methods, which needs the qualified this because the
   * names match. Resize events are ignored.
   */
  private MNGBannerListener initMNGperfBannerListener() {
    return new MNGBannerListener() {
      @Override
      public void bannerDidLoad(View view, int adHeight) {
        endMNGperfSuccess();
        MNGLog.debug(
                TAG,
                "Banner Did Load From MNGPerf - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        BluestackBiddingAdapter.this.bannerDidLoad(view, adHeight);
      }

      @Override
      public void bannerDidFail(Exception error) {
        endMNGperfFail();
        MNGLog.debug(
                TAG,
                "Banner Did Fail From MNGPerf - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        BluestackBiddingAdapter.this.bannerDidFail(error);
      }

      @Override
      public void bannerResize(MNGFrame frame) {}
    };
  }

  /**
   * Interstitial counterpart: load and fail close the perf log entry, while show and dismiss are
   * only forwarded.
   */
  private MNGInterstitialListener initMNGperfListener() {
    return new MNGInterstitialListener() {
      @Override
      public void interstitialDidLoad() {
        endMNGperfSuccess();
        MNGLog.debug(
                TAG,
                "Interstitial Did Load From MNGPerf - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));
        BluestackBiddingAdapter.this.interstitialDidLoad();
      }

      @Override
      public void interstitialDidFail(Exception error) {
        endMNGperfFail();
        MNGLog.debug(
                TAG,
                "Interstitial Did Fail From MNGPerf - End Task In "
                        + (System.currentTimeMillis() - startTimeDisplay));

        BluestackBiddingAdapter.this.interstitialDidFail(error);
      }

      @Override
      public void interstitialDisappear() {
        BluestackBiddingAdapter.this.interstitialDisappear();
      }

      @Override
      public void interstitialDidShown() {
        BluestackBiddingAdapter.this.interstitialDidShown();
      }
    };
  }

  /**
   * Native counterpart: closes the perf log entry on load or failure, then forwards the event.
   */
  private MNGNativeListener initMNGperfListenerForNative() {
    return new MNGNativeListener() {
      @Override
      public void nativeObjectDidLoad(MNGNativeObject object) {
        endMNGperfSuccess();
        MNGLog.debug(TAG, "Native object Did Load From MngPerf: " + object);
        BluestackBiddingAdapter.this.nativeObjectDidLoad(object);
      }

      @Override
      public void nativeObjectDidFail(Exception error) {
        endMNGperfFail();
        BluestackBiddingAdapter.this.nativeObjectDidFail(error);
      }
    };
  }

  /**
   * Infeed counterpart: closes the perf log entry on load or failure, then forwards the event.
   */
  private MNGInfeedListener initMNGperfInfeedListener() {
    return new MNGInfeedListener() {
      @Override
      public void infeedDidLoad(View view, int height) {
        endMNGperfSuccess();
        BluestackBiddingAdapter.this.infeedDidLoad(view, height);
      }

      @Override
      public void infeedDidFail(Exception error) {
        endMNGperfFail();
        BluestackBiddingAdapter.this.infeedDidFail(error);
      }
    };
  }

  /**
   * For rewarded video, the perf log entry is closed as a success only when a reward is earned,
   * not when the video loads. Errors close it as a failure.
   */
  private MAdvertiseRewardedVideoListener initMRewardedVideoListener() {
    return new MAdvertiseRewardedVideoListener() {
      @Override
      public void onRewardedVideoLoaded() {
        BluestackBiddingAdapter.this.rewardedVideoLoaded();
      }

      @Override
      public void onRewardedVideoClosed() {
        BluestackBiddingAdapter.this.rewardedVideoClosed();
      }

      @Override
      public void onUserRewardEarned(MAdvertiseVideoReward reward) {
        endMNGperfSuccess();
        BluestackBiddingAdapter.this.rewardedVideoEarned(reward);
      }

      @Override
      public void onRewardedVideoError(Exception exception) {
        endMNGperfFail();
        BluestackBiddingAdapter.this.rewardedVideoError(exception);
      }

      @Override
      public void onRewardedVideoAppeared() {
        BluestackBiddingAdapter.this.rewardedVideoAppeared();
      }

      @Override
      public void onRewardedVideoClicked() {
        BluestackBiddingAdapter.this.rewardedVideoClicked();
      }
    };
  }

  /**
   * Maps Facebook rewarded events onto the adapter's rewarded callbacks. A logged impression is
   * reported as the video appearing, and completion reports a reward earned with a null reward
   * object.
   */
  private RewardedVideoAdListener initFANRewardedVideoAd(final MNGRequestAdResponse requestAdResponse) {
    return new RewardedVideoAdListener() {
      @Override
      public void onError(Ad ad, AdError adError) {
        rewardedVideoError(new Exception(adError.getErrorMessage()));
      }

      @Override
      public void onAdLoaded(Ad ad) {
        if (requestAdResponse != null) {
          requestAdResponse.notifyAdLoaded();
        }
        rewardedVideoLoaded();
      }

      @Override
      public void onAdClicked(Ad ad) {
        rewardedVideoClicked();
      }

      @Override
      public void onLoggingImpression(Ad ad) {
        rewardedVideoAppeared();
      }

      @Override
      public void onRewardedVideoCompleted() {
        rewardedVideoEarned(null);
      }

      @Override
      public void onRewardedVideoClosed() {
        rewardedVideoClosed();
      }
    };
  }

  /**
   * Opens a new log entry for each dispatch, stamped with the timeout. Its closing code is written
   * by endMNGperfSuccess or endMNGperfFail.
   */
  private void startMNGperf() {
    if (hbEnabled) {
      MNGLog.debug(TAG, "MNGPerf - Start");
      hbStack = new MNGStackHB("mngperf");
      hbStack.onStart(String.valueOf(mTimeOut));
    }
  }

  /**
   * Closes the current entry with the failure code "2" and appends it to the log. Like the success
   * path, it does nothing when hbEnabled is false.
   */
  private void endMNGperfFail() {
    if (hbEnabled) {
      hbStack.onEnd("2");
      recordStack(hbStack);
    }
  }

  /**
   * Closes the current entry with the success code "1" and appends it to the log.
   */
  private void endMNGperfSuccess() {
    if (hbEnabled) {
      hbStack.onEnd("1");
      recordStack(hbStack);
    }
  }

  // Bid id: timestamp // site id // advertising id (empty without tracking consent) // random number
  private String buildBidId() {
    // The advertising id is fetched only when getDecodeConsentStringTCFTrack returns false, and
    // that segment is otherwise left empty. For example, site "123", no advertising id and random
    // 4821 give the current millis followed by "//123////4821".
    String secondPart = "";
    if (!MNGUtilsCmp.getDecodeConsentStringTCFTrack(context)) {
      secondPart = MNGUtils.getAdvertisingId(context);
    }
    String firstPart = String.valueOf(System.currentTimeMillis());

    // Math.random() is below 1, so the cast gives a value from 0 to 99999.
    String thirdPart = String.valueOf((int) (Math.random() * 100000));

    return firstPart + "//" + siteId + "//" + secondPart + "//" + thirdPart;
  }

  /**
   * Returns the portrait height if it is non-zero, else the landscape height if that is non-zero,
   * else mPreferredHeightDP. For example, 0 and 0 fall back to the preferred height, and 100 wins
   * over any landscape value.
   */
  private int resolveElementHeight(final SASAdElement sasAdElement) {
    int height =
            sasAdElement.getPortraitHeight() != 0
                    ? sasAdElement.getPortraitHeight()
                    : (sasAdElement.getLandscapeHeight() != 0
                    ? sasAdElement.getLandscapeHeight()
                    : mPreferredHeightDP);
    return height;
  }
}
