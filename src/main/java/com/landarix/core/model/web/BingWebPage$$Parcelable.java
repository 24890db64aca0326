/*
 * Wraps a BingWebPage for an Android Parcel, writing and reading its strings, deep links and URLs
 * in one fixed order. Deep links are pages themselves, so write and read call themselves for each
 * link. Each recursive call passes down the same IdentityCollection that writeToParcel or the
 * creator started. That shared collection lets a page reached more than once be stored once and
 * then by id, and lets read stop when a page's fields lead back to a page still being built.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
* Parcel support class for BingWebPage.
*/
public class BingWebPage$$Parcelable extends Object implements android.os.Parcelable, org.parceler.ParcelWrapper {

	/**
	 * Android finds this field by name when unparceling; it hands the work to the separate creator
	 * class.
	 */
	public static final Parcelable.Creator<BingWebPage$$Parcelable> CREATOR = new BingWebPage$$Parcelable$1();

	public final BingWebPage bingWebPage$$0;

	public BingWebPage$$Parcelable(BingWebPage inputBingWebPage)
	{
			bingWebPage$$0 = inputBingWebPage;
	}

	
	@Override
	public void writeToParcel(Parcel parcelOut, int flags)
	{
		write(bingWebPage$$0, parcelOut, flags, new IdentityCollection());
	}

	public static void write(BingWebPage inputBingWebPage, Parcel parcelOut, int flags, IdentityCollection identity$$collection)
	{
		// An instance already written is referred to by its id only.
		int _id = identity$$collection.getKey(inputBingWebPage);
		// An id other than -1 means this page was already written in this parcel, perhaps as
		// another page's deep link; only the id is emitted.
		if (_id != -1)
		{
			parcelOut.writeInt(_id);
			return;
		}
		parcelOut.writeInt(identity$$collection.put(inputBingWebPage));

			
		// The three strings go first, in the order read expects them.
		parcelOut.writeString(inputBingWebPage.displayUrl);
		parcelOut.writeString(inputBingWebPage.snippet);
		parcelOut.writeString(inputBingWebPage.name);
		// -1 stands for a null list and 0 for an empty one; a page with two deep links writes 2,
		// then both pages recursively.
		if (inputBingWebPage.deepLinks == null)
		{
			parcelOut.writeInt(-1);
		} else
		{
			parcelOut.writeInt(inputBingWebPage.deepLinks.size());
			
				for (BingWebPage deepLinksItem : inputBingWebPage.deepLinks)
					{
						// Recursion ends at pages with no deep links or at pages already written,
						// which cost only their id.
						write(deepLinksItem, parcelOut, flags, identity$$collection);
					}
		}
			
			BingUri$$Parcelable.write(inputBingWebPage.url, parcelOut, flags, identity$$collection);
		
			BingUri$$Parcelable.write(inputBingWebPage.thumbnailUrl, parcelOut, flags, identity$$collection);
		
	}

	@Override
	public int describeContents() {
		// Zero: no file descriptors are written.
		return 0;
	}

	@Override
	public BingWebPage getParcel() {
		return bingWebPage$$0;
	}

	public static BingWebPage read(Parcel parcelIn, IdentityCollection identity$$collection)
	{
		int _id = parcelIn.readInt();
		if (identity$$collection.containsKey(_id))
		{
			// A reserved id means a deep link reaches back to a page still being read, and reading
			// stops with an exception.
			if (identity$$collection.isReserved(_id))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
				return (BingWebPage) identity$$collection.get(_id);
		}
		
			// Reserve the id while the instance is being filled in, so loops can be detected.
			int _id$$bingWebPage = identity$$collection.reserve();
				BingWebPage inputBingWebPage = new BingWebPage();
			// Stored before any field is read so the recursive deep-link reads can look it up by
			// id.
			identity$$collection.put(_id$$bingWebPage,inputBingWebPage);
		inputBingWebPage.displayUrl = parcelIn.readString();
		inputBingWebPage.snippet = parcelIn.readString();
		inputBingWebPage.name = parcelIn.readString();
		
						int deepLinksCount = parcelIn.readInt();
			  		    // A negative count gives null rather than the empty list a new page starts
			  		    // with.
			  		    if (deepLinksCount < 0)
			  		    {
							inputBingWebPage.deepLinks = null;
			  		    } else {
			  		    	ArrayList<BingWebPage> deepLinks;
			  		    	deepLinks = new ArrayList<BingWebPage>(deepLinksCount);
											
			  		    	for (int deepLinksIndex = 0; deepLinksIndex < deepLinksCount; ++deepLinksIndex)
			  		    	{						
			  		    		BingWebPage deepLinksItem;
			  		    		// Each deep link consumes its own id and fields from the parcel
			  		    		// before the next link is read.
			  		    		deepLinksItem = read(parcelIn, identity$$collection);
			  		    	
			  		    	deepLinks.add(deepLinksItem);
											
							}
							
							inputBingWebPage.deepLinks = deepLinks;
			  		    }
							
						 inputBingWebPage.url = BingUri$$Parcelable.read(parcelIn, identity$$collection);
				
						 inputBingWebPage.thumbnailUrl = BingUri$$Parcelable.read(parcelIn, identity$$collection);
				// The finished page is registered under its parcel id so later references to it
				// resolve to this object.
				identity$$collection.put(_id, inputBingWebPage);
		return inputBingWebPage;
	}

}
