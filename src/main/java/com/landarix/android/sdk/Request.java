package com.landarix.android.sdk;

import android.util.Log;

import com.landarix.android.sdk.util.Exposed;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * Generic request sent to an endpoint that must be specified on the builder.
 */
public interface Request extends BaseSearch {

    interface BaseListener extends BaseSearch.BaseListener { }

    interface Listener extends BaseSearch.Listener {  }

    /**
     * A listener that receives parsed responses from the server.
     */
    @Exposed
    interface HoundResponseListener extends Listener, BaseListener, BaseSearch.ParsedResponseReceiver { }

    /**
     * A listener that receives raw JSON responses from the server.
     */
    @Exposed
    interface RawResponseListener extends Listener, BaseListener, BaseSearch.RawResponseReceiver { }

    /**
     * Builder to build the Request Object.
     */
    @Exposed
    class Builder extends BaseSearch.Builder<Builder, Request, Listener> {
        /**
         * WebSocket schemes are accepted along with HTTP, unlike UploadAudioRequest, which takes
         * only http and https.
         */
        private static final List<String> SUPPORTED_SCHEMES = Arrays.asList("http", "https", "ws", "wss");

        @Override
        protected List<String> getSupportedSchemes() {
            return SUPPORTED_SCHEMES;
        }

        @Override
        @Exposed
        public final Builder setListener(Listener listener) {
            // Declared final so subclasses cannot change how the listener is stored. It only
            // delegates to the base builder.
            return super.setListener(listener);
        }

        @Override
        protected URI getDefaultEndpoint(){
            // Returns null, so the endpoint must always be set on the builder, as the interface
            // doc states.
            return null;
        } // no default endpoint

        @Override
        protected final Builder getThis() {
            return this;
        }

        @Override
        protected final Request buildWithThis() {
            Log.i("Houndify", "Building a Request session");
            // RequestImpl receives the whole builder, so every setting made before build is
            // carried over.
            return new RequestImpl(this);
        }

    }
}
