/*
 * Chooses the sign-in processor for a SocialNetwork from three named Provider bindings. Each get()
 * call asks the matching Provider again instead of holding on to an instance.
 */
package com.evtedor.user.authentication.social

import com.evtedor.framework.mobile.service.registration.SocialLoginProcessor
import com.evtedor.user.data.UserContainer
import com.evtedor.user.social.SocialNetwork
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Hands out the sign-in processor of a social network; a processor lives for one login attempt.
 */
class DefaultSocialLoginProcessorProvider @Inject constructor(
        @Named(FACEBOOK) private val facebook: Provider<SocialLoginProcessor<Single<UserContainer>>>,
        @Named(GOOGLE) private val google: Provider<SocialLoginProcessor<Single<UserContainer>>>,
        @Named(HUAWEI) private val huawei: Provider<SocialLoginProcessor<Single<UserContainer>>>
) {
    /**
     * The when is exhaustive over SocialNetwork, so a new network will not compile until it has a
     * branch here and a named binding.
     */
    fun get(socialNetwork: SocialNetwork): SocialLoginProcessor<Single<UserContainer>> = when (socialNetwork) {
        SocialNetwork.FACEBOOK -> facebook.get()
        SocialNetwork.GOOGLEPLUS -> google.get()
        SocialNetwork.HUAWEI -> huawei.get()
    }

    /**
     * Qualifier names; the processor bindings must use these same strings.
     */
    companion object {
        const val FACEBOOK = "socialLogin.facebook"
        const val GOOGLE = "socialLogin.google"
        const val HUAWEI = "socialLogin.huawei"
    }
}
