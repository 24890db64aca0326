/*
 * Lets Parceler put a Jackson JsonNode into an Android Parcel by serialising it to JSON bytes and
 * parsing them back. toParcel writes three items in order: byte length, a compression flag of 1 or
 * 0, and the bytes. fromParcel reads them in the same order, so the two methods must change
 * together. Payloads larger than FILE_SIZE_LIMIT bytes are gzipped first. A single static
 * ObjectMapper, configured once in the static block, ignores unknown properties and leaves out
 * null fields.
 */
package com.landarix.core.model.sdk.parceler;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.parceler.TypeRangeParcelConverter;

public class JsonNodeParcelConverter implements TypeRangeParcelConverter<Object, JsonNode> {
    /**
     * Shared by every instance and both directions; the static block finishes configuring it
     * before any converter method can run.
     */
    public final static ObjectMapper objectMapper = new ObjectMapper();
    static {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    /**
     * Counted in bytes of serialised JSON: 250000 bytes are written raw, while 250001 bytes are
     * gzipped.
     */
    private static final int FILE_SIZE_LIMIT = 250000;

    @Override
    public void toParcel(Object object, Parcel parcel) {
        // The cast throws ClassCastException for a non-null object that is not a JsonNode.
        toParcel((JsonNode) object, parcel);
    }

    public void toParcel(JsonNode jsonNode, Parcel parcel) {
        byte[] data = {};
        boolean compressed = false;

        try {
            // A null node becomes a zero-length payload, so a zero length is written and no
            // compression happens.
            data = jsonNode != null ? objectMapper.writeValueAsString(jsonNode).getBytes() : new byte[]{};

            // Large payloads are gzipped; the written flag tells the reader to inflate them
            compressed = data.length > FILE_SIZE_LIMIT;
            if (compressed) {
                System.nanoTime();

                try {

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    GZIPOutputStream gos = new GZIPOutputStream(bos);
                    gos.write(data);
                    gos.close();
                    byte[] compressedBytes = bos.toByteArray();

                    data = compressedBytes;
                } catch (IOException e) {
                    data = new byte[] {};
                }
            }
        } catch (JsonProcessingException e) {

            // Wrapped as an unchecked exception because the Parceler toParcel signature cannot
            // throw JsonProcessingException.
            throw new IllegalArgumentException("Unable to parcel JsonNode", e);
        }

        // The length comes first so fromParcel can size its array before reading the bytes.
        parcel.writeInt(data.length);
        parcel.writeInt(compressed ? 1 : 0);
        parcel.writeByteArray(data);
    }

    @Override
    public JsonNode fromParcel(Parcel parcel) {
        int length = parcel.readInt();
        boolean compressed = parcel.readInt() == 1;
        // Sized from the leading int so it matches the array length that writeByteArray stored.
        byte[] bs = new byte[length];
        parcel.readByteArray(bs);

        if (compressed) {
            System.nanoTime();
            int BUFFER_SIZE = 8192;

            try {

                ByteArrayInputStream bis = new ByteArrayInputStream(bs);
                GZIPInputStream gis = new GZIPInputStream(bis);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Inflates in 8192-byte chunks into bos until read reports no more data.
                byte[] buf = new byte[BUFFER_SIZE];
                int r = gis.read(buf);
                while (r > 0) {
                    bos.write(buf, 0, r);
                    r = gis.read(buf);
                }

                byte[] uncompressedBytes = bos.toByteArray();
                bs = uncompressedBytes;
            } catch (IOException e) {
                // A corrupt gzip stream leaves an empty payload, which then goes to the JSON parse
                // below.
                bs = new byte[] {};
            }
        }

        try {
            // new String(bs) uses the platform default charset, the same one getBytes() used in
            // toParcel. Any parse failure returns null instead of throwing.
            return objectMapper.readValue(new String(bs), JsonNode.class);
        } catch (IOException e) {
            return null;
        }
    }

}
