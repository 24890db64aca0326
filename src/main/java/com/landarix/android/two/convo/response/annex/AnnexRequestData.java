package com.landarix.android.two.convo.response.annex;

/**
 * An annex request: a request code together with the data it carries.
 */
public class AnnexRequestData<T> {

    T data;
    /**
     * Identifies what kind of request this is and therefore how data is interpreted.
     */
    AnnexRequestCode requestCode;

    public AnnexRequestData(AnnexRequestCode requestCode,
            T data) {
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
