/*
 * Registers the native vertical factories, each keyed by the command kind it reports, and finds
 * the factory for a result by that kind. CommandResultProcessor uses it for the NATIVE view type
 * and lists its factories first in getFactories. Three extra factories are registered only when
 * the config reports the auto build.
 */
package com.landarix.android.appcommon.command;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.help.HelpVerticalFactory;
import com.landarix.android.comp.vertical.VerticalFactory;
import com.landarix.android.vertical.alarm.AlarmVerticalFactory;
import com.landarix.android.vertical.applauncher.AppLauncherVerticalFactory;
import com.landarix.android.vertical.carcontrol.CarControlVerticalFactory;
import com.landarix.android.vertical.client.ClientVerticalFactory;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.android.vertical.email.EmailVerticalFactory;
import com.landarix.android.vertical.ent.EntertainmentVerticalFactory;
import com.landarix.android.vertical.information.InformationVerticalFactory;
import com.landarix.android.vertical.navigationcontrol.NavigationControlVerticalFactory;
import com.landarix.android.vertical.radio.RadioVerticalFactory;
import com.landarix.android.vertical.uber.UberVerticalFactory;
import com.landarix.android.vertical.usermusicsearch.UserMusicSearchVerticalFactory;
import com.landarix.android.vertical.web.WebVerticalFactory;
import com.landarix.core.model.sdk.CommandResult;
import com.landarix.core.model.sdk.CommandResultNative;

import java.util.Collection;
import java.util.HashMap;

class NativeVerticalFactoryMapper {
    /**
     * Maps each command kind to a factory, with at most one factory per kind.
     */
    private final HashMap<String, VerticalFactoryCommandKind> mapper = new HashMap<>();

    public NativeVerticalFactoryMapper() {
        addVerticalFactory(new EmailVerticalFactory());
        addVerticalFactory(new NoResultVerticalFactory());
        addVerticalFactory(new AlarmVerticalFactory());
        addVerticalFactory(new WebVerticalFactory());
        addVerticalFactory(new HelpVerticalFactory());
        addVerticalFactory(new AppLauncherVerticalFactory());
        addVerticalFactory(new UberVerticalFactory());
        addVerticalFactory(new EntertainmentVerticalFactory());
        addVerticalFactory(new InformationVerticalFactory());
        addVerticalFactory(new ClientVerticalFactory());
        addVerticalFactory(new UserMusicSearchVerticalFactory());

        // houndauto vertical factories
        if (Config.get().isHoundAuto()) {
            addVerticalFactory(new CarControlVerticalFactory());
            addVerticalFactory(new NavigationControlVerticalFactory());
            addVerticalFactory(new RadioVerticalFactory());
        }

    }

    private void addVerticalFactory(VerticalFactoryCommandKind factory) {
        // Two factories that report the same command kind make construction fail. Construction of
        // CommandResultProcessor fails with it, because it creates this mapper in a field
        // initializer.
        if (mapper.containsKey(factory.getCommandKind())) {
            throw new IllegalArgumentException("Duplicate Command Kind in Mapper: " + factory.getCommandKind());
        }
        mapper.put(factory.getCommandKind(), factory);
    }

    public Collection<VerticalFactoryCommandKind> getFactories() {
        // Returns the map's live values view, in no particular order.
        return mapper.values();
    }

    public VerticalFactory getVerticalFactory(CommandResultNative commandResult) {
        // Null when no factory is registered for the kind; the processor then reports a
        // VerticalNotFoundException and tries the next view type.
        return mapper.get(commandResult.getCommandKind());
    }

    /**
     * Same lookup as getVerticalFactory, returned as a boolean.
     */
    public boolean hasVerticalFactory(CommandResult commandResult) {
        return mapper.containsKey(commandResult.getCommandKind());
    }
}
