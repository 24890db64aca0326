/*
 * Declares how a timer model is built. create receives a PayloadFactory, calls it with the native
 * data class and the dynamic response keys it needs, and builds its model from the Payload of
 * typed data and responses that comes back.
 */
package com.landarix.core.two.timer;

import com.landarix.core.two.command.HoundDynResponse;

import java.util.Map;

/**
 * Builds a timer model from a command result. The caller passes a payload factory that reads the
 * command's native data as the class the model asks for, and its dynamic responses under the keys
 * the model asks for.
 *
 * @param <N> the native data class of the model
 * @param <M> the model class
 */
public interface TimerFactory<N, M> {

    M create(PayloadFactory<N> payloadFactory);

    /**
     * Reads a command result's native data and dynamic responses.
     */
    interface PayloadFactory<N> {
        Payload<N> invoke(Class<N> nativeDataClass, String[] dynamicResponseKeys);
    }

    /**
     * The native data and the dynamic responses found for the requested keys.
     */
    final class Payload<N> {
        private final N data;
        private final Map<String, HoundDynResponse> responses;

        /**
         * Keeps both references as given; neither is copied or checked for null.
         */
        public Payload(N data, Map<String, HoundDynResponse> responses) {
            this.data = data;
            this.responses = responses;
        }

        public N getData() {
            return data;
        }

        /**
         * Returns the same map that was passed in, so changes to it are seen by every holder.
         */
        public Map<String, HoundDynResponse> getResponses() {
            return responses;
        }
    }
}
