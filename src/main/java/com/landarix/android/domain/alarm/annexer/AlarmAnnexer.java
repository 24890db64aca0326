/*
 * Starts the alarms of an alarm-set command on the device, launching one activity per alarm.
 * shouldAnnex accepts only AlarmSetCommand specs. startLiveAnnexation ignores a null context and
 * otherwise runs performAction, which asks the shared AlarmSetInterceder which alarm indexes still
 * need starting and records each one it schedules. Launches are posted to the main looper, each
 * later than the one before.
 */
package com.landarix.android.domain.alarm.annexer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.landarix.android.domain.alarm.AlarmCommandKind;
import com.landarix.android.domain.alarm.AlarmModelProvider;
import com.landarix.android.domain.alarm.interceder.AlarmSetInterceder;
import com.landarix.android.domain.alarm.vh.AlarmUtil;
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.core.two.alarm.Alarm;
import com.landarix.core.two.alarm.AlarmSet;

public class AlarmAnnexer implements ConvoActionAnnexer<CommandResolver.Spec> {
  /**
   * Gap added per started alarm, so successive launches fall at 500, 1000, 1500 ms and so on.
   */
  private static final int ALARM_STAGGER_DELAY_MS = 500;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final AlarmSetInterceder alarmSetInterceder;

  public AlarmAnnexer(AlarmSetInterceder alarmSetInterceder) {
    this.alarmSetInterceder = alarmSetInterceder;
  }

  @Override
  public boolean shouldAnnex(CommandResolver.Spec commandSpec) {
    return AlarmCommandKind.isAlarmSetCommandKind(commandSpec.getSubCommandKind());
  }

  @Override
  public void startLiveAnnexation(Context context, CommandResolver.Spec commandSpec) {
    if (context == null) {
      return;
    }
    performAction(context, commandSpec);
  }

  @Override
  public void performAction(Context context, CommandResolver.Spec commandSpec) {
    AlarmSet alarmSet = AlarmModelProvider.getAlarmSetModel(
        (CommandIdentity) commandSpec.getIdentity(), commandSpec.getSearchResult());
    // The count comes from the interceder, not from alarmSet, so the alarm list must hold at least
    // this many entries for get(i) to succeed.
    int readyItemCount = alarmSetInterceder.readyItemCount();

    // Each started alarm is posted a little later than the previous one
    int delayMs = 0;
    for (int i = 0; i < readyItemCount; i++) {
      AlarmSetInterceder.AlarmEntry alarmEntry =
          new AlarmSetInterceder.AlarmEntry(commandSpec.getSearchResultUuid(), i);
      if (alarmSetInterceder.shouldStart(alarmEntry)) {
        Alarm alarm = alarmSet.getAlarms().get(i);
        // The delay grows only for alarms actually started: if indexes 0 and 2 start and 1 is
        // skipped, they are posted at 500 and 1000 ms.
        delayMs += ALARM_STAGGER_DELAY_MS;
        handler.postDelayed(createAlarmSetRunnable(alarm, context), delayMs);
        // The entry is recorded as started when it is posted, before the delayed launch has run.
        alarmSetInterceder.started(alarmEntry);
      }
    }
  }

  private Runnable createAlarmSetRunnable(Alarm alarm, Context context) {
    // The runnable keeps the given context and starts the set intent on the main thread once the
    // delay expires.
    return () -> context.startActivity(AlarmUtil.createSetIntentFromModel(alarm));
  }
}
