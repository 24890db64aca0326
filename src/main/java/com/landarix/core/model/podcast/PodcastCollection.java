package com.landarix.core.model.podcast;

/**
 * A collection of podcasts in podcast query results. The app reads none of its fields; Jackson
 * skips the keys it carries.
 */
public class PodcastCollection {
}
