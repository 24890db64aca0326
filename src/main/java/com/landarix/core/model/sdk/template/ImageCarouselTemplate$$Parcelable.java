/*
 * Wraps an ImageCarouselTemplate so it can travel through an Android Parcel, flattening the
 * template, its ImageCarouselData and each ImageCarouselSlide into a flat run of ints and strings.
 * Writing runs writeToParcel, then writeImageCarouselTemplate, writeImageCarouselData and
 * writeImageCarouselSlide, and the Parcel constructor runs the matching read methods in the same
 * order, so each read method must consume exactly what its write counterpart produced. Nullable
 * objects, lists and Booleans are preceded by a marker int where -1 means null, and JsonNode
 * values pass through the JsonNodeParcelConverter instances held in fields.
 */
package com.landarix.core.model.sdk.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ImageCarouselTemplate$$Parcelable
    implements Parcelable, ParcelWrapper<ImageCarouselTemplate>
{

    /**
     * Android looks up this static field by name to rebuild the wrapper on the receiving side;
     * Creator$$6 just calls the Parcel constructor.
     */
    public final static ImageCarouselTemplate$$Parcelable.Creator$$6 CREATOR = new Creator$$6();
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();
    /**
     * The wrapped template; null is allowed and is written as a single -1 marker.
     */
    private ImageCarouselTemplate imageCarouselTemplate;

    /**
     * Restores the template from a parcel written by writeToParcel: a leading -1 means the
     * template was null, any other value means its fields follow.
     */
    public ImageCarouselTemplate$$Parcelable(Parcel parcel$$102) {
        ImageCarouselTemplate imageCarouselTemplate$$110;
        if (parcel$$102 .readInt() == -1) {
            imageCarouselTemplate$$110 = null;
        } else {
            imageCarouselTemplate$$110 = readImageCarouselTemplate(parcel$$102);
        }
        imageCarouselTemplate = imageCarouselTemplate$$110;
    }

    /**
     * Holds a reference to the given template for later writing; the object is not copied.
     */
    public ImageCarouselTemplate$$Parcelable(ImageCarouselTemplate imageCarouselTemplate$$102) {
        imageCarouselTemplate = imageCarouselTemplate$$102;
    }

    /**
     * Writes the presence marker 1 followed by the template body, or only -1 when there is no
     * template.
     */
    @Override
    public void writeToParcel(Parcel parcel$$103, int flags) {
        if (imageCarouselTemplate == null) {
            parcel$$103 .writeInt(-1);
        } else {
            parcel$$103 .writeInt(1);
            writeImageCarouselTemplate(imageCarouselTemplate, parcel$$103, flags);
        }
    }

    /**
     * Reads templateData before templateName because writeImageCarouselTemplate writes them in
     * that order; swapping either side would misread every later value.
     */
    private ImageCarouselTemplate readImageCarouselTemplate(Parcel parcel$$103) {
        ImageCarouselTemplate imageCarouselTemplate$$104 = new ImageCarouselTemplate();
        ImageCarouselData imageCarouselData$$16;
        if (parcel$$103 .readInt() == -1) {
            imageCarouselData$$16 = null;
        } else {
            imageCarouselData$$16 = readImageCarouselData(parcel$$103);
        }
        imageCarouselTemplate$$104 .templateData = imageCarouselData$$16;
        imageCarouselTemplate$$104 .templateName = parcel$$103 .readString();
        return imageCarouselTemplate$$104;
    }

    /**
     * Reads slides, size and autoScroll in the order writeImageCarouselData wrote them. The slide
     * count doubles as the null marker: a negative count gives a null list, 0 gives an empty list.
     */
    private ImageCarouselData readImageCarouselData(Parcel parcel$$104) {
        ImageCarouselData imageCarouselData$$17 = new ImageCarouselData();
        int int$$137 = parcel$$104 .readInt();
        ArrayList<ImageCarouselSlide> arrayList$$125;
        if (int$$137 < 0) {
            arrayList$$125 = null;
        } else {
            arrayList$$125 = new ArrayList<ImageCarouselSlide>();
            for (int int$$138 = 0; (int$$138 <int$$137); int$$138 ++) {
                ImageCarouselSlide imageCarouselSlide$$16;
                // Each slide has its own presence marker, so null entries survive the round trip;
                // a two-slide list whose second slide is null is read from 2, 1, the first slide's
                // fields, then -1.
                if (parcel$$104 .readInt() == -1) {
                    imageCarouselSlide$$16 = null;
                } else {
                    imageCarouselSlide$$16 = readImageCarouselSlide(parcel$$104);
                }
                arrayList$$125 .add(imageCarouselSlide$$16);
            }
        }
        imageCarouselData$$17 .slides = arrayList$$125;
        imageCarouselData$$17 .size = parcel$$104 .readString();
        // A Boolean takes either one int (-1 for null) or two ints: 1 followed by 1 for true or 0
        // for false. For autoScroll false the writer emits 1, 0, so this reads 1, passes the
        // check, then reads 0 and gets false.
        int int$$139 = parcel$$104 .readInt();
        Boolean boolean$$30;
        if (int$$139 < 0) {
            boolean$$30 = null;
        } else {
            boolean$$30 = parcel$$104 .readInt() == 1;
        }
        imageCarouselData$$17 .autoScroll = boolean$$30;
        return imageCarouselData$$17;
    }

    /**
     * Mirrors writeImageCarouselSlide field by field: intent marker and JSON, imageUrl,
     * description, the actionUris count and strings, then the centerCrop marker and value.
     */
    private ImageCarouselSlide readImageCarouselSlide(Parcel parcel$$105) {
        ImageCarouselSlide imageCarouselSlide$$17 = new ImageCarouselSlide();
        JsonNode jsonNode$$23;
        if (parcel$$105 .readInt() == -1) {
            jsonNode$$23 = null;
        } else {
            jsonNode$$23 = readJsonNode(parcel$$105);
        }
        imageCarouselSlide$$17 .actionAndroidIntent = jsonNode$$23;
        imageCarouselSlide$$17 .imageUrl = parcel$$105 .readString();
        imageCarouselSlide$$17 .description = parcel$$105 .readString();
        int int$$140 = parcel$$105 .readInt();
        ArrayList<String> arrayList$$126;
        if (int$$140 < 0) {
            arrayList$$126 = null;
        } else {
            arrayList$$126 = new ArrayList<String>();
            // URI strings carry no per-item marker, unlike slides; each is read straight with
            // readString.
            for (int int$$141 = 0; (int$$141 <int$$140); int$$141 ++) {
                arrayList$$126 .add(parcel$$105 .readString());
            }
        }
        imageCarouselSlide$$17 .actionUris = arrayList$$126;
        int int$$142 = parcel$$105 .readInt();
        Boolean boolean$$31;
        if (int$$142 < 0) {
            boolean$$31 = null;
        } else {
            boolean$$31 = parcel$$105 .readInt() == 1;
        }
        imageCarouselSlide$$17 .centerCrop = boolean$$31;
        return imageCarouselSlide$$17;
    }

    /**
     * Delegates the JSON body to readConverter; the caller has already consumed the presence
     * marker.
     */
    private JsonNode readJsonNode(Parcel parcel$$106) {
        return readConverter.fromParcel(parcel$$106);
    }

    /**
     * Writes the templateData marker and body, then templateName, which is written even when
     * templateData is null.
     */
    private void writeImageCarouselTemplate(ImageCarouselTemplate imageCarouselTemplate$$103, Parcel parcel$$107, int flags$$9) {
        if (imageCarouselTemplate$$103 .templateData == null) {
            parcel$$107 .writeInt(-1);
        } else {
            parcel$$107 .writeInt(1);
            writeImageCarouselData(imageCarouselTemplate$$103 .templateData, parcel$$107, flags$$9);
        }
        parcel$$107 .writeString(imageCarouselTemplate$$103 .templateName);
    }

    private void writeImageCarouselData(ImageCarouselData imageCarouselData$$18, Parcel parcel$$108, int flags$$10) {
        if (imageCarouselData$$18 .slides == null) {
            parcel$$108 .writeInt(-1);
        } else {
            // The list size takes the place of the 1 marker, so the reader gets both presence and
            // the loop count from one int.
            parcel$$108 .writeInt(imageCarouselData$$18 .slides.size());
            for (ImageCarouselSlide imageCarouselSlide$$21 : imageCarouselData$$18 .slides) {
                if (imageCarouselSlide$$21 == null) {
                    parcel$$108 .writeInt(-1);
                } else {
                    parcel$$108 .writeInt(1);
                    writeImageCarouselSlide(imageCarouselSlide$$21, parcel$$108, flags$$10);
                }
            }
        }
        parcel$$108 .writeString(imageCarouselData$$18 .size);
        if (imageCarouselData$$18 .autoScroll == null) {
            parcel$$108 .writeInt(-1);
        } else {
            parcel$$108 .writeInt(1);
            // Marker 1, then 1 for true or 0 for false; readImageCarouselData relies on this
            // two-int layout.
            parcel$$108 .writeInt(((imageCarouselData$$18 .autoScroll)?1 : 0));
        }
    }

    /**
     * Field order here must stay in step with readImageCarouselSlide; a new field has to go in at
     * the same position on both sides.
     */
    private void writeImageCarouselSlide(ImageCarouselSlide imageCarouselSlide$$22, Parcel parcel$$111, int flags$$14) {
        if (imageCarouselSlide$$22 .actionAndroidIntent == null) {
            parcel$$111 .writeInt(-1);
        } else {
            parcel$$111 .writeInt(1);
            writeJsonNode(imageCarouselSlide$$22 .actionAndroidIntent, parcel$$111, flags$$14);
        }
        parcel$$111 .writeString(imageCarouselSlide$$22 .imageUrl);
        parcel$$111 .writeString(imageCarouselSlide$$22 .description);
        if (imageCarouselSlide$$22 .actionUris == null) {
            parcel$$111 .writeInt(-1);
        } else {
            parcel$$111 .writeInt(imageCarouselSlide$$22 .actionUris.size());
            for (String string$$31 : imageCarouselSlide$$22 .actionUris) {
                parcel$$111 .writeString(string$$31);
            }
        }
        if (imageCarouselSlide$$22 .centerCrop == null) {
            parcel$$111 .writeInt(-1);
        } else {
            parcel$$111 .writeInt(1);
            parcel$$111 .writeInt(((imageCarouselSlide$$22 .centerCrop)?1 : 0));
        }
    }

    /**
     * Hands the node to writeConverter; the -1 or 1 presence marker is written by the caller, not
     * here.
     */
    private void writeJsonNode(JsonNode jsonNode$$25, Parcel parcel$$112, int flags$$15) {
        writeConverter.toParcel(jsonNode$$25, parcel$$112);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return  0;
    }

    /**
     * Returns the wrapped template, either the one passed in or the one rebuilt from a parcel; it
     * may be null.
     */
    public ImageCarouselTemplate getParcel() {
        return imageCarouselTemplate;
    }

    private static final class Creator$$6
        implements Parcelable.Creator<ImageCarouselTemplate$$Parcelable>
    {


        public ImageCarouselTemplate$$Parcelable createFromParcel(Parcel parcel$$113) {
            return new ImageCarouselTemplate$$Parcelable(parcel$$113);
        }

        /**
         * Array factory required by Parcelable.Creator; the slots start as null.
         */
        public ImageCarouselTemplate$$Parcelable[] newArray(int size) {
            return new ImageCarouselTemplate$$Parcelable[size] ;
        }

    }

}
