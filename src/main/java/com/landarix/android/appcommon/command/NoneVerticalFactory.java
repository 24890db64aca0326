/*
 * Renders a result whose view type is NONE as a basic vertical page. The supported feature list is
 * only passed through to FeatureAwareVerticalFactory.
 */
package com.landarix.android.appcommon.command;

import com.landarix.android.appcommon.fragment.BasicVerticalPage;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.FeatureAwareVerticalFactory;
import com.landarix.core.model.sdk.CommandResultNative;

import java.util.List;

public class NoneVerticalFactory extends FeatureAwareVerticalFactory {
    public NoneVerticalFactory(List<String> supportedFeatures) {
        super(supportedFeatures);
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultNative cr) throws VerticalException {
        return BasicVerticalPage.newInstance(cr);
    }
}
