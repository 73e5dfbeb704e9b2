/*
 * Classifies a failure into a cause that carries the string resource for its user-facing message.
 */
package perform.goal.thirdparty.errors

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.evtedor.goal.resources.R

enum class ErrorCause(val errorMessageResourceId: Int) {
    GENERAL_ISSUE(R.string.error_message_cant_load_data),
    AUTHORIZATION_ISSUE(R.string.error_authorization_issue);

    companion object {

        /**
         * Only an HTTP 403 from the RxJava adapter maps to AUTHORIZATION_ISSUE; every other status
         * or exception gives GENERAL_ISSUE.
         */
        fun getCauseOfException(error: Throwable): ErrorCause =
                if (error is HttpException && error.code() == FORBIDDEN_STATUS) AUTHORIZATION_ISSUE else GENERAL_ISSUE

        private const val FORBIDDEN_STATUS: Int = 403
    }
}
