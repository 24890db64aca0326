/*
 * Wraps a BingVideo for an Android Parcel by writing its fields in a fixed order and reading them
 * back in the same order. Both entry points, writeToParcel and the creator, start a fresh
 * IdentityCollection. The static write and read hand it to the nested BingTime, BingUri and
 * Publisher wrappers, so any object reached twice is stored once and then by id. The publisher
 * list is stored as a count followed by its items, with -1 for null.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
* Parcel support class for BingVideo.
*/
public class BingVideo$$Parcelable extends Object implements android.os.Parcelable, org.parceler.ParcelWrapper {

	/**
	 * Android finds this field by name when unparceling; it hands the work to the separate creator
	 * class.
	 */
	public static final Parcelable.Creator<BingVideo$$Parcelable> CREATOR = new BingVideo$$Parcelable$1();

	public final BingVideo bingVideo$$0;

	public BingVideo$$Parcelable(BingVideo inputBingVideo)
	{
			bingVideo$$0 = inputBingVideo;
	}

	
	@Override
	public void writeToParcel(Parcel parcelOut, int flags)
	{
		// Ids restart with each top-level write, matching the fresh collection the creator uses
		// when reading.
		write(bingVideo$$0, parcelOut, flags, new IdentityCollection());
	}

	public static void write(BingVideo inputBingVideo, Parcel parcelOut, int flags, IdentityCollection identity$$collection)
	{
		// An instance already written is referred to by its id only.
		int _id = identity$$collection.getKey(inputBingVideo);
		// -1 from getKey means not yet written; otherwise only the earlier id is emitted and the
		// fields are skipped.
		if (_id != -1)
		{
			parcelOut.writeInt(_id);
			return;
		}
		parcelOut.writeInt(identity$$collection.put(inputBingVideo));

			
			// Each nested value writes its own id first; the several BingUri fields share one
			// collection, so a single BingUri set in two fields is written once.
			BingTime$$Parcelable.write(inputBingVideo.duration, parcelOut, flags, identity$$collection);
		
			BingUri$$Parcelable.write(inputBingVideo.contentUrl, parcelOut, flags, identity$$collection);
		
			BingUri$$Parcelable.write(inputBingVideo.hostPageUrl, parcelOut, flags, identity$$collection);
		
			BingUri$$Parcelable.write(inputBingVideo.motionThumbnailUrl, parcelOut, flags, identity$$collection);
		
		parcelOut.writeString(inputBingVideo.name);
		
			BingUri$$Parcelable.write(inputBingVideo.webSearchUrl, parcelOut, flags, identity$$collection);
		
		parcelOut.writeString(inputBingVideo.encodingFormat);
		// Null is written as -1 and an empty list as 0; three publishers write 3, then each
		// publisher.
		if (inputBingVideo.publisher == null)
		{
			parcelOut.writeInt(-1);
		} else
		{
			parcelOut.writeInt(inputBingVideo.publisher.size());
			
				for (Publisher publisherItem : inputBingVideo.publisher)
					{
						Publisher$$Parcelable.write(publisherItem, parcelOut, flags, identity$$collection);
					}
		}
			
			BingUri$$Parcelable.write(inputBingVideo.thumbnailUrl, parcelOut, flags, identity$$collection);
		
	}

	@Override
	public int describeContents() {
		// No file descriptors or other special objects are written.
		return 0;
	}

	@Override
	public BingVideo getParcel() {
		return bingVideo$$0;
	}

	public static BingVideo read(Parcel parcelIn, IdentityCollection identity$$collection)
	{
		int _id = parcelIn.readInt();
		if (identity$$collection.containsKey(_id))
		{
			// The id is reserved but its instance is unfinished, so its own fields lead back to
			// it; reading stops with an exception.
			if (identity$$collection.isReserved(_id))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
				// A finished instance from earlier in this parcel is reused, keeping shared
				// references shared.
				return (BingVideo) identity$$collection.get(_id);
		}
		
			// Reserve the id while the instance is being filled in, so loops can be detected.
			int _id$$bingVideo = identity$$collection.reserve();
				BingVideo inputBingVideo = new BingVideo();
			// Stored before the fields are read so nested reads that meet this id can resolve it.
			identity$$collection.put(_id$$bingVideo,inputBingVideo);
		
						 // Order must match write exactly: duration, three URLs, name,
						 // webSearchUrl, encodingFormat, publishers, then thumbnail.
						 inputBingVideo.duration = BingTime$$Parcelable.read(parcelIn, identity$$collection);
				
						 inputBingVideo.contentUrl = BingUri$$Parcelable.read(parcelIn, identity$$collection);
				
						 inputBingVideo.hostPageUrl = BingUri$$Parcelable.read(parcelIn, identity$$collection);
				
						 inputBingVideo.motionThumbnailUrl = BingUri$$Parcelable.read(parcelIn, identity$$collection);
				
		inputBingVideo.name = parcelIn.readString();
		
						 inputBingVideo.webSearchUrl = BingUri$$Parcelable.read(parcelIn, identity$$collection);
				
		inputBingVideo.encodingFormat = parcelIn.readString();
		
						int publisherCount = parcelIn.readInt();
			  		    // A negative count restores null instead of the empty list a new BingVideo
			  		    // starts with.
			  		    if (publisherCount < 0)
			  		    {
							inputBingVideo.publisher = null;
			  		    } else {
			  		    	ArrayList<Publisher> publisher;
			  		    	publisher = new ArrayList<Publisher>(publisherCount);
											
			  		    	for (int publisherIndex = 0; publisherIndex < publisherCount; ++publisherIndex)
			  		    	{						
			  		    		Publisher publisherItem;
			  		    		publisherItem = Publisher$$Parcelable.read(parcelIn, identity$$collection);
			  		    	
			  		    	publisher.add(publisherItem);
											
							}
							
							inputBingVideo.publisher = publisher;
			  		    }
							
						 inputBingVideo.thumbnailUrl = BingUri$$Parcelable.read(parcelIn, identity$$collection);
				// The finished video is filed under the id read at the start, so later references
				// to it in this parcel return this object.
				identity$$collection.put(_id, inputBingVideo);
		return inputBingVideo;
	}

}
