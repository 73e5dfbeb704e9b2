/*
 * Builds a Retrofit client for the content management service once, when the instance is created,
 * and exposes it together with the configuration it came from. Responses are parsed with Gson and
 * returned as RxJava2 types. Calls go through an OkHttp client that logs them, against the
 * configuration's request domain.
 */
package perform.goal.thirdparty.feed.pcms

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import perform.goal.thirdparty.feed.performfeeds.PCMSConfiguration

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PerformContentManagementSystem(internal val pcmsConfiguration: PCMSConfiguration) {
    internal val adapter: PerformContentManagementSystemAdapter = buildAdapter()

    private fun buildAdapter(): PerformContentManagementSystemAdapter {
        val logging = HttpLoggingInterceptor()
        // BODY level logs the headers and full bodies of every request and response.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val oraClient = OkHttpClient.Builder()
                .addInterceptor(logging)
                .build()
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(pcmsConfiguration.requestDomain)
                .client(oraClient)
                .build()
                .create(PerformContentManagementSystemAdapter::class.java)
    }
}
