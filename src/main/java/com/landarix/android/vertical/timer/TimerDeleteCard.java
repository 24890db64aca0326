/*
 * Shows the timers that a delete command removed, as a card with one row per timer. Each row is
 * bound, marked deleted, and logged as a display impression. The list comes in through the
 * fragment arguments and is read in onCreate. No broadcast receiver is registered, so rows are not
 * updated after they are built.
 */
package com.landarix.android.vertical.timer;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.timer.service.AppTimer;

import java.util.ArrayList;
import java.util.List;

public class TimerDeleteCard extends ResponseVerticalPage implements ScreenPoller.Host {

    private List<AppTimer> timers;

    public static TimerDeleteCard newInstance(List<AppTimer> displayTimers) {
        TimerDeleteCard card = new TimerDeleteCard();

        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation fails
        // here with ClassCastException.
        args.putParcelableArrayList("com.landarix.android.data", (ArrayList<? extends Parcelable>) displayTimers);
        card.setArguments(args);

        return card;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid())
                .name(Logger.HoundEventGroup.PageName.conversation)
                .contentType(getContentType())
                .subContentType(getSubContentType())
                .screenOrientation(getActivity())
                .build();
    }

    /**
     * Both content types feed getScreenInfo, tagging this screen as a timer delete command in the
     * logs.
     */
    @Override
    public String getContentType() {
        return "TimerCommand";
    }

    @Override
    public String getSubContentType() {
        return "TimerDeleteCommand";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timers = getArguments().getParcelableArrayList("com.landarix.android.data");
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootContainer = inflater.inflate(R.layout.v_timer_delete_card, container, false);

        LinearLayout timerContainer = (LinearLayout) ButterKnife.findById(rootContainer, R.id.timer_container);
        // timers comes straight from the arguments and must be non-null here; each row's log
        // extras carry the total count rather than a row index.
        for (AppTimer timer : timers) {
            View view = inflater.inflate(R.layout.v_timer_card_item_row, timerContainer, false);

            Logging.ExtrasBuilder extrasBuilder = new Logging.ExtrasBuilder()
                    .label(timer.getTitle())
                    .countTotal(timers.size());

            AppTimerView timerView = (AppTimerView) view;
            timerView.bind(timer, extrasBuilder, getScreenInfo());
            timerView.deleted();
            timerContainer.addView(view);

            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.timerItem,
                    Logger.HoundEventGroup.UiEventImpression.display, null, extrasBuilder.build(), getScreenInfo());
        }

        return rootContainer;
    }
}
