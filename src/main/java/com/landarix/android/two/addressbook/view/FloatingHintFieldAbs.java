/*
 * Builds a labelled text field from a layout: an abstract factory supplies the EditText, which
 * sits below a floating hint label and above a bottom border line. A text watcher fades the label
 * in or out when the field goes from empty to non-empty or back. A focus listener switches the
 * label, hint and border between their normal and focused colors and widens the border. Instance
 * state carries the hint, the colors and, if the saveTextViewState attribute is set, the typed
 * text.
 */
package com.landarix.android.two.addressbook.view;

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

/**
 * Base UI component that animates a hint above your text entry field.
 */
public abstract class FloatingHintFieldAbs extends RelativeLayout {

    /**
     * Kept for the layout inflater in initialize, which runs while the superclass constructor has
     * already returned but before a subclass constructor body runs.
     */
    private final Context mContext;

    private EditText editText;
    private View bottomBorder;
    private TextView hintTextView;
    /**
     * The six color fields are read from XML attributes; the one-argument constructor skips that,
     * so they stay 0 (fully transparent) and useUnderlineBackground stays false.
     */
    private int hintTextColor;
    private int hintFocusedTextColor;
    private int floatingHintTextColor;
    private int floatingHintFocusedTextColor;
    private int bottomBorderColor;
    private int bottomBorderFocusedColor;
    /**
     * The label animation in progress, if any; a new one cancels it so two fades never fight over
     * alpha.
     */
    private AnimatorSet currentAnimator;
    private String hint;
    /**
     * When true, the typed text is written to and read back from saved instance state as well.
     */
    private boolean saveTextViewState = false;
    private boolean useUnderlineBackground;

    public FloatingHintFieldAbs(Context context) {
        super(context);
        this.mContext = context;
        initialize();
    }

    /**
     * Attributes must be read before initialize, because initialize applies the colors and the
     * underline flag while building the children.
     */
    public FloatingHintFieldAbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setAttributes(context, attrs);
        initialize();
    }

    public FloatingHintFieldAbs(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        setAttributes(context, attrs);
        initialize();
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Sets the same text as the in-field hint and as the floating label, so the label reads the
     * same once the field has text.
     */
    public void setHint(String hint) {
        this.hint = hint;
        editText.setHint(hint);
        hintTextView.setText(hint);
    }

    public void setMaxLines(int maxLines) {
        if (getEditText() != null) {
            getEditText().setMaxLines(maxLines);
        }
    }

    public void setBorderVisibility(int visibility) {
        bottomBorder.setVisibility(visibility);
    }

    /**
     * Passes the enabled state on to the inner EditText, which is the child that takes input.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    /**
     * Merges the EditText's accessibility data into this container's, so accessibility services
     * describe the field's content rather than an empty layout.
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

    /**
     * Read attributes from the layout and apply them.
     *
     * @param context Context for the display
     * @param attrs Attribute set for the view
     */
    private void setAttributes(Context context, AttributeSet attrs) {
        // The attribute array must be recycled, so it is released in the finally block even if
        // reading a color fails.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FloatingHintFieldAbs);
        try {
            hint = array.getString(R.styleable.FloatingHintFieldAbs_fletFloatingHint);
            saveTextViewState = array.getBoolean(R.styleable.FloatingHintFieldAbs_fletSaveTextViewState, false);
            // Defaults to true, so the bottom border shows unless the layout turns it off.
            useUnderlineBackground = array.getBoolean(R.styleable.FloatingHintFieldAbs_fletUseUnderlineBackground, true);
            bottomBorderColor = array.getColor(R.styleable.FloatingHintFieldAbs_fletBottomBorderColor, getResources().getColor(com.miderio.android.utils.R.color.grey_6));
            bottomBorderFocusedColor = array.getColor(
                    R.styleable.FloatingHintFieldAbs_fletBottomBorderFocusedColor, getResources().getColor(com.miderio.android.utils.R.color.c_blue_3));

            hintTextColor = array.getColor(R.styleable.FloatingHintFieldAbs_fletHintTextColor, getResources().getColor(com.miderio.android.utils.R.color.grey_3));
            hintFocusedTextColor = array.getColor(
                    R.styleable.FloatingHintFieldAbs_fletHintTextFocusedColor, getResources().getColor(com.miderio.android.utils.R.color.c_blue_2));
            floatingHintTextColor = array.getColor(R.styleable.FloatingHintFieldAbs_fletFloatingHintTextColor, getResources().getColor(com.miderio.android.utils.R.color.grey_4));
            floatingHintFocusedTextColor = array.getColor(
                    R.styleable.FloatingHintFieldAbs_fletFloatingHintTextFocusedColor, getResources().getColor(com.miderio.android.utils.R.color.c_blue_2));
        } finally {
            array.recycle();
        }
    }

    /**
     * Initialize the view.
     */
    private void initialize() {
        // In the layout editor preview no children are inflated and no listeners are attached.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflating with this as root adds the label and the bottom border as children of this
        // layout.
        View rootLayout = layoutInflater.inflate(R.layout.two_float_hint_field, this);

        //Initialize the bottom border.
        bottomBorder = findViewById(R.id.bottom_border);
        // The border has to be found before configureEditText, which sets its visibility.
        bottomBorder.setBackgroundColor(bottomBorderColor);

        hintTextView = (TextView) rootLayout.findViewById(R.id.FloatLabeledEditTextHint);
        // The subclass creates the EditText without attaching it; it is positioned by
        // configureEditText and added afterwards.
        editText = createEditTextView(layoutInflater, this, useUnderlineBackground);
        // Must come after the EditText exists, since the label's starting visibility depends on
        // whether the field already has text.
        configureHintTextView(hintTextView);

        configureEditText(editText);
        // Added after its layout rules are set, so it lands below the label on the first layout
        // pass.
        addView(editText);

        //Add listener for focus change and text change.
        editText.addTextChangedListener(onTextChanged);
        // Both listeners are attached after setup, so the initial configuration does not trigger
        // an animation.
        editText.setOnFocusChangeListener(onFocusChanged);

        //Apply the hint read from the layout attributes, if any.
        if (hint != null) {
            // Applied last, once both the EditText and the label exist to receive it.
            setHint(hint);
        }
    }

    /**
     * Configure the hintTextView for formatting.
     *
     * @param hintTextView TextView which is showing the hint
     */
    private void configureHintTextView(TextView hintTextView) {
        hintTextView.setTextColor(floatingHintTextColor);
        // An empty field keeps the label invisible rather than gone, so the EditText's position
        // below it does not shift when the label appears.
        hintTextView.setVisibility(editText.getText().toString().isEmpty() ? INVISIBLE : VISIBLE);
    }

    /**
     * Configure the editText view for formatting.
     *
     * @param editText EditText view for your specific implementation of this abstract field.
     */
    private void configureEditText(EditText editText) {
        //Prepare the layout parameters.
        LayoutParams layoutParameters = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //Add the margins.
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Margins of 16 dp left and right and 8 dp at the bottom, converted to pixels; at a
        // density of 2.0 that gives 32, 0, 32 and 16 pixels.
        layoutParameters.setMargins((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0,
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));

        // Without the underline background the border is removed from layout entirely.
        bottomBorder.setVisibility(useUnderlineBackground ? VISIBLE : GONE);

        editText.setHintTextColor(hintTextColor);

        // Places the EditText directly under the floating label and against the left edge.
        layoutParameters.addRule(RelativeLayout.BELOW, R.id.FloatLabeledEditTextHint);
        layoutParameters.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        editText.setLayoutParams(layoutParameters);
    }

    /**
     * Update the border color and height for the focus state.
     *
     * @param hasFocus Boolean whether or not the field has focus.
     */
    private void updateBorderStyle(boolean hasFocus) {
        bottomBorder.setBackgroundColor(hasFocus ? bottomBorderFocusedColor : bottomBorderColor);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) bottomBorder.getLayoutParams();
        // The border is 1 dp thick when focused and 0.5 dp otherwise; at density 2.0 that is 2 or
        // 1 pixels, and at density 1.0 Math.round turns 0.5 into 1, so both states look alike
        // there.
        layoutParams.height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (hasFocus) ? 1 : .5f,
                getResources().getDisplayMetrics()));
        bottomBorder.setLayoutParams(layoutParams);
    }

    /**
     * Determine whether or not to show the label.
     *
     * @param shouldShow Boolean to determine if label should show
     */
    private void animateHintShown(boolean shouldShow) {
        // Cancelling first stops an unfinished fade from later setting visibility that contradicts
        // the new one.
        if (currentAnimator != null && currentAnimator.isRunning()) {
            currentAnimator.cancel();
        }

        currentAnimator = shouldShow ? createShowHintAnimator() : createHideHintAnimator();
        currentAnimator.start();
    }

    private AnimatorSet createShowHintAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The label rises from one eighth of its height below its place while fading in; with a 40
        // pixel label it starts 5 pixels down (integer division).
        set.playTogether(ObjectAnimator.ofFloat(hintTextView, "translationY", hintTextView.getHeight() / 8, 0),
                ObjectAnimator.ofFloat(hintTextView, "alpha", 0, 1));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible at the start, since the label is invisible while the field is empty
                // and the fade-in would otherwise not be seen.
                hintTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                hintTextView.setVisibility(View.VISIBLE);
            }
        });
        return set;
    }

    private AnimatorSet createHideHintAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The reverse of the show animation: the label sinks by one eighth of its height while
        // fading out.
        set.playTogether(ObjectAnimator.ofFloat(hintTextView, "translationY", 0, hintTextView.getHeight() / 8),
                ObjectAnimator.ofFloat(hintTextView, "alpha", 1, 0));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                hintTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once faded, the label is made invisible so it no longer takes touches or reads
                // out, while still holding its space.
                hintTextView.setVisibility(View.INVISIBLE);
            }
        });
        return set;
    }

    /**
     * Subclasses inflate and return the input view; it must not be attached to rootLayout, because
     * this class adds it after setting its layout parameters. It is called from within the
     * superclass constructor, before subclass fields are initialised.
     */
    protected abstract EditText createEditTextView(LayoutInflater layoutInflater, ViewGroup rootLayout, boolean useUnderlineBackground);

    /**
     * Listener for text changed to determine if the hint needs to show/hide.
     */
    private final TextWatcher onTextChanged = new TextWatcher() {

        // Whether the text was empty just before the current edit, recorded in beforeTextChanged
        // and compared after it.
        boolean wasEmpty;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            wasEmpty = s.toString().isEmpty();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            boolean isEmpty = s.toString().isEmpty();

            // Animates only when emptiness flips: typing the first character into an empty field
            // shows the label, typing a second does nothing, and deleting the last character hides
            // it.
            if (isEmpty != wasEmpty) {
                animateHintShown(!isEmpty);
            }
        }
    };

    /**
     * Listener for focus change to determine style of field.
     */
    private final OnFocusChangeListener onFocusChanged = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus changes only colors and border thickness; the label's visibility is left to
            // the text watcher.
            hintTextView.setTextColor(hasFocus ? floatingHintFocusedTextColor : floatingHintTextColor);
            editText.setHintTextColor(hasFocus ? hintFocusedTextColor : hintTextColor);
            updateBorderStyle(hasFocus);
        }
    };

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        FloatEditTextSavedState ss = new FloatEditTextSavedState(superState);
        ss.hint = hint;
        // Text is saved only when asked for; otherwise the saved state carries a null text.
        if (saveTextViewState) {
            ss.text = getEditText().getText().toString();
        }
        ss.bottomBorderColor = bottomBorderColor;
        ss.bottomBorderFocusedColor = bottomBorderFocusedColor;
        ss.floatingHintTextColor = floatingHintTextColor;
        ss.floatingHintFocusedTextColor = floatingHintFocusedTextColor;
        ss.hintTextColor = hintTextColor;
        ss.hintFocusedTextColor = hintFocusedTextColor;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state not made by this class is handed to the superclass unchanged.
        if (!(state instanceof FloatEditTextSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        FloatEditTextSavedState ss = (FloatEditTextSavedState) state;
        // The superclass must be given its own nested state, not the wrapper.
        super.onRestoreInstanceState(ss.getSuperState());

        hint = ss.hint;
        // Restores the text only when saving it was enabled, matching onSaveInstanceState.
        if (saveTextViewState) {
            getEditText().setText(ss.text);
        }
        bottomBorderColor = ss.bottomBorderColor;
        bottomBorderFocusedColor = ss.bottomBorderFocusedColor;
        floatingHintTextColor = ss.floatingHintTextColor;
        floatingHintFocusedTextColor = ss.floatingHintFocusedTextColor;
        hintTextColor = ss.hintTextColor;
        hintFocusedTextColor = ss.hintFocusedTextColor;
    }

    /**
     * Carries the hint, optional text and six colors across a state save, wrapped around the
     * superclass's state.
     */
    static class FloatEditTextSavedState extends BaseSavedState {

        private String hint;
        private String text;
        private int floatingHintTextColor;
        private int floatingHintFocusedTextColor;
        private int hintTextColor;
        private int hintFocusedTextColor;
        private int bottomBorderColor;
        private int bottomBorderFocusedColor;

        FloatEditTextSavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them; changing one order
         * without the other would shift every later value.
         */
        private FloatEditTextSavedState(Parcel in) {
            super(in);
            hint = in.readString();
            text = in.readString();
            floatingHintTextColor = in.readInt();
            floatingHintFocusedTextColor = in.readInt();
            hintTextColor = in.readInt();
            hintFocusedTextColor = in.readInt();
            bottomBorderColor = in.readInt();
            bottomBorderFocusedColor = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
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

        /**
         * Lets the platform rebuild the saved state from a parcel.
         */
        public static final Parcelable.Creator<FloatEditTextSavedState> CREATOR = new Parcelable.Creator<FloatEditTextSavedState>() {
            @Override
            public FloatEditTextSavedState createFromParcel(Parcel in) {
                return new FloatEditTextSavedState(in);
            }

            @Override
            public FloatEditTextSavedState[] newArray(int size) {
                return new FloatEditTextSavedState[size];
            }
        };
    }
}
