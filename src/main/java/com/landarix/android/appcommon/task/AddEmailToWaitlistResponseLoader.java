/*
 * Performs, inside the loader's loadInBackground, the Bloodhound addEmailToWaitlist call for a
 * name and email, executing it synchronously and handing back the parsed reply body.
 */
package com.landarix.android.appcommon.task;

import android.content.Context;

import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.model.beta.AddEmailToWaitlistResponse;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class AddEmailToWaitlistResponseLoader extends AsyncTaskLoaderHelper<AddEmailToWaitlistResponse> {
    private final String name;
    private final String email;

    public AddEmailToWaitlistResponseLoader(final Context context, final String name, final String email) {
        super(context);
        this.name = name;
        this.email = email;
    }

    @Override
    public AddEmailToWaitlistResponse loadInBackground() {
        // Retrofit's body() is null for a non-2xx reply, and any I/O or runtime failure is also
        // turned into null, so callers must treat null as failure.
        try {
            Call<AddEmailToWaitlistResponse> addEmailCall = Bloodhound.get().addEmailToWaitlist(name, email);
            Response<AddEmailToWaitlistResponse> addEmailResponse = addEmailCall.execute();
            return addEmailResponse.body();
        } catch (IOException | RuntimeException ex) {
            return null;
        }
    }
}
