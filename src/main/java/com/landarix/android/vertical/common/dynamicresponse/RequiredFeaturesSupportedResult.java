/*
 * A dynamic response case that takes its response from the command result's
 * required-features-supported field, not from the extra-fields map keyed by name. Availability
 * checks the same field, and handling otherwise follows DynamicResponseResultAbs.
 */
package com.landarix.android.vertical.common.dynamicresponse;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;

public class RequiredFeaturesSupportedResult extends DynamicResponseResultAbs {
    @Override
    public String getDynamicResponseKey() {
        return "RequiredFeaturesSupportedResult";
    }

    @Override
    public boolean isAvailableInCommandResult(CommandResultInterface commandResult) {
        return (commandResult != null && commandResult.getRequiredFeaturesSupportedResult() != null);
    }

    @Override
    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle, String dynamicResponseKey) throws VerticalException {
        // Any null among the bundle, command result or field gives a VerticalException. The key
        // argument goes unused because the field is read directly.
        if (commandResultBundle == null || commandResultBundle.getCommandResult() == null || commandResultBundle.getCommandResult().getRequiredFeaturesSupportedResult() == null) {
            throw new VerticalException(MISSING_VALUE_EXCEPTION_MSG);
        }
        return commandResultBundle.getCommandResult().getRequiredFeaturesSupportedResult();
    }
}
