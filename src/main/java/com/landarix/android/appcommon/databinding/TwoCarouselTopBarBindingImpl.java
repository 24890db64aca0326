/*
 * Implements the top bar binding. It observes the TopBarModel in slot 0, records pending changes
 * as bits in mDirtyFlags and, in executeBindings, copies model values into the views. setModel and
 * model property changes set bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, reads only the model values those bits need and writes only the affected views.
 * Clicks on seven views reach _internalCallbackOnClick through listeners that each carry a source
 * id, and go to whatever model is current at click time.
 */
package com.landarix.android.appcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each callback object call back into
 * _internalCallbackOnClick.
 */
public class TwoCarouselTopBarBindingImpl extends TwoCarouselTopBarBinding implements com.landarix.android.appcommon.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings fills an 11-slot array with the layout's views, slot 0 being the root
     * ConstraintLayout; the private constructor unpacks it.
     */
    public TwoCarouselTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TwoCarouselTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, the model only. The slots map as 1 logoFrame, 2
        // centerText, 3 logo, 4 devToolbarEndpointGroup, 5 leftButton, 6 leftButtonLabel, 7
        // leftButtonClickArea, 8 rightButton, 9 rightButtonLabel and 10 rightButtonClickArea. Each
        // cast must match the view type in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[2]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[9]
            );
        // Each bound view's tag is reset to null once mapping is done.
        this.centerText.setTag(null);
        this.devToolbarEndpointGroup.setTag(null);
        this.leftButton.setTag(null);
        this.leftButtonClickArea.setTag(null);
        this.leftButtonLabel.setTag(null);
        this.logo.setTag(null);
        this.logoFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        this.rightButtonClickArea.setTag(null);
        this.rightButtonLabel.setTag(null);
        // Stores this binding on the root view. The seven listeners then created carry source ids
        // 1 to 7, which executeBindings attaches to views and _internalCallbackOnClick switches
        // on.
        setRootTag(root);
        // listeners
        mCallback11 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full rebind request, so the first executeBindings writes every
        // view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set, yet 0x10 falls inside every mask
                // executeBindings tests (0x11, 0x13, 0x15, 0x19 and 0x10), so every read and write
                // runs. This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // The view writes happen later in executeBindings, which the base class schedules.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet reached the views; executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the model variable's id, the same one setModel passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A value that is not a TopBarModel throws
        // ClassCastException.
        if (6 == variableId) {
            setModel((com.landarix.android.two.screen.home.TopBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.landarix.android.two.screen.home.TopBarModel Model) {
        // Puts the new model in observed slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask guarding a model read, so the next pass rereads all model
            // values but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.landarix.android.two.screen.home.TopBarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.landarix.android.two.screen.home.TopBarModel Model, int fieldId) {
        // fieldId 0, a change of the whole object, marks the model bit. Ids 3, 4 and 5 mark
        // endpointBgColor, endpointText and endpointTextColor. Returning true asks the base class
        // for a rebind; other ids return false and leave the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are written sets
            // fresh bits that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: strings stay null and ints stay 0. Texts
        // are then cleared, 0 (View.VISIBLE) is passed as every visibility, and 0 as both colors.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelRightButtonLabel = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelEndpointBgColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelLeftButtonIcon = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCenterText = null;
        int modelEndpointBgColorAndroidxDatabindingViewDataBindingSafeUnboxModelEndpointTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelCenterTextVisibility = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelLeftButtonLabel = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelRightVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelLeftVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelEndpointVisibility = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelEndpointText = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelRightButtonIcon = 0;
        com.landarix.android.two.screen.home.TopBarModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelLogoVisibility = 0;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 means a new model or a full invalidation; either rereads the ten plain
            // properties.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.leftButtonIcon
                        androidxDatabindingViewDataBindingSafeUnboxModelLeftButtonIcon = model.leftButtonIcon();
                        // read model.centerText
                        androidxDatabindingViewDataBindingSafeUnboxModelCenterText = model.centerText();
                        // read model.centerTextVisibility
                        androidxDatabindingViewDataBindingSafeUnboxModelCenterTextVisibility = model.centerTextVisibility();
                        // read model.leftButtonLabel
                        androidxDatabindingViewDataBindingSafeUnboxModelLeftButtonLabel = model.leftButtonLabel();
                        // read model.rightVisibility
                        androidxDatabindingViewDataBindingSafeUnboxModelRightVisibility = model.rightVisibility();
                        // read model.leftVisibility
                        androidxDatabindingViewDataBindingSafeUnboxModelLeftVisibility = model.leftVisibility();
                        // read model.endpointVisibility
                        androidxDatabindingViewDataBindingSafeUnboxModelEndpointVisibility = model.endpointVisibility();
                        // read model.rightButtonLabel
                        androidxDatabindingViewDataBindingSafeUnboxModelRightButtonLabel = model.rightButtonLabel();
                        // read model.rightButtonIcon
                        androidxDatabindingViewDataBindingSafeUnboxModelRightButtonIcon = model.rightButtonIcon();
                        // read model.logoVisibility
                        androidxDatabindingViewDataBindingSafeUnboxModelLogoVisibility = model.logoVisibility();
                    }
            }
            // 0x19 adds the endpointTextColor bit. For example, fieldId 5 sets 0x8, which passes
            // this test but fails 0x11, 0x13 and 0x15, so only the text color is reread and
            // reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.getEndpointTextColor()
                        modelEndpointBgColorAndroidxDatabindingViewDataBindingSafeUnboxModelEndpointTextColor = model.getEndpointTextColor();
                    }
            }
            // 0x13 adds the endpointBgColor bit to the model and initial-bind bits.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.getEndpointBgColor()
                        androidxDatabindingViewDataBindingSafeUnboxModelEndpointBgColor = model.getEndpointBgColor();
                    }
            }
            // 0x15 adds the endpointText bit.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.getEndpointText()
                        androidxDatabindingViewDataBindingSafeUnboxModelEndpointText = model.getEndpointText();
                    }
            }
        }
        // The writes use the same masks as the reads above, so each view is set only from values
        // read in this pass.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerText, androidxDatabindingViewDataBindingSafeUnboxModelCenterText);
            this.centerText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCenterTextVisibility);
            this.devToolbarEndpointGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelEndpointVisibility);
            this.leftButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelLeftVisibility);
            this.leftButton.setImageResource(androidxDatabindingViewDataBindingSafeUnboxModelLeftButtonIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButtonLabel, androidxDatabindingViewDataBindingSafeUnboxModelLeftButtonLabel);
            // Each label shares its button's visibility value, so each side shows or hides as one.
            this.leftButtonLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelLeftVisibility);
            this.logo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelLogoVisibility);
            this.rightButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelRightVisibility);
            this.rightButton.setImageResource(androidxDatabindingViewDataBindingSafeUnboxModelRightButtonIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButtonLabel, androidxDatabindingViewDataBindingSafeUnboxModelRightButtonLabel);
            this.rightButtonLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelRightVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devToolbarEndpointGroup, androidxDatabindingViewDataBindingSafeUnboxModelEndpointText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.devToolbarEndpointGroup.setTextColor(modelEndpointBgColorAndroidxDatabindingViewDataBindingSafeUnboxModelEndpointTextColor);
        }
        // Listeners are attached only on the initial bind or invalidateAll. They read mModel at
        // click time, so a new model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.leftButton.setOnClickListener(mCallback7);
            this.leftButtonClickArea.setOnClickListener(mCallback9);
            this.leftButtonLabel.setOnClickListener(mCallback8);
            this.logoFrame.setOnClickListener(mCallback6);
            this.rightButton.setOnClickListener(mCallback10);
            this.rightButtonClickArea.setOnClickListener(mCallback12);
            this.rightButtonLabel.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The endpoint background color goes onto the root ConstraintLayout as a color
            // drawable, not onto the endpoint text view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelEndpointBgColor));
        }
    }
    /**
     * Reads the model once at click time and drops the click if there is none. Ids 2, 3 and 4 call
     * leftButtonClicked, 5, 6 and 7 call rightButtonClicked, and 1 calls logoClicked; an id
     * outside 1 to 7 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull1 = false;
        // model != null
        boolean modelJavaLangObjectNull2 = false;
        // model != null
        boolean modelJavaLangObjectNull3 = false;
        // model
        com.landarix.android.two.screen.home.TopBarModel model = mModel;



        switch(sourceId) {
            // Id 6 comes from rightButtonLabel.
            case 6: {
                // model != null
                modelJavaLangObjectNull3 = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull3) {




                    model.rightButtonClicked(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from leftButtonLabel.
            case 3: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull1) {




                    model.leftButtonClicked(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from logoFrame, the only source for logoClicked.
            case 1: {
                // model != null
                modelJavaLangObjectNull2 = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull2) {




                    model.logoClicked(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from rightButtonClickArea.
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {




                    model.rightButtonClicked(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from rightButton.
            case 5: {
                // model != null
                modelJavaLangObjectNull3 = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull3) {




                    model.rightButtonClicked(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from leftButtonClickArea.
            case 4: {
                // model != null
                modelJavaLangObjectNull2 = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull2) {




                    model.leftButtonClicked(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from leftButton.
            case 2: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull1) {




                    model.leftButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.endpointBgColor
        flag 2 (0x4L): model.endpointText
        flag 3 (0x8L): model.endpointTextColor
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
