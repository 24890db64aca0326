package com.miderio.serviceapi;

import android.util.Log;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.DomDriver;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.AbstractHttpEntity;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;

/**
 * A custom request type used for the composition of xml formatted requests which are typically
 * wrapped much like the url wrapping used in GET requests but with a multi-layer request body wrapping
 * that can be complex.
 *
 * Simply set the entityData to any object representation that is annotated for the XStream library.
 */
public abstract class CustomEntityRequest <T> extends Request implements Request.CustomEntity{
    /**
     * Shared by all instances and keyed by entity class, so each XStream instance is configured
     * once per class.
     */
    public static final HashMap xStreamMapper = new HashMap(); // one XStream instance cached per entity class
    public Object entityData;

    public CustomEntityRequest(String endPoint) {
        super(endPoint);
    }

    public void setEntity(T obj){
        entityData = obj;
    }

    @Override
    public HttpEntity getEntity() {
        HttpEntity httpEntity = null;

        // With no entity data the result is null, meaning no request body.
        if (entityData != null) {
            XStream xStream;
            String requestBody;
            StringBuilder builder = new StringBuilder();
            builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");

            // Locks only this instance while the static map is shared, so different requests can
            // reach the map at once.
            synchronized (this) {
                // Checked again under the lock because entityData is a public field; this branch
                // builds a fresh, uncached XStream.
                if (entityData == null) {
                    xStream = new XStream();
                    xStream.allowTypesByWildcard(new String[]{"com.miderio.**","com.melodis.midomiMusicIdentifier.**"});
                } else {
                    Class<? extends Object> entityClass;

                    entityClass = entityData.getClass();

                    xStream = (XStream) xStreamMapper.get(entityClass);
                    if (xStream == null) {
                        // An XStream built for a class processes that class's annotations and is
                        // reused for later requests of the same class.
                        xStream = new XStream(new DomDriver("UTF_8", new NoNameCoder()));
                        xStream.processAnnotations(entityClass);
                        xStream.allowTypesByWildcard(new String[]{"com.miderio.**","com.melodis.midomiMusicIdentifier.**"});
                        xStreamMapper.put(entityClass, xStream);
                    }
                }
            }

            // Serialization runs outside the lock, using an XStream instance that other requests
            // may also use.
            builder.append(xStream.toXML(entityData));

            requestBody = builder.toString();
            Log.d("CustomEntityRequest", "request body:\n" + requestBody);

            try {
                // Body is sent as UTF-8 with content type application/xml, matching the
                // declaration prepended above.
                AbstractHttpEntity stringEntity = new StringEntity(requestBody, "UTF-8");
                stringEntity.setContentType("application/xml");
                httpEntity = stringEntity;
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
                // If the charset is unsupported, the error is printed and no body is returned.
                httpEntity = null;
            }
        }

        return httpEntity;
    }
}
