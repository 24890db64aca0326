/*
 * Builds the Uber link for a ride request and reads two query parameters back. It checks that a
 * pickup address containing spaces, "&" and "#", and the product id, come back unchanged after
 * encoding.
 */
package com.landarix.android.domain.uber.util;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberRequestsSpec;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Guards the link that opens Uber with the ride's places and product. */
@RunWith(AppRunner.class)
public class UberUtilTest {

    @Test
    public void pickupAddressAndProductSurviveTheLink() throws Exception {
        // Only the pickup is given in the request; the product id comes from the separate product
        // object.
        UberRequestsSpec spec = JsonParserUtil.getObjectMapper().readValue(
                "{\"PickupLocation\":{\"Label\":\"Home\",\"Address\":\"5th & Main #2\"}}", UberRequestsSpec.class);
        UberCompositeProduct product = new UberCompositeProduct();
        product.setProductId("p1");
        Uri uri = UberUtil.getUberUri(RuntimeEnvironment.getApplication(), spec, product);
        assertEquals("5th & Main #2", parameter(uri, "pickup[formatted_address]"));
        assertEquals("p1", parameter(uri, "product_id"));
    }

    /** The keys' brackets stay unescaped in the link, so they are matched as written. */
    private static String parameter(Uri uri, String key) {
        // Splitting on a raw "&" works only because an "&" inside a value is percent-encoded in
        // the encoded query; each matched value is decoded after the split. A missing key returns
        // null, which fails the equality check.
        for (String pair : uri.getEncodedQuery().split("&")) {
            if (pair.startsWith(key + "=")) {
                return Uri.decode(pair.substring(key.length() + 1));
            }
        }
        return null;
    }
}
