/*
 * Launches, retries and aborts searches by forwarding them to MainPrimer. Before a launch it warns
 * the user with a toast when partner mode has an invalid client ID or key, runs the sandbox step
 * on the conversation renderer, and keeps the screen on. It then hands MainPrimer three AIDL
 * strings: the search plan, the current conversation snapshot, and request-info extras built by
 * getRequestInfoExtras from ConfigInterProc settings and fixed flags. Voice and text launches
 * differ only in that the voice plan comes as a builder and is built here.
 */
package com.landarix.android.two.search;

import android.view.Gravity;
import android.widget.Toast;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.uber.util.UberHoundifyUtil;
import com.landarix.android.domain.web.viewholder.WebUtils;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.graph.HoundComponent;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.builder.RequestInfoExtras;
import com.landarix.android.two.search.builder.RequestInfoExtrasBuilder;
import com.landarix.android.two.search.plan.SearchPlan;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.util.Util;
import com.miderio.android.components.util.ConUtils;

public class SearchController implements SearchControls {

    // ====================================================================================================
    //                                       Initialization
    // ----------------------------------------------------------------------------------------------------

    public SearchController() {
    }


    // ====================================================================================================
    //                                          SearchControls
    // ----------------------------------------------------------------------------------------------------

    @Override
    public void retrySearch() {
        // Retry and abort keep no state here; MainPrimer decides which search is affected.
        MainPrimer.get().safeRetryLastSearch();
    }

    @Override
    public void abortSearch(int dismissControl) {
        MainPrimer.get().safeAbortSearch(dismissControl);
    }

    @Override
    public void startVoiceSearch(VoiceSearchPlan.Builder planBuilder) {
        // Only a warning: the toast is posted to the UI thread and the search still launches with
        // the invalid credentials.
        if(getConfigIpc().isPartnerMode() && (getConfigIpc().isClientIdInvalid() || getConfigIpc().isClientKeyInvalid())){
            //tell the user there is a problem with the client id key
            ConUtils.runOnUiThread(SearchController.this::showNoClientIdKeyMessage);
        }
        // The sandbox step runs on the renderer before its snapshot is serialized below, so the
        // snapshot sent reflects it.
        ConvoRenderer convoRenderer = ConvoRenderer.get();
        UberHoundifyUtil.INSTANCE.applyUberSandbox(convoRenderer);
        // The plan is built only after the credential check and sandbox step, and is used both as
        // the plan string and as the input to getRequestInfoExtras.
        VoiceSearchPlan voiceSearchPlan = planBuilder.build();

        Util.keepScreenOn(HoundApplication.getInstance());

        // Arguments are evaluated left to right, so the plan is serialized, then the snapshot,
        // then the extras are built and serialized.
        MainPrimer.get().safeOkLaunchVoiceSearch(
                voiceSearchPlan.stringifyForAidl(),
                convoRenderer.getConvoSnapshot().stringifyForAidl(),
                getRequestInfoExtras(voiceSearchPlan).stringifyForAidl()
        );
    }

    @Override
    public void startTextSearch(TextSearchPlan planBuilder) {
        // Same warn-and-continue check as the voice path.
        if(getConfigIpc().isPartnerMode() && (getConfigIpc().isClientIdInvalid() || getConfigIpc().isClientKeyInvalid())){
            //tell the user there is a problem with the client id key
            ConUtils.runOnUiThread(SearchController.this::showNoClientIdKeyMessage);
        }
        ConvoRenderer convoRenderer = ConvoRenderer.get();
        UberHoundifyUtil.INSTANCE.applyUberSandbox(convoRenderer);

        Util.keepScreenOn(HoundApplication.getInstance());

        // The text plan arrives already built, so it is serialized directly and also passed to
        // getRequestInfoExtras.
        MainPrimer.get().safeOkLaunchTextSearch(
                planBuilder.stringifyForAidl(),
                convoRenderer.getConvoSnapshot().stringifyForAidl(),
                getRequestInfoExtras(planBuilder).stringifyForAidl()
        );
    }

    // ====================================================================================================
    //										        Helper Methods
    // ----------------------------------------------------------------------------------------------------
    private void showNoClientIdKeyMessage() {
        // Uses the application context, so the toast does not depend on any activity.
        Toast toast = Toast.makeText(HoundApplication.getInstance(), "Client ID and Key Not Set", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Applies the config- and plan-driven sections first, then adds fixed flags, then optional
     * ones, and calls build last, so any later addFlag would be lost.
     */
    private RequestInfoExtras getRequestInfoExtras(SearchPlan searchPlan) {
        // Each apply method receives the builder it is called on, so all sections write into the
        // same builder.
        RequestInfoExtrasBuilder rieBuilder = new RequestInfoExtrasBuilder(ConfigInterProc.get());
        rieBuilder.applyTranscription(rieBuilder, searchPlan);
        rieBuilder.applyPlayback(rieBuilder);
        rieBuilder.applyTtsLanguage(rieBuilder);
        rieBuilder.applyLocalPlacesSettings(rieBuilder);
        rieBuilder.applyCustomCommandPages(rieBuilder, searchPlan);
        rieBuilder.applyRecipeContext(rieBuilder);

        rieBuilder.addFlag(RequestInfoExtras.Flag.BING_AD_EXTENSIONS, WebUtils.getAdExtensions());

        rieBuilder.addFlag(RequestInfoExtras.Flag.RESPONSE_SPORTS_NUGGETS, true);
        // Requires both debug mode and the dev option; either one alone leaves the flag out.
        if (HoundApplication.getGraph().getConfig().isDebugMode()
                && HoundApplication.getGraph().getConfig().getDevConvertToInfoNuggets()) {
            rieBuilder.addFlag(RequestInfoExtras.Flag.FORCE_CONVERT_INFO_NUGGETS, true);
        }
        rieBuilder.addFlag(RequestInfoExtras.Flag.USE_NEW_EXPEDIA_API, true);
        rieBuilder.addFlag(RequestInfoExtras.Flag.SEND_FULL_WEATHER_FORECAST_DATA, true);
        rieBuilder.addFlag(RequestInfoExtras.Flag.USE_NEW_STYLE_SMS_COMMANDS, true);
        // Milliseconds become seconds through float division, for example 250 gives 0.25.
        rieBuilder.addFlag(RequestInfoExtras.Flag.INITIAL_SEC_OF_AUDIO_TO_IGNORE,
                (ConfigInterProc.get().getVoiceSearchInitMsecToIgnore() / 1000.0F));

        // Copies the plan's displayed reminder into the extras.
        rieBuilder.addFlag(RequestInfoExtras.Flag.DISPLAYED_REMINDER, searchPlan.getDisplayedReminder());

        // The flag is added only when the filter is on; otherwise it is left out instead of being
        // set to a false value.
        if (ConfigInterProc.get().isProfanityFilterEnabled()) {
            rieBuilder.addFlag(RequestInfoExtras.Flag.PROFANITY_FILTER, "StarAll");
        }
        
        // The GenAi section is added only when ConfigInterProc reports GenAi enabled.
        if (ConfigInterProc.get().isGenAiEnabled()) {
            rieBuilder.useGenerativeAi(rieBuilder);
        }

        return rieBuilder.build();
    }

    private HoundComponent getGraph2() {
        return HoundApplication.getGraph2();
    }

    /**
     * Reads the inter-process config from the second graph on every call instead of caching it.
     */
    private ConfigInterProc getConfigIpc() {
        return getGraph2().getConfigInterProcess();
    }
}
