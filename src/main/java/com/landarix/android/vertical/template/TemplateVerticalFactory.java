/*
 * Builds the card page for template-based command results. The template name comes from the
 * command result, and the template data comes from the first non-native command result held by the
 * application. Both are read together into a Template model, which TemplateVerticalFragment then
 * renders.
 */
package com.landarix.android.vertical.template;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.search.HoundNonNativeCommandResult;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.FeatureAwareVerticalFactory;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.template.Template;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateVerticalFactory extends FeatureAwareVerticalFactory {

    public TemplateVerticalFactory(List<String> supportedFeatures) {
        super(supportedFeatures);
    }

    @Override
    protected VerticalPage createCardFragment(final CommandResultBundleInterface crbi) throws VerticalException {

        try {
            CommandResultInterface houndCommandResult = crbi.getCommandResult();

            Template templateModel = getTemplate(houndCommandResult);

            return TemplateVerticalFragment.newInstance(houndCommandResult, templateModel);

        } catch (TemplateException e) {
            // Template failures reach callers as VerticalException.
            throw new VerticalException(e);
        }
    }

    private Template getTemplate(CommandResultInterface houndCommandResult) throws VerticalException {
        // Builds a two-key map, TemplateName and TemplateData, which the mapper converts to a
        // Template in one step; a missing name fails here before the mapper is reached.
        Map<String, Object> templateMap = new HashMap<>();
        String templateName = houndCommandResult.getTemplateName();
        if (templateName != null) {
            templateMap.put("TemplateName", templateName);
        } else {
            throw new VerticalException("Received a null template name");
        }
        JsonNode templateData = getTemplateData();
        templateMap.put("TemplateData", templateData);

        return HoundMapper.get().read(templateMap, Template.class);
    }

    private JsonNode getTemplateData()
    {
        List<HoundNonNativeCommandResult> nonNativeCommandResults = HoundApplication.getInstance()
                .getNonNativeData().getListNonNativeCommandResults();
        // With no non-native results, the data stays null and is still put in the map. When there
        // are several results, only the first is used.
        JsonNode result = null;
        if (nonNativeCommandResults.size() > 0)
        {
            result = nonNativeCommandResults.get(0).getTemplateData();
        }

        return result;
    }
}
