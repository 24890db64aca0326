/*
 * Checks that TheaterUtils.mapDateToMovies gives an empty result for a list holding only a TvShow
 * with no theaters set, instead of failing on it.
 */
package com.landarix.android.vertical.ent.util;

import static org.junit.Assert.assertTrue;

import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.TvShow;

import java.util.Collections;

import org.junit.Test;

public class TheaterUtilsTest {

    @Test
    public void showWithoutTheatersIsSkippedWhenMappingDatesToMovies() {
        assertTrue(TheaterUtils.mapDateToMovies(Collections.<EntertainmentWork>singletonList(new TvShow())).isEmpty());
    }
}
