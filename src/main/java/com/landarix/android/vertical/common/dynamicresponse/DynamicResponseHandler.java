/*
 * Supplies one command kind's cases, in the order the factory tries them.
 */
package com.landarix.android.vertical.common.dynamicresponse;

import java.util.List;

public interface DynamicResponseHandler{
    public List<DynamicResponseResult> getDynamicResponseCases();
}
