// Stand-in for firebase-iid's FirebaseInstanceIdService, which no served firebase-iid version has
// any more. The project only extends it (com.localytics.androidx.FirebaseTokenService), so this is
// a plain service that nobody binds to.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
