/*
 * Deletes a user account through the API and exposes the outcome as a Single that emits true on
 * success.
 */
package com.evtedor.livescores.data.repository.deleteAccount

import com.evtedor.livescores.data.api.deleteAccount.DeleteAccountAPI
import com.evtedor.user.data.error.AuthenticationException
import com.evtedor.user.data.error.ErrorType

import io.reactivex.Single

import javax.inject.Inject

class DeleteAccountService @Inject constructor(private val deleteAccountAPI: DeleteAccountAPI) {

    fun deleteAccount(userId: String, header: String): Single<Boolean> {

        // A blank header or user ID fails at once without a network call; these checks and any API
        // error all surface as the same AuthenticationException with an empty message and UNKNOWN
        // type.
        return Single.create<Boolean> { emitter ->
            if (header.isBlank()){
                emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
            }else if(userId.isBlank()){
                emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
            }else {

                deleteAccountAPI.deleteAccount(header,userId).subscribe({
                    emitter.onSuccess(true)
                }, {
                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                })
            }
        }

    }
}
