/*
 * Holds the sub-content type names for Uber screens, built by string prefixing. For example
 * REQUESTS is "UberRequests" and Requests.SURGE is "UberRequestsSurge". The Response names are
 * fixed strings.
 */
package com.landarix.android.vertical.uber;

public class UberCommand {
    private static final String UBER = "Uber";
    public static final String PRODUCTS = UBER + "Products";
    public static final String ESTIMATES = UBER + "Estimates";
    public static final String REQUESTS = UBER + "Requests";

    /**
     * Request-state names, each formed by appending a state word to REQUESTS.
     */
    public static class Requests {
        public static final String IN_PROGRESS = REQUESTS + "InProgress";
        public static final String LOGIN = REQUESTS + "Login";
        public static final String SUCCESS = REQUESTS + "Success";
        public static final String FAILURE = REQUESTS + "Failure";
        public static final String SURGE = REQUESTS + "Surge";
    }

    public static class Response {
        public static final String MANUAL_WORKFLOW = "ManualWorkflowResponse";
        public static final String REQUIRE_LOGIN = "RequireLoginResponse";
        public static final String VOICE_WORKFLOW = "VoiceWorkflowResponse";
    }
}
