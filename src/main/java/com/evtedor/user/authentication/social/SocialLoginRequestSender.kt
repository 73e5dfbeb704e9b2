/*
 * Turns a social provider token into a lazily run backend login that yields a UserContainer or an
 * AuthenticationException. Nothing runs until the returned Single is subscribed. At that point a
 * null token fails at once as a cancelled login. Otherwise the provider's request is subscribed,
 * and the response status decides success or failure and whether the user is saved to the
 * repository.
 */
package com.evtedor.user.authentication.social

import com.evtedor.components.content.Converter
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.UserData
import com.evtedor.user.data.error.AuthenticationException
import com.evtedor.user.data.error.ErrorType
import com.evtedor.user.repository.UserRepository
import io.reactivex.Observable
import io.reactivex.Single

object SocialLoginRequestSender {
    fun send(token: String?, converter: Converter<AuthenticationResponse, UserData>, userRepository: UserRepository, requestSender: () -> Observable<AuthenticationResponse>): Single<UserContainer> =
        Single.create { emitter ->
            if (token == null) {
                // The requestSender lambda is not invoked on this path, so no backend call is
                // made.
                emitter.onError(AuthenticationException("", ErrorType.USER_CANCELLED_LOGIN))
            } else {
                // The Single settles on the first response; later emissions from the Observable
                // cannot change the outcome.
                requestSender().subscribe({ userFeedResult ->
                    // Maps the backend status code of the login response.
                    when (userFeedResult.status) {
                        // Status 0 is the only success case. Codes not listed below, such as 6 or
                        // 9, fall through to PENDING_REGISTRATION.
                        0 -> {
                            val userData = converter.convert(userFeedResult)
                            // The stored user takes its uid from the response id rather than from
                            // the converter output.
                            userRepository.save(userData.copy(uid = userFeedResult.id))
                            val userContainer = UserContainer(userData)
                            emitter.onSuccess(userContainer)
                        }
                        1 -> {
                            val userData = converter.convert(userFeedResult)
                            // Status 1 still stores the user before failing with HAS_MISSING_INFO,
                            // so the repository already holds that user when the caller sees the
                            // error.
                            userRepository.save(userData.copy(uid = userFeedResult.id))
                            emitter.onError(AuthenticationException("", ErrorType.HAS_MISSING_INFO))
                        }
                        2 -> emitter.onError(AuthenticationException("", ErrorType.AWAITING_ADMIN_VERIFICATION))
                        3 -> emitter.onError(AuthenticationException("", ErrorType.BANNED_TEMPORARILY))
                        4 -> emitter.onError(AuthenticationException("", ErrorType.DELETED))
                        5 -> emitter.onError(AuthenticationException("", ErrorType.AWAITING_EMAIL_VERIFICATION))
                        -2 -> emitter.onError(AuthenticationException("", ErrorType.HAS_MISSING_INFO_HUAWEI))
                        -1 -> emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                        else -> emitter.onError(AuthenticationException("", ErrorType.PENDING_REGISTRATION))
                    }
                }, {
                    // Any request error becomes UNKNOWN, and the original throwable is dropped.
                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                })
            }
        }
}
