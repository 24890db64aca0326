/*
 * Shows a bad-data error card whose action opens a feedback screen with a screenshot taken from
 * the host. Once a local broadcast reports that the feedback went out, the action switches to a
 * disabled "report sent" state. That sent flag is kept in the saved-state bundle, so a restored
 * fragment that already sent a report disables its action at once and never registers a receiver.
 */
package com.landarix.android.appcommon.fragment.error;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.app.HoundCardCallbacks;
import com.landarix.android.appcommon.view.ErrorCardView;

public class FragmentBadDataError extends FragmentErrorAbs {

    /**
     * Bundle key that onSaveInstanceState writes reportSent under and onCreate reads back.
     */
    private static final String EXTRA_REPORT_SENT = "report_sent";
    private ErrorCardView errorCardView;
    private HoundCardCallbacks callback;
    private boolean reportSent;

    public static FragmentBadDataError newInstance() {
        return new FragmentBadDataError();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The parent fragment takes precedence over the activity; if neither implements the
        // callbacks, attaching fails at once rather than at the first click.
        if (getParentFragment() != null && getParentFragment() instanceof HoundCardCallbacks) {
            callback = (HoundCardCallbacks) getParentFragment();
        } else if (getActivity() instanceof HoundCardCallbacks) {
            callback = (HoundCardCallbacks) getActivity();
        } else {
            throw new ClassCastException("The activity or parent fragment must implement "
                    + HoundCardCallbacks.class);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh instance starts unsent; only a restored bundle can set it true, and an absent
        // key defaults to false.
        reportSent = false;
        if (savedInstanceState != null) {
            reportSent = savedInstanceState.getBoolean(EXTRA_REPORT_SENT, false);
        }
    }

    @Override
    public View onCreateContentView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_error_card, container, false);

        errorCardView = (ErrorCardView) root.findViewById(R.id.error_card);
        errorCardView.setImageIcon(R.drawable.ic_something_wrong);
        errorCardView.setPrimaryText(R.string.bad_data_error_title);
        errorCardView.setSecondaryText(R.string.bad_data_error_message);
        errorCardView.setActionText(R.string.bad_data_action);
        errorCardView.setActionIcon(R.drawable.ic_email_blue);
        errorCardView.setActionOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screenshot is requested from the host at click time, so it shows the screen
                // as it is when the user taps.
                startActivity(ActivityFeedback.makeErrorReportIntent(getActivity(),
                        callback.requestScreenshot()));
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once a report is sent no broadcast is awaited, so the action is disabled and no receiver
        // is registered.
        if (reportSent) {
            disableActionView();
            return;
        }

        IntentFilter intentFilter = new IntentFilter(
                "com.landarix.android.appcommon.sent_error_feedback_report");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver,
                intentFilter);
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        // Pairs with the registration in onViewCreated so the receiver does not outlive the
        // content view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_REPORT_SENT, reportSent);
    }

    /**
     * Clearing the listener as well as the icon stops later taps from opening another report.
     */
    private void disableActionView() {
        errorCardView.setActionText(R.string.bad_data_report_sent);
        errorCardView.setActionIcon(null);
        errorCardView.setActionOnClickListener(null);
    }

    @Override
    protected String getSpokenResponse() {
        return getString(R.string.bad_data_error_spoken);
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The flag is set before the view changes so that a later onSaveInstanceState keeps
            // the sent state across recreation.
            reportSent = true;
            disableActionView();
        }
    };
}
