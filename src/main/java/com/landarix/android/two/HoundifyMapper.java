package com.landarix.android.two;

import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.HoundMapper;
import com.landarix.core.two.ConvoResponseModel;

public class HoundifyMapper extends HoundMapper {

    private static final String LOG_TAG = HoundifyMapper.class.getSimpleName();
    private static final boolean LOG_DEBUG = false;
    private final BindingCache bindingCache;

    public HoundifyMapper(BindingCache bindingCache) {
        super();
        this.bindingCache = bindingCache;
    }

    /**
     * Returns the shared mapper from the graph after registering the Kotlin module on its object
     * mapper.
     */
    public static HoundifyMapper get() {
        final HoundifyMapper mapper = HoundApplication.getGraph2().getHoundifyMapper();
        mapper.getObjectMapper().registerModule(new KotlinModule.Builder().build());
        return mapper;
    }

    /**
     * • When reading a <T extends SomeType>, if internally cached 'identity' object exist
     * then return that one from internal cache.
     * <p>
     * • Otherwise it converts the content and adds the result to cache, using provided identity.
     * <p>
     * Use when there are several different ways to identify SAME object.
     *
     * @param content  raw content to convert
     * @param identity <R> one of: (value, key) identity
     * @param clazz    <T> object of this class type
     * @param <T>      current model
     * @return <T> of type.class
     */
    @SuppressWarnings("UnusedReturnValue")
    public <T extends ConvoResponseModel, R extends ResultIdentity> T readCached(Object content, R identity, Class<T> clazz) {

        // On a cache hit, content is not converted at all, so a second call with the same identity
        // and class returns the first object even if the content differs.
        if (bindingCache.contains(identity, clazz)) {
            return bindingCache.fetch(identity, clazz);
        }

        final T typedObj = getObjectMapper().convertValue(content, clazz);

        // The cache is filled only on a miss, keyed by both identity and class.
        bindingCache.insert(identity, typedObj, clazz);

        return typedObj;
    }

}
