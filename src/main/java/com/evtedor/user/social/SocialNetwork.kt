/*
 * The networks DefaultSocialLoginProcessorProvider maps to processors; each value needs a branch
 * there.
 */
package com.evtedor.user.social

enum class SocialNetwork {
    FACEBOOK,
    GOOGLEPLUS,
    HUAWEI
}
