/*
 * Fallback case that builds the compose-SMS card. createCardFragment takes the "SentSMSResult"
 * extra field from the command result, maps it into a DynamicResponse and stuffs it into the
 * packed command. It then maps the native data into a SendSms model and hands both to
 * RvComposeSmsCard. That extra-field key is the same string as SentSmsResult.RESULT_KIND, but it
 * is written here as a literal.
 */
package com.landarix.android.vertical.sms.dynamicresponse.result;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.sms.RvComposeSmsCard;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.sms.SendSms;

import java.util.Collections;

public class ComposeSmsResult extends DynamicResponseResultAbs {

    /**
     * Key this case is registered under; it differs from the "SentSMSResult" extra field read in
     * createCardFragment.
     */
    private static final String RESULT_KIND = "ComposeSMSResult";
    /**
     * Shared with the card, and modified by stuff on every createCardFragment call.
     */
    private PackedCommandKind packedCommandKind;

    public ComposeSmsResult(PackedCommandKind packedCommandKind) {
        this.packedCommandKind = packedCommandKind;
    }

    @Override
    public String getDynamicResponseKey() {
        return RESULT_KIND;
    }

    /**
     * We want this to be the last thing checked
     * @return true
     */
    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
        return true;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface search) throws ParseException {

        // The sent-message result arrives as an untyped extra field and is converted with the same
        // mapper used for native data; a mapping failure surfaces as the declared ParseException.
        Object sentMessageObj = search.getCommandResult().getExtraFields().get("SentSMSResult");
        DynamicResponse sentMessageResult = HoundMapper.get().read(sentMessageObj, DynamicResponse.class);

        //Handle the context and the results in the packed command
        packedCommandKind.stuff(Collections.singletonList(sentMessageResult));

        // deserialize the native data
        JsonNode nativeData = VerticalFactoryCommandKind.getNativeDataSafe(search.getCommandResult());

        // Mapping failure here also propagates as ParseException, after the packed command has
        // already been stuffed.
        SendSms sendSmsModel = HoundMapper.get().read(nativeData, SendSms.class);

        return RvComposeSmsCard.newInstance(packedCommandKind, sendSmsModel);
    }
}
