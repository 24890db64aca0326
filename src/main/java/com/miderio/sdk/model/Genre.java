/*
 * Describes a genre by name and type, with an optional link. Two genres are equal when both type
 * and name match null-safely; the link is ignored.
 */
package com.miderio.sdk.model;

public class Genre {

    public static final String TYPE_ALL = "all";
    
    private String name;
    private String type;
    private ExternalLink externalLink;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ExternalLink getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(ExternalLink externalLink) {
        this.externalLink = externalLink;
    }

    @Override
    public boolean equals(Object obj) {
        // Any Genre instance, including a subclass, compares equal when type and name match.
        if (obj != null && obj instanceof Genre) {
            Genre genre = (Genre) obj;
            return stringEqual(genre.getType(), getType()) && stringEqual(genre.getName(), getName());    
        } else {
            return false;
        }
    }
    
    /**
     * Two nulls count as equal; null against non-null is false in either order, because a null
     * str1 with a non-null str2 skips both branches and keeps false.
     */
    private boolean stringEqual(String str1, String str2) {
        boolean equal = false;
        if (str1 == null && str2 == null) {
            equal = true;
        } else if (str1 != null) {
            equal = str1.equals(str2);
        }
        return equal;
    }
    
}
