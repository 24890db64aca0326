package com.landarix.android.sdk;
