/*
 * Response card for an alarm display command that shows a tap target and opens the clock app
 * either on tap or when the conversation's audio-done event arrives. newInstance stores the
 * sub-command kind in the arguments, onCreate reads it back, and getSubContentType reports it. The
 * card registers with the EventBus in onViewCreated and unregisters in onDestroyContentView, so it
 * reacts to the event only while its view exists.
 */
package com.landarix.android.vertical.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.alarm.util.AlarmUtil;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.squareup.otto.Subscribe;

public class AlarmDisplayCard extends ResponseVerticalPage {

    private static final String EXTRA_SUB_COMMAND_KIND = "extra_sub_command_kind";

    private String subCommandKind;

    public static AlarmDisplayCard newInstance(String subCommandKind) {
        AlarmDisplayCard fragment = new AlarmDisplayCard();
        Bundle args = new Bundle();
        args.putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered through the EventBus registration made in onViewCreated; the clock app then opens
     * without any tap.
     */
    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        openAlarmApp();
    }

    @Override
    public String getSubContentType() {
        return subCommandKind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built through newInstance, which is what puts this
        // key into the arguments.
        subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND);
    }

    @Override
    protected View onCreateCardView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.v_alarm_display_alarm_app, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tap_target).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlarmApp();
            }
        });

        EventBus.get().register(this);
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        EventBus.get().unregister(this);
    }

    private void openAlarmApp() {
        // When AlarmUtil reports that opening the clock app is supported, its ready-made intent is
        // started; otherwise the standard set-alarm action is used.
        if (AlarmUtil.openAlarmClockAppSupported()) {
            getActivity().startActivity(AlarmUtil.createOpenAlarmAppIntent());

        } else {
            // Opening the alarm app is not supported here.
            // Let us at least launch "Create Alarm" screen.
            Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
            // EXTRA_SKIP_UI set to false asks the clock app to show its own UI.
            intent.putExtra(AlarmClock.EXTRA_SKIP_UI, false);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public String getContentType() {
        // The top-level kind is the factory's shared COMMAND_KIND, while the sub type comes from
        // the arguments.
        return AlarmVerticalFactory.COMMAND_KIND;
    }
}
