/*
 * Static entry points that pick the OmniSearchResponse for a result's command kind and delegate to
 * it, with fixed answers for a null result.
 */
package com.landarix.android.two.omni.response;

import android.content.Context;

import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.KindMapper;
import com.landarix.android.two.search.result.HoundCommandResult;

public class OmniSearchResponseResolver {

    public static boolean shouldLaunchMainApp(Context context, HoundCommandResult commandResult) {
        // A null result means launch the main app, and below, restart spotting; processResult does
        // nothing for null.
        if (commandResult == null) {
            return true;
        } else {
            return getOmniSearchResponse(commandResult).isMainAppRequiredForProcessing(context, commandResult);
        }
    }

    public static boolean shouldStartSpottingAfterProcessing(HoundCommandResult commandResult) {
        if (commandResult == null) {
            return true;
        } else {
            return getOmniSearchResponse(commandResult).shouldStartSpottingAfterProcessing(commandResult);
        }
    }

    public static void processResult(Context context, HoundCommandResult commandResult) {
        if (commandResult == null)
            return;

        getOmniSearchResponse(commandResult).processResult(context, commandResult);
    }

    private static OmniSearchResponse getOmniSearchResponse(HoundCommandResult commandResult) {
        // The raw command kind is parsed to a CommandKind and mapped to its domain, and the domain
        // supplies the handler; every call repeats this lookup.
        CommandKind commandKind = CommandKind.parse(commandResult.getCommandKind());
        return KindMapper.getCommandDomain(commandKind).provideOmniSearchResponse();
    }

}
