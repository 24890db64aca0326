/*
 * Card with no fields or arguments that only reports content types: the key AlarmCommandKind and
 * the sub type AlarmSetCommand:NoAlarmApp, joined with a single colon.
 */
package com.landarix.android.vertical.alarm;

import com.landarix.android.vertical.common.ResponseVerticalPage;

public class NoAlarmAppCard extends ResponseVerticalPage {
    public static NoAlarmAppCard newInstance(){
        return new NoAlarmAppCard();
    }

    @Override
    public String getContentType() {
        return AlarmVerticalFactory.AlarmCommandKind.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        return AlarmVerticalFactory.AlarmCommandKind.ALARM_SET.getJsonValue() + ":" + "NoAlarmApp";
    }
}
