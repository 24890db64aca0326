/*
 * A mutable holder that pairs a parsed intent with how it should be launched: the launch type,
 * whether to wrap it in a chooser, and the chooser title. Every field starts at its Java default
 * until a setter runs: null intent and launch type, no chooser, and a null title.
 */
package com.miderio.android.ie.model;

import android.content.Intent;

/** An intent parsed from JSON together with how it is to be launched. */
public class ExternalIntent
{
    /**
     * Null until setIntent is called; the holder does not build or check the intent.
     */
    private Intent intent;
    private LaunchType launchType;
    /**
     * False by default, so the intent is launched directly unless set.
     */
    private boolean useIntentChooser;
    /**
     * Only meaningful when useIntentChooser is true.
     */
    private String intentChooserTitle;

    public Intent getIntent()
    {
        return intent;
    }

    public void setIntent(Intent intent)
    {
        this.intent = intent;
    }

    public LaunchType getLaunchType()
    {
        return launchType;
    }

    public void setLaunchType(LaunchType launchType)
    {
        this.launchType = launchType;
    }

    /** Whether the user picks the app that handles the intent. */
    public boolean useIntentChooser()
    {
        return useIntentChooser;
    }

    public void setUseIntentChooser(boolean useIntentChooser)
    {
        this.useIntentChooser = useIntentChooser;
    }

    /** The chooser's title; null for the system default. */
    public String getIntentChooserTitle()
    {
        return intentChooserTitle;
    }

    public void setIntentChooserTitle(String intentChooserTitle)
    {
        this.intentChooserTitle = intentChooserTitle;
    }
}
