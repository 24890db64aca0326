/*
 * Extends the shared search result from SearchResponse with messages, stations, sites, no-results
 * links, one external link and tips, and makes the whole result Parcelable. The lists start empty
 * and grow through the add methods, while the single-value fields start null and are replaced by
 * setters. writeToParcel and the private Parcel constructor form a pair: values are read back in
 * exactly the order they were written, including the search id, message and error fields inherited
 * from the superclass.
 */
package com.miderio.sdk.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.miderio.sdk.model.ExternalLink;
import com.miderio.sdk.model.Message;
import com.miderio.sdk.model.NoResultsLink;
import com.miderio.sdk.model.SearchedTrackGroup;
import com.miderio.sdk.model.Site;
import com.miderio.sdk.model.Station;
import com.miderio.sdk.model.Tips;
import com.miderio.sdk.model.Track;

import java.util.ArrayList;
import java.util.List;

/**
 * The response for music track searches. It follows Data object for Get_Music_Tracks response from
 * MideRio API.
 */

public class MusicSearchResponse extends SearchResponse implements Parcelable{

    private ArrayList<Message> messages = new ArrayList<>();
    private ArrayList<Station> stations = new ArrayList<>();
    private ArrayList<Site> sites = new ArrayList<>();
    private ArrayList<NoResultsLink> noResultsLinks = new ArrayList<>();
    private ExternalLink externalLink;
    private Tips tips;

    public MusicSearchResponse(){
        super();
    }

    /**
     * Used by CREATOR. Each read must line up with the matching write in writeToParcel, because a
     * Parcel carries no field names; adding or reordering a field on one side shifts every later
     * value.
     */
    private MusicSearchResponse(Parcel parcel){
        messages = new ArrayList<Message>();
        parcel.readList(messages, Message.class.getClassLoader());
        
        stations = new ArrayList<Station>();
        parcel.readList(stations, Station.class.getClassLoader());

        sites = new ArrayList<Site>();
        parcel.readList(sites, Site.class.getClassLoader());
        
        // The external link travels as a Serializable rather than a Parcelable, so ExternalLink
        // must be Serializable; a null link comes back as null.
        externalLink = (ExternalLink)parcel.readSerializable();
        
        noResultsLinks = new ArrayList<NoResultsLink>();
        parcel.readList(noResultsLinks, NoResultsLink.class.getClassLoader());
        
        searchId = parcel.readString();
        contentType = parcel.readString();
        messageType = parcel.readString();
        messagePersistence = parcel.readString();
        messageInlineTitleTop = parcel.readString();
        messageInlineTextTop = parcel.readString();
        messageInlineMoreTipsAnchorTop = parcel.readString();
        messageInlineTitleBottom = parcel.readString();
        messageInlineTextBottom = parcel.readString();
        messageInlineMoreTipsAnchorBottom = parcel.readString();
        // The track group is written with flags 0 and read back with SearchedTrackGroup's class
        // loader; a null group round-trips as null.
        tracksGrouped = parcel.readParcelable(SearchedTrackGroup.class.getClassLoader());
        errorCode = parcel.readInt();
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void addMessage(Message msg) {
        messages.add(msg);
    }

    public List<Station> getStations() {
        return stations;
    }

    public void addStation(Station station) {
        stations.add(station);
    }

    public List<Site> getSites() {
        return sites;
    }

    public void addSite(Site site) {
        sites.add(site);
    }

    public ExternalLink getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(ExternalLink externalLink) {
        this.externalLink = externalLink;
    }

    public List<NoResultsLink> getNoResultsLinks() {
        return noResultsLinks;
    }

    public void addNoResultsLink(NoResultsLink noResultsLink) {
        noResultsLinks.add(noResultsLink);
    }
    
    public Tips getTips() {
        return tips;
    }

    public void setTips(Tips tips) {
        this.tips = tips;
    }

    @Override
    public String toString() {
        return "MusicSearchResponse number of messages=" + getMessages().size();
    }

    /**
     * Returns a track only when the grouped result holds exactly one. With zero, two or more
     * tracks, no group, or a null list it returns null, so a group of three tracks gives null
     * rather than the first.
     */
    public Track getTrack() {
        Track track = null;
        if (getTracksGrouped() != null) {
            List<Track> tracks = getTracksGrouped().getTracks();
            if (tracks != null && tracks.size() == 1) {
                track = tracks.get(0);
            }
        } 
        return track;
    }

// implements Parcelable interface
    public static final Parcelable.Creator<MusicSearchResponse> CREATOR = new Parcelable.Creator<MusicSearchResponse>() {      
        // Rebuilds a response through the private Parcel constructor; Android finds this public
        // static CREATOR field by name when unparcelling.
        public MusicSearchResponse createFromParcel(Parcel parcel) {     
            return new MusicSearchResponse(parcel);     
        }     
   
        public MusicSearchResponse[] newArray(int size) {     
            return new MusicSearchResponse[size];     
        }          
    };    

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them; tips is not among them,
     * so a copy rebuilt from a parcel has null tips.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {            
        parcel.writeList(messages);
        parcel.writeList(stations);
        parcel.writeList(sites);
        parcel.writeSerializable(externalLink);
        parcel.writeList(noResultsLinks);
        parcel.writeString(searchId);
        parcel.writeString(contentType);
        parcel.writeString(messageType);
        parcel.writeString(messagePersistence);
        parcel.writeString(messageInlineTitleTop);
        parcel.writeString(messageInlineTextTop);
        parcel.writeString(messageInlineMoreTipsAnchorTop);
        parcel.writeString(messageInlineTitleBottom);
        parcel.writeString(messageInlineTextBottom);
        parcel.writeString(messageInlineMoreTipsAnchorBottom);
        parcel.writeParcelable(tracksGrouped, 0);
        parcel.writeInt(errorCode);
    }
}
