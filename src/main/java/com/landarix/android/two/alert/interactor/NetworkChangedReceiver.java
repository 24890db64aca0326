/*
 * Turns each connectivity broadcast into an Available or Unavailable event for the alert repo. It
 * reads the current state through NetworkAlertHelper rather than from the intent's extras. The
 * repo is given once and used for every broadcast.
 */
package com.landarix.android.two.alert.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.landarix.android.two.alert.repo.AlertRepo;
import com.landarix.android.two.alert.repo.AvailabilityChange;

/**
 * Registered by NetworkAlertHelper for connectivity broadcasts: on each change it tells the alert
 * repo whether a network is now available, for the screens observing network changes.
 */
public class NetworkChangedReceiver extends BroadcastReceiver {

    private final AlertRepo alertRepo;

    public NetworkChangedReceiver(AlertRepo alertRepo) {
        this.alertRepo = alertRepo;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The filter only admits this action; the check guards against other broadcasts.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // Each broadcast queries the state again, so a burst of broadcasts can report the same
        // value several times, and the repo receives every one.
        AvailabilityChange change = NetworkAlertHelper.isNetworkAvailable()
                ? AvailabilityChange.Available
                : AvailabilityChange.Unavailable;
        alertRepo.onNetworkChanged(change);
    }
}
