/*
 * Binds a cloze-question screen to a ClozaQuestionViewModel through one long bit set of pending
 * changes. setViewModel, invalidateAll and six LiveData observers add bits to it, and
 * executeBindings drains it. Each of the six LiveData fields (sentence, clearText, showResult,
 * color, result, error) gets local field id 0 to 5 and dirty bit 1 << id. The view model itself is
 * bit 0x80 and a full refresh is bit 0x100. executeBindings re-reads only the LiveData whose own
 * bit, or 0x80 or 0x100, is set, then writes the values into the text views and the two buttons'
 * visibility.
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationActivityClozeQuestionBindingImpl extends EducationActivityClozeQuestionBinding  {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 6 to 12 are found by id alone
        // and get no binding expression. Slots 0 to 5 are filled by mapBindings from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clozeBack, 6);
        sViewsWithIds.put(R.id.clozePoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.optionsContainer, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the tree under root once and fills a 13-slot array, using sViewsWithIds
     * for slots 6 to 12. The array is then handed to the private constructor.
     */
    public EducationActivityClozeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationActivityClozeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching the ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.torrerix.component.view.RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags on the root and the five views that executeBindings writes to,
        // so no binding tag stays on a view after it is mapped.
        this.checkButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextBtn.setTag(null);
        this.result.setTag(null);
        this.sentenceTextView.setTag(null);
        this.tip.setTag(null);
        // Links this binding to root so it can later be found again from that view.
        setRootTag(root);
        // Starts with only bit 0x100, which every section mask in executeBindings contains. The
        // first pass therefore writes every bound view even with no view model set: null texts,
        // check button visible, next button invisible, result color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 and 0x80 bits, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.currentView == variableId) {
            setCurrentView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.ClozaQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentView(@Nullable android.view.View CurrentView) {
        // Only stores the reference: no dirty bit and no rebind, since executeBindings never reads
        // mCurrentView.
        this.mCurrentView = CurrentView;
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.ClozaQuestionViewModel ViewModel) {
        // Bit 0x80 is in every section mask. A new view model therefore makes the next pass fetch
        // all six LiveData from it and move each observer from the old LiveData to the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks registered on this binding itself that its viewModel property
        // changed, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Ids
        // outside 0 to 5 are ignored and return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionSentence((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSetNextContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSetNextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeResultTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeResultText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionSentence(androidx.lifecycle.LiveData<java.lang.String> ViewModelSentence, int fieldId) {
        // LiveData changes arrive as BR._all, which sets this field's bit. Returning true makes
        // the base class request a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelClearText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultText(androidx.lifecycle.LiveData<java.lang.String> ViewModelResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipText(androidx.lifecycle.LiveData<java.lang.String> ViewModelError, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock in one step. A LiveData change that lands
            // while the pass runs sets a fresh bit and leads to another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValueViewViewINVISIBLEViewVISIBLE = 0;
        int viewModelColorGetValue = 0;
        java.lang.String viewModelClearText1 = null;
        java.lang.String viewModelResultGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue = false;
        java.lang.String viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSentence = null;
        java.lang.String viewModelSentenceGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValueViewViewVISIBLEViewINVISIBLE = 0;
        com.torrerix.education.viewmodel.ClozaQuestionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelClearText2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowResult = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResult = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelError = null;

        // 0x1bf covers bits 0 to 5, 0x80 and 0x100, that is every bit but 0x40. With no covered
        // bit set, every local stays at its default.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is the sentence bit plus the view-model and full-refresh bits. For example, a
            // sentence change alone (0x1) enters here but skips the other five sections.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sentence
                        viewModelSentence = viewModel.getSentence();
                    }
                    // Moves observer id 0 onto the LiveData just read. If the view model is null,
                    // the null here drops any observer left on the previous sentence LiveData.
                    updateLiveDataRegistration(0, viewModelSentence);


                if (viewModelSentence != null) {
                    // read viewModel.sentence.getValue()
                    viewModelSentenceGetValue = viewModelSentence.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearText
                        viewModelClearText2 = viewModel.getClearText();
                    }
                    updateLiveDataRegistration(1, viewModelClearText2);


                // The LiveData object is fetched again from the view model on every pass that
                // enters this section, so a view model that swaps its LiveData is followed too.
                if (viewModelClearText2 != null) {
                    // read viewModel.clearText.getValue()
                    viewModelClearText1 = viewModelClearText2.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResult
                        viewModelShowResult = viewModel.getShowResult();
                    }
                    updateLiveDataRegistration(2, viewModelShowResult);


                // A null LiveData and a null value both leave the Boolean null, which safeUnbox
                // turns into false. The two visibility values are always opposites: true gives
                // check INVISIBLE / next VISIBLE, and false or null gives check VISIBLE / next
                // INVISIBLE.
                if (viewModelShowResult != null) {
                    // read viewModel.showResult.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue1 = viewModelShowResult.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showResult.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue1);
            if((dirtyFlags & 0x184L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showResult.getValue()) ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValueViewViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showResult.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValueViewViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                    updateLiveDataRegistration(3, viewModelColor);


                // Stays 0 when either the LiveData or its value is null. The later setTextColor(0)
                // then draws the result text fully transparent.
                if (viewModelColor != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.color.getValue())
                    viewModelColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColor.getValue());
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    updateLiveDataRegistration(4, viewModelResult);


                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(5, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
        }
        // Both visibilities come from the same showResult read, so the check and next buttons
        // switch together within one pass.
        if ((dirtyFlags & 0x184L) != 0) {

            this.checkButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValueViewViewINVISIBLEViewVISIBLE);
            this.nextBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValueViewViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a
            // rebind with equal text does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBtn, viewModelClearText1);
        }
        // Example: result posts a new string, so bit 0x10 is set. The next pass enters only the
        // 0x190 section and writes the text, while the color, held in a separate LiveData, is left
        // as it was.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, viewModelResultGetValue);
        }
        // Applied after the result text and only when color (0x8), the view model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x188L) != 0) {

            this.result.setTextColor(viewModelColorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceTextView, viewModelSentenceGetValue);
        }
        // The tip view shows the view model's error value. A null error reaches setText as null.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, viewModelErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sentence
        flag 1 (0x2L): viewModel.clearText
        flag 2 (0x4L): viewModel.showResult
        flag 3 (0x8L): viewModel.color
        flag 4 (0x10L): viewModel.result
        flag 5 (0x20L): viewModel.error
        flag 6 (0x40L): currentView
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showResult.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showResult.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showResult.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showResult.getValue()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
