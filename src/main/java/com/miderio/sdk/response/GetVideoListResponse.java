package com.miderio.sdk.response;

import com.miderio.sdk.model.VideoList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Data object for Get_Video_List response from MideRio API.
 */
@XStreamAlias(value = "melodis")
public class GetVideoListResponse {

    /**
     * Null when the reply has no video_list element.
     */
    @XStreamAlias(value = "video_list")
    private VideoList videoList = null;

    public VideoList getVideoList() {
        return videoList;
    }
}
