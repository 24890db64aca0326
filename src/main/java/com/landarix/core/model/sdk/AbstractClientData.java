package com.landarix.core.model.sdk;

import com.landarix.core.two.ConvoResponseModel;

/**
 * Base type for the data models that the client builds and shows itself (as opposed to the models
 * read straight from a search result).
 */
public abstract class AbstractClientData implements ConvoResponseModel {
}
