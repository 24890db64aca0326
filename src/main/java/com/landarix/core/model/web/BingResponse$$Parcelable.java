/*
 * Wraps a BingResponse so it can travel in an Android Parcel, writing and reading its fields in
 * one fixed order. writeToParcel and the CREATOR's createFromParcel each start a fresh
 * IdentityCollection. The static write and read pass that collection down to the nested wrappers
 * for answer responses, errors, facts and ranking responses, so one object reached twice is stored
 * once and later referred to by its id. Lists are written as a count followed by their items, with
 * -1 standing for a null list. read must consume exactly what write produced, in the same order.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
* Parcel support class for BingResponse.
*/
public class BingResponse$$Parcelable extends Object implements android.os.Parcelable, org.parceler.ParcelWrapper {

	/**
	 * Android finds this static field by name when unparceling; it hands the work to the separate
	 * creator class.
	 */
	public static final Parcelable.Creator<BingResponse$$Parcelable> CREATOR = new BingResponse$$Parcelable$1();

	/**
	 * The wrapped model; getParcel hands back this same reference.
	 */
	public final BingResponse bingResponse$$0;

	public BingResponse$$Parcelable(BingResponse inputBingResponse)
	{
			bingResponse$$0 = inputBingResponse;
	}

	
	@Override
	public void writeToParcel(Parcel parcelOut, int flags)
	{
		// A new identity collection per top-level write means ids restart for every parcel,
		// matching the fresh collection the creator uses on the way back in.
		write(bingResponse$$0, parcelOut, flags, new IdentityCollection());
	}

	public static void write(BingResponse inputBingResponse, Parcel parcelOut, int flags, IdentityCollection identity$$collection)
	{
		// An instance already written is referred to by its id only.
		int _id = identity$$collection.getKey(inputBingResponse);
		// getKey gives -1 for an instance not yet seen in this parcel; any other value is the id
		// assigned on its first write.
		if (_id != -1)
		{
			parcelOut.writeInt(_id);
			return;
		}
		// put assigns the new id, which goes ahead of the fields so read can register the instance
		// under it.
		parcelOut.writeInt(identity$$collection.put(inputBingResponse));

			
		parcelOut.writeString(inputBingResponse.traceId);
		// A null list is written as -1 and an empty one as 0, so read can tell them apart; two
		// answers write 2 followed by both items.
		if (inputBingResponse.answerResponses == null)
		{
			parcelOut.writeInt(-1);
		} else
		{
			parcelOut.writeInt(inputBingResponse.answerResponses.size());
			
				for (BingAnswerResponse bingAnswerResponsesItem : inputBingResponse.answerResponses)
					{
						// Items share this identity collection, so an answer already written
						// earlier in this parcel costs only its id.
						BingAnswerResponse$$Parcelable.write(bingAnswerResponsesItem, parcelOut, flags, identity$$collection);
					}
		}
			
		parcelOut.writeString(inputBingResponse.type);
		if (inputBingResponse.error == null)
		{
			parcelOut.writeInt(-1);
		} else
		{
			parcelOut.writeInt(inputBingResponse.error.size());
			
				for (BingError errorItem : inputBingResponse.error)
					{
						BingError$$Parcelable.write(errorItem, parcelOut, flags, identity$$collection);
					}
		}
			
		parcelOut.writeString(inputBingResponse.version);
		
			// Nested objects go through their own wrappers with the same identity collection, so
			// each writes its own id before its fields.
			BingFacts$$Parcelable.write(inputBingResponse.facts, parcelOut, flags, identity$$collection);
		
			BingRankingResponse$$Parcelable.write(inputBingResponse.rankingReponses, parcelOut, flags, identity$$collection);
		
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public BingResponse getParcel() {
		return bingResponse$$0;
	}

	public static BingResponse read(Parcel parcelIn, IdentityCollection identity$$collection)
	{
		int _id = parcelIn.readInt();
		// An id already in the collection means this instance was met earlier in the same parcel.
		if (identity$$collection.containsKey(_id))
		{
			// A reserved id belongs to an instance still being filled in; reaching it again means
			// its fields lead back to it, and reading stops with an exception.
			if (identity$$collection.isReserved(_id))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
				// Otherwise the earlier instance is returned, so references shared before
				// parceling stay shared after it.
				return (BingResponse) identity$$collection.get(_id);
		}
		
			// Reserve the id while the instance is being filled in, so loops can be detected.
			int _id$$bingResponse = identity$$collection.reserve();
				BingResponse inputBingResponse = new BingResponse();
			// The empty instance is stored before any field is read, so nested reads that meet its
			// id can find it.
			identity$$collection.put(_id$$bingResponse,inputBingResponse);
		// Fields are read in exactly the order write emitted them; reordering either method
		// without the other misreads every later value.
		inputBingResponse.traceId = parcelIn.readString();
		
						int answerResponsesCount = parcelIn.readInt();
			  		    // Any negative count, as written for a null list, restores null rather
			  		    // than the empty list a new BingResponse starts with; a count of 0 yields
			  		    // an empty list.
			  		    if (answerResponsesCount < 0)
			  		    {
							inputBingResponse.answerResponses = null;
			  		    } else {
			  		    	ArrayList<BingAnswerResponse> answerResponses;
			  		    	// The list is presized to the count read, so a single allocation holds
			  		    	// all items.
			  		    	answerResponses = new ArrayList<BingAnswerResponse>(answerResponsesCount);
											
			  		    	for (int answerResponsesIndex = 0; answerResponsesIndex < answerResponsesCount; ++answerResponsesIndex)
			  		    	{						
			  		    		BingAnswerResponse bingAnswerResponses;
			  		    		bingAnswerResponses = BingAnswerResponse$$Parcelable.read(parcelIn, identity$$collection);
			  		    	
			  		    	answerResponses.add(bingAnswerResponses);
											
							}
							
							inputBingResponse.answerResponses = answerResponses;
			  		    }
							
		inputBingResponse.type = parcelIn.readString();
		
						int errorCount = parcelIn.readInt();
			  		    // Same count rule as answerResponses: -1 gives null, 0 an empty list.
			  		    if (errorCount < 0)
			  		    {
							inputBingResponse.error = null;
			  		    } else {
			  		    	ArrayList<BingError> error;
			  		    	error = new ArrayList<BingError>(errorCount);
											
			  		    	for (int errorIndex = 0; errorIndex < errorCount; ++errorIndex)
			  		    	{						
			  		    		BingError e;
			  		    		e = BingError$$Parcelable.read(parcelIn, identity$$collection);
			  		    	
			  		    	error.add(e);
											
							}
							
							inputBingResponse.error = error;
			  		    }
							
		inputBingResponse.version = parcelIn.readString();
		
						 inputBingResponse.facts = BingFacts$$Parcelable.read(parcelIn, identity$$collection);
				
						 inputBingResponse.rankingReponses = BingRankingResponse$$Parcelable.read(parcelIn, identity$$collection);
				// Registers the filled instance under the id read from the parcel, so later
				// references to that id return it.
				identity$$collection.put(_id, inputBingResponse);
		return inputBingResponse;
	}

}
