/*
 * A plain hash map from identity to the timer response last assessed for it, with no behaviour of
 * its own.
 */
package com.landarix.android.two.resolver.appnative.timer;

import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.identity.Identity;

import java.util.HashMap;

public class TimerInterceder extends HashMap<Identity, TimerResponse> {
}
