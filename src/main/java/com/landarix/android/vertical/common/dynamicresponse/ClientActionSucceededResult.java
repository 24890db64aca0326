/*
 * A dynamic response case that reads its response from the command result's action-succeeded
 * field, not from the extra-fields map the base class looks up by key. Availability and retrieval
 * test the same field.
 */
package com.landarix.android.vertical.common.dynamicresponse;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;

public abstract class ClientActionSucceededResult extends DynamicResponseResultAbs {
    public static final String KEY_NAME = "ClientActionSucceededResult";

    @Override
    public String getDynamicResponseKey() {
        return KEY_NAME;
    }

    @Override
    public boolean isAvailableInCommandResult(CommandResultInterface commandResult) {
        return (commandResult != null && commandResult.getActionSucceedResponse() != null);
    }

    @Override
    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle, String dynamicResponseKey) throws VerticalException {
        if (commandResultBundle == null || commandResultBundle.getCommandResult() == null || commandResultBundle.getCommandResult().getActionSucceedResponse() == null) {
            // Any null link in the chain becomes a VerticalException. The key argument is ignored
            // because the field is read directly.
            throw new VerticalException(MISSING_VALUE_EXCEPTION_MSG);
        }
        return commandResultBundle.getCommandResult().getActionSucceedResponse();
    }
}
