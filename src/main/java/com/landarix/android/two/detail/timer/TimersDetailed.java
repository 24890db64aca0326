/*
 * Lists app timers from a command result, with a footer that opens the full timers screen. The
 * timer list and command kind come from arguments or, after recreation, from saved state, and are
 * written back on save. Each onResume drops timers that TimerUtils.queryTimers no longer returns,
 * fills the list view and starts its listeners. onPause stops the listeners, so they run only
 * while the page is resumed.
 */
package com.landarix.android.two.detail.timer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.databinding.TwoSeeMoreBottomBinding;
import com.landarix.android.databinding.TwoTimersDetailedBinding;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.appnative.timer.TimerCommandKind;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.timer.TimerUtils;
import com.landarix.android.two.viewholder.timer.view.AppTimerListView;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.ArrayList;
import java.util.List;

public class TimersDetailed extends DetailScrollableConvoPage {
    private static final String EXTRA_APP_TIMERS = "EXTRA_APP_TIMERS";
    private static final String EXTRA_COMMAND_KIND = "EXTRA_COMMAND_KIND";
    private List<AppTimer> timers;
    private String commandKind;

    TextView seeMoreText;
    AppTimerListView listView;
    View seeMoreView;

    public static TimersDetailed newInstance(List<AppTimer> timers, CommandIdentity identity) {
        // Delegates with a null kind, which String.valueOf stores as the text "null" rather than
        // leaving the key out.
        return newInstance(timers, null, identity);
    }

    public static TimersDetailed newInstance(List<AppTimer> timers, TimerCommandKind kind, CommandIdentity identity) {
        final TimersDetailed fragment = new TimersDetailed();
        final Bundle args = fragment.getArgs(identity);
        args.putParcelableArrayList(EXTRA_APP_TIMERS, HoundParcels.wrap(timers));
        // The kind is kept as its string form, so the list view receives text, not the enum.
        args.putString(EXTRA_COMMAND_KIND, String.valueOf(kind));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred because it holds the list after purges; an empty bundle is used
        // when neither exists, so applyBundle reads nulls instead of failing.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        applyBundle(bundle != null ? bundle : new Bundle());
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TwoTimersDetailedBinding binding = TwoTimersDetailedBinding.inflate(inflater, container, false);
        listView = binding.listView;
        TwoSeeMoreBottomBinding seeMoreBinding = binding.seeMoreView;
        seeMoreText = seeMoreBinding.seeMoreText;
        seeMoreView = seeMoreBinding.getRoot();
        seeMoreText.setText(R.string.timer_see_all_timers);
        // Tapping the footer starts the screen that shows all timers, using the intent built by
        // TimerUtils.
        seeMoreView.setOnClickListener((View v) -> {
            Intent intent = TimerUtils.getShowTimersIntent(getContext());
            requireContext().startActivity(intent);
        });
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current, possibly purged, list is saved so recreation does not bring back timers
        // already removed.
        outState.putParcelableArrayList(EXTRA_APP_TIMERS, HoundParcels.wrap(timers));
        outState.putString(EXTRA_COMMAND_KIND, commandKind);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Purging first makes the list match the timers that still exist, for example after one
        // was deleted elsewhere while this page was paused.
        purgeDeletedTimers();
        ScreenInfo screenInfo = new ScreenInfo.Builder().uid(ScreenInfo.getUid()).name(Logger.HoundEventGroup.PageName.fullPageDetail)
                .screenOrientation(requireContext()).build();
        listView.populate(timers, screenInfo, commandKind);
        // Listeners start only after populate and are stopped in onPause, so each start is paired
        // with a stop.
        listView.startListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        listView.stopListeners();
    }

    private void applyBundle(Bundle bundle) {
        // timers is null when the key is absent; purgeDeletedTimers returns early in that case.
        timers = HoundParcels.unwrap(bundle.getParcelableArrayList(EXTRA_APP_TIMERS));
        commandKind = bundle.getString(EXTRA_COMMAND_KIND);
    }

    private void purgeDeletedTimers() {
        if (timers == null || timers.isEmpty()) {
            return;
        }

        List<AppTimer> existingTimers = TimerUtils.queryTimers();
        List<AppTimer> removed = new ArrayList<>();

        for (AppTimer timer : timers) {
            // contains relies on AppTimer equality; removals are collected first so the list is
            // not changed while it is being iterated.
            if (!existingTimers.contains(timer)) {
                removed.add(timer);
            }
        }

        // removeAll drops every element equal to a collected timer, duplicates included.
        timers.removeAll(removed);
    }
}
