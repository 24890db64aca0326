/*
 * Holds one page of track search results as a three-level tree: groups by track name, each holding
 * groups by artist name, each holding tracks. The pagination counters come from PaginatedGroup,
 * and getData hands that base class the top-level groups, while getTracks flattens the tree. All
 * three levels are Parcelables that write their list with writeList and read it back with
 * readList. Every read in a parcel constructor must mirror the write order in the matching
 * writeToParcel.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchedTrackGroup
        extends PaginatedGroup
        implements Parcelable {

    /**
     * Middle level of the tree: one track name and its artist groups, appended in arrival order by
     * addArtistNameGroup.
     */
    public static class TrackNameGroup
            implements Parcelable {

        /**
         * Leaf level: one artist name and the tracks under it, appended in arrival order by
         * addTrack.
         */
        public static class ArtistNameGroup
                implements Parcelable {

            private String artistName;

            private ArrayList<Track> tracks = new ArrayList<Track>();

            public ArtistNameGroup() {
            }

            /**
             * Reads the name, then the track list, matching writeToParcel. The Track class loader
             * lets readList recreate each element.
             */
            private ArtistNameGroup(Parcel source) {
                artistName = source.readString();
                tracks = new ArrayList<Track>();
                source.readList(tracks, Track.class.getClassLoader());
            }

            /**
             * Returns the live list, so a caller that adds to it changes this group.
             */
            public List<Track> getTracks() {
                return tracks;
            }

            public void addTrack(Track track) {
                tracks.add(track);
            }

            public String getArtistName() {
                return artistName;
            }

            public void setArtistName(String artistName) {
                this.artistName = artistName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(artistName);
                dest.writeList(tracks);
            }

            public static final Parcelable.Creator<ArtistNameGroup> CREATOR = new Parcelable.Creator<ArtistNameGroup>() {
                public ArtistNameGroup createFromParcel(Parcel source) {
                    return new ArtistNameGroup(source);
                }

                public ArtistNameGroup[] newArray(int size) {
                    return new ArtistNameGroup[size];
                }
            };
        }

        private String trackName;

        private ArrayList<ArtistNameGroup> artistNameGroups = new ArrayList<ArtistNameGroup>();

        public TrackNameGroup() {
        }

        /**
         * Mirrors writeToParcel: name first, then the artist groups, each rebuilt through
         * ArtistNameGroup's CREATOR.
         */
        private TrackNameGroup(Parcel source) {
            trackName = source.readString();
            artistNameGroups = new ArrayList<ArtistNameGroup>();
            source.readList(artistNameGroups, ArtistNameGroup.class.getClassLoader());
        }

        public List<ArtistNameGroup> getArtistNameGroups() {
            return artistNameGroups;
        }

        public void addArtistNameGroup(ArtistNameGroup latestArtistNameGroup) {
            artistNameGroups.add(latestArtistNameGroup);
        }

        public String getTrackName() {
            return trackName;
        }

        public void setTrackName(String trackName) {
            this.trackName = trackName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(trackName);
            dest.writeList(artistNameGroups);
        }

        public static final Parcelable.Creator<TrackNameGroup> CREATOR = new Parcelable.Creator<TrackNameGroup>() {
            public TrackNameGroup createFromParcel(Parcel source) {
                return new TrackNameGroup(source);
            }

            public TrackNameGroup[] newArray(int size) {
                return new TrackNameGroup[size];
            }
        };
    }

    private ArrayList<TrackNameGroup> trackNameGroups = new ArrayList<TrackNameGroup>();

    public SearchedTrackGroup() {
    }

    /**
     * Reads the group list first, then the six pagination ints in the fixed order totalRecords,
     * totalPages, currentPage, recordsStart, recordsEnd, recordsPerPage, matching writeToParcel.
     * Because all six are ints, swapping any two would silently mix up the counters rather than
     * fail.
     */
    private SearchedTrackGroup(Parcel source) {
        trackNameGroups = new ArrayList<TrackNameGroup>();
        source.readList(trackNameGroups, TrackNameGroup.class.getClassLoader());

        this.totalRecords    = source.readInt();
        this.totalPages      = source.readInt();
        this.currentPage     = source.readInt();
        this.recordsStart    = source.readInt();
        this.recordsEnd      = source.readInt();
        this.recordsPerPage  = source.readInt();
    }

    public List<TrackNameGroup> getTrackNameGroups() {
        return trackNameGroups;
    }

    /**
     * Gives the base class the top-level track-name groups, not the individual tracks, as this
     * page's data.
     */
    @Override
    public List<?> getData() {
        return getTrackNameGroups();
    }

    public void addTrackNameGroup(TrackNameGroup trackNameGroup) {
        trackNameGroups.add(trackNameGroup);
    }

    /**
     * Builds a new flat list on each call by walking the track-name groups and then their artist
     * groups in list order. For example, a first track group whose artist groups hold 2 and 1
     * tracks, followed by a second holding 3, gives 6 tracks in that order. The list is new, but
     * the Track objects in it are shared with the tree.
     */
    public List<Track> getTracks() {
        List<Track> tracks = new ArrayList<Track>();
        for (TrackNameGroup trackNameGroup : getTrackNameGroups()) {
            for (TrackNameGroup.ArtistNameGroup group : trackNameGroup.getArtistNameGroups()) {
                tracks.addAll(group.getTracks());
            }
        }
        return tracks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(trackNameGroups);

        dest.writeInt(this.totalRecords);
        dest.writeInt(this.totalPages);
        dest.writeInt(this.currentPage);
        dest.writeInt(this.recordsStart);
        dest.writeInt(this.recordsEnd);
        dest.writeInt(this.recordsPerPage);
    }

    public static final Parcelable.Creator<SearchedTrackGroup> CREATOR = new Parcelable.Creator<SearchedTrackGroup>() {
        public SearchedTrackGroup createFromParcel(Parcel source) {
            return new SearchedTrackGroup(source);
        }

        public SearchedTrackGroup[] newArray(int size) {
            return new SearchedTrackGroup[size];
        }
    };
}
