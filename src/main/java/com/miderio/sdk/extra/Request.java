/*
 * Declares a generic request type and its builder. buildWithThis wraps the configured builder in a
 * RequestImpl, and the nested listener interfaces let callers receive either raw or parsed
 * responses.
 */
package com.miderio.sdk.extra;

import android.util.Log;

import androidx.annotation.Keep;

import com.landarix.android.sdk.BaseSearch;
import com.landarix.android.sdk.util.Exposed;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * Main interface for executing a Request to the Hound service.
 */
public interface Request extends BaseSearch {

  @Keep
  @Exposed
  class Builder extends BaseSearch.Builder<Builder, Request, Listener> {
    /**
     * Plain and secure HTTP and WebSocket schemes are all accepted for endpoints.
     */
    private static final List<String> SUPPORTED_SCHEMES = Arrays.asList("http", "https", "ws", "wss");

    @Override
    public List<String> getSupportedSchemes() {
      return SUPPORTED_SCHEMES;
    }

    @Override
    public final Request buildWithThis() {
      Log.i("Houndify", "Building a Request session");
      return new RequestImpl(this);
    }

    @Exposed
    @Override
    public final Builder setListener(Listener listener) {
      return super.setListener(listener);
    }

    /**
     * There is no default endpoint here; subtypes such as DeleteUserRequest override this to
     * supply one.
     */
    @Override
    public URI getDefaultEndpoint() {
      return null;
    }

    /**
     * Returning this lets chained calls declared on the generic base keep the concrete Builder
     * type.
     */
    @Override
    public final Builder getThis() {
      return this;
    }
  }

  interface BaseListener extends BaseSearch.BaseListener {
  }

  interface Listener extends BaseSearch.Listener {
  }

  @Exposed
  interface RawResponseListener extends Listener, BaseListener, BaseSearch.RawResponseReceiver {
  }

  @Exposed
  interface HoundResponseListener extends Listener, BaseListener, BaseSearch.ParsedResponseReceiver {
  }
}
