/*
 * Interface typed by a resolver spec and an annex result: callers ask whether a spec should be
 * annexed and whether a request code is supported, start annexation with a context, forward an
 * Activity result (request code, result code, optional Intent) and pass the result to
 * updateModelResponse.
 */
package com.landarix.android.two.convo.response;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.landarix.android.two.convo.AnnexResult;
import com.landarix.android.two.resolver.BaseResolver;

public interface ConvoResponseAnnexer<T extends BaseResolver.Spec, AR extends AnnexResult> {
    boolean isRequestCodeSupported(AnnexRequestCode requestCode);
    boolean shouldAnnex(T spec);
    void startAnnexation(Context ctx, T spec);
    void onActivityResultReceived(AnnexRequestCode requestCode, int resultCode, @Nullable Intent data);
    void updateModelResponse(AR annexResult);
}
