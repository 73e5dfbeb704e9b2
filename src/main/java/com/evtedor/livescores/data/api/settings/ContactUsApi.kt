package com.evtedor.livescores.data.api.settings

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ContactUsApi {
    /** The form's text fields as parts, and the screenshots (if any) as "image" files. */
    @Multipart
    @POST("/contact-us")
    fun sendContactUsForm(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part>?
    ): Call<ResponseBody>
}
