/*
 * Renders any native result as a basic vertical page. CommandResultProcessor uses it only after
 * every listed view type has failed, and leaves it out of getFactories.
 */
package com.landarix.android.appcommon.command;

import com.landarix.android.appcommon.fragment.BasicVerticalPage;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryAbs;
import com.landarix.core.model.sdk.CommandResultNative;

public class LastResortVerticalFactory extends VerticalFactoryAbs {
    @Override
    protected VerticalPage createCardFragment(CommandResultNative crn) throws VerticalException {
        return BasicVerticalPage.newInstance(crn);
    }
}
