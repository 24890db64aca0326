/*
 * Firebase instance-ID service that only holds a logger built from the manager singleton.
 */
package com.localytics.androidx;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseTokenService extends FirebaseInstanceIdService {
    MarketingLogger logger = MarketingLogger.get(LocalyticsManager.getInstance());
}
