/*
 * On any broadcast it checks whether the saved calendar choice still exists among the device's
 * calendar accounts and clears the choice when it does not. The receiver only tests that a
 * calendar is selected and hands the account lookup to FireAndForgetIntentService as a
 * CalendarCheckRunnable, which checks the selection again before comparing ids.
 */
package com.landarix.android.appcommon.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.comp.util.CalendarAccount;
import com.landarix.android.domain.calendar.util.CalendarPreferenceUtil;

import java.util.List;

public class CalendarCheckBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //Filter out empty selections
        if (HoundApplication.getGraph().getConfig().isCalendarSelected()) {
            FireAndForgetIntentService.startJob(context, new CalendarCheckRunnable(), null);
        }
    }


    public static class CalendarCheckRunnable implements FireAndForgetIntentService.ContextRunnable {
        @Override
        public void run(Context context, Bundle extras) {
            //Check if the selection is still valid
            if (HoundApplication.getGraph().getConfig().isCalendarSelected()) {
                long curSelection = HoundApplication.getGraph().getConfig().getCalendarId();
                // An empty account list means no id can match, so the selection is cleared.
                List<CalendarAccount> accounts = CalendarPreferenceUtil.getCalendarAccounts(context);
                for (CalendarAccount acc : accounts) {
                    if (acc.getCalendarId() == curSelection) {
                        //Calendar found, stop the loop
                        return;
                    }
                }
                //If we got here, then the selection is invalid
                HoundApplication.getGraph().getConfig().clearCalendarSelection();
            }
        }
    }

}
