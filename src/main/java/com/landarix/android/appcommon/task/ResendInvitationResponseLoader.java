/*
 * Asks the server to resend an invitation to the given email via the Bloodhound resendInvitation
 * call, executed synchronously inside the loader's loadInBackground.
 */
package com.landarix.android.appcommon.task;

import android.content.Context;

import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.model.beta.ResendInvitationResponse;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class ResendInvitationResponseLoader extends AsyncTaskLoaderHelper<ResendInvitationResponse> {
    private final String email;

    public ResendInvitationResponseLoader(final Context context, final String email) {
        super(context);
        this.email = email;
    }

    @Override
    public ResendInvitationResponse loadInBackground() {
        try {
            Call<ResendInvitationResponse> resendInvitationCall = Bloodhound.get().resendInvitation(email);
            Response<ResendInvitationResponse> resendInvitationResponse = resendInvitationCall.execute();
            // The parsed body is returned as is; it is null for a non-2xx status, and null is also
            // returned for any I/O or runtime failure.
            return resendInvitationResponse.body();
        } catch (IOException | RuntimeException ex) {
            return null;
        }
    }
}
