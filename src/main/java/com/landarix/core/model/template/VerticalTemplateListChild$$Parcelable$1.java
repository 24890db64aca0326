/*
 * Android creator that reads a VerticalTemplateListChild wrapper from a parcel, with a new
 * identity collection for each top-level read; newArray only allocates the typed array.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class VerticalTemplateListChild$$Parcelable$1
  implements Parcelable.Creator
{
  
  public VerticalTemplateListChild$$Parcelable$1()
  {
    
  }
  
  public final Object createFromParcel(Parcel parcel) {
    return new VerticalTemplateListChild$$Parcelable(VerticalTemplateListChild$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  public final Object[] newArray(int i) {
    return new VerticalTemplateListChild$$Parcelable[i];
  }
  
}
