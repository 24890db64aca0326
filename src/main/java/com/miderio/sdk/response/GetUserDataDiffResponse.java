package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Data object for get_user_data_diff response from MideRio API.
 */
@XStreamAlias(value = "melodis")
public class GetUserDataDiffResponse {

    /**
     * Attributes of get_user_data_diff; the defaults stand when the server omits them.
     */
    static class GetUserDataDiffTag {
        /**
         * Indicator of whether the request was successful.
         */
        @XStreamAsAttribute
        protected String success = "0";

        /**
         * Checksum of the user data
         */
        @XStreamAsAttribute
        protected String checksum;

        /**
         * Revision token of the data being synced
         */
        @XStreamAsAttribute
        protected String revisionToken;

        /**
         * Number of changes for the syncing data set
         */
        @XStreamAsAttribute
        protected int numChanges = 0;

        /**
         * The error message from this response
         */
        @XStreamAsAttribute
        protected String error = null;

        /**
         * Number of changes for the user data set
         *
         * @return int total number of changes
         */
        public int getNumChanges() {
            return numChanges;
        }

        /**
         * The success flag for this response
         *
         * @return boolean true for success, false otherwise
         */
        public boolean isSuccess() {
            // Only the exact string "1" counts as success.
            return success.compareTo("1") == 0;
        }

        /**
         * Gets the revision token
         *
         * @return the revision token
         */
        public String getRevisionToken() {
            return revisionToken;
        }

        /**
         * Get the user data checksum, if present
         *
         * @return long checksum
         */
        public long getChecksum() {
            // Returns -1 when the checksum is absent; a non-numeric value makes Long.parseLong
            // throw NumberFormatException.
            if (checksum != null) {
                return Long.parseLong(checksum);
            } else {
                return -1L;
            }
        }

        /**
         * Get the error string from this response
         *
         * @return string error string
         */
        public String getError() {
            return error;
        }

    }

    @XStreamAlias(value = "get_user_data_diff")
    protected GetUserDataDiffTag userDataDiff;

    public boolean isSuccess() {
        return ((userDataDiff != null) && userDataDiff.isSuccess());
    }

    /**
     * Throws NullPointerException when get_user_data_diff is missing; check isSuccess first.
     */
    public int getNumChanges() {
        return userDataDiff.getNumChanges();
    }

    /**
     * Also dereferences without a null check.
     */
    public String getServerRevisionToken() {
        return userDataDiff.getRevisionToken();
    }

    public String getError() {
        if (userDataDiff != null) {
            return userDataDiff.getError();
        }
        return null;
    }

    /**
     * Returns -1 for a missing tag, matching the inner default for a missing checksum.
     */
    public long getChecksum() {
        if (userDataDiff != null) {
            return userDataDiff.getChecksum();

        }
        return -1;
    }
}
