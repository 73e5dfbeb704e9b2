/*
 * Every OkHttp client goes through the private client helper. The helper sets shared timeouts and
 * an optional shared cache, adds the given interceptors in order, and appends the body logger when
 * isDebug is true. Header interceptors are singletons named per backend, and several clients share
 * the same instances; the headers helper builds the ones whose values are fixed. The sportfeeds,
 * matches and atmosphere upload clients add CDN signing, the package header and the sportfeeds
 * headers. Only those three and the user account client get the disk cache. Each client must be
 * injected under its exact @Named string.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.network.akamai.AkamaiService
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The OkHttp clients of the app's Retrofit instances and the interceptors that put each backend's
 * headers on the requests. Request bodies are logged in debug builds only.
 */
@Module
@InstallIn(SingletonComponent::class)
class ClientModule {

    /**
     * Every debug client shares this one logger instance. client() sets its level to BODY on each
     * call, which changes this same shared object.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    /**
     * The value is read when a client is first built, and because the clients are singletons each
     * keeps that value for the life of the process.
     */
    @Provides
    @Named("isDebug")
    fun provideIsDebug(applicationManager: ApplicationManager): Boolean = applicationManager.isDebug()

    /**
     * The cache holds 10 MiB under cacheDir/http. It is a singleton so that the four caching
     * clients share one Cache object over the directory instead of opening it more than once.
     */
    @Provides
    @Singleton
    fun provideCache(@Named("cacheDir") cacheDir: File): Cache = Cache(File(cacheDir, "http"), CACHE_SIZE)

    /** Signs each request for the CDN; a request goes unsigned when no token can be made. */
    @Provides
    @Singleton
    @Named("akamaiInterceptor")
    fun provideAkamaiInterceptor(akamaiService: AkamaiService): Interceptor = Interceptor { chain ->
        val request = chain.request()
        // Any exception thrown while making the token is caught, so the request goes out unsigned
        // instead of failing the call.
        val token = try {
            akamaiService.generateToken(request.url().url())
        } catch (e: Exception) {
            // A thrown failure and a null token lead to the same branch below.
            null
        }
        // header() replaces any hdnts value already on the request instead of adding a second one.
        chain.proceed(if (token == null) request else request.newBuilder().header("hdnts", token).build())
    }

    /**
     * The sportfeeds and payment interceptors also set App-Package. Because header() replaces,
     * whichever runs later wins, and all of them carry the same packageName.
     */
    @Provides
    @Singleton
    @Named("appPackageInterceptor")
    fun provideAppPackageInterceptor(@Named("packageName") packageName: String): Interceptor =
        headers("App-Package" to packageName)

    /** The registered API token is read at each request, so a token renewed later is used at once. */
    @Provides
    @Singleton
    @Named("sportfeedsHeaderInterceptor")
    fun provideSportfeedsHeaderInterceptor(
        @Named("applicationId") applicationId: String,
        @Named("deviceUuid") deviceUuid: String,
        @Named("packageName") packageName: String,
        dataManager: DataManager
    ): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder()
            .header("Application-Id", applicationId)
            .header("Device-Id", deviceUuid)
            .header("App-Package", packageName)
            .header("Authorization", dataManager.getApiToken().orEmpty())
            .build())
    }

    /**
     * The three values are captured once when this singleton is built, unlike the sportfeeds
     * interceptor, which reads its token per request.
     */
    @Provides
    @Singleton
    @Named("paymentHeaderInterceptor")
    fun providePaymentHeaderInterceptor(
        @Named("applicationId") applicationId: String,
        @Named("deviceUuid") deviceUuid: String,
        @Named("packageName") packageName: String
    ): Interceptor = headers("Application-Id" to applicationId, "Device-Id" to deviceUuid, "App-Package" to packageName)

    /**
     * This sets the same Accept header as the dormedor and onboard interceptors, but it is a
     * separate singleton under its own name.
     */
    @Provides
    @Singleton
    @Named("contactUsHeaderInterceptor")
    fun provideContactUsHeaderInterceptor(): Interceptor = headers("Accept" to JSON)

    /**
     * The header matches the contact-us one, but this instance is separate, so each interceptor
     * can change without touching the other clients.
     */
    @Provides
    @Singleton
    @Named("dormedorHeaderInterceptor")
    fun provideDormedorHeaderInterceptor(): Interceptor = headers("Accept" to JSON)

    /**
     * This is the onboarding client's only header interceptor. No app, device or token headers are
     * added.
     */
    @Provides
    @Singleton
    @Named("onboardHeaderInterceptor")
    fun provideOnboardHeaderInterceptor(): Interceptor = headers("Accept" to JSON)

    /**
     * Interceptors run in argument order: CDN signing first, then the package header, then the
     * sportfeeds headers. The body logger comes last in debug, so the log shows the headers the
     * others added.
     */
    @Provides
    @Singleton
    @Named("sportfeedsOkHttpClient")
    fun provideSportfeedsOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("akamaiInterceptor") interceptor1: Interceptor,
        @Named("appPackageInterceptor") interceptor2: Interceptor,
        @Named("sportfeedsHeaderInterceptor") interceptor3: Interceptor,
        cache: Cache,
        @Named("isDebug") flag: Boolean
    ): OkHttpClient = client(httpLoggingInterceptor, flag, cache, interceptor1, interceptor2, interceptor3)

    /**
     * The setup is identical to the sportfeeds client, but this is a separate singleton, so it
     * gets its own connection pool and dispatcher.
     */
    @Provides
    @Singleton
    @Named("matchesOkHttpClient")
    fun provideMatchesOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("akamaiInterceptor") interceptor1: Interceptor,
        @Named("appPackageInterceptor") interceptor2: Interceptor,
        @Named("sportfeedsHeaderInterceptor") interceptor3: Interceptor,
        cache: Cache,
        @Named("isDebug") flag: Boolean
    ): OkHttpClient = client(httpLoggingInterceptor, flag, cache, interceptor1, interceptor2, interceptor3)

    /**
     * newBuilder copies the helper's client, including its interceptors and cache, and only
     * stretches the write and read timeouts to 120 seconds. The connect timeout stays at 30
     * seconds.
     */
    @Provides
    @Singleton
    @Named("atmosphereUploadOkHttpClient")
    fun provideAtmosphereUploadOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        @Named("akamaiInterceptor") akamaiInterceptor: Interceptor,
        @Named("appPackageInterceptor") appHeaderInterceptor: Interceptor,
        @Named("sportfeedsHeaderInterceptor") headersInterceptor: Interceptor,
        cache: Cache,
        @Named("isDebug") isDebug: Boolean
    ): OkHttpClient = client(loggingInterceptor, isDebug, cache, akamaiInterceptor, appHeaderInterceptor, headersInterceptor)
        .newBuilder().writeTimeout(UPLOAD_TIMEOUT, TimeUnit.SECONDS).readTimeout(UPLOAD_TIMEOUT, TimeUnit.SECONDS).build()

    /**
     * This client sends the payment headers plus the package header and uses the shared cache. It
     * has no CDN signing and no Authorization token.
     */
    @Provides
    @Singleton
    @Named("userAccountOkHttpClient")
    fun provideUserAccountOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("appPackageInterceptor") interceptor1: Interceptor,
        @Named("paymentHeaderInterceptor") interceptor2: Interceptor,
        cache: Cache,
        @Named("isDebug") flag: Boolean
    ): OkHttpClient = client(httpLoggingInterceptor, flag, cache, interceptor1, interceptor2)

    /**
     * Passing null for the cache leaves this client's responses uncached.
     */
    @Provides
    @Singleton
    @Named("paymentOkHttpClient")
    fun providePaymentOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("appPackageInterceptor") interceptor1: Interceptor,
        @Named("paymentHeaderInterceptor") interceptor2: Interceptor,
        @Named("isDebug") flag: Boolean
    ): OkHttpClient = client(httpLoggingInterceptor, flag, null, interceptor1, interceptor2)

    /**
     * The only header this client sends is Accept; no device, app id or token headers are added.
     */
    @Provides
    @Singleton
    @Named("contactUsOkHttpClient")
    fun provideContactUsOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("contactUsHeaderInterceptor") interceptor: Interceptor,
        @Named("isDebug") flag: Boolean
    ): OkHttpClient = client(httpLoggingInterceptor, flag, null, interceptor)

    /**
     * Like the contact-us client, it has no cache and only the Accept header.
     */
    @Provides
    @Singleton
    @Named("dormedorOkHttpClient")
    fun provideDormedorOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("dormedorHeaderInterceptor") interceptor: Interceptor,
        @Named("isDebug") flag: Boolean
    ): OkHttpClient = client(httpLoggingInterceptor, flag, null, interceptor)

    /**
     * Like the contact-us client, it has no cache and only the Accept header.
     */
    @Provides
    @Singleton
    @Named("onboardOkHttpClient")
    fun provideOnboardOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("onboardHeaderInterceptor") interceptor: Interceptor,
        @Named("isDebug") flag: Boolean
    ): OkHttpClient = client(httpLoggingInterceptor, flag, null, interceptor)

    /**
     * The vararg is empty, so this client has no interceptors but the debug logger and no cache.
     */
    @Provides
    @Singleton
    @Named("admostOkHttpClient")
    fun provideAdmostOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("isDebug") flag: Boolean
    ): OkHttpClient = client(httpLoggingInterceptor, flag, null)

    /**
     * The values are fixed when the interceptor is made. Each request gets every pair set, and a
     * pair replaces any earlier value under the same name.
     */
    private fun headers(vararg values: Pair<String, String>) = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        // If two pairs share a name, the later pair wins, because header() replaces.
        values.forEach { (name, value) -> builder.header(name, value) }
        chain.proceed(builder.build())
    }

    /**
     * The logger is appended after the given interceptors, so in debug it sees each request after
     * they have all run. In release it is never added.
     */
    private fun client(logging: HttpLoggingInterceptor, debug: Boolean, cache: Cache?, vararg interceptors: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .cache(cache)
        // addInterceptor keeps insertion order, and that is the order in which requests pass
        // through the interceptors.
        interceptors.forEach { builder.addInterceptor(it) }
        // setLevel changes the shared logger and returns it, so every debug client logs at BODY.
        if (debug) builder.addInterceptor(logging.setLevel(HttpLoggingInterceptor.Level.BODY))
        return builder.build()
    }

    private companion object {
        const val JSON = "application/json"
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        const val CACHE_SIZE = 10L * 1024 * 1024
        /**
         * This is in seconds and applies to connect and read on every client; the upload client
         * overrides read.
         */
        const val TIMEOUT = 30L
        /**
         * This is in seconds and applies to the upload client's read and write timeouts only.
         */
        const val UPLOAD_TIMEOUT = 120L
    }
}
