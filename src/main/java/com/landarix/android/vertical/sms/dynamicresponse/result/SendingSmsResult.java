/*
 * Case for an SMS that is to be sent right away. conditionMet maps the native data into a SendSms
 * model, keeps it in a field and returns its send-now flag. createCardFragment stuffs the dynamic
 * response into the packed command and builds RvComposeSmsCard from that stored model.
 * conditionMet must therefore run first on the same instance, or the card receives a null model.
 */
package com.landarix.android.vertical.sms.dynamicresponse.result;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.sms.RvComposeSmsCard;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sms.SendSms;

import java.util.Collections;

public class SendingSmsResult extends DynamicResponseResultAbs {


    /**
     * Written by conditionMet and read by createCardFragment; this state ties the two calls
     * together.
     */
    private SendSms sendSms;
    private static final String RESULT_KIND = "SendingSMSResult";
    private PackedCommandKind packedCommandKind;

    public SendingSmsResult(PackedCommandKind packedCommandKind) {
        this.packedCommandKind = packedCommandKind;
    }

    @Override
    public String getDynamicResponseKey() {
        return RESULT_KIND;
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
        boolean showSending = false;//Default to false so we only show these SMS results if we really need to
        // On a parse failure the field keeps whatever an earlier call left there, and the method
        // returns false.
        try {

            // deserialize the native data
            sendSms = HoundMapper.get().read(nativeData, SendSms.class);
            showSending = sendSms.isSendSmsNow();

        } catch (ParseException e) {
            // unparseable native data: not a sending result
        }

        return showSending;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface search) throws ParseException {

        try {
            // getDynamicResponse comes from the parent class; its VerticalException is rethrown as
            // the ParseException this method declares.
            packedCommandKind.stuff(Collections.singletonList(getDynamicResponse(search)));
        } catch (VerticalException e) {
            throw new ParseException("Unable to parse out the dynamic response from the JSON");
        }

        return RvComposeSmsCard.newInstance(packedCommandKind, sendSms);
    }
}
