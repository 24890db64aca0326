/*
 * Card that lists the alarms of an AlarmSet and, once the conversation's audio-done event arrives,
 * starts a set-alarm activity for each alarm. The model travels in the arguments wrapped by
 * HoundParcels and is unwrapped in onCreate, before the adapter is built from its alarm list.
 * EventBus registration lasts from onViewCreated to onDestroyContentView. Set requests are posted
 * on a Handler half a second apart rather than all at once.
 */
package com.landarix.android.vertical.alarm;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.alarm.util.AlarmUtil;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.core.model.alarm.Alarm;
import com.landarix.core.model.alarm.AlarmSet;
import com.squareup.otto.Subscribe;

import java.util.List;

public class AlarmSetCard extends ResponseVerticalRvPage {
    private static final String EXTRA_MODEL = "extra_model";
    /**
     * Gap between consecutive set-alarm requests; with three alarms they start at 0, 500 and 1000
     * ms.
     */
    private static final int ALARM_STAGGER_DELAY_MS = 500;

    private AlarmSet alarmSetModel;
    /**
     * Created on the thread that constructs the fragment, so the posted runnables run on that
     * thread's looper.
     */
    private final Handler handler = new Handler();

    public static AlarmSetCard newInstance(AlarmSet alarmSetModel) {
        AlarmSetCard fragment = new AlarmSetCard();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putParcelable(EXTRA_MODEL, HoundParcels.wrap(alarmSetModel));
        return fragment;
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        // Each event schedules the whole list again, so two events request every alarm twice.
        setAlarms(alarmSetModel.getAlarms());
    }

    @Override
    public String getSubContentType() {
        return AlarmVerticalFactory.AlarmCommandKind.ALARM_SET.getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alarmSetModel = (AlarmSet) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.get().register(this);
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState) {
        AlarmSetContentAdapter adapter = new AlarmSetContentAdapter(
                getRvContentFurnishings(savedInstanceState),
                alarmSetModel.getAlarms(),
                LoggerHelper.getScreenInfoConversation(getContext()));
        return adapter;
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        EventBus.get().unregister(this);
    }

    private void setAlarms(List<Alarm> alarms) {
        int delay = 0;
        for (final Alarm alarm : alarms) {
            handler.postDelayed(createAlarmSetRunnable(alarm), delay);
            delay += ALARM_STAGGER_DELAY_MS;
        }
    }

    private Runnable createAlarmSetRunnable(final Alarm alarm) {
        return new Runnable() {
            @Override
            public void run() {
                // A delayed run can arrive after the fragment has lost its activity; the null
                // check then skips starting the intent.
                if (getActivity() != null) {
                    getActivity().startActivity(AlarmUtil.createSetIntentFromModel(alarm));
                }
            }
        };
    }

    @Override
    public String getContentType() {
        return AlarmVerticalFactory.COMMAND_KIND;
    }
}
