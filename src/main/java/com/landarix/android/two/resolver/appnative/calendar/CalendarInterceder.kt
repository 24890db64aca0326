/*
 * OneTimeInterceder typed on UUID, handed by CalendarBinder to CreateCalendarEventVh.
 */
package com.landarix.android.two.resolver.appnative.calendar

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import java.util.UUID

class CalendarInterceder : OneTimeInterceder<UUID>()
