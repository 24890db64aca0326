/*
 * Recipient chip field for the to/cc/bcc lines. Each constructor builds the underlying
 * RecipientEditTextView and then applies the custom typeface through HoundFontUtils, passing along
 * whatever attributes and style it received.
 */
package com.landarix.android.vertical.email.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.ex.chips.RecipientEditTextView;
import com.miderio.android.utils.view.font.HoundFontUtils;

/**
 *
 * Purpose: Wrap the email RecipientEditText class that we use for to/cc/bcc
 *
 */
public class HoundRecipientEditText extends RecipientEditTextView {
    /**
     * Created from code, so there are no attributes: null and style 0 go to the typeface call.
     */
    public HoundRecipientEditText(Context context) {
        super(context, null);
        HoundFontUtils.setCustomTypefaceForTextView(this, null  , 0);
    }

    public HoundRecipientEditText(Context context, AttributeSet attr) {
        super(context, attr);
        HoundFontUtils.setCustomTypefaceForTextView(this, attr, 0);
    }


    public HoundRecipientEditText(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet);
        HoundFontUtils.setCustomTypefaceForTextView(this, attributeSet, defStyle);
    }
}
