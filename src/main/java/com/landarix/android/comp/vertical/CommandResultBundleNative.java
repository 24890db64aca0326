/*
 * Read-only view of one native command result: the result, its choice data, the domains used, and
 * the transcription.
 */
package com.landarix.android.comp.vertical;

import com.landarix.core.model.sdk.ChoiceData;
import com.landarix.core.model.sdk.CommandResultNative;
import com.landarix.core.model.sdk.DomainItem;

import java.util.List;

public interface CommandResultBundleNative {
    CommandResultNative getCommandResult();
    ChoiceData getChoiceData();
    List<DomainItem> getDomainUsage();
    String getTranscription();
}
