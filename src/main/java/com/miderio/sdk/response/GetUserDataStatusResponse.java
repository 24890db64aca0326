package com.miderio.sdk.response;

import com.miderio.sdk.model.Message;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;

@XStreamAlias(value = "melodis")
public class GetUserDataStatusResponse {

    /**
     * Attributes of get_user_data_status; the string defaults keep the comparisons from meeting
     * null.
     */
    static class GetUserDataStatus {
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
         * upToDate flag to indicate if our upload was successful or not
         */
        @XStreamAsAttribute
        protected String upToDate = "0";

        /**
         * The error message from this response
         */
        @XStreamAsAttribute
        protected String error = null;

        /**
         * The success flag for this response
         *
         * @return boolean true for success, false otherwise
         */
        public boolean isSuccess() {
            return success.compareTo("1") == 0;
        }

        /**
         * Get the user data checksum, if present
         *
         * @return long checksum
         */
        public long getChecksum() {
            // Returns -1 when absent; a non-numeric checksum throws NumberFormatException.
            if (checksum != null) {
                return Long.parseLong(checksum);
            } else {
                return -1L;
            }
        }

        /**
         * Get the match status flag. If true, the uploaded information matches the server's
         * version of the data
         *
         * @return boolean true means data is up to date
         */
        public boolean isUpToDate() {
            // Only "1" means up to date; a default or missing value reads false.
            return upToDate.compareTo("1") == 0;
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

    /**
     * Implicit collection: repeated message elements fill the list directly; it stays null if none
     * appear.
     */
    static class MessagesTag {
        @XStreamImplicit(itemFieldName = "message")
        protected ArrayList<Message> messages;

        public MessagesTag() {
        }

        public ArrayList<Message> getMessages() {
            return messages;
        }
    }

    @XStreamAlias(value = "get_user_data_status")
    protected GetUserDataStatus userDataStatus;

    public boolean isSuccess() {
        return ((userDataStatus != null) && userDataStatus.isSuccess());
    }

    public String getError() {
        if (userDataStatus != null) {
            return userDataStatus.getError();
        }
        return null;
    }

    /**
     * Throws NullPointerException when get_user_data_status is missing; guard with isSuccess.
     */
    public long getChecksum() {
        return userDataStatus.getChecksum();
    }

    /**
     * Same unchecked dereference as getChecksum.
     */
    public boolean isUpToDate() {
        return userDataStatus.isUpToDate();
    }

}
