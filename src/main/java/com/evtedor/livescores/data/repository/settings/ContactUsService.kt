/*
 * Sends the contact form as multipart parts.
 */
package com.evtedor.livescores.data.repository.settings

import com.evtedor.livescores.data.api.settings.ContactUsApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import javax.inject.Inject

class ContactUsService @Inject constructor(private val contactUsApi: ContactUsApi) {
    /**
     * The nullable Call is returned as the API gives it, and nothing here runs it; files may be
     * null.
     */
    fun sendContactUsForum(params: Map<String, RequestBody>, files: List<MultipartBody.Part>?): Call<ResponseBody>? =
        contactUsApi.sendContactUsForm(params, files)
}
