/*
 * Card that opens the device call log when its button is tapped or when its action timer
 * completes. Cancelling the timer does nothing. Clicks reach onClickOpenCallHistory through
 * ButterKnife binding in onViewCreated.
 */
package com.landarix.android.vertical.phone;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landarix.android.app.R;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.common.ActionTimerFragment;
import com.landarix.android.vertical.common.ResponseVerticalPage;

public class ShowCallHistoryCard extends ResponseVerticalPage
        implements ActionTimerFragment.ActionTimerFragmentCallback {

    public static ShowCallHistoryCard newInstance() {
        return new ShowCallHistoryCard();
    }

    @Override
    public View onCreateCardView(
            final LayoutInflater layoutInflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.v_phone_show_call_history, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wires the button click to onClickOpenCallHistory through the generated binding.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.btn_open_call_history)
    public void onClickOpenCallHistory() {
        openCallHistory();
    }

    @Override
    public String getSubContentType() {
      String subContentType = "";
      // Concatenates every JSON value of SHOW_CALL_HISTORY. With its single value the result is
      // "ShowCallHistory".
      for (String key : PhoneVerticalFactory.PhoneCommandKind.SHOW_CALL_HISTORY.getJsonValues()) {
        subContentType += key;
      }
      return subContentType;
    }

    @Override
    public String getContentType() {
        // Same literal as PhoneVerticalFactory.commandKind.
        return "PhoneCommand";
    }

    @Override
    protected ActionTimerFragment.Builder createActionTimer() {
        ActionTimerFragment.Builder builder = new ActionTimerFragment.Builder();
        builder.setProgressText(getString(R.string.v_phone_launching));
        // The timer is set to not be single-action, to disallow action after a cancel, and to
        // dismiss itself when done.
        builder.setSingleAction(false);
        builder.setAllowActionAfterCancel(false);
        builder.setDismissWhenDone(true);
        return builder;
    }

    @Override
    public void onActionComplete() {
        openCallHistory();
    }

    @Override
    public void onActionCancel() {

    }

    private void openCallHistory() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // An implicit ACTION_VIEW intent carrying the call-log content type, left for the system
        // to resolve to a call-log viewer.
        intent.setType(CallLog.Calls.CONTENT_TYPE);
        LoggerManager.setIntentContentType(intent, "Phone", "CallHistory");
        startActivity(intent);
    }
}
