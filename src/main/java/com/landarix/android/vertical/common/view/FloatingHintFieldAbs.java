/*
 * Builds a text field from an inflated layout holding a floating hint label and a bottom border,
 * plus an EditText that each subclass creates and that is placed below the label. XML attributes
 * supply the hint, colors and flags before initialize wires the views together. Typing drives the
 * label: the text watcher fades and slides it in when text appears and out when the field empties,
 * while focus changes swap the label, hint and border colors and thicken the border. The hint, the
 * colors and, when enabled, the typed text are kept across instance state saving through a
 * Parcelable saved state.
 */
package com.landarix.android.vertical.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarix.android.R;

public abstract class FloatingHintFieldAbs extends RelativeLayout {
    private String hint;
    private EditText editText;
    private TextView hintTextView;
    private View bottomBorder;

    /**
     * colors
     */
    private int bottomBorderColor;
    private int bottomBorderFocusedColor;
    private int floatingHintTextColor;
    private int floatingHintFocusedTextColor;
    private int hintTextColor;
    private int hintFocusedTextColor;

    private final Context mContext;
    /**
     * When true the typed text is saved and restored with the view state; only set from XML.
     */
    private boolean saveTextViewState = false;
    /**
     * Defaults to true from XML, but stays false with the one-argument constructor, which hides
     * the bottom border.
     */
    private boolean useUnderlineBackground;
    /**
     * Turned off while setEditTextHintColor rewrites the text, so that brief clearing does not
     * fade the label out.
     */
    private boolean animateFloatingHintOnTextChange = true;

    /**
     * Skips setAttributes, so every color stays 0 and the hint stays null.
     */
    public FloatingHintFieldAbs(Context context) {
        super(context);
        mContext = context;
        initialize();
    }

    public FloatingHintFieldAbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setAttributes(context, attrs);
        initialize();
    }

    public FloatingHintFieldAbs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setAttributes(context, attrs);
        initialize();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        // Each color falls back to a library color resource when the attribute is absent; the
        // TypedArray is recycled in finally even if a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingHintFieldAbs);
        try {
            hint = a.getString(R.styleable.FloatingHintFieldAbs_fletFloatingHint);
            saveTextViewState = a.getBoolean(R.styleable.FloatingHintFieldAbs_fletSaveTextViewState, false);
            useUnderlineBackground = a.getBoolean(R.styleable.FloatingHintFieldAbs_fletUseUnderlineBackground, true);
            bottomBorderColor = a.getColor(R.styleable.FloatingHintFieldAbs_fletBottomBorderColor, getResources().getColor(com.miderio.android.utils.R.color.grey_6));
            bottomBorderFocusedColor = a.getColor(R.styleable.FloatingHintFieldAbs_fletBottomBorderFocusedColor, getResources().getColor(com.miderio.android.utils.R.color.c_blue_3));
            hintTextColor = a.getColor(R.styleable.FloatingHintFieldAbs_fletHintTextColor, getResources().getColor(com.miderio.android.utils.R.color.grey_4));
            hintFocusedTextColor = a.getColor(R.styleable.FloatingHintFieldAbs_fletHintTextFocusedColor, getResources().getColor(com.miderio.android.utils.R.color.c_blue_2));
            floatingHintTextColor = a.getColor(R.styleable.FloatingHintFieldAbs_fletFloatingHintTextColor, getResources().getColor(com.miderio.android.utils.R.color.grey_4));
            floatingHintFocusedTextColor = a.getColor(R.styleable.FloatingHintFieldAbs_fletFloatingHintTextFocusedColor, getResources().getColor(com.miderio.android.utils.R.color.c_blue_2));
        } finally {
            a.recycle();
        }
    }

    private void initialize() {
        // In the layout editor nothing is inflated, so editText, hintTextView and bottomBorder
        // stay null; of the public members only setMaxLines checks for that.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Inflating with this as root attaches the layout here and returns this view, so the label
        // and border become its children.
        View v = mInflater.inflate(R.layout.v_float_hint_field, this);
        bottomBorder = findViewById(R.id.bottom_border);

        bottomBorder.setBackgroundColor(bottomBorderColor);

        //add floating hint
        hintTextView = (TextView) v.findViewById(R.id.FloatLabeledEditTextHint);
        configureHintTextView(hintTextView);

        //add EditText
        editText = createEditTextView(mInflater, this, useUnderlineBackground);
        configureEditText(editText);
        addView(editText);

        //watch user input
        editText.addTextChangedListener(onTextChanged);

        //watch state
        editText.setOnFocusChangeListener(onFocusChanged);

        /* Apply the hint read from xml to both the EditText and the floating hint. */
        if (hint != null) {
            setHint(hint);
        }
    }

    /**
     * Must return a new EditText with no parent; the flag tells whether the bottom border is
     * shown.
     */
    protected abstract EditText createEditTextView(LayoutInflater mInflater, ViewGroup parent, boolean useUnderlineBackground);

    private void configureHintTextView(TextView hintTextView) {
        hintTextView.setTextColor(floatingHintTextColor);
        hintTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs bottomBorder already looked up, since it also sets its visibility. Margins are 16dp
     * left and right and 8dp at the bottom, e.g. 32, 32 and 16 px at density 2; the rules put the
     * field below the label and against the left edge.
     */
    private void configureEditText(EditText editText) {
        RelativeLayout.LayoutParams lp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        editText.setBackgroundColor(Color.TRANSPARENT);
        lp.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));

        bottomBorder.setVisibility(useUnderlineBackground ? View.VISIBLE : View.GONE);

        editText.setHintTextColor(hintTextColor);

        lp.addRule(RelativeLayout.BELOW, R.id.FloatLabeledEditTextHint);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        editText.setLayoutParams(lp);
    }

    /**
     * The new hint color is applied while the field is empty, then the same text is put back; the
     * flag keeps the watcher from fading the label during both text changes.
     */
    private void setEditTextHintColor(EditText editText, int color) {
        animateFloatingHintOnTextChange = false; //so it doesn't trigger re-animation
        Editable text = editText.getText(); //get text
        editText.setText(""); //clear
        editText.setHintTextColor(color);
        editText.setText(text); //retrigger update
        animateFloatingHintOnTextChange = true;
    }

    private final TextWatcher onTextChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the label when the field holds text and hides it when empty; setShowHint
            // itself ignores calls that would not change visibility.
            if (animateFloatingHintOnTextChange) {
                setShowHint((s.length() != 0));
            }
        }
    };

    private final OnFocusChangeListener onFocusChanged = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            hintTextView.setTextColor(hasFocus ? floatingHintFocusedTextColor : floatingHintTextColor);
            setEditTextHintColor(editText, hasFocus ? hintFocusedTextColor : hintTextColor);
            updateBorderStyle(hasFocus);
        }
    };

    private void updateBorderStyle(boolean gotFocus) {
        bottomBorder.setBackgroundColor(gotFocus ? bottomBorderFocusedColor : bottomBorderColor);
        float bottomBorderHeight = gotFocus ? 1f : .5f;
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) bottomBorder
                .getLayoutParams();
        // Converts dp to px and rounds; e.g. 0.5dp at density 3 is 1.5, rounded to 2.
        rl.height = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, bottomBorderHeight, getResources()
                        .getDisplayMetrics()));
        bottomBorder.setLayoutParams(rl);
    }

    private void setShowHint(final boolean showIt) {
        // Only start animation if necessary:
        AnimatorSet hintAnimatorSet = null;
        // Visible to hidden fades the label and drops it by an eighth of its height; hidden to
        // visible does the reverse. E.g. a 48 px label moves 6 px, using integer division.
        if (hintTextView.getVisibility() == View.VISIBLE && !showIt) {
            hintAnimatorSet = new AnimatorSet();
            hintAnimatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                            hintTextView, "translationY", 0, hintTextView.getHeight() / 8)
                    , ObjectAnimator.ofFloat(
                            hintTextView, "alpha", 1.0f, 0.0f));
        } else if (hintTextView.getVisibility() != View.VISIBLE && showIt) {
            hintAnimatorSet = new AnimatorSet();
            hintAnimatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                            hintTextView, "translationY", hintTextView.getHeight() / 8, 0)
                    , ObjectAnimator.ofFloat(
                            hintTextView, "alpha", 0.0f, 1.0f));
        }

        if (hintAnimatorSet != null) {
            hintAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Made visible at the start so the fade-in can be seen; the end sets the final
                    // state, and INVISIBLE keeps the label's layout space.
                    hintTextView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    hintTextView.setVisibility(showIt ? View.VISIBLE : View.INVISIBLE);
                }
            });
            hintAnimatorSet.start();
        }
    }

    /**
     * @return the EditText inside the FloatingHintFieldAbs
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * Set the floating hint
     *
     * @param editTextHint hint shown in the EditText and in the floating hint
     */
    public void setHint(final String editTextHint) {
        // Kept in the field as well, so the hint is saved with the instance state.
        hint = editTextHint;
        editText.setHint(hint);
        hintTextView.setText(hint);
    }

    public void setMaxLines(int maxLines) {
        // The check covers the layout editor, where no EditText is created.
        if (getEditText() != null) {
            getEditText().setMaxLines(maxLines);
        }
    }

    /**
     *
     * @param visibility set = {View.VISIBLE, View.INVISIBLE, View.GONE}
     */
    public void setBorderVisibility(int visibility) {
        bottomBorder.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Forwards the state so the inner EditText stops taking input as well.
        editText.setEnabled(enabled);
    }

    /**
     * Initializes the {@link AccessibilityEvent} and then lets the inner EditText add its own data.
     */
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        editText.onInitializeAccessibilityEvent(event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        editText.onInitializeAccessibilityNodeInfo(info);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Hint and colors are always saved; the text only when saveTextViewState is set, otherwise
        // it stays null in the parcel.
        Parcelable superState = super.onSaveInstanceState();
        FloatEditTextSavedState savedState = new FloatEditTextSavedState(superState);

        savedState.hint = hint;
        if (saveTextViewState) {
            savedState.text = getEditText().getText().toString();
        }
        savedState.bottomBorderColor = bottomBorderColor;
        savedState.bottomBorderFocusedColor = bottomBorderFocusedColor;
        savedState.floatingHintTextColor = floatingHintTextColor;
        savedState.floatingHintFocusedTextColor = floatingHintFocusedTextColor;
        savedState.hintTextColor = hintTextColor;
        savedState.hintFocusedTextColor = hintFocusedTextColor;

        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States from other sources go straight to the superclass.
        if (!(state instanceof FloatEditTextSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        FloatEditTextSavedState savedState = (FloatEditTextSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Restored values go only into fields: label, hint and border colors reach the views on
        // the next focus change, and the hint text only on the next setHint.
        hint = savedState.hint;
        if (saveTextViewState) {
            // Setting the text fires the watcher, so the label fades in if the restored text is
            // not empty.
            getEditText().setText(savedState.text);
        }
        bottomBorderColor = savedState.bottomBorderColor;
        bottomBorderFocusedColor = savedState.bottomBorderFocusedColor;
        floatingHintTextColor = savedState.floatingHintTextColor;
        floatingHintFocusedTextColor = savedState.floatingHintFocusedTextColor;
        hintTextColor = savedState.hintTextColor;
        hintFocusedTextColor = savedState.hintFocusedTextColor;
    }

    static class FloatEditTextSavedState extends BaseSavedState {
        /**
         * The platform uses this creator to rebuild the state from a parcel.
         */
        public static final Parcelable.Creator<FloatEditTextSavedState> CREATOR = new Creator<FloatEditTextSavedState>() {
            @Override
            public FloatEditTextSavedState createFromParcel(Parcel source) {
                return new FloatEditTextSavedState(source);
            }

            @Override
            public FloatEditTextSavedState[] newArray(int size) {
                return new FloatEditTextSavedState[size];
            }
        };

        private String hint;
        private String text;
        private int bottomBorderColor, bottomBorderFocusedColor, floatingHintTextColor, floatingHintFocusedTextColor;
        private int hintTextColor, hintFocusedTextColor;

        FloatEditTextSavedState(Parcelable state) {
            super(state);
        }

        /**
         * Reads in exactly the order writeToParcel writes; changing one order without the other
         * mixes up the values.
         */
        private FloatEditTextSavedState(Parcel source) {
            super(source);
            hint = source.readString();
            text = source.readString();
            floatingHintTextColor = source.readInt();
            floatingHintFocusedTextColor = source.readInt();
            hintTextColor = source.readInt();
            hintFocusedTextColor = source.readInt();
            bottomBorderColor = source.readInt();
            bottomBorderFocusedColor = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The superclass state goes first, matching super(source) in the parcel constructor.
            super.writeToParcel(out, flags);

            out.writeString(hint);
            out.writeString(text);
            out.writeInt(floatingHintTextColor);
            out.writeInt(floatingHintFocusedTextColor);
            out.writeInt(hintTextColor);
            out.writeInt(hintFocusedTextColor);
            out.writeInt(bottomBorderColor);
            out.writeInt(bottomBorderFocusedColor);
        }
    }
}
