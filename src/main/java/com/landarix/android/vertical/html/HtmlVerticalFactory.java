/*
 * Builds HTML cards for its configured command kinds. The card's HtmlData is not taken from the
 * command result bundle but from the first non-native command result held by the application, and
 * initializeAsync warms the mapper's reader for HtmlData ahead of use.
 */
package com.landarix.android.vertical.html;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.search.HoundNonNativeCommandResult;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.FeatureAwareVerticalFactory;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.html.HtmlData;

import java.util.List;

public class HtmlVerticalFactory extends FeatureAwareVerticalFactory {

    /**
     * The list of command kinds is handed to the feature-aware base factory.
     */
    public HtmlVerticalFactory(List<String> commandKinds) {
        super(commandKinds);
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultBundleInterface crbi) throws VerticalException {
        String commandKind = crbi.getCommandResult().getCommandKind();
        // May be null when the application holds no non-native results.
        HtmlData data = getHtmlData();
        return HtmlCard.newInstance(commandKind, data);
    }

    @Override
    public void initializeAsync() {
        super.initializeAsync();
        // Prepares the mapper's reader for HtmlData during asynchronous initialization.
        HoundMapper.get().readerWarmUp(HtmlData.class);
    }

    /**
     * Only the first entry of the non-native result list is used; an empty list yields null.
     */
    private HtmlData getHtmlData() {
        HtmlData data = null;
        List<HoundNonNativeCommandResult> list = HoundApplication.getInstance()
                .getNonNativeData()
                .getListNonNativeCommandResults();
        if (list.size() > 0) {
            data = list.get(0).getHtmlData();
        }
        return data;
    }

}
