/*
 * Reads a result's cached phone models for a command identity; a null result gives null rather
 * than an exception.
 */
package com.landarix.android.two.resolver.appnative.phone;

import android.support.annotation.Nullable;

import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.phone.CallLocalBusinessContact;

public class PhoneModelProvider {

    @Nullable
    public static <T extends ConvoResponseModel> T getModel(
            CommandIdentity identity, TerrierResult terrierResult, Class<T> modelClass) {
        if (terrierResult == null) {
            return null;
        }
        // Read through the shared HoundifyMapper cache, keyed by the result, the identity and the
        // model class.
        return HoundifyMapper.get().readCached(terrierResult, identity, modelClass);
    }

    @Nullable
    public static CallLocalBusinessContact getLocalBusinessContact(
            CommandIdentity identity, TerrierResult terrierResult) {

        if (terrierResult == null) {
            return null;
        }
        // The local business contact comes from the result's "NativeData" extra instead of the
        // mapper.
        return terrierResult.getCachedExtra(
                "NativeData", identity, CallLocalBusinessContact.class);
    }
}
