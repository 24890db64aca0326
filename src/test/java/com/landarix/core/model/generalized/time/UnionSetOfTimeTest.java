/*
 * Reads a Union set of time with an Always component and a Never component through the project's
 * object mapper. It checks that both components are kept, in order, each with its own subtype.
 */
package com.landarix.core.model.generalized.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landarix.core.HoundMapper;
import com.landarix.core.model.generalized.SetOfTime;

import java.util.List;

import org.junit.Test;

public class UnionSetOfTimeTest {

    @Test
    public void unionReadsEachOfItsComponents() throws Exception {
        SetOfTime set = HoundMapper.get().getObjectMapper().readValue("{\"SetOfTimeKind\":\"Union\",\"Components\":["
                + "{\"SetOfTimeKind\":\"Always\"},{\"SetOfTimeKind\":\"Never\"}]}", SetOfTime.class);
        // The cast through Object to a raw List keeps the test independent of the field's declared
        // element type.
        List<?> components = (List<?>) (Object) ((UnionSetOfTime) set).components;
        assertEquals(2, components.size());
        assertTrue(components.get(0) instanceof AlwaysSetOfTime);
        assertTrue(components.get(1) instanceof NeverSetOfTime);
    }
}
