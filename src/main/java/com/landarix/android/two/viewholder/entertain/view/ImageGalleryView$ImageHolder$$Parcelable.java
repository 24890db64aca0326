/*
 * Writes an ImageGalleryView.ImageHolder to a Parcel and reads it back, with each SrcImage in its
 * list handled by the SrcImage wrapper. An IdentityCollection shared across one write or read pass
 * maps each instance to an integer key. An object met twice is written in full once and afterwards
 * only referenced by key, and it is read back as the same instance. CREATOR starts a fresh
 * collection per parcel, and getParcel returns the wrapped holder.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.ent.SrcImage;
import com.landarix.core.model.ent.SrcImage$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageGalleryView$ImageHolder$$Parcelable implements Parcelable, ParcelWrapper<ImageGalleryView.ImageHolder> {

	private ImageGalleryView.ImageHolder imageHolder$$0;

	public static final Parcelable.Creator<ImageGalleryView$ImageHolder$$Parcelable> CREATOR = new Creator<ImageGalleryView$ImageHolder$$Parcelable>() {
		public ImageGalleryView$ImageHolder$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new ImageGalleryView$ImageHolder$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}

		public ImageGalleryView$ImageHolder$$Parcelable[] newArray(int size) {
			return new ImageGalleryView$ImageHolder$$Parcelable[size];
		}
	};

	public ImageGalleryView$ImageHolder$$Parcelable(ImageGalleryView.ImageHolder imageHolder$$2) {
		imageHolder$$0 = imageHolder$$2;
	}

	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(imageHolder$$0, parcel$$1, flags, new IdentityCollection());
	}

	/**
	 * Layout: first the key. Only for a first-seen holder, the list size follows (-1 for a null
	 * list), then each image. read must consume values in exactly this order.
	 */
	public static void write(ImageGalleryView.ImageHolder imageHolder$$3, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(imageHolder$$3);
		if (identity$$0 != -1) {
			parcel$$2.writeInt(identity$$0);
		} else {
			parcel$$2.writeInt(identityMap$$0.put(imageHolder$$3));
			if (imageHolder$$3.images == null) {
				parcel$$2.writeInt(-1);
			} else {
				parcel$$2.writeInt(imageHolder$$3.images.size());
				for (SrcImage srcImage$$1 : imageHolder$$3.images) {
					SrcImage$$Parcelable.write(srcImage$$1, parcel$$2, flags, identityMap$$0);
				}
			}
		}
	}

	public ImageGalleryView.ImageHolder getParcel() {
		return imageHolder$$0;
	}

	public static ImageGalleryView.ImageHolder read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		// A known key either returns the instance already built or, if its slot is only reserved
		// because that holder is still being built, signals a cycle that cannot be resolved.
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ImageGalleryView.ImageHolder) identityMap$$1.get(identity$$1);
		} else {
			// The holder is registered before its images are read, so nested references to it
			// resolve to this same instance.
			int identity$$2 = identityMap$$1.reserve();
			ImageGalleryView.ImageHolder imageHolder$$1 = new ImageGalleryView.ImageHolder();
			identityMap$$1.put(identity$$2, imageHolder$$1);
			int count$$0 = parcel$$3.readInt();
			ArrayList<SrcImage> list$$0;
			if (count$$0 < 0) {
				list$$0 = null;
			} else {
				list$$0 = new ArrayList<SrcImage>(count$$0);
				for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
					SrcImage srcImage$$0 = SrcImage$$Parcelable.read(parcel$$3, identityMap$$1);
					list$$0.add(srcImage$$0);
				}
			}
			imageHolder$$1.images = list$$0;
			identityMap$$1.put(identity$$1, imageHolder$$1);
			return imageHolder$$1;
		}
	}

	public int describeContents() {
		return 0;
	}

}
