package com.landarix.android.appcommon.search;

import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.core.model.sdk.CommandResultInterface;

import java.util.ArrayList;
import java.util.List;

public class ResultUtil {

    /**
     * Moves the htmlData and templateData fields of each command result into a separate object
     * and clears them on the given result.
     *
     * @param houndSearchTaskResult the result to eliminate the values from
     * @return the removed data together with the server generated id
     */
    public static HoundSearchNonNativeResults eliminateUnusedFields(HoundSearchTaskResult houndSearchTaskResult) {
        List<HoundNonNativeCommandResult> listNonNative = new ArrayList<>();

        if (houndSearchTaskResult != null && houndSearchTaskResult.getResult() != null) {
            for (CommandResultBundle commandResultBundle : houndSearchTaskResult.getResult()) {
                // Null bundles and bundles without a command result are skipped, so the list can
                // be shorter than the result list.
                if (commandResultBundle != null && commandResultBundle.getCommandResult() != null) {
                    CommandResultInterface commandResultInterface = commandResultBundle.getCommandResult();
                    // Save the non-native data
                    listNonNative.add(new HoundNonNativeCommandResult(commandResultInterface));
                    // Null out the data
                    commandResultInterface.setHtmlData(null);
                    commandResultInterface.setTemplateData(null);
                }
            }
        }

        // The id is read after the loop, and it is null when the task result is null.
        String serverGeneratedId = houndSearchTaskResult != null ? houndSearchTaskResult.getServerGeneratedId() : null;
        return new HoundSearchNonNativeResults(serverGeneratedId, listNonNative);
    }
}
