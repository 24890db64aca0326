package com.landarix.android.iap.ui

/**
 * Play Store account page, where subscriptions are managed outside the app.
 */
private const val STORE_URL = "https://play.google.com/store/account"
