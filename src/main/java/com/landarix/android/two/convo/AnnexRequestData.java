/*
 * Pairs an AnnexRequestCode with a payload of type T. Public code sets both only through the
 * constructor, while code in the same package can reach the fields directly.
 */
package com.landarix.android.two.convo;

import com.landarix.android.two.convo.response.AnnexRequestCode;

public class AnnexRequestData<T> {
    T data;
    AnnexRequestCode requestCode;

    public AnnexRequestData(AnnexRequestCode requestCode, T data) {
        this.requestCode = requestCode;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public AnnexRequestCode getRequestCode() {
        return requestCode;
    }
}
