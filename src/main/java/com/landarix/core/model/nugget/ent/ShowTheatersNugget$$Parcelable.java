/*
 * Flattens a ShowTheatersNugget into an Android Parcel and rebuilds it, wrapping the nugget so it
 * can be passed as a Parcelable. writeToParcel starts a new IdentityCollection and calls the
 * static write, which other wrappers can also call with a shared collection; read is its mirror
 * and is reached through CREATOR. Both follow one fixed field order: the requested-theaters list,
 * the entertainment kind, then the inherited InformationNugget fields. Nested objects go to their
 * own wrappers under the same collection, so an instance met twice is written in full once and
 * referred to by id afterwards.
 */
package com.landarix.core.model.nugget.ent;

import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class ShowTheatersNugget$$Parcelable
	implements android.os.Parcelable, ParcelWrapper<com.landarix.core.model.nugget.ent.ShowTheatersNugget>
{

	/**
	 * The wrapped nugget, set once by the constructor and returned by getParcel.
	 */
	public final com.landarix.core.model.nugget.ent.ShowTheatersNugget showTheatersNugget$$0;
	/**
	 * Android looks for a public static field named CREATOR to recreate this wrapper when the
	 * parcel is read.
	 */
	public static final android.os.Parcelable.Creator<ShowTheatersNugget$$Parcelable> CREATOR = new ShowTheatersNugget$$Parcelable$1();
	
	public  ShowTheatersNugget$$Parcelable( com.landarix.core.model.nugget.ent.ShowTheatersNugget nugget )
	{
		showTheatersNugget$$0 = nugget;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( android.os.Parcel parcel, int flags )
	{
		write( showTheatersNugget$$0, parcel, flags, new IdentityCollection() );
	}

	public static void write( com.landarix.core.model.nugget.ent.ShowTheatersNugget nugget, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection )
	{
		// getKey gives -1 when this instance has not yet been written through this collection;
		// otherwise only its id is written, and read hands back the earlier instance.
		int id = identityCollection.getKey( nugget );
		if ( id != -1 ) {
			parcel.writeInt( id );
		}
		else {
			// put registers the nugget and returns a new id, which is written first so that read
			// can take it as the identity of this record.
			parcel.writeInt( identityCollection.put( nugget ) );
			if ( nugget.requestedTheaters == null )
			{
				// -1 marks a null list; read turns any negative size back into null, while an
				// empty list writes 0 and reads back as an empty ArrayList.
				parcel.writeInt( -1 );
			}
			else {
				// Example: three theaters write 3, then each theater's record in list order, or
				// just that theater's id if the same instance was already written.
				parcel.writeInt( nugget.requestedTheaters.size() );
				for ( com.landarix.core.model.ent.RequestedTheaterData data : nugget.requestedTheaters ) {
					com.landarix.core.model.ent.RequestedTheaterData$$Parcelable.write( data, parcel, flags, identityCollection );
				}
			}
			parcel.writeString( nugget.entertainmentNuggetKind );
			// Inherited fields are not reachable from this package, so they are read through
			// InformationNugget's package helper; this sequence must match read exactly, because
			// the parcel carries no field names.
			com.landarix.core.model.template.Template$$Parcelable.write( InformationNugget$$PackageHelper.accessInformationNugget$FG$template( nugget ), parcel, flags, identityCollection );
			parcel.writeString( InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml( nugget ) );
			parcel.writeString( InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml( nugget ) );
			parcel.writeString( InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong( nugget ) );
			com.landarix.core.model.sdk.CommandHints$$Parcelable.write( InformationNugget$$PackageHelper.accessInformationNugget$FG$hints( nugget ), parcel, flags, identityCollection );
			parcel.writeString( InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse( nugget ) );
			parcel.writeString( InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse( nugget ) );
			parcel.writeString( InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong( nugget ) );
			parcel.writeString( InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml( nugget ) );
			parcel.writeString( InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong( nugget ) );
			com.landarix.core.model.common.Attribution$$Parcelable.write( InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution( nugget ), parcel, flags, identityCollection );
			com.landarix.core.model.template.Template$$Parcelable.write( InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate( nugget ), parcel, flags, identityCollection );
			parcel.writeString( InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind( nugget ) );
		}
	}

	@Override
	public com.landarix.core.model.nugget.ent.ShowTheatersNugget getParcel()
	{
		return showTheatersNugget$$0;
	}

	public static com.landarix.core.model.nugget.ent.ShowTheatersNugget read( android.os.Parcel parcel, org.parceler.IdentityCollection identityCollection )
	{
		int identity = parcel.readInt();
		// A known id means the instance was already met in this parcel: a reserved but unfinished
		// id signals a loop that cannot be resolved, and otherwise the shared instance is returned
		// so references stay shared.
		if ( identityCollection.containsKey( identity ) ){
			if(identityCollection.isReserved(identity)){
				throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
			}else{
				return ( ( com.landarix.core.model.nugget.ent.ShowTheatersNugget ) identityCollection.get( identity ) );
			}
		}
		// The empty nugget is placed in a reserved slot before any nested reads, so nested reads
		// through the same collection can find it; its fields are filled afterwards.
		int reservedId = identityCollection.reserve();
		com.landarix.core.model.nugget.ent.ShowTheatersNugget nugget = new com.landarix.core.model.nugget.ent.ShowTheatersNugget();
		identityCollection.put( reservedId, nugget );
		int size = parcel.readInt();
		java.util.List<com.landarix.core.model.ent.RequestedTheaterData> list;

		// Any negative size yields null, not only -1.
		if ( size < 0 )
		{
			list = null;
		}
		else {
			// Capacity is the stored count; each element is read by the theater wrapper with this
			// same collection.
			list = new java.util.ArrayList<com.landarix.core.model.ent.RequestedTheaterData>( size );

			for ( int index = 0; index < size; index++ ) {
				list.add( com.landarix.core.model.ent.RequestedTheaterData$$Parcelable.read( parcel, identityCollection ) );
			}
		}
		nugget.requestedTheaters = list;
		nugget.entertainmentNuggetKind = parcel.readString();
		// Inherited fields are set through the helper's setters in the same order write produced
		// them.
		InformationNugget$$PackageHelper.accessInformationNugget$FS$template(nugget, com.landarix.core.model.template.Template$$Parcelable.read(parcel, identityCollection));
		InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(nugget, parcel.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(nugget, parcel.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(nugget, parcel.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(nugget, com.landarix.core.model.sdk.CommandHints$$Parcelable.read(parcel, identityCollection));
		InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(nugget, parcel.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(nugget, parcel.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(nugget, parcel.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(nugget, parcel.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(nugget, parcel.readString());
		InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(nugget, com.landarix.core.model.common.Attribution$$Parcelable.read(parcel, identityCollection));
		InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(nugget, com.landarix.core.model.template.Template$$Parcelable.read(parcel, identityCollection));
		InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(nugget, parcel.readString());
		// Records the finished nugget under the id read from the parcel, so later references to
		// that id return this instance.
		identityCollection.put( identity, nugget );
		return nugget;
	}

}
