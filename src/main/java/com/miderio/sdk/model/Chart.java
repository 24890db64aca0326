/*
 * Declares only private fields and no methods, so its data moves only through outside field
 * access; genres is created as an empty list.
 */
package com.miderio.sdk.model;

import java.net.URL;
import java.util.ArrayList;

/**
 * A music chart the service offers (name, type and format, its masthead picture, and whether the
 * chart page autoplays and shows info and share buttons), filled from XML by
 * ChartXStreamAugmentor.
 */
public class Chart
{
    private String name;
    private String type;
    private String format;
    private String hash;
    private String description;
    private URL mastheadImage;
    private String mastheadBackground;
    private boolean autoplay;
    private boolean showInfo;
    private boolean showShare;
    private ArrayList<Genre> genres = new ArrayList<>();
}
