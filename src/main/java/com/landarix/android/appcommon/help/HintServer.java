package com.landarix.android.appcommon.help;

import com.landarix.core.model.sdk.CommandHints;

/**
 * Receives command hints for display.
 */
public interface HintServer {
    /**
     * Sets the hints to be displayed.
     * @param hintsPayload The hints payload to display
     */
    void setHints(CommandHints hintsPayload);
}
