/*
 * Builds a Retrofit client for the feed API on first use and wraps it so each response is parsed
 * into the subclass's schema class. An OkHttp interceptor adds an hmac query parameter to every
 * request, computed from the request's encoded path by the supplied function. Subclasses reach the
 * shared client through restAdapter. The feed URL is read only once, when the adapter is first
 * built.
 */
package perform.goal.thirdparty.feed.shared

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class GoalFeed<T>(private val hmacProviderAction: (String) -> String,
                           private val feedConfigurationProvider: FeedConfigurationProvider,
                           private val schemaClass: Class<T>) {

    /**
     * lazy is synchronized by default, so the client is built once even if the first calls arrive
     * concurrently.
     */
    private val adapter: GoalFeedRestAdapter<T> by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // The hmac is computed only from the encoded path, not from any query parameters
            // already on the URL; the rebuilt URL keeps those parameters and appends hmac after
            // them.
            chain.proceed(request.newBuilder()
                    .url(request.url().newBuilder().addQueryParameter("hmac", hmacProviderAction(request.url().encodedPath())).build())
                    .build())
        }.build()
        val gson = Gson()
        val api = Retrofit.Builder()
                .baseUrl(feedConfigurationProvider.feedUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(GoalFeedApi::class.java)
        // Responses arrive as raw JsonElement and are converted to schemaClass with the same Gson
        // instance.
        object : GoalFeedRestAdapter<T> {
            override fun latestFeaturedNews(editionCode: String, count: Int) =
                    api.latestFeaturedNews(editionCode, count).map { gson.fromJson(it, schemaClass) }

            override fun newsItem(editionCode: String, newsId: String) =
                    api.newsItem(editionCode, newsId).map { gson.fromJson(it, schemaClass) }
        }
    }

    protected fun restAdapter(): GoalFeedRestAdapter<T> = adapter
}
