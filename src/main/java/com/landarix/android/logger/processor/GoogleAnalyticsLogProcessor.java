/*
 * Forwards analytics values from log events to a GoogleAnalyticsLogger. For each event not in the
 * excluded set, its params are scanned for the codes ga1, ga2 and ga3. When at least one is found,
 * the three values are sent in one call in that order, with null for any that is missing. initiate
 * and terminate do nothing, so no setup order is needed.
 */
package com.landarix.android.logger.processor;

import com.landarix.android.logger.GoogleAnalyticsLogger;
import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.processor.LogProcessorBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleAnalyticsLogProcessor extends LogProcessorBase {
    private static final String PROCESSOR_NAME = GoogleAnalyticsLogProcessor.class.getSimpleName();
    private static final String LOG_TAG = "GA_LOGGING";
    private static final String GA_1 = "ga1";
    private static final String GA_2 = "ga2";
    private static final String GA_3 = "ga3";
    private static final Set<String> GA_CODES = new HashSet<>(Arrays.asList(GA_1, GA_2, GA_3));

    /**
     * Events whose name is in this set are skipped entirely, even if they carry ga params.
     */
    private static final Set<String> EXCLUDED_LOG_EVENTS = new HashSet<>(Arrays.asList(
            "screenFlow"
    ));

    private final GoogleAnalyticsLogger analyticsLogger;

    private boolean isDevMode;

    public GoogleAnalyticsLogProcessor(GoogleAnalyticsLogger analyticsLogger, boolean isDevMode) {
        super(PROCESSOR_NAME);

        this.analyticsLogger = analyticsLogger;
        this.isDevMode = isDevMode;
    }

    @Override
    public void initiate() throws Exception {

    }

    @Override
    public void terminate() throws Exception {

    }

    @Override
    public boolean processLogEvent(LogEvent logEvent) {
        if (!EXCLUDED_LOG_EVENTS.contains(logEvent.getEvent())) {
            Map<String, String> gaValueMap = new HashMap<>();
            for (LogEvent.Param param : logEvent.getParams()) {
                // If a code repeats among the params, the later value overwrites the earlier one
                // in the map.
                if (GA_CODES.contains(param.getCode())) {
                    gaValueMap.put(param.getCode(), param.getValue());
                }
            }

            // Events with no ga params make no call. An event carrying only ga2 sends (null,
            // value, null).
            if (!gaValueMap.isEmpty()) {
                analyticsLogger.sendEvent(gaValueMap.get(GA_1), gaValueMap.get(GA_2), gaValueMap.get(GA_3));
            }
        }
        // Returns true whether or not anything was sent, including for excluded events.
        return true;
    }
}
