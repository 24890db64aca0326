/*
 * Handles app-launcher command results. It parses the result's native data into an `AppLauncher`
 * and copies both transcriptions into the transaction. It then checks whether the requested
 * package is installed on this device: if so, it uses the success response and a `LaunchAppCard`,
 * otherwise the failed result and a `PlaystoreAppCard`. A `ParseException` is rethrown as
 * `VerticalException`, and `initializeAsync` warms the mapper's reader for the same `AppLauncher`
 * type.
 */
package com.landarix.android.vertical.applauncher;

import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.applauncher.AppLauncher;
import com.landarix.core.model.applauncher.RequestedApp;
import com.miderio.android.utils.pkg.Packages;

public class AppLauncherVerticalFactory extends VerticalFactoryCommandKind {

    /**
     * Returned by `getCommandKind` and also used as the content type of both cards.
     */
    public static final String COMMAND_KIND = "AndroidAppLauncherCommand";

    @Override
    public void initializeAsync() {
        super.initializeAsync();
        // Runs after the superclass initialization and targets `AppLauncher`, the type later read
        // from the native data.
        HoundMapper.get().readerWarmUp(AppLauncher.class);
    }

    @Override
    public void handleConversationTransaction(
            ConversationTransaction out, CommandResultBundleInterface commandResultBundle, SearchOptions searchOptions)
            throws VerticalException {

        try {
            AppLauncher appLauncher = HoundMapper.get().read(commandResultBundle.getCommandResult().getNativeData(), AppLauncher.class);
            out.setTranscription(commandResultBundle.getTranscription());
            out.setFixedTranscription(commandResultBundle.getFixedTranscription());
            // The install check happens when the result is handled. An installed package pairs the
            // success response with a launch card, and a missing one pairs the failed result with
            // a store card.
            if (isAppInstalled(appLauncher.getRequestedApp())) {
                VerticalUtils.populateConversationTransaction(out, commandResultBundle.getCommandResult().getActionSucceedResponse());
                out.setCard(LaunchAppCard.newInstance(appLauncher.getRequestedApp()));
            } else {
                VerticalUtils.populateConversationTransaction(out, commandResultBundle.getCommandResult().getActionFailedResult());
                out.setCard(PlaystoreAppCard.newInstance(appLauncher));
            }
        } catch (ParseException e) {
            // Wraps the parse failure so callers see only `VerticalException`; the transaction may
            // be left without a card.
            throw new VerticalException(e);
        }

    }

    /**
     * Treats the requested app's ID as the Android package name.
     */
    private boolean isAppInstalled(RequestedApp requestedApp) {
        return Packages.isPackageInstalled(getContext(), requestedApp.getAppID());
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }
}
