/*
 * Jackson fills the public categories list, and each Category's public name, straight from the
 * Categories and Name keys, with no getters or setters in between.
 */
package com.landarix.core.model.podcast;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Podcast categories the back end offers to browse.
 */
public class PodcastCategoryInformationNugget extends PodcastInformationNugget {

    @JsonProperty("Categories")
    public List<Category> categories;

    /**
     * One podcast category; a category without a name is not shown.
     */
    public static class Category {
        @JsonProperty("Name")
        public String name;
    }
}
