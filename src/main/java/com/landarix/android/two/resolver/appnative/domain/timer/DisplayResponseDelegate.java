/*
 * Chooses the dynamic response key for a timer display request by checking whether any stored
 * timer matches the request's timer criteria.
 */
package com.landarix.android.two.resolver.appnative.domain.timer;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseDelegate;
import com.landarix.android.vertical.timer.database.TimerDatabase;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.core.two.timer.TimerCriterion;
import com.landarix.core.two.timer.TimerDisplayModel;

import java.util.ArrayList;
import java.util.List;

public class DisplayResponseDelegate implements DynamicResponseDelegate<TimerDisplayModel> {

    @Override
    public String getMatchedDynamicResponseKey(TimerDisplayModel timerDisplayModel) {
        Context context = HoundApplication.getGraph().getContext();
        // Matches from every criterion are pooled into one list. For example, criteria matching 0
        // and then 2 timers leave two entries, so the result is the display-all key.
        List<AppTimer> matchTimers = new ArrayList<>();
        for(TimerCriterion tc : timerDisplayModel.getDisplayNativeData().getTimerCriteria()) {
            //  Append into the same matches from each criterion.
            matchTimers.addAll(TimerDatabase.getInstance(context)
                    .getTimersMatchingCriteria(tc.getTitle(), tc.getDurationInMillis(), tc.getPosition()));
        }
        // Only an empty pool gives the no-match key, and that includes the case of no criteria at
        // all.
        return matchTimers.isEmpty() ? "DisplayNoMatchDynamicResponse" : "DisplayAllDynamicResponse";
    }
}
