/*
 * Registry that maps each template model class to the creator that builds its view; it also parses
 * template JSON. The constructor registers nine creators keyed by getTemplateModelClass. Lookups
 * use the model's exact runtime class, so a subclass of a registered model finds no creator.
 * createTemplateView checks the model through safeGetTemplateCreator before delegating, while
 * getTemplateCreator returns the unchecked lookup. The shared instance comes from the application
 * graph.
 */
package com.landarix.android.vertical.template;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.vertical.template.item.AutoActionTemplateCreator;
import com.landarix.android.vertical.template.item.DescriptiveTextTemplateCreator;
import com.landarix.android.vertical.template.item.ImageCarouselTemplateCreator;
import com.landarix.android.vertical.template.item.KeyValueTableTemplateCreator;
import com.landarix.android.vertical.template.item.MediaTemplateCreator;
import com.landarix.android.vertical.template.item.MultiColumnTableTemplateCreator;
import com.landarix.android.vertical.template.item.SimpleTextTemplateCreator;
import com.landarix.android.vertical.template.item.TwoColumnTableTemplateCreator;
import com.landarix.android.vertical.template.item.VerticalTemplateListTemplateCreator;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.template.Template;

import java.util.HashMap;
import java.util.Map;

public class TemplateFactorySingleton {
    /**
     * Holds raw TemplateCreator values. Only the constructor adds entries, so the map is fixed
     * once construction ends.
     */
    private final Map<Class<?>, TemplateCreator> mapper;

    public TemplateFactorySingleton() {
        mapper = new HashMap<>();

        addMapping(new DescriptiveTextTemplateCreator());
        addMapping(new SimpleTextTemplateCreator());
        addMapping(new MediaTemplateCreator());
        addMapping(new TwoColumnTableTemplateCreator());
        addMapping(new MultiColumnTableTemplateCreator());
        addMapping(new ImageCarouselTemplateCreator());
        addMapping(new KeyValueTableTemplateCreator());
        addMapping(new VerticalTemplateListTemplateCreator());
        addMapping(new AutoActionTemplateCreator());
    }

    /**
     * This is synchronized but only fetches the instance held by the application graph; the public
     * constructor still allows separate instances.
     */
    public static synchronized TemplateFactorySingleton getInstance(){
        return HoundApplication.getGraph().getTemplateFactorySingleton();
    }

    private void addMapping(TemplateCreator templateCreator) {
        // A second creator for the same model class replaces the first.
        mapper.put(templateCreator.getTemplateModelClass(), templateCreator);
    }

    public TemplateCreator getTemplateCreator(Template templateModel) {
        // Returns null for an unregistered class.
        return mapper.get(templateModel.getClass());
    }

    public View createTemplateView(Activity context, ViewGroup inflateParent, Template template, boolean attachToParentRoot) throws TemplateException {
        // Depth 0 marks a top-level template.
        return createTemplateView(context, inflateParent, template, attachToParentRoot, 0);
    }

    public View createTemplateView(Activity context, ViewGroup inflateParent, Template template, boolean attachToParentRoot, int nestedDepth) throws TemplateException {
        TemplateCreator templateCreator = safeGetTemplateCreator(template, attachToParentRoot);

        return templateCreator.createTemplate(context, inflateParent, template, nestedDepth);
    }

    public Template parseTemplateModel(JsonNode templateJsonNode) throws TemplateException {
        try {
            return HoundMapper.get().read(templateJsonNode, Template.class);
        } catch (ParseException e) {
            // Parse failures are rethrown as TemplateException, so callers handle one exception
            // type.
            throw new TemplateException(e);
        }
    }

    private TemplateCreator safeGetTemplateCreator(Template templateModel, boolean attachToParentRoot) throws TemplateException {
        // A null model and an unregistered class both throw here; the message appends the model's
        // string form, which is "null" in the first case.
        if (templateModel == null || !mapper.containsKey(templateModel.getClass())) {
            throw new TemplateException("Unknown Template " + templateModel);
        }

        TemplateCreator templateCreator = mapper.get(templateModel.getClass());

        // Root creators are refused only when the caller will not attach to the parent root. For
        // example, attachToParentRoot false with a root creator throws, while true accepts any
        // registered creator.
        if (!attachToParentRoot && templateCreator.isRootLayout()) {
            throw new TemplateException("Unable to nest Template " + templateModel.getClass().getSimpleName());
        }

        return templateCreator;
    }
}
