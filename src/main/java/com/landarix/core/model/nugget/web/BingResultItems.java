/*
 * Common view of a result block whose entries are returned as a list of T.
 */
package com.landarix.core.model.nugget.web;

import java.util.List;

public interface BingResultItems<T> {
    List<T> getItems();
}
