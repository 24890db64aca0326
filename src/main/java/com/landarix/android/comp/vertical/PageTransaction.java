/*
 * Builder returned by VerticalCallbacks.beginPageTransaction: set the page and its animations,
 * then commit to stack the page.
 */
package com.landarix.android.comp.vertical;

/**
 * Stacks a full page above the conversation, with the animations to use.
 */
public interface PageTransaction {

    PageTransaction setPage(VerticalPage page);

    PageTransaction setEnterAnimation(int animResId);

    PageTransaction setExitAnimation(int animResId);

    /**
     * Shows the page.
     */
    void commit();
}
