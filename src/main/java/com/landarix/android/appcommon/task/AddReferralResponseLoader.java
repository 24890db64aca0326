/*
 * Sends a referral invitation for a name and email tied to a waitlist id through the Bloodhound
 * addReferralInvitation call, run synchronously inside the loader's loadInBackground, and returns
 * the parsed reply.
 */
package com.landarix.android.appcommon.task;

import android.content.Context;

import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.model.beta.AddReferralResponse;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class AddReferralResponseLoader extends AsyncTaskLoaderHelper<AddReferralResponse> {
    private final String name;
    private final String email;
    private final String waitlistId;

    public AddReferralResponseLoader(final Context context, final String name, final String email,
                                     final String waitlistId) {
        super(context);
        this.name = name;
        this.email = email;
        this.waitlistId = waitlistId;
    }

    @Override
    public AddReferralResponse loadInBackground() {
        try {
            // All three constructor values are passed as given; a null body from a non-2xx status
            // and a caught I/O or runtime failure both reach the caller as null.
            Call<AddReferralResponse> consumeInvitationCall = Bloodhound.get().addReferralInvitation(name, email,
                    waitlistId);
            Response<AddReferralResponse> consumeInvitationResponse = consumeInvitationCall.execute();
            return consumeInvitationResponse.body();
        } catch (IOException | RuntimeException ex) {
            return null;
        }
    }
}
