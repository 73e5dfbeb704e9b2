/*
 * Checks contact-form fields as the user edits them and submits the finished form, reporting each
 * outcome to the attached view. Each change handler shows or hides one field's error. submitForm
 * enqueues an asynchronous Retrofit call and reports true or false through isSuccessfullySent.
 * Every view call is null-safe, so results arriving with no view attached are dropped.
 */
package com.evtedor.livescores.presentation.ui.settings.contactus

import android.text.TextUtils
import com.evtedor.components.pattern.validation.ValidationStatus
import com.evtedor.components.pattern.validation.Validator
import com.evtedor.livescores.data.repository.settings.ContactUsService
import com.evtedor.livescores.domain.interactors.football.ContactUsUseCase
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsPresenter @Inject constructor(
        private val contactUsUseCase: ContactUsUseCase,
        private val contactUsService: ContactUsService,
        private val androidSchedulerProvider: AndroidSchedulerProvider) : BaseMvpPresenter<ContactUsContract.View>() {

    private var disposables: CompositeDisposable = CompositeDisposable()

    fun submitForm(params: Map<String, RequestBody>, files: List<MultipartBody.Part>?) {
        // If the service returns null, nothing is enqueued and the view is never told the outcome.
        val call = contactUsService.sendContactUsForum(params, files)

        call?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view?.isSuccessfullySent(false)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only status 200 counts as sent; any other 2xx code, such as 204, reports false.
                if (response.isSuccessful && response.code() == 200) {
                    view?.isSuccessfullySent(true)

                } else {
                    view?.isSuccessfullySent(false)
                }
            }


        })
    }

    fun onMessageChange(message: String) {
        // Trimmed length treats whitespace-only input as empty, so "   " shows the message error.
        if (TextUtils.getTrimmedLength(message) <= 0) {
            view?.showMessageError()
        } else {
            view?.hideMessageErrorState()
        }

    }

    fun onUsernameChange(username: String) {
        if (TextUtils.getTrimmedLength(username) <= 0) {
            view?.showUsernameError()
        } else {
            view?.hideUsernameErrorState()
        }
    }

    fun onEmailChange(email: String) {
        // Empty email text hides the error instead of flagging it; only non-empty text is checked
        // against the pattern.
        if (email.isEmpty()) {
            view?.hideEmailErrorState()
        } else {
            validateEmail(email)
        }
    }

    private fun validateEmail(email: String) {
        when (EMAIL_VALIDATOR.validate(email)) {
            ValidationStatus.CORRECT -> view?.hideEmailErrorState()
            // Any other validation status leaves the current error state unchanged.
            ValidationStatus.NO_MATCH -> view?.showEmailNoMatchError()
            else -> {}
        }
    }

    override fun destroy() {
        super.destroy()
        // The check keeps dispose from being called a second time.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    companion object {
        private val EMAIL_PATTERN = Pattern.compile(
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+")
        private val EMAIL_VALIDATOR = Validator(EMAIL_PATTERN)
    }

}
