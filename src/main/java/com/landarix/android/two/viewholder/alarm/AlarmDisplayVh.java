/*
 * View holder pairing a default model with a result identity for alarm display. Its bind leaves
 * the inflated layout untouched.
 */
package com.landarix.android.two.viewholder.alarm;

import android.view.View;

import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.DefaultModel;

public class AlarmDisplayVh extends ResponseVh<DefaultModel, ResultIdentity> {


    public AlarmDisplayVh(View itemView) {
        super(itemView);
    }


    @Override
    public void bind(DefaultModel model, ResultIdentity identity) {

    }
}
