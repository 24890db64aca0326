package com.landarix.android.two.playerx.recentlyplayed
