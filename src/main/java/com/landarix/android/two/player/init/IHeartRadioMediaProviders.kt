/*
 * Sealed base, so its subclasses must stay in this package and module.
 */
package com.landarix.android.two.player.init

import com.miderio.playercore.playermgr.MediaProviderDescriptor

sealed class IHeartRadioMediaProviders : MediaProviderDescriptor
