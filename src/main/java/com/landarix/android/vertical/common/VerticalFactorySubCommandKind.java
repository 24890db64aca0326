/*
 * Dispatches card creation by the result's sub command kind: initialize lets the subclass fill a
 * map from kind to PageFactory, and createCardFragment looks up the factory, reads the native data
 * into the factory's model class and passes that object to it. initializeAsync warms up the shared
 * mapper's reader, and optionally its writer, for every registered model class, so it relies on
 * initialize having filled the map first.
 */
package com.landarix.android.vertical.common;

import android.app.Application;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.core.ParseException;

import java.util.HashMap;
import java.util.Map;

/**
 * A VerticalFactoryCommandKind that picks a {@link PageFactory} by the sub command kind
 * of the command result, reads the native data into the factory's class model and lets
 * the factory create the page.
 * <p/>
 * Extending classes register their factories in {@link #initializeMappings(Map)}.
 */
public abstract class VerticalFactorySubCommandKind extends VerticalFactoryCommandKind {
    private final Map<String, PageFactory<?>> pageFactoryMap;

    public VerticalFactorySubCommandKind() {
        pageFactoryMap = new HashMap<>();
    }

    @Override
    public void initialize(Application application, ComponentsConfig compConfig) {
        super.initialize(application, compConfig);
        // Mappings are registered once here, after the base stores context and config.
        initializeMappings(pageFactoryMap);
    }

    @Override
    public void initializeAsync() {
        super.initializeAsync();
        for (Map.Entry<String, PageFactory<?>> entry : pageFactoryMap.entrySet()) {
            HoundifyMapper.get().readerWarmUp(entry.getValue().getClassModel());
            if(shouldWarmupWriters()){
                HoundifyMapper.get().writerWarmUp(entry.getValue().getClassModel());
            }
        }
    }

    protected boolean shouldWarmupWriters() {
        return false;
    }

    protected abstract String getSubCommandKindKey();

    protected abstract void initializeMappings(Map<String, PageFactory<?>> pageFactoryMap);

    @Override
    final protected VerticalPage createCardFragment(CommandResultBundleInterface crbi) throws VerticalException {
        try {
            String commandKind = crbi.getCommandResult().getSubCommandKind();
            // Kinds without a registered factory raise a VerticalException naming the subclass's
            // key.
            if (pageFactoryMap.containsKey(commandKind)) {
                //noinspection unchecked
                PageFactory<Object> pageFactory = (PageFactory<Object>) pageFactoryMap.get(commandKind);
                Class<?> classModel = pageFactory.getClassModel();
                Object nativeDataObject = null;
                // A factory with no model class receives null and the native data is not read.
                if (classModel != null) {
                    nativeDataObject =
                            HoundifyMapper.get().read(getNativeDataSafe(crbi.getCommandResult()),
                                    classModel);
                }
                return pageFactory.createCardFragment(nativeDataObject);

            } else {
                throw new VerticalException("Unknown " + getSubCommandKindKey() + ": " + commandKind);
            }
        } catch (ParseException e) {
            throw new VerticalException("Missing attribute or value", e);
        }
    }

    /**
     * Returns o as cls when it is an instance; gives null both for a null o and for a mismatched
     * type instead of throwing.
     */
    public static <T> T convertInstanceOfObject(Object o, Class<T> cls) {
        try {
            return cls.cast(o);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Pairs a model class with the page builder that receives an instance of it, or null when the
     * model class is null.
     */
    public static interface PageFactory<T> {
        public Class<T> getClassModel();

        public VerticalPage createCardFragment(T nativeData) throws VerticalException;
    }
}
