/*
 * Pairs a banner alert with how it was dismissed, for observers.
 */
package com.landarix.android.two.alert.repo

import com.landarix.android.two.alert.banner.BannerAlert

data class BannerDismissalDef(val bannerAlert: BannerAlert, val dismissal: DismissalType)
