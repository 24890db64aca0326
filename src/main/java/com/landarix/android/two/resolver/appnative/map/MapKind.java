/*
 * Ties each map sub-kind name to the pair of view types used to draw it: one for a full command
 * card and one for a nugget. Resolvers look up a kind by name, and binders collect the view types
 * they can build.
 */
package com.landarix.android.two.resolver.appnative.map;

import com.landarix.android.two.convo.view.ConvoView;

import java.util.ArrayList;
import java.util.List;

public enum MapKind {
    ShowMap(ConvoView.Type.MAP_VH, ConvoView.Type.MAP_NUGGET_VH),
    ShowDirections(ConvoView.Type.DIRECTIONS_VH, ConvoView.Type.DIRECTIONS_NUGGET_VH),
    /**
     * Fallback for any unmatched name; it reuses the plain map views, so an unknown kind still
     * renders as a map.
     */
    Unknown(ConvoView.Type.MAP_VH, ConvoView.Type.MAP_NUGGET_VH);

    ConvoView.Type viewType;
    ConvoView.Type nuggetViewType;

    MapKind(ConvoView.Type viewType, ConvoView.Type nuggetViewType) {
        this.viewType = viewType;
        this.nuggetViewType = nuggetViewType;
    }


    public ConvoView.Type getViewType() {
        return viewType;
    }


    public ConvoView.Type getNuggetViewType() {
        return nuggetViewType;
    }


    /**
     * Matching is exact and case-sensitive: "ShowDirections" gives ShowDirections, while
     * "showdirections" or "Route" gives Unknown.
     */
    public static MapKind find(String kind) {
        try {
            return MapKind.valueOf(kind);
        }
        catch (IllegalArgumentException e) {
            return Unknown;
        }
    }


    /**
     * Returns the command view types of all map kinds.
     */
    public static List<ConvoView.Type> getSupportedTypes() {
        List<ConvoView.Type> supportedTypes = new ArrayList<>();

        // Duplicates are kept: with the current constants the result is [MAP_VH, DIRECTIONS_VH,
        // MAP_VH], because Unknown repeats ShowMap's type.
        for (MapKind kind : values()) {
            if (kind.getViewType() != null) {
                supportedTypes.add(kind.getViewType());
            }
        }

        return supportedTypes;
    }


    /**
     * Returns the nugget view types of all map kinds.
     */
    public static List<ConvoView.Type> getSupportedNuggetTypes() {
        List<ConvoView.Type> supportedTypes = new ArrayList<>();

        for (MapKind kind : values()) {
            if (kind.getNuggetViewType() != null) {
                supportedTypes.add(kind.getNuggetViewType());
            }
        }

        return supportedTypes;
    }
}
