/*
 * Redeems an invite key through the Bloodhound consumeInvitation call inside the loader's
 * loadInBackground. When the server reports success, it records in Config that the invitation is
 * complete and stores the returned waitlist id before returning the reply.
 */
package com.landarix.android.appcommon.task;

import android.content.Context;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.model.beta.ConsumeInvitationResponse;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class ConsumeInvitationLoader extends AsyncTaskLoaderHelper<ConsumeInvitationResponse> {
    private final String inviteKey;

    public ConsumeInvitationLoader(final Context context, final String inviteKey) {
        super(context);
        this.inviteKey = inviteKey;
    }

    @Override
    public ConsumeInvitationResponse loadInBackground() {
        try {
            Call<ConsumeInvitationResponse> consumeInvitationCall = Bloodhound.get().consumeInvitation(inviteKey);
            Response<ConsumeInvitationResponse> consumeInvitationResponse = consumeInvitationCall.execute();
            ConsumeInvitationResponse consumeInvitationResponseBody = consumeInvitationResponse.body();
            // A non-2xx reply leaves the body null, so this status read throws
            // NullPointerException, which the RuntimeException branch turns into a null result
            // with Config untouched.
            if (consumeInvitationResponseBody.getStatus() == ConsumeInvitationResponse.Status.SUCCESS) {
                Config.get().setInvitationComplete(true);
                Config.get().setWaitlistId(consumeInvitationResponseBody.getWaitlistId());
            }
            return consumeInvitationResponseBody;
        } catch (IOException | RuntimeException ex) {
            return null;
        }
    }
}
