/*
 * Common type for the conversation response models; it declares no methods, only string constants
 * that each implementor inherits.
 */
package com.landarix.core.two;

public interface ConvoResponseModel {
    String ACTION_FAILED_DYN_RESP = "ClientActionFailedResult";
    String ACTION_SUCCEEDED_DYN_RESP = "ClientActionSucceededResult";
    String FEATURES_SUPPORTED_DYN_RESP = "RequiredFeaturesSupportedResult";
    String FUTURE_SUPPORT_DYN_RESP = "FutureSupportDynamicResponse";

}
