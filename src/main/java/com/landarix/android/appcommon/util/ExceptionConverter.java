/*
 * Parceler converter for exceptions that writes an int tag and then the payload. A
 * TextSearchException goes through a nested converter that stores its message, cause and stack
 * trace field by field, and every other exception goes through Java serialization. fromParcel
 * reads the tag first and dispatches on it, so writes and reads must stay in the same order.
 */
package com.landarix.android.appcommon.util;

import android.os.Parcel;

import com.landarix.android.sdk.TextSearch;
import com.landarix.android.sdk.TextSearch.TextSearchException;

import org.parceler.TypeRangeParcelConverter;

public class ExceptionConverter implements TypeRangeParcelConverter<Exception, Exception> {
    private static final int TYPE_SERIALIZABLE = 0;
    private static final int TYPE_TEXT_SEARCH_EXCEPTION = 1;

    private TextSearchExceptionConverter exceptionConverter;

    public ExceptionConverter() {
        this.exceptionConverter = new TextSearchExceptionConverter();
    }

    @Override
    public void toParcel(Exception object, Parcel parcel) {
        if (object instanceof TextSearch.TextSearchException) {
            parcel.writeInt(TYPE_TEXT_SEARCH_EXCEPTION);
            this.exceptionConverter.toParcel((TextSearch.TextSearchException) object, parcel);
            return;
        }
        parcel.writeInt(TYPE_SERIALIZABLE);
        parcel.writeSerializable(object);
    }

    @Override
    public Exception fromParcel(Parcel parcel) {
        int type = parcel.readInt();
        switch (type) {
            case TYPE_SERIALIZABLE:
                return (Exception) parcel.readSerializable();
            case TYPE_TEXT_SEARCH_EXCEPTION:
                return this.exceptionConverter.fromParcel(parcel);
            default:
                // A tag other than 0 or 1 means the data at this position was not written by
                // toParcel, so reading stops with an exception.
                throw new IllegalStateException("Unknown type, type=" + type);
        }
    }

    private static class TextSearchExceptionConverter implements TypeRangeParcelConverter<TextSearchException, TextSearchException> {
        private TextSearchExceptionConverter() {
        }

        @Override
        public void toParcel(TextSearchException object, Parcel parcel) {
            // Message and cause use writeValue so that a null is kept; the cause takes Parcel's
            // Serializable path, since Throwable is Serializable.
            parcel.writeValue(object.getMessage());
            parcel.writeValue(object.getCause());
            // A flag byte, 1 followed by the array or 0 alone, tells fromParcel whether a
            // serialized stack trace follows.
            if (object.getStackTrace() != null) {
                parcel.writeByte((byte) 1);
                parcel.writeSerializable(object.getStackTrace());
                return;
            }
            parcel.writeByte((byte) 0);
        }

        @Override
        public TextSearchException fromParcel(Parcel parcel) {
            // Reads mirror the writes: message, then cause, then the flag. The rebuilt exception
            // gets the stored stack trace only when the flag is 1; otherwise it keeps the trace
            // captured here.
            TextSearchException exc = new TextSearchException(null, (String) parcel.readValue(String.class.getClassLoader()), (Exception) parcel.readValue(ExceptionConverter.class.getClassLoader()));
            if (parcel.readByte() == (byte) 1) {
                exc.setStackTrace((StackTraceElement[]) parcel.readSerializable());
            }
            return exc;
        }
    }
}
