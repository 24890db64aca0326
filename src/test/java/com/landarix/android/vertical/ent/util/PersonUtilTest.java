/*
 * Reads two awards for the same title from JSON, one of them without a Year, and groups them with
 * PersonUtil.getMovieAwards, first by title and then by award show.
 */
package com.landarix.android.vertical.ent.util;

import static org.junit.Assert.assertEquals;

import com.landarix.android.vertical.ent.model.AwardShow;
import com.landarix.android.vertical.ent.model.HashedAwardInfo;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.core.model.ent.AwardInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** Guards the person page's awards grouping. */
public class PersonUtilTest {

    @Test
    public void skipsAnAwardWithoutYearInsteadOfFailingTheSort() throws Exception {
        AwardInfo[] read = JsonParserUtil.getObjectMapper().readValue(
                "[{\"Name\":\"Film Guild\",\"Category\":\"Best Actor\",\"Title\":\"Harbor\",\"Year\":2001,\"Won\":true},"
                + "{\"Name\":\"Film Guild\",\"Category\":\"Best Score\",\"Title\":\"Harbor\",\"Won\":false}]",
                AwardInfo[].class);
        // The awards are copied into an ArrayList because Arrays.asList is fixed-size, so
        // getMovieAwards gets a list that supports every List operation.
        List<AwardInfo> awards = new ArrayList<>(Arrays.asList(read));

        Map<String, Map<AwardShow, Set<HashedAwardInfo>>> byTitle = PersonUtil.getMovieAwards(awards);

        // Only the award with a year is kept: one title, one show and one award under it. Grouping
        // must finish without an exception from the missing year.
        assertEquals(1, byTitle.size());
        assertEquals(1, byTitle.get("Harbor").size());
        assertEquals(1, byTitle.get("Harbor").values().iterator().next().size());
    }
}
