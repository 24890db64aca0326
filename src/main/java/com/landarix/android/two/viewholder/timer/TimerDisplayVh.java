/*
 * Binds a timer display model to a list row: the constructor looks up the timer container view
 * once from the row, and bind keeps the latest non-null model on the holder.
 */
package com.landarix.android.two.viewholder.timer;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.timer.TimerDisplayModel;

public class TimerDisplayVh extends ResponseVh<TimerDisplayModel, CommandIdentity> {


    private static final String LOG_TAG = "TimerDisplayVh";


    private ViewGroup timerContainer;

    private TimerDisplayModel model;


    public TimerDisplayVh(final View itemView) {
        super(itemView);

        timerContainer = (ViewGroup) itemView.findViewById(R.id.timer_container);
    }

    @Override
    public void bind(final TimerDisplayModel model, final CommandIdentity identity) {
        // A null model leaves the previously bound model in place rather than clearing it.
        if(model != null) {
            this.model = model;
        }
    }
}
