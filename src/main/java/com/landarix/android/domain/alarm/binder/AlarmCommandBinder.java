/*
 * Creates and binds view holders for alarm command responses in the conversation list. Six alarm
 * view types are declared as supported, but only the display and set types get a holder and a
 * binding. For the other four, createViewHolder returns null and bindViewHolder leaves the holder
 * untouched. Each bound type builds its model from the command result through AlarmModelProvider.
 */
package com.landarix.android.domain.alarm.binder;

import static com.landarix.android.two.convo.view.ConvoView.Type.ALARM_DISPLAY_VH;
import static com.landarix.android.two.convo.view.ConvoView.Type.ALARM_NOT_UNDERSTOOD_VH;
import static com.landarix.android.two.convo.view.ConvoView.Type.ALARM_QUIT_VH;
import static com.landarix.android.two.convo.view.ConvoView.Type.ALARM_SET_VH;
import static com.landarix.android.two.convo.view.ConvoView.Type.ALARM_START_VH;
import static com.landarix.android.two.convo.view.ConvoView.Type.ALARM_UNSET_VH;

import android.view.ViewGroup;

import com.landarix.android.domain.alarm.AlarmModelProvider;
import com.landarix.android.domain.alarm.vh.AlarmDisplayVh;
import com.landarix.android.domain.alarm.vh.AlarmSetCondVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.DefaultModel;
import com.landarix.core.two.alarm.AlarmSet;

import java.util.Arrays;
import java.util.List;

public class AlarmCommandBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {
  /**
   * Arrays.asList gives a fixed-size list, and getSupportedViewTypes returns this same shared
   * instance, so callers cannot add or remove entries; an attempt throws
   * UnsupportedOperationException.
   */
  private static List<ConvoView.Type> supportedTypes = Arrays.asList(
      ALARM_DISPLAY_VH,
      ALARM_SET_VH,
      ALARM_UNSET_VH,
      ALARM_START_VH,
      ALARM_NOT_UNDERSTOOD_VH,
      ALARM_QUIT_VH
  );

  @Override
  public List<ConvoView.Type> getSupportedViewTypes() {
    return supportedTypes;
  }

  @Override
  public boolean isTypeSupported(ConvoView.Type type) {
    return supportedTypes.contains(type);
  }

  @Override
  public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
    // The holder class chosen here for each type must match the cast in bindViewHolder for that
    // type, or binding throws ClassCastException.
    switch (convoView.getViewType()) {
      case ALARM_DISPLAY_VH:
        return new AlarmDisplayVh(parent, convoView.getLayoutRes());
      case ALARM_SET_VH:
        return new AlarmSetCondVh(parent, convoView.getLayoutRes());
    }
    return null;
  }

  @Override
  public void bindViewHolder(ConvoResponse.Item<CommandIdentity> item, ResponseVh responseVh,
      HoundCommandResult commandResult) {
    switch (item.getViewType()) {
      case ALARM_DISPLAY_VH:
        // The display row is built from the result alone, while the set row also needs the item's
        // identity to choose its alarm set.
        DefaultModel defaultModel = AlarmModelProvider.getDefaultModel(commandResult);
        ((AlarmDisplayVh) responseVh).bind(defaultModel, item.getIdentity());
        break;
      case ALARM_SET_VH:
        AlarmSet alarmSet = AlarmModelProvider.getAlarmSetModel(item.getIdentity(), commandResult);
        ((AlarmSetCondVh) responseVh).bind(alarmSet, item.getIdentity());
        break;
    }
  }
}
