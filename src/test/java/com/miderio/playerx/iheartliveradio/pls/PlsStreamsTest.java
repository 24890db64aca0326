/*
 * Serves a fixed PLS body from a JDK HttpServer on the loopback address and points PlsStreams at
 * it through a minimal CoreTrack. The test then reads the media source URL. It reads that URL
 * right after populateStreamUrlsAsync returns, so it expects the fetch and parse to be done by
 * then; nothing waits on the no-op callback. The server is stopped in finally, so a failed
 * assertion does not leave it running.
 */
package com.miderio.playerx.iheartliveradio.pls;

import static org.junit.Assert.assertEquals;

import com.miderio.playerx.augmentation.AugmentationType;
import com.miderio.playerx.definitions.CoreTrack;
import com.miderio.playerx.definitions.provider.MediaProviderRecord;
import com.miderio.playerx.definitions.provider.ProviderId;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/** A station's PLS playlist, served from a local server, yields the stream URL it lists. */
public class PlsStreamsTest {

    @Test
    public void readsEntriesAfterTheSectionHeader() throws Exception {
        byte[] pls = "[playlist]\nNumberOfEntries=1\nFile1=https://stream.example/a\nTitle1=A\n"
                .getBytes(StandardCharsets.UTF_8);
        // Port 0 asks the system for any free port, which is read back through getAddress when the
        // URL is built. A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/station.pls", exchange -> {
            // Sending the exact body length as the response length gives a fixed-length reply
            // rather than a chunked one.
            exchange.sendResponseHeaders(200, pls.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(pls);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/station.pls";
            PlsStreams streams = new PlsStreams();
            streams.populateStreamUrlsAsync(new Station(url), () -> Unit.INSTANCE);
            assertEquals("https://stream.example/a", streams.getMediaSourceUrl());
        } finally {
            server.stop(0);
        }
    }

    private static final class Station implements CoreTrack {
        private final String plsUrl;
        Station(String plsUrl) { this.plsUrl = plsUrl; }
        @Override public String getStreamUrl(ProviderId providerId) {
            // Only the iHeartRadio PLS provider gets the local URL, and every other provider gets
            // null. So the test passes only if PlsStreams asks for that provider.
            return providerId == ProviderId.IHeartRadio_PLS ? plsUrl : null;
        }
        @Override public String getTrackId() { return "station"; }
        @Override public String getTrackName() { return null; }
        @Override public String getArtistName() { return null; }
        @Override public String getAlbumName() { return null; }
        @Override public String getImageUrl() { return null; }
        @Override public List<MediaProviderRecord> getMediaProviderRecords() { return null; }
        @Override public Long getTotalDuration() { return null; }
        @Override public boolean isProgressDeterminable() { return false; }
        @Override public boolean getAugmentationComplete() { return true; }
        @Override public AugmentationType getAugmentationType() { return AugmentationType.None; }
    }
}
