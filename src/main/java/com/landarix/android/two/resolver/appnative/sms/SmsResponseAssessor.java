/*
 * Chooses which dynamic response from a command result to present for an SMS command. It first
 * collects the named dynamic responses from the result. If no activity on the device can handle an
 * smsto: send intent, it returns the no-SMS-app response. Otherwise it picks by sub-command kind
 * and by whether the message is to be sent at once. Instances come from the application graph via
 * get().
 */
package com.landarix.android.two.resolver.appnative.sms;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.CommandUtil;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.core.two.sms.SendSms;

import java.util.List;
import java.util.Map;

public class SmsResponseAssessor implements DynamicResponseAssessor<CommandIdentity> {

    private static final String DYNAMIC_RESPONSE_KEY_NO_SMS_APP_RESULT = "NoSMSAppResult";
    private static final String DYNAMIC_RESPONSE_KEY_COMPOSE_SMS_RESULT = "ComposeSMSResult";
    private static final String DYNAMIC_RESPONSE_KEY_SENDING_SMS_RESULT = "SendingSMSResult";

    public static SmsResponseAssessor get() {
        return HoundApplication.getGraph2().getSmsResponseAssessor();
    }

    @Override
    public boolean isSuppressTopLevel(SearchItemKind searchItemKind, CommandIdentity commandIdentity, HoundCommandResult houndCommandResult) {
        // The top-level response is never suppressed, whatever the item kind.
        return false;
    }

    @Override
    public HoundDynResponse getAssessedResponse(CommandIdentity commandIdentity, HoundCommandResult result) {
        // These six names are the only ones the branches below look up; all are fetched before any
        // choice is made.
        Map<String, HoundDynResponse> map = CommandUtil.getDynamicResponses(
                result,
                "ClientActionSucceededResult",
                "ClientActionFailedResult",
                "RequiredFeaturesSupportedResult",
                DYNAMIC_RESPONSE_KEY_COMPOSE_SMS_RESULT,
                DYNAMIC_RESPONSE_KEY_SENDING_SMS_RESULT,
                DYNAMIC_RESPONSE_KEY_NO_SMS_APP_RESULT
        );

        // This check runs before the kind is inspected, so with no SMS app every kind, known or
        // not, gets the no-SMS-app response.
        if (!isSmsSupported(HoundApplication.getInstance().getApplicationContext())) {
            return map.get(DYNAMIC_RESPONSE_KEY_NO_SMS_APP_RESULT);
        }

        String subCommandKindString = result.getSubCommandKind();
        SmsCommandKind subCommandKind = SmsCommandKind.find(subCommandKindString);

        // Example: ComposeSMSCommand with send-now set gives SendingSMSResult, and without it, or
        // with no decoded data, gives ComposeSMSResult. SMSNoNumberCommand gives
        // RequiredFeaturesSupportedResult. DiscardSMSCommand and NotFound give
        // ClientActionSucceededResult.
        switch (subCommandKind) {
            case ComposeSMSCommand:
                SendSms nativeData = SmsUtils.getNativeData(result, commandIdentity);
                if (nativeData != null && nativeData.isSendSmsNow()) {
                    return map.get(DYNAMIC_RESPONSE_KEY_SENDING_SMS_RESULT);
                } else {
                    return map.get(DYNAMIC_RESPONSE_KEY_COMPOSE_SMS_RESULT);
                }
            case SMSNoNumberCommand:
                return map.get("RequiredFeaturesSupportedResult");
            default:
                return map.get("ClientActionSucceededResult");
        }
    }

    private static boolean isSmsSupported(Context context) {
        // An smsto: URI with no recipient is used only to probe whether any messaging activity
        // exists.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        return appExistsToHandleIntent(context, intent);
    }

    private static boolean appExistsToHandleIntent(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities in the default category, which is what an
        // implicit start of this intent would reach.
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return apps.size() > 0;
    }
}
