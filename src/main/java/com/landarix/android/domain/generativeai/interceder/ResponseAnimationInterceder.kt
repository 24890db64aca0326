package com.landarix.android.domain.generativeai.interceder

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import com.landarix.android.two.resolver.identity.Identity

/**
 * A one time [com.landarix.android.two.resolver.appnative.AppInterceder] which indicates if an Ai generated text message should be animated or not.
 */
class ResponseAnimationInterceder : OneTimeInterceder<Identity>()
