/*
 * Android creator that rebuilds a TemplateData wrapper from a parcel, or allocates a typed array
 * of such wrappers when the framework asks.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TemplateData$$Parcelable$1
  implements Parcelable.Creator
{
  
  public TemplateData$$Parcelable$1()
  {
    
  }
  
  public final Object createFromParcel(Parcel parcel) {
    // A new identity collection for each top-level read means keys resolve only within the object
    // graph of this one parcel.
    return new TemplateData$$Parcelable(TemplateData$$Parcelable.read(parcel, new IdentityCollection()));
  }
  
  public final Object[] newArray(int i) {
    return new TemplateData$$Parcelable[i];
  }
  
}
