/*
 * Adds paging from PaginatedResponse to a fans list that starts empty and is never replaced;
 * addFan appends without checking for null or duplicates, and toString reports the list size.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object for Get_User_Fans response from MideRio API.
 */

public class GetUserFansResponse extends PaginatedResponse {

    private final ArrayList<User> fans = new ArrayList<User>();

    public List<User> getFans() {
        return fans;
    }

    public void addFan(User fan) {
        fans.add(fan);
    }

    @Override
    public String toString() {
        return "GetUserFansResponse number of fans=" + getFans().size();
    }
}
