package com.landarix.android.two.screen.settings.page.navigation.places

/**
 * The saved places page (Home and Work) under the name the settings screen's fragment list gives
 * it; it is [HoundifyPlacesSettingsPage].
 */
class HoundifyPlacesFragment : HoundifyPlacesSettingsPage()
