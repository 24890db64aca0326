/*
 * getInfo returns null until the info field is filled from outside.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.User;

/** A user's profile (the user_information element). */
public class GetUserInformationResponse
{
    private User info;

    public User getInfo()
    {
        return info;
    }
}
