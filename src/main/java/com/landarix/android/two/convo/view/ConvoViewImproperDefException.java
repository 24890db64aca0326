/*
 * Checked exception for a conversation view type that cannot be set up. The two static factories
 * build it with a message that names the view type lacking either a layout resource or a view
 * binder.
 */
package com.landarix.android.two.convo.view;

public class ConvoViewImproperDefException extends Exception {
    public ConvoViewImproperDefException(String message) {
        super(message);
    }

    public ConvoViewImproperDefException(Throwable cause) {
        super(cause);
    }

    public ConvoViewImproperDefException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * These factories are package-private, so only this package can raise the preset messages. The
     * type is added to the message through its toString.
     */
    static ConvoViewImproperDefException missingLayout(ConvoView.Type viewType) {
        String message = "Layout resource not found in SparseIntArray" +
                "returned by the current SkinProtocol for type: " + viewType;

        return new ConvoViewImproperDefException(message);
    }

    static ConvoViewImproperDefException missingViewBinder(ConvoView.Type viewType) {
        String message = "No ViewBinder implementation found corresponding to this type: "
                + viewType;

        return new ConvoViewImproperDefException(message);
    }
}
