/*
 * Specializes OneTimeInterceder for NuggetIdentity keys without adding any members.
 */
package com.landarix.android.domain.translate.nugget.interceder

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import com.landarix.android.two.resolver.identity.NuggetIdentity

class TranslateAutoPlayInterceder : OneTimeInterceder<NuggetIdentity>()
