/*
 * Hands out loader ids from one process-wide counter. The keyed method remembers the id for each
 * class and number pair. For example, (Foo, 1) returns 0, then the no-arg method returns 1, then
 * (Foo, 2) returns 2, and (Foo, 1) returns 0 again.
 */
package com.miderio.android.utils.loader;

import java.util.HashMap;

public class LoaderIdManager {
    public static final LoaderIdManager instance = new LoaderIdManager();

    public static LoaderIdManager getInstance() {
        return instance;
    }

    public final HashMap<String, Integer> loaderIdMap = new HashMap<String, Integer>();
    public int nextId = 0;

    public synchronized int getLoaderIdForTask(Class<?> taskClass, int taskNumber) {
        String taskKey = taskClass.getCanonicalName() + "." + taskNumber;
        Integer loaderId = loaderIdMap.get(taskKey);
        if (loaderId == null) {
            loaderId = nextId;
            loaderIdMap.put(taskKey, loaderId);
            nextId++;
        }
        return loaderId;
    }

    public synchronized int getLoaderIdForTask() {
        return nextId++;
    }

}
