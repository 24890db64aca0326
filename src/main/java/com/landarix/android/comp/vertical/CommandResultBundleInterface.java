/*
 * Read-only view of one result, handed to VerticalFactory.handleConversationTransaction;
 * CommandResultBundle is an implementation built from a search response.
 */
package com.landarix.android.comp.vertical;

import com.landarix.core.model.sdk.CommandResultInterface;

/**
 * A command result from the search together with the transcription choice and domain usage it
 * came with.
 */
public interface CommandResultBundleInterface extends CommandResultBundleNative {

    @Override
    CommandResultInterface getCommandResult();

    /**
     * @return the transcription the server fixed up, or null
     */
    String getFixedTranscription();
}
