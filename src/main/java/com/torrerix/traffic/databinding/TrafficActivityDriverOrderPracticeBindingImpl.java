/*
 * Implements the order-practice data binding: it maps the inflated views into fields, then keeps
 * them in step with ten LiveData values exposed by SimulateExamViewModel. Each LiveData has one
 * observer slot and one bit in mDirtyFlags. setViewModel sets bit 0x800, invalidateAll sets
 * 0x1000, and a LiveData change sets only its own bit. requestRebind schedules executeBindings,
 * which takes and clears the flags under the object lock. It then rereads only the values whose
 * own bit or one of the two broad bits is set, moves their observers, and writes the matching
 * views.
 */
package com.torrerix.traffic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.traffic.R;

import unnamed.BR;

@SuppressWarnings("unchecked")
public class TrafficActivityDriverOrderPracticeBindingImpl extends TrafficActivityDriverOrderPracticeBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested binding to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and stored at the fixed index given
        // here. Views with expressions, at indices 1 to 11, are found through their binding tags
        // instead. These 12 entries therefore fill slots 12 through 23 of the 24-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.titleType, 14);
        sViewsWithIds.put(R.id.tvAdjustRight, 15);
        sViewsWithIds.put(R.id.tvAdjustError, 16);
        sViewsWithIds.put(R.id.tvA, 17);
        sViewsWithIds.put(R.id.tvB, 18);
        sViewsWithIds.put(R.id.tvC, 19);
        sViewsWithIds.put(R.id.tvD, 20);
        sViewsWithIds.put(R.id.ivError, 21);
        sViewsWithIds.put(R.id.ivRight, 22);
        sViewsWithIds.put(R.id.ivCount, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Group shown when showOptionsLive is true; it comes from binding slot 10 and has no public
     * field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group choiceGroup;
    /**
     * Counterpart of choiceGroup, always set to the opposite visibility; it comes from slot 11.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group altChoiceGroup;

    public TrafficActivityDriverOrderPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the slot array that mapBindings fills; it has to cover index 23, the
        // largest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TrafficActivityDriverOrderPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 reserves observer slots 0 to 9, one for each LiveData registered in executeBindings.
        // The array indices must follow the parent constructor's parameter order; for example,
        // slot 13 is back, slot 1 is countDown and slot 12 is toolbar.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (com.torrerix.component.view.RoundTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.torrerix.component.view.RoundTextView) bindings[17]
            , (com.torrerix.component.view.RoundTextView) bindings[16]
            , (com.torrerix.component.view.RoundTextView) bindings[15]
            , (com.torrerix.component.view.RoundTextView) bindings[18]
            , (com.torrerix.component.view.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.torrerix.component.view.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Views found through binding tags have the tag cleared after mapping, so the tag no
        // longer holds binding data.
        this.answerA.setTag(null);
        this.answerB.setTag(null);
        this.answerC.setTag(null);
        this.answerD.setTag(null);
        this.countDown.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        this.choiceGroup = (androidx.constraintlayout.widget.Group) bindings[10];
        this.choiceGroup.setTag(null);
        this.altChoiceGroup = (androidx.constraintlayout.widget.Group) bindings[11];
        this.altChoiceGroup.setTag(null);
        this.questions.setTag(null);
        this.tvCount.setTag(null);
        this.tvError.setTag(null);
        this.tvRight.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil lookup on that view returns
        // this instance.
        setRootTag(root);
        // Must run last, after the field initializer has set mDirtyFlags to all ones; this call
        // replaces that value with 0x1000 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping narrower pending bits, because bit 0x1000
                // alone already selects every read and every view write.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x800 from setViewModel, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell this layout has no such variable; a
        // wrongly typed value for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.traffic.viewmodel.SimulateExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no dirty bit is set, and executeBindings never reads mView,
        // so this call changes no view.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.traffic.viewmodel.SimulateExamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every block mask of executeBindings, so the next pass rereads all
            // ten LiveData objects from the new view model and moves the observers onto them.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot passed to updateLiveDataRegistration, and slot n maps
        // to bit 1 << n; for example, slot 5 maps to 0x20. Returning true makes the library
        // request a rebind, while an unknown slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerA((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnswerC((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsChoiceType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRecordDoneQuestionCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCountDownString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRightQuestionCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAnswerB((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeErrorQuestionCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAnswerD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeQuestionTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerA(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerA, int fieldId) {
        // A LiveData change arrives with BR.all as the field id; any other id is ignored and
        // leaves the bit clear.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerC(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerC, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsChoiceType(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChoiceType, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordDoneQuestionCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Slot 3 sets bit 0x8, which executeBindings reads from feedbackLive and
                    // writes to tvCount.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountDownString(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownString, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightQuestionCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerB(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerB, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorQuestionCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Slot 7 sets bit 0x80, so only the tvError text is rewritten for this change.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerD(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Slot 9 sets bit 0x200, which drives only the questions text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by a change that arrives during
        // this pass survive and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; with a null view model every value below stays null and every
        // bound text is set to null.
        com.torrerix.traffic.viewmodel.SimulateExamViewModel viewModel = mViewModel;
        java.lang.String viewModelAnswerAGetValue = null;
        java.lang.String viewModelAnswerBGetValue = null;
        java.lang.String viewModelAnswerCGetValue = null;
        java.lang.String viewModelAnswerDGetValue = null;
        java.lang.String viewModelTimerTextGetValue = null;
        java.lang.String viewModelFeedbackLiveGetValue = null;
        java.lang.String viewModelCorrectCountLiveGetValue = null;
        java.lang.String viewModelWrongCountLiveGetValue = null;
        java.lang.String viewModelQuestionLiveGetValue = null;
        int ViewModelShowOptionsLiveViewVISIBLEViewGONE = 0;
        int ViewModelShowOptionsLiveViewGONEViewVISIBLE = 0;

        // 0x1bff covers bits 0 to 9, 11 and 12, which are all the bits this class sets, so the
        // reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Each block's mask is 0x1800 plus one LiveData bit, so after invalidateAll (0x1000)
            // or setViewModel (0x800) every block runs. A lone optionA change (0x1) runs only this
            // block, because 0x1 & 0x1801 is nonzero while 0x1 & 0x1802 is zero.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.optionA
                    androidx.lifecycle.LiveData<java.lang.String> viewModelOptionA = viewModel != null ? viewModel.getOptionA() : null;
                    // Points slot 0 at whatever LiveData the view model returns now, or clears the
                    // slot when it is null, so a replaced LiveData instance no longer triggers
                    // updates.
                    updateLiveDataRegistration(0, viewModelOptionA);
                    // read viewModel.optionA.getValue()
                    viewModelAnswerAGetValue = viewModelOptionA != null ? viewModelOptionA.getValue() : null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.optionC
                    androidx.lifecycle.LiveData<java.lang.String> viewModelOptionC = viewModel != null ? viewModel.getOptionC() : null;
                    updateLiveDataRegistration(1, viewModelOptionC);
                    // read viewModel.optionC.getValue()
                    viewModelAnswerCGetValue = viewModelOptionC != null ? viewModelOptionC.getValue() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel.showOptionsLive
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowOptionsLive = viewModel != null ? viewModel.getShowOptionsLive() : null;
                    updateLiveDataRegistration(2, viewModelShowOptionsLive);
                    // read safeUnbox(viewModel.showOptionsLive.getValue())
                    boolean viewModelShowOptionsLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOptionsLive != null ? viewModelShowOptionsLive.getValue() : null);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelShowOptionsLiveGetValue) {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                    }
                }

                    // The two visibilities are always opposite: true gives VISIBLE for choiceGroup
                    // and GONE for altChoiceGroup, and false gives the reverse.
                    ViewModelShowOptionsLiveViewVISIBLEViewGONE = ((viewModelShowOptionsLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    ViewModelShowOptionsLiveViewGONEViewVISIBLE = ((viewModelShowOptionsLiveGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel.feedbackLive
                    androidx.lifecycle.LiveData<java.lang.String> viewModelFeedbackLive = viewModel != null ? viewModel.getFeedbackLive() : null;
                    updateLiveDataRegistration(3, viewModelFeedbackLive);
                    // read viewModel.feedbackLive.getValue()
                    viewModelFeedbackLiveGetValue = viewModelFeedbackLive != null ? viewModelFeedbackLive.getValue() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel.timerText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelTimerText = viewModel != null ? viewModel.getTimerText() : null;
                    updateLiveDataRegistration(4, viewModelTimerText);
                    // read viewModel.timerText.getValue()
                    viewModelTimerTextGetValue = viewModelTimerText != null ? viewModelTimerText.getValue() : null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel.correctCountLive
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCorrectCountLive = viewModel != null ? viewModel.getCorrectCountLive() : null;
                    updateLiveDataRegistration(5, viewModelCorrectCountLive);
                    // read viewModel.correctCountLive.getValue()
                    viewModelCorrectCountLiveGetValue = viewModelCorrectCountLive != null ? viewModelCorrectCountLive.getValue() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.optionB
                    androidx.lifecycle.LiveData<java.lang.String> viewModelOptionB = viewModel != null ? viewModel.getOptionB() : null;
                    updateLiveDataRegistration(6, viewModelOptionB);
                    // read viewModel.optionB.getValue()
                    viewModelAnswerBGetValue = viewModelOptionB != null ? viewModelOptionB.getValue() : null;
            }
            // Slot 7, bit 0x80, belongs to wrongCountLive, whose value is written to tvError
            // below.
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.wrongCountLive
                    androidx.lifecycle.LiveData<java.lang.String> viewModelWrongCountLive = viewModel != null ? viewModel.getWrongCountLive() : null;
                    updateLiveDataRegistration(7, viewModelWrongCountLive);
                    // read viewModel.wrongCountLive.getValue()
                    viewModelWrongCountLiveGetValue = viewModelWrongCountLive != null ? viewModelWrongCountLive.getValue() : null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel.optionD
                    androidx.lifecycle.LiveData<java.lang.String> viewModelOptionD = viewModel != null ? viewModel.getOptionD() : null;
                    updateLiveDataRegistration(8, viewModelOptionD);
                    // read viewModel.optionD.getValue()
                    viewModelAnswerDGetValue = viewModelOptionD != null ? viewModelOptionD.getValue() : null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel.questionLive
                    androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionLive = viewModel != null ? viewModel.getQuestionLive() : null;
                    updateLiveDataRegistration(9, viewModelQuestionLive);
                    // read viewModel.questionLive.getValue()
                    viewModelQuestionLiveGetValue = viewModelQuestionLive != null ? viewModelQuestionLive.getValue() : null;
            }
        }
        // The writes reuse the same masks, so a view is touched only when its source was reread
        // above; otherwise its local would still be null and would blank the view.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerA, viewModelAnswerAGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerB, viewModelAnswerBGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerC, viewModelAnswerCGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerD, viewModelAnswerDGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDown, viewModelTimerTextGetValue);
        }
        // Both groups are set together from one bit, so they never end up with the same
        // visibility.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.choiceGroup.setVisibility(ViewModelShowOptionsLiveViewVISIBLEViewGONE);
            this.altChoiceGroup.setVisibility(ViewModelShowOptionsLiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questions, viewModelQuestionLiveGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelFeedbackLiveGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelWrongCountLiveGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, viewModelCorrectCountLiveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionA
        flag 1 (0x2L): viewModel.optionC
        flag 2 (0x4L): viewModel.showOptionsLive
        flag 3 (0x8L): viewModel.feedbackLive
        flag 4 (0x10L): viewModel.timerText
        flag 5 (0x20L): viewModel.correctCountLive
        flag 6 (0x40L): viewModel.optionB
        flag 7 (0x80L): viewModel.wrongCountLive
        flag 8 (0x100L): viewModel.optionD
        flag 9 (0x200L): viewModel.questionLive
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
