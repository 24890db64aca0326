/*
 * Maps a command-kind name to its constant by exact, case-sensitive match, and gives NotFound
 * instead of throwing for an unknown name.
 */
package com.landarix.android.domain.uber.kind;

public enum UberCommandKind {
    UberProducts, UberEstimates, UberRequests, UberCancel, NotFound;
    public static UberCommandKind find(String commandKindString) {
        UberCommandKind kind;
        try {
            kind = UberCommandKind.valueOf(commandKindString);
        } catch (IllegalArgumentException e) {
            kind = NotFound;
        }
        return kind;
    }
}
