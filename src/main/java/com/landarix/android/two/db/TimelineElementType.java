/*
 * Two kinds of timeline element: a query or a result.
 */
package com.landarix.android.two.db;

public enum TimelineElementType {
    Query,
    Result
}
