/*
 * Plain enum of three search item kinds with no data or parsing.
 */
package com.landarix.android.two.resolver.kind;

public enum SearchItemKind {
    Live,
    Historical,
    Amendment;
}
