/*
 * Turns a raw map command result into the dynamic response shown to the user. Instead of the
 * mapped result, it returns the fine-location permission response while location is disabled. The
 * shared instance comes from the application's object graph.
 */
package com.landarix.android.two.resolver.appnative.map;

import android.support.annotation.Nullable;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.two.command.HoundDynResponse;

public class MapResponseAssessor implements DynamicResponseAssessor<CommandIdentity> {

    /**
     * Returns the instance held by the application graph rather than creating a new one.
     */
    public static MapResponseAssessor get() {
        return HoundApplication.getGraph2().getMapResponseAssessor();
    }


    /**
     * Map results are never marked to suppress the top-level response, whatever the search item
     * kind.
     */
    @Override
    public boolean isSuppressTopLevel(SearchItemKind searchItemKind, CommandIdentity identity, HoundCommandResult result) {
        return false;
    }


    @Override
    @Nullable
    public HoundDynResponse getAssessedResponse(CommandIdentity identity, HoundCommandResult result) {
        // Without location access, answer with the permission response instead.
        if (!ConfigInterProc.get().isLocationEnabled()) {
            return Permission.FINE_LOCATION.getHoundDynResponse();
        }

        // With location enabled, the command result is read directly as a HoundDynResponse through
        // the shared mapper.
        return HoundMapper.get().read(result, HoundDynResponse.class);
    }
}
