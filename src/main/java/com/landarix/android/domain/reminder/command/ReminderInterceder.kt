/*
 * Adds nothing to OneTimeInterceder; ReminderConvoResponse and ReminderAnnexer each take one.
 */
package com.landarix.android.domain.reminder.command

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import com.landarix.android.two.resolver.identity.Identity

class ReminderInterceder : OneTimeInterceder<Identity>()
