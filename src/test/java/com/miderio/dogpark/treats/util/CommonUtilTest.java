/*
 * Checks getResizedAPIImageUrl, which takes a URL, a wanted width and a cap, and secondsToTime,
 * which formats seconds as minutes and two-digit seconds.
 */
package com.miderio.dogpark.treats.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Catalog image URLs are asked for at the card's width (capped) only where the image host can resize them. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void resizesOnlyResizableImageUrls() {
        // a width query parameter is rewritten in place, without the cap, other parameters kept
        assertEquals("http://img.example/x.jpg?width=300&h=5",
                CommonUtil.getResizedAPIImageUrl("http://img.example/x.jpg?width=100&h=5", 300, 200));
        // [path]/[width]_[uid].[ext] on a listed host gets the capped width, or 640 at most with no cap
        assertEquals("https://static.cdn-one.example/a/d/500_abc.jpg",
                CommonUtil.getResizedAPIImageUrl("https://static.cdn-one.example/a/d/640_abc.jpg", 800, 500));
        // A cap of 0 means none: 1000 is held to 640, and a width prefix is added to a file name
        // that had none.
        assertEquals("https://static.cdn-two.example/s/640_abc.jpg",
                CommonUtil.getResizedAPIImageUrl("https://static.cdn-two.example/s/abc.jpg", 1000, 0));
        // other hosts, other first folders and no URL are left alone
        String otherHost = "https://cdn-one.example/a/640_abc.jpg";
        assertEquals(otherHost, CommonUtil.getResizedAPIImageUrl(otherHost, 300, 500));
        String otherFolder = "https://static.cdn-one.example/b/640_abc.jpg";
        assertEquals(otherFolder, CommonUtil.getResizedAPIImageUrl(otherFolder, 300, 500));
        assertNull(CommonUtil.getResizedAPIImageUrl(null, 300, 500));
    }

    @Test
    public void formatsPlayTimeAsMinutesAndSeconds() {
        // 125 seconds is 2 minutes and 5 seconds, with the seconds padded to two digits; 600 gives
        // 10:00.
        assertEquals("2:05", CommonUtil.secondsToTime(125));
        assertEquals("10:00", CommonUtil.secondsToTime(600));
    }
}
