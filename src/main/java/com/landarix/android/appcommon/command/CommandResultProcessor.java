/*
 * Turns a command result into a conversation transaction by choosing a vertical factory for each
 * view type the result lists. The first createTransaction walks the view types in order and
 * delegates to the per-type overload. That overload begins a transaction, picks a factory through
 * getVerticalFactoryForResult, and returns null on any failure so that the next type is tried.
 * Failures go to the optional ErrorHandler. When every type fails, the last resort factory renders
 * a basic page and the fallback is logged to Crashlytics.
 */
package com.landarix.android.appcommon.command;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalFactory;
import com.landarix.android.vertical.html.HtmlVerticalFactory;
import com.landarix.android.vertical.template.TemplateVerticalFactory;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.ViewType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CommandResultProcessor {
    /**
     * Receives one exception for each view type that could not be rendered, and one summary
     * exception when none could.
     */
    public static interface ErrorHandler {
        public void onVerticalException(VerticalException viex);
    }

    private static final String LOG_TAG = Logging.makeLogTag(CommandResultProcessor.class);

    /**
     * Feature names shared by the template, HTML and none factories.
     */
    private static final List<String> SUPPORTED_FEATURES = Arrays.asList(
            "ComposeEmail",
            "ComposeSMS",
            "TimerSet",
            "AlarmSet",
            "PlacePhoneCalls"
    );

    /**
     * Returns the instance held by the application graph rather than a new one.
     */
    public static CommandResultProcessor getInstance() {
        return HoundApplication.getGraph().getCommandResultProcessor();
    }

    private final NativeVerticalFactoryMapper mapper = new NativeVerticalFactoryMapper();
    private final TemplateVerticalFactory templateFactory = new TemplateVerticalFactory(SUPPORTED_FEATURES);
    private final HtmlVerticalFactory htmlFactory = new HtmlVerticalFactory(SUPPORTED_FEATURES);
    private final ErrorVerticalFactory errorFactory = new ErrorVerticalFactory();
    private final NoneVerticalFactory noneFactory = new NoneVerticalFactory(SUPPORTED_FEATURES);
    /**
     * Kept out of getFactories; it is only used once every view type has failed.
     */
    private final LastResortVerticalFactory lastResortFactory = new LastResortVerticalFactory();

    /**
     * Builds a new list on each call: native factories from the mapper first, then the template,
     * HTML, error and none factories.
     */
    public Collection<VerticalFactory> getFactories() {
        List<VerticalFactory> list = new ArrayList<>();
        list.addAll(mapper.getFactories());
        list.add(templateFactory);
        list.add(htmlFactory);
        list.add(errorFactory);
        list.add(noneFactory);
        return list;
    }

    @SuppressWarnings("unused")
    private String getExceptionKey(ViewType vt) {
        return vt.name() + "::Exception";
    }

    public ConversationTransaction createTransaction(VerticalCallbacks callbacks, CommandResultBundle bundle, ErrorHandler errHandler, SearchOptions searchOptions) {
        CommandResultInterface result = bundle.getCommandResult();
        // Order matters: the first view type that yields a transaction wins. Example: with
        // [NATIVE, TEMPLATE] and native rendering disabled, NATIVE is skipped and the template
        // factory handles the result.
        for (ViewType vt : result.getViewTypes()) {
            // Native rendering can be switched off in the config; skip native view types then.
            if (Config.get().isNativeRenderingDisabled() && vt == ViewType.NATIVE) {
                continue;
            }
            ConversationTransaction transaction = this.createTransaction(callbacks, bundle, errHandler, searchOptions, vt);
            if (transaction != null) {
                return transaction;
            }
        }

        // Reached only when no view type produced a transaction; an empty view type list gets its
        // own message.
        if (null != errHandler) {
            if (result.getViewTypes().size() == 0) {
                errHandler.onVerticalException(new VerticalException("No view types sent back!  You should send back ViewType:None if you intend to display just the written response"));
            } else {
                errHandler.onVerticalException(new VerticalException("No view types worked!"));
            }
        }

        // No view type could be rendered, fall back to the last resort factory.
        try {
            // Every fallback is logged to Crashlytics with the command kind. A VerticalException
            // here is rethrown as an unchecked IllegalStateException rather than sent to the
            // handler.
            ConversationTransaction transaction = callbacks.beginConversationTransaction();
            lastResortFactory.handleConversationTransaction(transaction, bundle, searchOptions);
            Crashlytics.logException(new VerticalException("Last resort was used for command result ::: " + result.getCommandKind()));
            return transaction;
        } catch (VerticalException e) {
            throw new IllegalStateException("This should never happen!", e);
        }
    }

    /**
     * Tries a single view type. When no factory matches or the factory throws a VerticalException,
     * it informs errHandler if one is given and returns null, and the caller then moves on to the
     * next view type.
     */
    public ConversationTransaction createTransaction(VerticalCallbacks callbacks, CommandResultBundleInterface bundle, ErrorHandler errHandler, SearchOptions searchOptions, ViewType vt) {
        CommandResultInterface result = bundle.getCommandResult();
        try {
            ConversationTransaction transaction = callbacks.beginConversationTransaction();
            VerticalFactory factory = getVerticalFactoryForResult(result, vt);

            if (factory != null) {
                factory.handleConversationTransaction(transaction, bundle, searchOptions);
                return transaction;
            } else {
                if (null != errHandler) {
                    errHandler.onVerticalException(new VerticalNotFoundException("Could not handle ViewType:" + vt + " CommandKind:" + result.getCommandKind()));
                }
            }
        } catch (com.landarix.android.comp.vertical.VerticalException e) {
            VerticalException wrapper;
            // Keeps the not-found subtype when wrapping, so handlers can still tell a missing
            // factory from a failed render.
            if (e instanceof VerticalNotFoundException) {
                wrapper = new VerticalNotFoundException("Vertical of type " + vt.name() + " could not be rendered", e);
            } else {
                wrapper = new VerticalException("Vertical of type " + vt.name() + " could not be rendered", e);
            }
            // Logged only in debug mode; the handler is notified either way.
            if (Config.get().isDebugMode()) {
                Log.w(LOG_TAG, wrapper.getMessage(), wrapper);
            }

            if (null != errHandler) {
                errHandler.onVerticalException(wrapper);
            }
        }
        return null;
    }

    /**
     * NATIVE looks up the mapper by command kind and may return null; UNKNOWN returns null; any
     * other constant not listed here throws.
     */
    public VerticalFactory getVerticalFactoryForResult(CommandResultInterface result, ViewType vt) {
        switch (vt) {
            case NATIVE:
                return mapper.getVerticalFactory(result);
            case TEMPLATE:
                return templateFactory;
            case HTML:
                return htmlFactory;
            case ERROR:
                return errorFactory;
            case NONE:
                return noneFactory;
            case UNKNOWN:
                if (Config.get().isDebugMode()) {
                    Log.w(LOG_TAG, "Encountered unknown ViewType");
                }
                return null;
            default:
                throw new IllegalStateException("This should never happen!  ViewType error!");
        }
    }
}
