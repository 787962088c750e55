/*
 * Implements the translate screen binding with one dirty bit per input: six observed LiveData
 * values, the view model, and a full-refresh bit. Changed values are pushed into the views in
 * executeBindings. setViewModel and invalidateAll set bits and ask for a rebind, and LiveData
 * changes reach onFieldChange, which sets the matching bit. executeBindings then takes and clears
 * the bits under the lock and rereads only the LiveData whose masks match. It re-registers
 * observers for them and updates the sentence, the tip, the result text and color, the next button
 * text, and the visibility of the check and next buttons.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationActivityTranslateBindingImpl extends EducationActivityTranslateBinding {

    /**
     * No included layouts; sViewsWithIds maps view ids to slots 6 to 11 of the bindings array, the
     * views that are found by id but never updated by executeBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translateBack, 6);
        sViewsWithIds.put(R.id.translatePoygon, 7);
        sViewsWithIds.put(R.id.people, 8);
        sViewsWithIds.put(R.id.sentenceView, 9);
        sViewsWithIds.put(R.id.translate, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EducationActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slots 6 to 11 come through sViewsWithIds, and slots 0
        // to 5 hold the root layout and the five views that executeBindings updates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EducationActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one observer slot per LiveData that onFieldChange
        // handles; the array slots are reordered into the superclass parameter order, for example
        // slot 1 is sentenceText and slot 2 is resultText.
        super(bindingComponent, root, 6
            , (com.torrerix.component.view.RoundTextView) bindings[4]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.torrerix.component.view.RoundEditTextOld) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Only the views from slots 0 to 5 have their tags cleared; the id-mapped views in slots 6
        // to 11 keep theirs.
        this.checkButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.resultText.setTag(null);
        this.sentenceText.setTag(null);
        this.tipText.setTag(null);
        // setRootTag stores this binding on the root, and invalidateAll schedules a first full
        // pass so the views show the view model's current values, or nulls, before any change
        // arrives.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x100, a bit contained in every mask tested by executeBindings, so
     * the next pass rereads every LiveData and rewrites every view; it also discards the all-ones
     * start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, from a setViewModel, invalidateAll or LiveData
     * change until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: BR.boundView and BR.viewModel go to their setters and return true,
     * and any other id returns false and changes nothing; an object of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.boundView == variableId) {
            setBoundView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setBoundView(@Nullable android.view.View boundView) {
        this.mBoundView = boundView;
    }

    /**
     * Sets bit 0x80, which every LiveData mask in executeBindings includes, so the next pass
     * fetches all six LiveData from the new view model and re-registers observers for them; a null
     * view model leaves all of them null.
     */
    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.TranslateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by observer slot, the first argument given to updateLiveDataRegistration in
     * executeBindings: slot 0 sentence, 1 next content, 2 next visibility, 3 result color, 4
     * result text, 5 tip; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQuestionSentenceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNextContentChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNextVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onResultColorChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onResultChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTipChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets the one bit for its slot (slot n sets 1 << n, so slot 3 sets
     * 0x8) and returns true, but only when fieldId is BR._all; any other fieldId leaves the bits
     * alone and returns false.
     */
    private boolean onQuestionSentenceChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionSentence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onNextContentChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSetNextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onNextVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSetNextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onResultColorChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onResultChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onTipChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step, so a change arriving while the views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionSentenceGetValue = null;
        java.lang.String viewModelNextContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextVisibility = null;
        java.lang.Integer viewModelResultColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionSentence = null;
        boolean viewModelNextVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResult = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextContent = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultColor = null;
        int viewModelNextVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTip = null;
        int viewModelNextVisibilityViewINVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResultColor = 0;
        java.lang.String viewModelResultGetValue = null;
        java.lang.String viewModelTipGetValue = null;
        // Reads the field once into a local so the whole pass works with one view model even if
        // setViewModel runs meanwhile.
        com.torrerix.education.viewmodel.TranslateViewModel viewModel = mViewModel;

        // 0x1bf covers bits 0 to 5, 0x80 and 0x100. For example, a sentence change sets 0x1, which
        // passes 0x1bf and 0x181 but none of the other five masks, so only the sentence is reread
        // and only sentenceText is rewritten.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionSentence
                        viewModelQuestionSentence = viewModel.getSentence();
                    }
                    // Swaps the LiveData watched in slot 0 for the current one, or stops watching
                    // when it is null, so later changes come back through onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelQuestionSentence);

                    if (viewModelQuestionSentence != null) {
                        // read viewModel.questionSentence.getValue()
                        viewModelQuestionSentenceGetValue = viewModelQuestionSentence.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setNextContent
                        viewModelNextContent = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelNextContent);

                    if (viewModelNextContent != null) {
                        // read viewModel.setNextContent.getValue()
                        viewModelNextContentGetValue = viewModelNextContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setNextVis
                        viewModelNextVisibility = viewModel.getResult();
                    }
                    updateLiveDataRegistration(2, viewModelNextVisibility);

                    // read viewModel.setNextVis.getValue(), a missing value counts as false
                    viewModelNextVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextVisibility != null ? viewModelNextVisibility.getValue() : null);
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelNextVisibilityGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.setNextVis.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelNextVisibilityViewVISIBLEViewINVISIBLE = ((viewModelNextVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.setNextVis.getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelNextVisibilityViewINVISIBLEViewVISIBLE = ((viewModelNextVisibilityGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultTvColor
                        viewModelResultColor = viewModel.getColor();
                    }
                    updateLiveDataRegistration(3, viewModelResultColor);

                    if (viewModelResultColor != null) {
                        // read viewModel.resultTvColor.getValue()
                        viewModelResultColorGetValue = viewModelResultColor.getValue();
                    }

                    // When the LiveData or its value is null the color stays 0, and
                    // resultText.setTextColor(0) then gets a fully transparent color.
                    if (viewModelResultColorGetValue != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultTvColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelResultColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultColorGetValue);
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultTv
                        viewModelResult = viewModel.getFeedback();
                    }
                    updateLiveDataRegistration(4, viewModelResult);

                    if (viewModelResult != null) {
                        // read viewModel.resultTv.getValue()
                        viewModelResultGetValue = viewModelResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipTv
                        viewModelTip = viewModel.getHint();
                    }
                    updateLiveDataRegistration(5, viewModelTip);

                    if (viewModelTip != null) {
                        // read viewModel.tipTv.getValue()
                        viewModelTipGetValue = viewModelTip.getValue();
                    }
            }
        }
        // Exactly one of the two buttons shows: true makes nextButton VISIBLE and checkButton
        // INVISIBLE, while false or a null value gives the reverse.
        if ((dirtyFlags & 0x184L) != 0) {

            this.checkButton.setVisibility(viewModelNextVisibilityViewINVISIBLEViewVISIBLE);
            this.nextButton.setVisibility(viewModelNextVisibilityViewVISIBLEViewINVISIBLE);
        }
        // Each view update runs only for its own bit or the 0x80 and 0x100 bits, so an unrelated
        // change leaves the other views as they are.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextContentGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelResultGetValue);
        }
        // Text and color of resultText are tracked by separate bits, 0x10 and 0x8, so either can
        // change without the other being rewritten.
        if ((dirtyFlags & 0x188L) != 0) {

            this.resultText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelResultColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, viewModelQuestionSentenceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelTipGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.questionSentence
        flag 1 (0x2L): viewModel.setNextContent
        flag 2 (0x4L): viewModel.setNextVis
        flag 3 (0x8L): viewModel.resultTvColor
        flag 4 (0x10L): viewModel.resultTv
        flag 5 (0x20L): viewModel.tipTv
        flag 6 (0x40L): boundView
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.setNextVis.getValue() is false
        flag 10 (0x400L): viewModel.setNextVis.getValue() is true
        flag 11 (0x800L): viewModel.setNextVis.getValue() is false
        flag 12 (0x1000L): viewModel.setNextVis.getValue() is true
    flag mapping end*/
}
