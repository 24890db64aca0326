/*
 * Creates and binds the view holder for one alarm row inside an alarm list response. A row's
 * identity points to its parent command identity and carries an item index. Binding rebuilds the
 * parent's alarm set from the command result and takes the alarm at that index. If the set is
 * missing or the index is out of range, a warning is logged and the row is bound with a null alarm
 * instead of failing.
 */
package com.landarix.android.domain.alarm.binder;

import static com.landarix.android.two.convo.view.ConvoView.Type.ALARM_LIST_ITEM_VH;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.domain.alarm.AlarmModelProvider;
import com.landarix.android.domain.alarm.vh.AlarmListItemVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.alarm.Alarm;
import com.landarix.core.two.alarm.AlarmSet;

import java.util.Collections;
import java.util.List;

public class AlarmListItemBinder implements ViewBinder<ListItemIdentity, HoundCommandResult> {
  private static final String LOG_TAG = AlarmListItemBinder.class.getSimpleName();

  @Override
  public List<ConvoView.Type> getSupportedViewTypes() {
    // singletonList returns an immutable one-element list.
    return Collections.singletonList(ALARM_LIST_ITEM_VH);
  }

  @Override
  public boolean isTypeSupported(ConvoView.Type type) {
    return ALARM_LIST_ITEM_VH == type;
  }

  @Override
  public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
    switch (convoView.getViewType()) {
      case ALARM_LIST_ITEM_VH:
        return new AlarmListItemVh(parent, convoView.getLayoutRes());
    }
    return null;
  }

  @Override
  public void bindViewHolder(ConvoResponse.Item<ListItemIdentity> item, ResponseVh responseVh,
      HoundCommandResult commandResult) {
    switch (item.getViewType()) {
      case ALARM_LIST_ITEM_VH:
        ListItemIdentity listItemIdentity = item.getIdentity();
        // The cast requires the parent to be a CommandIdentity; any other parent type throws
        // ClassCastException here, outside the try.
        CommandIdentity commandIdentity = (CommandIdentity) listItemIdentity.getParentIdentity();
        AlarmSet alarmSet = AlarmModelProvider.getAlarmSetModel(commandIdentity, commandResult);
        Alarm alarm = null;
        try {
          // For example, with three alarms and item index 3, get throws IndexOutOfBoundsException,
          // the warning is logged and alarm stays null.
          alarm = alarmSet.getAlarms().get(item.getIdentity().getItemIndex());
        } catch (NullPointerException | IndexOutOfBoundsException e) {
          Log.w(LOG_TAG, "Error while trying to get alarm", e);
        }
        ((AlarmListItemVh) responseVh).bind(alarm, item.getIdentity());
        break;
    }
  }
}
