/*
 * Case that reports that no installed app can handle SMS. conditionMet builds an SMS intent chosen
 * by platform version and asks the PackageManager whether any activity resolves it. It returns
 * true only when none does. createCardFragment then returns a NoAppCard tagged "NoSMSApp" for the
 * command kind.
 */
package com.landarix.android.vertical.sms.dynamicresponse.result;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.addressbook.NoAppCard;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.core.ParseException;

import java.util.List;

public class NoSmsAppResult extends DynamicResponseResultAbs {

    private PackedCommandKind packedCommandKind;

    public NoSmsAppResult(PackedCommandKind packedCommandKind) {
        this.packedCommandKind = packedCommandKind;
    }

    @Override
    public String getDynamicResponseKey() {
        return "NoSMSAppResult";
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {



        // Starts as true and is cleared only when at least one activity resolves the intent.
        boolean noSmsSupported = true;

        Intent smsIntent;
        // From API 19 the probe is ACTION_SENDTO on an empty "smsto:" URI; below it, ACTION_VIEW
        // with the "vnd.android-dir/mms-sms" type.
        if (Build.VERSION.SDK_INT >= 19) {//<- KITKAT

            smsIntent =  new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));

        } else {

            smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setType("vnd.android-dir/mms-sms");

        }

        if(appExitsToHandleIntent(context, smsIntent)){

            noSmsSupported = false;
        }


        return noSmsSupported;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface searchResult) throws ParseException {

        // Uses only the command kind; the sub-command kind is not passed to the card.
        return NoAppCard.newInstance(packedCommandKind.getCommandKind(), "NoSMSApp");

    }



    /**
     * MATCH_DEFAULT_ONLY counts only activities that declare CATEGORY_DEFAULT, the ones an
     * implicit startActivity can reach; an empty result means no handler.
     */
    private static boolean appExitsToHandleIntent(Context ctx, Intent intent){
        final PackageManager mgr = ctx.getPackageManager();
        List<ResolveInfo> list =
                mgr.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
