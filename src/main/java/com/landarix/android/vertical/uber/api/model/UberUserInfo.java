package com.landarix.android.vertical.uber.api.model;

/**
 * The signed-in rider's profile from Uber's "me" endpoint. The same model as the domain's
 * {@link com.landarix.android.domain.uber.api.model.UberUserInfo}; this name is the one the old
 * Uber screens, their loader and the auth helpers pass around.
 */
public class UberUserInfo extends com.landarix.android.domain.uber.api.model.UberUserInfo {
}
