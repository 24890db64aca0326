/*
 * Adapts HoundNetwork to Glide's DataFetcher. loadData runs the blocking contact-photo fetch on
 * the calling thread and wraps the bytes in an in-memory stream. The URI string doubles as the id
 * that Glide keys results by.
 */
package com.landarix.android.appcommon.image;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class HoundDataFetcher implements DataFetcher<InputStream> {
    private final HoundNetwork network;
    private final String uri;

    public HoundDataFetcher(HoundNetwork network, String uri) {
        this.network = network;
        this.uri = uri;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        // A HoundImageFetchException propagates to Glide as the load failure.
        byte[] rawImageBytes = network.doWork(uri);
        return new ByteArrayInputStream(rawImageBytes);
    }

    @Override
    public void cleanup() {

    }

    @Override
    public String getId() {
        return uri;
    }

    @Override
    public void cancel() {

    }
}
