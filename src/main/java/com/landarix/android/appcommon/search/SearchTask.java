/*
 * Base type for search tasks that produce a HoundSearchTaskResult.
 */
package com.landarix.android.appcommon.search;

import com.miderio.android.utils.tasks.TaskRunnable;

public abstract class SearchTask extends TaskRunnable<HoundSearchTaskResult, Void> {

}
