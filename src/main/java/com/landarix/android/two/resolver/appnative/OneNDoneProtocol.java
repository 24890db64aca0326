package com.landarix.android.two.resolver.appnative;

/**
 * This is an instruction protocol to replicate how to behave when trying to determine if a
 * object is ready to present or if it has been presented already.
 *
 * Generally, implementers should implement object queue logic to ensure objects are only presented
 * once.
 *
 * "started" entry objects should not be shown again.
 *
 */
public interface OneNDoneProtocol<T> {

    /**
     * Add entry {@param entry} to the current list of potential entries to present. Whether it
     * needs to be presented should be determined by shouldStart.
     *
     * @see #shouldStart(Object)
     */
    void add(T entry);

    /**
     * Determines whether the {@param entry} object should be shown or has been shown already.
     *
     * @return true if {@param entry} is in the item entries and has not been started. Otherwise
     *      FALSE.
     */
    boolean shouldStart(T entry);

    /**
     * Marks the {@param entry} object as shown. Implementers should handle how to keep track of
     * which objects have been shown and not been shown.
     */
    void started(T entry);

    /**
     * Cancel entry known by {@param entry}. This should prevent the object from showing in the future.
     */
    void cancel(T entry);
}
