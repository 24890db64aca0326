/*
 * Card page that renders one Template model; for auto-action templates, it also drives an action
 * timer whose completion runs the template's action. newInstance stores the wrapped template and a
 * packed command kind in the arguments, and onCreate restores both, so the fragment can be rebuilt
 * from its arguments alone. The card view is built through TemplateFactorySingleton, and the
 * content-type getters read the packed command.
 */
package com.landarix.android.vertical.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.vertical.common.ActionTimerFragment;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.template.AutoActionData;
import com.landarix.core.model.template.AutoActionTemplate;
import com.landarix.core.model.template.Template;

public class TemplateVerticalFragment extends ResponseVerticalPage implements ActionTimerFragment.ActionTimerFragmentCallback {
    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_PACKED_COMMAND = "packed_command";
    private Template template;
    private PackedCommandKind commandPack;

    public static TemplateVerticalFragment newInstance(CommandResultInterface crbi, Template templateModel) throws TemplateException {
        TemplateVerticalFragment fragment = new TemplateVerticalFragment();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DATA, HoundParcels.wrap(templateModel));

        // Also assigned to the field, so the content-type getters work on this instance before
        // onCreate runs; the value is built from the command kind and the template name.
        fragment.commandPack = PackedCommandKind.compact(crbi.getCommandKind(), templateModel.getTemplateName());
        args.putParcelable(EXTRA_PACKED_COMMAND, fragment.commandPack);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getContentType() {
        return commandPack.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        return commandPack.getSubCommandKind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the fields keep their current values, which are null for a fragment
        // not made by newInstance.
        if (getArguments() != null) {
            template = (Template) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_DATA));
            commandPack = getArguments().getParcelable(EXTRA_PACKED_COMMAND);
        }
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View contentView;

            TemplateCreator templateCreator = TemplateFactorySingleton.getInstance().getTemplateCreator(template);
            // Root-layout creators build the whole content view themselves. Both paths pass
            // attachToParentRoot true, so the factory never refuses a root template here.
            if (templateCreator.isRootLayout()) {
                contentView = TemplateFactorySingleton.getInstance().createTemplateView(getActivity(), container, template, true);
            } else {
                // non-root templates are wrapped in a common base container that becomes the content view
                ViewGroup containerGroup = (ViewGroup) inflater.inflate(R.layout.v_template_base, container, false);
                // The base container is inflated with attachToRoot false, so it is returned as the
                // content view instead of the outer container.
                contentView = containerGroup;
                View templateView = TemplateFactorySingleton.getInstance().createTemplateView(getActivity(), containerGroup, template, true);
                containerGroup.addView(templateView);
            }

            return contentView;
        } catch (TemplateException e) {
            // Template errors are rethrown unchecked because this override cannot declare
            // TemplateException.
            throw new RuntimeException(e);
        }
    }

    private boolean hasActionTimer() {
        // This compares the exact class, so a subclass of AutoActionTemplate gets no timer.
        return template.getClass() == AutoActionTemplate.class;
    }

    @Override
    protected ActionTimerFragment.Builder createActionTimer() {

        if (hasActionTimer()) {
            AutoActionData templateData = ((AutoActionTemplate) template).getTemplateData();

            ActionTimerFragment.Builder b = new ActionTimerFragment.Builder();
            // Falls back to the action text when no in-progress text is given; for example, a null
            // in-progress text shows the action text while the timer runs.
            b.setProgressText(templateData.getActionTextInProgress() != null ? templateData.getActionTextInProgress() : templateData.getActionText());
            b.setActionText(templateData.getActionText());
            b.setSingleAction(false);
            b.setAllowActionAfterCancel(true);

            return b;
        } else {
            return null;
        }

    }

    @Override
    public void onActionComplete() {
        // The cast assumes an AutoActionTemplate, the only kind for which createActionTimer
        // returns a builder.
        TemplateActionHandler.performAction(getActivity(), ((AutoActionTemplate)template).getTemplateData());
    }

    @Override
    public void onActionCancel() {

    }
}
