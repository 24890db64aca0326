/*
 * Pairs a toast alert with whether it uses the short timeout.
 */
package com.landarix.android.two.alert.repo

import com.landarix.android.two.alert.ToastAlert

data class ToastAlertDef(val toastAlert: ToastAlert, val shortLength: Boolean)
