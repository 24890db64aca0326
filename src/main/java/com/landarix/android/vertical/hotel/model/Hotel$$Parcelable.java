/*
 * Converts a Hotel, together with its nested location, promotion, room types, pricing, amenities
 * and featured offer, into an Android Parcel and back, acting as the Parceler wrapper for Hotel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * exactly that order. Each private write helper likewise has a read twin that mirrors it, so
 * adding, removing or reordering a field means changing both sides together. A nullable object or
 * boxed number is preceded by a marker int (-1 for null, 1 for present), and a list is preceded by
 * its size, or by -1 when the list is null. CREATOR lets Android rebuild the wrapper, and
 * getParcel returns the wrapped Hotel.
 */
package com.landarix.android.vertical.hotel.model;

public class Hotel$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.android.vertical.hotel.model.Hotel> {
	/**
	 * The wrapped model. Either constructor sets it, writeToParcel reads it, and getParcel returns
	 * it.
	 */
	private Hotel hotel;
	
	/**
	 * Rebuilds a Hotel from a parcel positioned at data that writeToParcel wrote. Each read
	 * consumes the next value, so one read out of order shifts every field after it.
	 */
	public Hotel$$Parcelable(android.os.Parcel input) {
		hotel = new Hotel();
		// Reads the amenities size. A size of -1 means the list is null; otherwise that many
		// strings follow. For example, [2, "Pool", "Spa"] gives a two-item list, and a size of 0
		// gives an empty list rather than null.
		int size = input.readInt();
		java.util.ArrayList<String> amenities;
		if (size < 0) amenities = null;
		else {
			amenities = new java.util.ArrayList<String>();
			for (int i=0; i < size; i++) amenities.add(input.readString());
		}
		hotel.amenities = amenities;
		HotelLocation location;
		// Object markers are compared with == -1, so any other value counts as present. The writer
		// only ever writes -1 or 1.
		if (input.readInt() == -1) location = null;
		else location = readHotelLocation(input);
		hotel.location = location;
		hotel.imageUrl = input.readString();
		HotelPromotion promotion;
		if (input.readInt() == -1) promotion = null;
		else promotion = readHotelPromotion(input);
		hotel.promotion = promotion;
		hotel.detailsUrl = input.readString();
		hotel.guestReviewCount = input.readInt();
		size = input.readInt();
		java.util.ArrayList<HotelRoomType> roomTypes;
		if (size < 0) roomTypes = null;
		else {
			roomTypes = new java.util.ArrayList<HotelRoomType>();
			for (int i=0; i < size; i++) {
				HotelRoomType roomType;
				// Each room type element carries its own marker, so null entries survive the round
				// trip at their original positions.
				if (input.readInt() == -1) roomType = null;
				else roomType = readHotelRoomType(input);
				roomTypes.add(roomType);
			}
		}
		hotel.roomTypes = roomTypes;
		hotel.statusCode = input.readString();
		hotel.id = input.readInt();
		hotel.Name = input.readString();
		HotelPricing pricing;
		if (input.readInt() == -1) pricing = null;
		else pricing = readHotelPricing(input);
		hotel.pricing = pricing;
		Double starRating;
		// A boxed Double is stored as a marker int followed by the double. A negative marker
		// yields null, and no double is read after it.
		if (input.readInt() < 0) starRating = null;
		else starRating = input.readDouble();
		hotel.starRating = starRating;
		hotel.description = input.readString();
		Double guestRating;
		if (input.readInt() < 0) guestRating = null;
		else guestRating = input.readDouble();
		hotel.guestRating = guestRating;
		size = input.readInt();
		java.util.ArrayList<String> matchedCriteriaInclude;
		if (size < 0) matchedCriteriaInclude = null;
		else {
			matchedCriteriaInclude = new java.util.ArrayList<String>();
			for (int i=0; i < size; i++) matchedCriteriaInclude.add(input.readString());
		}
		hotel.matchedCriteriaInclude = matchedCriteriaInclude;
		hotel.thumbnailUrl = input.readString();
		HotelFeaturedOffer featuredOffer;
		if (input.readInt() == -1) featuredOffer = null;
		else featuredOffer = readHotelFeaturedOffer(input);
		hotel.featuredOffer = featuredOffer;
		hotel.distanceFromReferenceUnit = input.readString();
		// distanceFromReference has no marker, so its double is read every time.
		hotel.distanceFromReference = input.readDouble();
		size = input.readInt();
		java.util.ArrayList<String> matchedCriteriaExclude;
		if (size < 0) matchedCriteriaExclude = null;
		else {
			matchedCriteriaExclude = new java.util.ArrayList<String>();
			for (int i=0; i < size; i++) matchedCriteriaExclude.add(input.readString());
		}
		hotel.matchedCriteriaExclude = matchedCriteriaExclude;
		hotel.rateDetailsUrl = input.readString();
	}
	
	/**
	 * Wraps an existing Hotel for writing without copying it, so later changes to that Hotel show
	 * up in what gets written. The Hotel must not be null, because writeToParcel dereferences it.
	 */
	public Hotel$$Parcelable(Hotel hotel) {
		this.hotel = hotel;
	}
	
	/**
	 * Writes the fields in the exact order the Parcel constructor reads them. flags is passed down
	 * to the helpers, but only writeParcelable, used for checkInDate, makes use of it.
	 */
	public void writeToParcel(android.os.Parcel output, int flags) {
		if (hotel.amenities == null) output.writeInt(-1);
		else {
			output.writeInt(hotel.amenities.size());
			for (String nestedVal : hotel.amenities) {
				output.writeString(nestedVal);
			}
		}
		// A present location is written as the marker 1 followed by its fields inline, with no
		// length prefix.
		if (hotel.location == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			writeHotelLocation(hotel.location, output, flags);
		}
		output.writeString(hotel.imageUrl);
		if (hotel.promotion == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			writeHotelPromotion(hotel.promotion, output, flags);
		}
		output.writeString(hotel.detailsUrl);
		output.writeInt(hotel.guestReviewCount);
		if (hotel.roomTypes == null) output.writeInt(-1);
		else {
			output.writeInt(hotel.roomTypes.size());
			for (HotelRoomType nestedVal : hotel.roomTypes) {
				if (nestedVal == null) output.writeInt(-1);
				else {
					output.writeInt(1);
					writeHotelRoomType(nestedVal, output, flags);
				}
			}
		}
		output.writeString(hotel.statusCode);
		output.writeInt(hotel.id);
		output.writeString(hotel.Name);
		if (hotel.pricing == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			writeHotelPricing(hotel.pricing, output, flags);
		}
		// A null starRating writes only -1. A rating of 4.5 writes 1 and then 4.5.
		if (hotel.starRating == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(hotel.starRating);
		}
		output.writeString(hotel.description);
		if (hotel.guestRating == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(hotel.guestRating);
		}
		if (hotel.matchedCriteriaInclude == null) output.writeInt(-1);
		else {
			output.writeInt(hotel.matchedCriteriaInclude.size());
			for (String nestedVal : hotel.matchedCriteriaInclude) {
				output.writeString(nestedVal);
			}
		}
		output.writeString(hotel.thumbnailUrl);
		if (hotel.featuredOffer == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			writeHotelFeaturedOffer(hotel.featuredOffer, output, flags);
		}
		output.writeString(hotel.distanceFromReferenceUnit);
		output.writeDouble(hotel.distanceFromReference);
		if (hotel.matchedCriteriaExclude == null) output.writeInt(-1);
		else {
			output.writeInt(hotel.matchedCriteriaExclude.size());
			for (String nestedVal : hotel.matchedCriteriaExclude) {
				output.writeString(nestedVal);
			}
		}
		output.writeString(hotel.rateDetailsUrl);
	}
	
	/**
	 * Returns 0, meaning no special contents such as file descriptors are flagged.
	 */
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Android looks up this field by name to recreate the wrapper, so it must stay public, static
	 * and named CREATOR.
	 */
	public static final ParcelCreator CREATOR = new ParcelCreator();
	
	public com.landarix.android.vertical.hotel.model.Hotel getParcel() {
		return hotel;
	}
	
	/**
	 * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
	 * of nulls.
	 */
	private static final class ParcelCreator implements android.os.Parcelable.Creator<Hotel$$Parcelable> {
		public Hotel$$Parcelable createFromParcel(android.os.Parcel input) {
			return new Hotel$$Parcelable(input);
		}
		
		public Hotel$$Parcelable[] newArray(int size) {
			return new Hotel$$Parcelable[size];
		}
	}
	
	private HotelLocation readHotelLocation(android.os.Parcel input) {
		HotelLocation output = new HotelLocation();
		output.streetAddress = input.readString();
		output.province = input.readString();
		output.longitude = input.readDouble();
		output.latitude = input.readDouble();
		output.city = input.readString();
		output.country = input.readString();
		return output;
	}
	
	private HotelPromotion readHotelPromotion(android.os.Parcel input) {
		HotelPromotion output = new HotelPromotion();
		output.description = input.readString();
		output.discountCurrencySymbol = input.readString();
		output.discountCurrency = input.readString();
		output.discount = input.readDouble();
		return output;
	}
	
	/**
	 * Reads a room type in the same order writeHotelRoomType writes it: pricing, refundable,
	 * freeCancellation, amenities, description, promotion, remainingCount, paymentMethod, then
	 * rateDetailsUrl.
	 */
	private HotelRoomType readHotelRoomType(android.os.Parcel input) {
		HotelRoomType output = new HotelRoomType();
		HotelPricing pricing;
		if (input.readInt() == -1) pricing = null;
		else pricing = readHotelPricing(input);
		output.pricing = pricing;
		Boolean refundable;
		// refundable uses two ints, a marker followed by 1 or 0. For example, [1, 0] gives FALSE,
		// while [-1] gives null and consumes only one int.
		if (input.readInt() < 0) refundable = null;
		else refundable = input.readInt() == 1;
		output.refundable = refundable;
		// freeCancellation has no marker: a single int is read, and the value is true only when
		// that int is 1.
		output.freeCancellation = input.readInt() == 1;
		int size = input.readInt();
		java.util.ArrayList<Amenity> amenities;
		if (size < 0) amenities = null;
		else {
			amenities = new java.util.ArrayList<Amenity>();
			for (int i=0; i < size; i++) {
				Amenity amenity;
				if (input.readInt() == -1) amenity = null;
				else amenity = readAmenity(input);
				amenities.add(amenity);
			}
		}
		output.amenities = amenities;
		output.description = input.readString();
		HotelPromotion promotion;
		if (input.readInt() == -1) promotion = null;
		else promotion = readHotelPromotion(input);
		output.promotion = promotion;
		Integer remainingCount;
		// remainingCount is a marker followed by the int itself, so a present value of 0 stays 0
		// and does not become null.
		if (input.readInt() < 0) remainingCount = null;
		else remainingCount = input.readInt();
		output.remainingCount = remainingCount;
		output.paymentMethod = input.readString();
		output.rateDetailsUrl = input.readString();
		return output;
	}
	
	/**
	 * Reads each boxed rate as a marker plus a double. showPriceRange is a single 1/0 int placed
	 * between totalRate and nightlyBaseRate.
	 */
	private HotelPricing readHotelPricing(android.os.Parcel input) {
		HotelPricing output = new HotelPricing();
		output.rateCurrency = input.readString();
		Double taxesAndFeesRate;
		if (input.readInt() < 0) taxesAndFeesRate = null;
		else taxesAndFeesRate = input.readDouble();
		output.taxesAndFeesRate = taxesAndFeesRate;
		Double mandatoryTaxesAndFeesRate;
		if (input.readInt() < 0) mandatoryTaxesAndFeesRate = null;
		else mandatoryTaxesAndFeesRate = input.readDouble();
		output.mandatoryTaxesAndFeesRate = mandatoryTaxesAndFeesRate;
		Double nightlyMaxBaseRate;
		if (input.readInt() < 0) nightlyMaxBaseRate = null;
		else nightlyMaxBaseRate = input.readDouble();
		output.nightlyMaxBaseRate = nightlyMaxBaseRate;
		Double baseRate;
		if (input.readInt() < 0) baseRate = null;
		else baseRate = input.readDouble();
		output.baseRate = baseRate;
		Double nightlyMinBaseRate;
		if (input.readInt() < 0) nightlyMinBaseRate = null;
		else nightlyMinBaseRate = input.readDouble();
		output.nightlyMinBaseRate = nightlyMinBaseRate;
		output.rateCurrencySymbol = input.readString();
		Double totalRate;
		if (input.readInt() < 0) totalRate = null;
		else totalRate = input.readDouble();
		output.totalRate = totalRate;
		output.showPriceRange = input.readInt() == 1;
		Double nightlyBaseRate;
		if (input.readInt() < 0) nightlyBaseRate = null;
		else nightlyBaseRate = input.readDouble();
		output.nightlyBaseRate = nightlyBaseRate;
		Double nightlyTotalRate;
		if (input.readInt() < 0) nightlyTotalRate = null;
		else nightlyTotalRate = input.readDouble();
		output.nightlyTotalRate = nightlyTotalRate;
		return output;
	}
	
	private Amenity readAmenity(android.os.Parcel input) {
		Amenity output = new Amenity();
		output.id = input.readInt();
		output.name = input.readString();
		return output;
	}
	
	private HotelFeaturedOffer readHotelFeaturedOffer(android.os.Parcel input) {
		HotelFeaturedOffer output = new HotelFeaturedOffer();
		HotelPricing pricing;
		if (input.readInt() == -1) pricing = null;
		else pricing = readHotelPricing(input);
		output.pricing = pricing;
		// checkInDate is rebuilt by readParcelable using this class's class loader, so its type
		// must be Parcelable and must be loadable by that loader.
		output.checkInDate = input.readParcelable(Hotel$$Parcelable.class.getClassLoader());
		Integer lengthOfStay;
		if (input.readInt() < 0) lengthOfStay = null;
		else lengthOfStay = input.readInt();
		output.lengthOfStay = lengthOfStay;
		output.detailsUrl = input.readString();
		return output;
	}
	
	/**
	 * Writes location fields in the order readHotelLocation reads them. Longitude comes before
	 * latitude on both sides.
	 */
	private void writeHotelLocation(HotelLocation input, android.os.Parcel output, int flags) {
		output.writeString(input.streetAddress);
		output.writeString(input.province);
		output.writeDouble(input.longitude);
		output.writeDouble(input.latitude);
		output.writeString(input.city);
		output.writeString(input.country);
	}
	
	private void writeHotelPromotion(HotelPromotion input, android.os.Parcel output, int flags) {
		output.writeString(input.description);
		output.writeString(input.discountCurrencySymbol);
		output.writeString(input.discountCurrency);
		output.writeDouble(input.discount);
	}
	
	/**
	 * Mirrors readHotelRoomType step for step. Any change to the order or to the markers here must
	 * be copied there.
	 */
	private void writeHotelRoomType(HotelRoomType input, android.os.Parcel output, int flags) {
		if (input.pricing == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			writeHotelPricing(input.pricing, output, flags);
		}
		if (input.refundable == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			// After the presence marker, the boolean is written as 1 for true or 0 for false.
			output.writeInt(input.refundable ? 1 : 0);
		}
		output.writeInt(input.freeCancellation ? 1 : 0);
		if (input.amenities == null) output.writeInt(-1);
		else {
			output.writeInt(input.amenities.size());
			// Each amenity gets its own marker, so null elements in the list are written as -1 and
			// read back as null.
			for (Amenity nestedVal : input.amenities) {
				if (nestedVal == null) output.writeInt(-1);
				else {
					output.writeInt(1);
					writeAmenity(nestedVal, output, flags);
				}
			}
		}
		output.writeString(input.description);
		if (input.promotion == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			writeHotelPromotion(input.promotion, output, flags);
		}
		if (input.remainingCount == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeInt(input.remainingCount);
		}
		output.writeString(input.paymentMethod);
		output.writeString(input.rateDetailsUrl);
	}
	
	/**
	 * Mirrors readHotelPricing. showPriceRange is written as a bare 1/0 with no marker, while
	 * every boxed rate gets a marker.
	 */
	private void writeHotelPricing(HotelPricing input, android.os.Parcel output, int flags) {
		output.writeString(input.rateCurrency);
		if (input.taxesAndFeesRate == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(input.taxesAndFeesRate);
		}
		if (input.mandatoryTaxesAndFeesRate == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(input.mandatoryTaxesAndFeesRate);
		}
		if (input.nightlyMaxBaseRate == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(input.nightlyMaxBaseRate);
		}
		if (input.baseRate == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(input.baseRate);
		}
		if (input.nightlyMinBaseRate == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(input.nightlyMinBaseRate);
		}
		output.writeString(input.rateCurrencySymbol);
		if (input.totalRate == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(input.totalRate);
		}
		output.writeInt(input.showPriceRange ? 1 : 0);
		if (input.nightlyBaseRate == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(input.nightlyBaseRate);
		}
		if (input.nightlyTotalRate == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeDouble(input.nightlyTotalRate);
		}
	}
	
	private void writeAmenity(Amenity input, android.os.Parcel output, int flags) {
		output.writeInt(input.id);
		output.writeString(input.name);
	}
	
	/**
	 * Writes pricing with a marker, then checkInDate through writeParcelable, then lengthOfStay
	 * with a marker, then detailsUrl. This matches the order readHotelFeaturedOffer uses.
	 */
	private void writeHotelFeaturedOffer(HotelFeaturedOffer input, android.os.Parcel output, int flags) {
		if (input.pricing == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			writeHotelPricing(input.pricing, output, flags);
		}
		output.writeParcelable(input.checkInDate, flags);
		if (input.lengthOfStay == null) output.writeInt(-1);
		else {
			output.writeInt(1);
			output.writeInt(input.lengthOfStay);
		}
		output.writeString(input.detailsUrl);
	}
}
