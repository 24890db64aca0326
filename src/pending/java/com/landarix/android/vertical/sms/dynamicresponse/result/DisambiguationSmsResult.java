/*
 * Decides whether a send-SMS response still has ambiguous recipients and, when it does, builds the
 * disambiguation card from the search result.
 */
package com.landarix.android.vertical.sms.dynamicresponse.result;

import android.content.Context;

import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.sms.SmsDisambiguateCard;
import com.landarix.android.vertical.sms.model.SendSms;
import com.landarix.android.vertical.sms.model.Sms;
import com.landarix.android.vertical.sms.parser.SendSmsParser;
import com.landarix.android.vertical.sms.util.SmsUtils;
import com.landarix.android.voicesdk.json.ParseException;
import com.landarix.android.voicesdk.model.CommandResult;

import org.json.JSONObject;

public class DisambiguationSmsResult implements DynamicResponseResult {
    @Override
    public String getDynamicResponseKind() {
        return "DisambiguationSMSResult";
    }

    /**
     * Parses the native data into a SendSms. A ParseException or a missing message returns false;
     * otherwise the answer comes from SmsUtils.hasAmbiguousRecipients on the message's To value.
     */
    @Override
    public boolean conditionMet(Context context, ComponentsConfig componentsConfig,
            JSONObject nativeData) {
        SendSms sendSmsModel;
        try {
            sendSmsModel = SendSmsParser.INSTANCE.parse(nativeData);
        } catch (ParseException e) {
            return false;
        }
        Sms smsContent = sendSmsModel.getSmsContent();
        if (smsContent == null) {
            return false;
        }

        return SmsUtils.hasAmbiguousRecipients(smsContent.getTo());
    }

    @Override
    public VerticalPage createCardFragment(CommandResult searchResult) throws ParseException {
        // The whole search result goes to the card. The model parsed in conditionMet is not kept,
        // so the card works from the result it is given.
        return SmsDisambiguateCard.newInstance(searchResult);
    }
}
