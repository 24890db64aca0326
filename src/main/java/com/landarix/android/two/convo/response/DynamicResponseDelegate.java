/*
 * A single-method interface, so an implementation can be written as a lambda that maps a model to
 * its response key.
 */
package com.landarix.android.two.convo.response;

/**
 * Chooses, from a command's model, the key of the dynamic response to use among those the
 * server sent with it (the model then looks the response up by that key).
 *
 * @param <M> the command model the key is chosen from
 */
public interface DynamicResponseDelegate<M> {

    String getMatchedDynamicResponseKey(M model);
}
