/*
 * Adds the account's subscription level to the public user fields.
 */
package com.miderio.api.spotify.model;

/** The signed-in user's own profile; product is e.g. "premium" or "free". */
public class UserPrivate extends UserPublic {
    public String product;
}
