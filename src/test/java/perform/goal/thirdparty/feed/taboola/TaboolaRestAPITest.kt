/*
 * Checks that TaboolaRestAPI.notifyVisible, built by Retrofit with the RxJava 2 call adapter,
 * completes without error when the answer is 204 with an empty body.
 */
package perform.goal.thirdparty.feed.taboola

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Test
import retrofit2.Retrofit

/** The stand-in answers notify-visible with 204 and no body. */
class TaboolaRestAPITest {

    @Test
    fun notifyVisibleAnsweredWithNoContentCompletes() {
        // The interceptor answers every request itself, so nothing leaves the process and the base
        // URL is never reached.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("No Content")
                .body(ResponseBody.create(null, "")).build()
        }.build()
        val api = Retrofit.Builder().baseUrl("https://api.taboola.example/").client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(TaboolaRestAPI::class.java)
        // test() subscribes a TestObserver, which must see completion and no error.
        api.notifyVisible("en", "mobile", "key", "id", "session").test().assertNoErrors().assertComplete()
    }
}
