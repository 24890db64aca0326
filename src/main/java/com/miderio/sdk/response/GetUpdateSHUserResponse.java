/*
 * Maps an update_sh_user reply, read by XStream from a melodis root element. The inner element's
 * success and error attributes land in RegisterSHUser, and its sh_user child lands in SHUser. The
 * outer accessors read through the single registerSHUserTag field and turn a missing element or
 * attribute into a fixed default (false, "generic" or null). The exception is getShUser, which
 * reads the field directly.
 */
package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias(value = "melodis")
public class GetUpdateSHUserResponse {

    public static class SHUser {
        @XStreamAsAttribute
        @XStreamAlias(value="id")
        protected String id;

        /**
         * user's first name
         */
        @XStreamAsAttribute
        protected String firstName;

        /**
         * user's last name
         */
        @XStreamAsAttribute
        protected String lastName;

        /**
         * user's e-mail
         */
        @XStreamAsAttribute
        protected String email;

        /**
         * user's gender
         */
        @XStreamAsAttribute
        protected String gender;

        /**
         * user's birth date
         */
        @XStreamAsAttribute
        protected String birthday;

        /**
         * user's postal code
         */
        @XStreamAsAttribute
        @XStreamAlias(value="postal_code")
        protected String postalCode;

        /**
         * @return the id
         */
        public String getId() {
            return id;
        }

        /**
         * @return the first name
         */
        public String getFirstName() {
            return firstName;
        }

        /**
         * @return the lastName
         */
        public String getLastName() {
            return lastName;
        }

        /**
         * @return the email
         */
        public String getEmail() {
            return email;
        }

        /**
         * @return the gender
         */
        public String getGender() {
            return gender;
        }

        /**
         * @return the birthday
         */
        public String getBirthday() {
            return birthday;
        }

        /**
         * @return the postalCode
         */
        public String getPostalCode() {
            return postalCode;
        }
    }

    public static class RegisterSHUser {
        @XStreamAsAttribute
        @XStreamAlias(value="success")
        protected String success;

        @XStreamAlias(value="sh_user")
        protected SHUser shUser;

        @XStreamAsAttribute
        protected String error;

        /**
         * @return the sh_user
         */
        public SHUser getShUser() {
            return shUser;
        }

        /**
         * Only the exact string "1" counts as success; a missing attribute, "0" or other text such
         * as "true" gives false.
         */
        boolean isSuccessful() {
            if (success == null) return false;
            return success.equals("1");
        }
    }

    /**
     * Null when the reply had no update_sh_user element; isSuccessful, getError and getUserId all
     * check for that before reading it.
     */
    @XStreamAlias(value="update_sh_user")
    protected RegisterSHUser registerSHUserTag;

    public boolean isSuccessful() {
        if (registerSHUserTag == null) return false;
        return registerSHUserTag.isSuccessful();
    }

    /**
     * Returns "generic" both when the element is missing and when it has no error attribute, so
     * the result is never null.
     */
    public String getError() {
        if (registerSHUserTag == null || registerSHUserTag.error == null)
            return "generic";
        return registerSHUserTag.error;
    }

    public String getUserId() {
        if ((registerSHUserTag != null) && (registerSHUserTag.getShUser() != null)) return registerSHUserTag.getShUser().getId();
        return null;
    }

    /**
     * Reads the field without a null check, so it expects the update_sh_user element to have been
     * parsed; getUserId is the guarded path to the id.
     */
    public SHUser getShUser() {
        return registerSHUserTag.shUser;
    }
}
