/*
 * The outer response holds only info, which is null until filled from outside; MakeShareInfo holds
 * the overall flag and the per-channel results in the order they were added.
 */
package com.miderio.sdk.response;

import java.util.ArrayList;
import java.util.List;

/** The outcome of sharing to the user's social channels: overall and per channel. */
public class MakeShareResponse
{
    private MakeShareInfo info;

    public MakeShareInfo getInfo()
    {
        return info;
    }

    public static class MakeShareInfo
    {
        /**
         * Stored exactly as set; nothing here works it out from the channels.
         */
        private boolean success;
        private final ArrayList<ShareChannel> channels = new ArrayList<>();

        /** True when sharing worked on every channel. */
        public boolean isSuccess()
        {
            return success;
        }

        public void setSuccess(boolean success)
        {
            this.success = success;
        }

        public List<ShareChannel> getChannels()
        {
            // Returns the live list, not a copy, so edits through it change this info.
            return channels;
        }

        public void addChannel(ShareChannel channel)
        {
            // Null channels are dropped, so getChannels never yields a null entry.
            if (channel != null)
            {
                channels.add(channel);
            }
        }

        /** One channel (for example "twitter") and whether sharing there worked. */
        public static class ShareChannel
        {
            private String type;
            private boolean success;
        }
    }
}
