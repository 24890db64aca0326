/*
 * Builds up the parts of an intent through one setter per field plus addExtra, with no getters and
 * no checks. Each setter just replaces its field, so the last call wins and null is stored as
 * given. Extras keep the order they were added in.
 */
package com.miderio.sdk.model;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;

/**
 * An Android intent the service describes for an external link (for example to open a store
 * app): action, target package and class, launch mode, data URI and extras. Serializable because
 * ExternalLink is.
 */
public class IntentData implements Serializable
{
    /**
     * A fixed serialization version, so a serialized instance still reads back after compatible
     * changes to the fields.
     */
    private static final long serialVersionUID = 1L;

    private String action;
    private String packageStr;
    private String launchMode;
    private String classStr;
    private String internalAction;
    private URI uri;
    private String urlBrowser;
    private final ArrayList<Extra> extras = new ArrayList<>();

    public void setAction(String action)
    {
        this.action = action;
    }

    public void setPackageStr(String packageStr)
    {
        this.packageStr = packageStr;
    }

    public void setLaunchMode(String launchMode)
    {
        this.launchMode = launchMode;
    }

    public void setClassStr(String classStr)
    {
        this.classStr = classStr;
    }

    public void setInternalAction(String internalAction)
    {
        this.internalAction = internalAction;
    }

    public void setUri(URI uri)
    {
        this.uri = uri;
    }

    public void setUrlBrowser(String urlBrowser)
    {
        this.urlBrowser = urlBrowser;
    }

    public void addExtra(Extra extra)
    {
        // A null extra is ignored, so the list never holds null.
        if (extra != null)
        {
            extras.add(extra);
        }
    }

    /** One intent extra: its name, its value as text and the value's type name. */
    public static class Extra implements Serializable
    {
        /**
         * Extra must be Serializable too, because IntentData serializes its extras list along with
         * itself.
         */
        private static final long serialVersionUID = 1L;

        private String name;
        private String value;
        private String type;
    }
}
