package com.landarix.android.two.screen.dashboard.widget.weather
