/*
 * Extends the base vertical factory to handle results that need features. The base handling of a
 * conversation transaction runs first. Then a command result whose required features are all in
 * this factory's list is answered from the result's supported-features response. The feature list
 * is fixed at construction and checked on every transaction. For a disambiguation command, the
 * card is first set to a template fragment built from that response's extra fields. The
 * transaction is then populated from the same response.
 */
package com.landarix.android.vertical.common;

import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.TemplateVerticalFragment;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.template.Template;

import java.util.List;
import java.util.Map;

public abstract class FeatureAwareVerticalFactory extends VerticalFactoryAbs {

    private final List<String> features;

    public FeatureAwareVerticalFactory(List<String> features) {
        this.features = features;
    }

    @Override
    public void handleConversationTransaction(ConversationTransaction conversationTransaction,
            CommandResultBundleInterface commandResultBundle, SearchOptions searchOptions) throws VerticalException {
        // The base factory's handling runs first, and the required-features branch below then acts
        // on the same transaction.
        super.handleConversationTransaction(conversationTransaction, commandResultBundle, searchOptions);

        // The branch below is taken only when the result lists at least one required feature and
        // every one of them is in this factory's list. For example, features [a, b] with required
        // [a] qualifies, but required [a, c] does not.
        CommandResultInterface cr = commandResultBundle.getCommandResult();

        // fallback page (for required features)
        if (cr.getRequiredFeatures().size() > 0 && features.containsAll(cr.getRequiredFeatures())) {
            // Throws VerticalException when the result has no supported-features response, so
            // neither the template card nor the population step below runs.
            DynamicResponse drReqFeatures = getRequiredFeaturesResponse(cr);

            // for DisambiguateCommand, show a template card built from the
            // supported result's extra fields
            try {
                // Only disambiguation results that have a supported-features response get a
                // template card; other command kinds keep whatever card the transaction already
                // holds.
                if(cr.getCommandKind().equals("DisambiguateCommand")&&cr.getRequiredFeaturesSupportedResult()!=null) {
                    Map<String, Object> map = cr.getRequiredFeaturesSupportedResult().getExtraFields();
                    // The mapper converts the extra-fields map into a Template. A conversion or
                    // template failure surfaces as IllegalArgumentException or TemplateException
                    // and is rethrown below, wrapped in VerticalException.
                    conversationTransaction.setCard(TemplateVerticalFragment.newInstance(cr, HoundMapper.get().read(map, Template.class)));
                }
            } catch (IllegalArgumentException | TemplateException e) {
                throw new VerticalException(e);
            }
            VerticalUtils.populateConversationTransaction(conversationTransaction, drReqFeatures);
        }
    }

    /**
     * Overridable hook that subclasses can replace. This version returns the supported-features
     * response and rejects a missing one with VerticalException.
     */
    protected DynamicResponse getRequiredFeaturesResponse(CommandResultInterface cri) throws VerticalException {
        if (cri.getRequiredFeaturesSupportedResult() == null) {
            throw new VerticalException("Failed to find required feature dynamic response");
        }

        return cri.getRequiredFeaturesSupportedResult();
    }

}
