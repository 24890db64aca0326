/*
 * View holder for an alarm display card; tapping anywhere on the card opens the device's alarm
 * list. bind installs the click listener and reset removes it, so a recycled holder keeps no stale
 * listener.
 */
package com.landarix.android.domain.alarm.vh;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.DefaultModel;

public class AlarmDisplayVh extends ResponseVh<DefaultModel, ResultIdentity> {

    public AlarmDisplayVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void reset() {
        super.reset();

        itemView.setOnClickListener(null);
    }

    @Override
    public void bind(DefaultModel defaultModel, ResultIdentity resultIdentity) {
        super.bind(defaultModel, resultIdentity);

        View.OnClickListener showAlarmsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context comes from the clicked view when the tap happens, not from one
                // captured at bind time.
                AlarmUtil.openAlarmApp(v.getContext());
            }
        };

        itemView.setOnClickListener(showAlarmsListener);
    }
}
