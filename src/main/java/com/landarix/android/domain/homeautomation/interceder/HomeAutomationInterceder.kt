/*
 * Home automation's interceder is a OneTimeInterceder over Identity that adds no behavior of its
 * own.
 */
package com.landarix.android.domain.homeautomation.interceder

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import com.landarix.android.two.resolver.identity.Identity

class HomeAutomationInterceder : OneTimeInterceder<Identity>()
