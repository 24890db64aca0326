/*
 * A dynamic response case that reads its response from the command result's action-failed field,
 * not from the extra-fields map the base class uses. Availability and retrieval test that same
 * field.
 */
package com.landarix.android.vertical.common.dynamicresponse;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;

public abstract class ClientActionFailedResult extends DynamicResponseResultAbs {
    @Override
    public String getDynamicResponseKey() {
        return "ClientActionFailedResult";
    }

    @Override
    public boolean isAvailableInCommandResult(CommandResultInterface commandResult) {
        return (commandResult != null && commandResult.getActionFailedResult() != null);
    }

    @Override
    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle, String dynamicResponseKey) throws VerticalException {
        if (commandResultBundle == null || commandResultBundle.getCommandResult() == null || commandResultBundle.getCommandResult().getActionFailedResult() == null) {
            // A null bundle, command result or field ends here with a VerticalException instead of
            // a NullPointerException. The key argument is not used.
            throw new VerticalException(MISSING_VALUE_EXCEPTION_MSG);
        }
        return commandResultBundle.getCommandResult().getActionFailedResult();
    }
}
