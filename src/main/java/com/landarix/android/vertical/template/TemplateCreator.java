/*
 * Contract for building the view of one template model class; factory callers cannot nest creators
 * that report isRootLayout.
 */
package com.landarix.android.vertical.template;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.core.model.template.Template;

public interface TemplateCreator<T extends Template> {

    boolean isRootLayout();

    Class<T> getTemplateModelClass();

    View createTemplate(Activity context, ViewGroup inflateParent, T templateModel, int nestedDepth) throws TemplateException;
}
