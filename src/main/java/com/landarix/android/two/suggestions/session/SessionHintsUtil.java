package com.landarix.android.two.suggestions.session;

import java.util.ArrayList;
import java.util.List;

public class SessionHintsUtil {

    /**
     * Splits the @param targetSession on commas and returns a list of sessions. Entries that
     * cannot be parsed into a Long id are skipped.
     */
    public static List<Long> getTargetSessionList(String targetSession) {
        List<Long> sessionList = new ArrayList<>();
        // A null targetSession throws NullPointerException. Whitespace is not trimmed, so "1, 2"
        // yields only 1; " 2" fails to parse and is skipped.
        String[] rawSessionIds = targetSession.split(",");
        for (String rawSessionId : rawSessionIds) {
            try {
                long sessionId = Long.parseLong(rawSessionId);
                sessionList.add(sessionId);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return sessionList;
    }
}
