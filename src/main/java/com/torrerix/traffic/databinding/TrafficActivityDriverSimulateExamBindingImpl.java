/*
 * Binds the simulated-exam screen's views to a SimulateExamViewModel and one shared click
 * listener, updating only the parts whose inputs changed. A long bitmask, mDirtyFlags, records
 * what is stale. Bits 0 to 10 each stand for one LiveData read from the view model, bit 12 for the
 * listener, bit 13 for the view model itself and bit 14 for a full refresh. Setters and LiveData
 * callbacks set bits and request a rebind. executeBindings later takes and clears the mask under
 * the object lock, re-reads only the affected LiveData and re-registers observers on them. It then
 * pushes the values into text views, click handlers and two visibility groups.
 */
package com.torrerix.traffic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.traffic.R;

import unnamed.BR;

public class TrafficActivityDriverSimulateExamBindingImpl extends TrafficActivityDriverSimulateExamBinding  {

    /**
     * Null here, so mapBindings has no included layouts to create bindings for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the array built by
     * mapBindings. These slots run from 25 to 43, above the slots taken by the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices read in the private constructor. For example,
        // toolbar goes into slot 25, which is the argument cast to ConstraintLayout there.
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.ivClock, 26);
        sViewsWithIds.put(R.id.dotEx1, 27);
        sViewsWithIds.put(R.id.dotEx2, 28);
        sViewsWithIds.put(R.id.dotEx3, 29);
        sViewsWithIds.put(R.id.questionImg, 30);
        sViewsWithIds.put(R.id.ivRight, 31);
        sViewsWithIds.put(R.id.ivError, 32);
        sViewsWithIds.put(R.id.ivTitle, 33);
        sViewsWithIds.put(R.id.tipContainer, 34);
        sViewsWithIds.put(R.id.examContainer, 35);
        sViewsWithIds.put(R.id.dot1, 36);
        sViewsWithIds.put(R.id.dot2, 37);
        sViewsWithIds.put(R.id.dot3, 38);
        sViewsWithIds.put(R.id.tvTip1, 39);
        sViewsWithIds.put(R.id.tvTip2, 40);
        sViewsWithIds.put(R.id.tvTip3, 41);
        sViewsWithIds.put(R.id.tvTip4, 42);
        sViewsWithIds.put(R.id.tvTip5, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group firstGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group secondGroup;

    public TrafficActivityDriverSimulateExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an array of 44 slots, indices
        // 0 to 43. The private constructor then unpacks that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private TrafficActivityDriverSimulateExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of observable slots, matching local field
        // ids 0 to 10 used by updateLiveDataRegistration and onFieldChange. The array indices that
        // follow must stay in the order of the base constructor's view parameters, or a cast fails
        // with ClassCastException.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.torrerix.component.view.RoundTextView) bindings[36]
            , (com.torrerix.component.view.RoundTextView) bindings[37]
            , (com.torrerix.component.view.RoundTextView) bindings[38]
            , (com.torrerix.component.view.RoundTextView) bindings[27]
            , (com.torrerix.component.view.RoundTextView) bindings[28]
            , (com.torrerix.component.view.RoundTextView) bindings[29]
            , (com.torrerix.component.view.RoundConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (com.torrerix.component.view.RoundImageView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (com.torrerix.component.view.RoundCircleView) bindings[7]
            , (com.torrerix.component.view.RoundCircleView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.torrerix.component.view.RoundTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.torrerix.component.view.RoundCircleView) bindings[9]
            , (com.torrerix.component.view.RoundTextView) bindings[8]
            , (com.torrerix.component.view.RoundTextView) bindings[6]
            , (com.torrerix.component.view.RoundCircleView) bindings[10]
            , (com.torrerix.component.view.RoundCircleView) bindings[11]
            , (com.torrerix.component.view.RoundCircleView) bindings[12]
            , (com.torrerix.component.view.RoundTextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (com.torrerix.component.view.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.torrerix.component.view.RoundTextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            );
        // Each bound view's tag is cleared once the view has been located, leaving it null.
        this.answerA.setTag(null);
        this.answerB.setTag(null);
        this.answerC.setTag(null);
        this.answerD.setTag(null);
        this.back.setTag(null);
        this.countDown.setTag(null);
        // The root view is itself the ConstraintLayout. The cast throws ClassCastException if the
        // layout root is any other type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        // The two Groups in slots 18 and 19 are held in private fields. They are only touched by
        // executeBindings, which sets their visibility from showOptionsLive.
        this.firstGroup = (androidx.constraintlayout.widget.Group) bindings[18];
        this.firstGroup.setTag(null);
        this.secondGroup = (androidx.constraintlayout.widget.Group) bindings[19];
        this.secondGroup.setTag(null);
        this.questions.setTag(null);
        this.rtvError.setTag(null);
        this.rtvRight.setTag(null);
        this.titleType.setTag(null);
        this.tvA.setTag(null);
        this.tvAdjustError.setTag(null);
        this.tvAdjustRight.setTag(null);
        this.tvB.setTag(null);
        this.tvC.setTag(null);
        this.tvD.setTag(null);
        this.tvEnter.setTag(null);
        this.tvError.setTag(null);
        this.tvNext.setTag(null);
        this.tvRight.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then replaces the all-ones
        // initial mask with the single full-refresh bit, so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x4000 lies inside 0x67ff, 0x5000 and
                // every 0x6xxx mask in executeBindings, so every section runs.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit set by a setter or observer has not yet been cleared by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        // Only stores the view: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mView.
        this.mView = View;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 12 is matched only by the 0x5000 block in executeBindings. A new listener
            // therefore re-attaches click handlers without re-reading any LiveData.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.traffic.viewmodel.SimulateExamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 is part of every 0x6xxx mask, so a new view model makes each LiveData section
            // re-read and re-register against the new instance. With null, all texts become null
            // and the groups behave as if showOptionsLive were false.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAnswerAChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAnswerCChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChoiceTypeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRecordDoneCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onCountDownChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onRightCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onAnswerBChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onErrorCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onQuestionTypeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onAnswerDChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onQuestionTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, and only when fieldId equals BR.all; any other fieldId
     * returns false and nothing is rebound. Here a change to slot 0 sets 0x1, which only the
     * 0x6001 sections then act on.
     */
    private boolean onAnswerAChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerA, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerCChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerC, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2's bit 0x4 drives both group visibilities at once.
     */
    private boolean onChoiceTypeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChoiceType, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordDoneCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountDownChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownString, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerBChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerB, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionTypeChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionType, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerDChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps any bit set by another thread during this pass
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every write below uses the same listener and view
        // model even if a setter runs mid-pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelAnswerAGetValue = null;
        com.torrerix.traffic.viewmodel.SimulateExamViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionA = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionB = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionC = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionD = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowOptionsLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeedbackLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimerText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCorrectCountLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWrongCountLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultLabelLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionLive = null;
        java.lang.String viewModelOptionBGetValue = null;
        java.lang.String viewModelOptionCGetValue = null;
        java.lang.String viewModelOptionDGetValue = null;
        java.lang.String viewModelTimerTextGetValue = null;
        java.lang.String viewModelCorrectCountLiveGetValue = null;
        boolean safeUnboxViewModelShowOptionsLiveGetValue = false;
        int viewModelShowOptionsLiveViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFeedbackLiveGetValue = null;
        java.lang.String viewModelQuestionLiveGetValue = null;
        java.lang.String viewModelResultLabelLiveGetValue = null;
        java.lang.Boolean viewModelShowOptionsLiveGetValue = null;
        int viewModelShowOptionsLiveViewGONEViewVISIBLE = 0;
        java.lang.String viewModelWrongCountLiveGetValue = null;

        // 0x67ff covers bits 0 to 10, 13 and 14, which are all the view-model inputs. When only
        // the listener changed (0x1000), all LiveData reading is skipped. The values stay null,
        // but the matching setText blocks below are skipped too.
        if ((dirtyFlags & 0x67ffL) != 0) {


            // Every section follows the same pattern. It fetches the LiveData, which is null with
            // no view model, then re-registers it in its slot so changes arrive through
            // onFieldChange. Finally it reads the current value, which stays null if either is
            // null.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel.optionA
                    viewModelOptionA = viewModel != null ? viewModel.getOptionA() : null;
                    // The registration replaces whatever slot 0 observed before. Passing null
                    // drops the old observer, so a replaced view model's LiveData stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelOptionA);


                    if (viewModelOptionA != null) {
                        // read viewModel.optionA.getValue()
                        viewModelAnswerAGetValue = viewModelOptionA.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read viewModel.optionC
                    viewModelOptionC = viewModel != null ? viewModel.getOptionC() : null;
                    updateLiveDataRegistration(1, viewModelOptionC);


                    if (viewModelOptionC != null) {
                        // read viewModel.optionC.getValue()
                        viewModelOptionCGetValue = viewModelOptionC.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read viewModel.showOptionsLive
                    viewModelShowOptionsLive = viewModel != null ? viewModel.getShowOptionsLive() : null;
                    updateLiveDataRegistration(2, viewModelShowOptionsLive);


                    if (viewModelShowOptionsLive != null) {
                        // read viewModel.showOptionsLive.getValue()
                        viewModelShowOptionsLiveGetValue = viewModelShowOptionsLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOptionsLive.getValue())
                    safeUnboxViewModelShowOptionsLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOptionsLiveGetValue);
                // safeUnbox, just above, turns a null Boolean into false. So with no view model,
                // or with showOptionsLive unset, the false branch is taken and bits 0x8000 and
                // 0x20000 are recorded in the local mask.
                if((dirtyFlags & 0x6004L) != 0) {
                    if(safeUnboxViewModelShowOptionsLiveGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOptionsLive.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowOptionsLiveViewGONEViewVISIBLE = ((safeUnboxViewModelShowOptionsLiveGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOptionsLive.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowOptionsLiveViewVISIBLEViewGONE = ((safeUnboxViewModelShowOptionsLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read viewModel.feedbackLive
                    viewModelFeedbackLive = viewModel != null ? viewModel.getFeedbackLive() : null;
                    updateLiveDataRegistration(3, viewModelFeedbackLive);


                    if (viewModelFeedbackLive != null) {
                        // read viewModel.feedbackLive.getValue()
                        viewModelFeedbackLiveGetValue = viewModelFeedbackLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel != null ? viewModel.getTimerText() : null;
                    updateLiveDataRegistration(4, viewModelTimerText);


                    if (viewModelTimerText != null) {
                        // read viewModel.timerText.getValue()
                        viewModelTimerTextGetValue = viewModelTimerText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read viewModel.correctCountLive
                    viewModelCorrectCountLive = viewModel != null ? viewModel.getCorrectCountLive() : null;
                    updateLiveDataRegistration(5, viewModelCorrectCountLive);


                    if (viewModelCorrectCountLive != null) {
                        // read viewModel.correctCountLive.getValue()
                        viewModelCorrectCountLiveGetValue = viewModelCorrectCountLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read viewModel.optionB
                    viewModelOptionB = viewModel != null ? viewModel.getOptionB() : null;
                    updateLiveDataRegistration(6, viewModelOptionB);


                    if (viewModelOptionB != null) {
                        // read viewModel.optionB.getValue()
                        viewModelOptionBGetValue = viewModelOptionB.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read viewModel.wrongCountLive
                    viewModelWrongCountLive = viewModel != null ? viewModel.getWrongCountLive() : null;
                    updateLiveDataRegistration(7, viewModelWrongCountLive);


                    if (viewModelWrongCountLive != null) {
                        // read viewModel.wrongCountLive.getValue()
                        viewModelWrongCountLiveGetValue = viewModelWrongCountLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read viewModel.resultLabelLive
                    viewModelResultLabelLive = viewModel != null ? viewModel.getResultLabelLive() : null;
                    updateLiveDataRegistration(8, viewModelResultLabelLive);


                    if (viewModelResultLabelLive != null) {
                        // read viewModel.resultLabelLive.getValue()
                        viewModelResultLabelLiveGetValue = viewModelResultLabelLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read viewModel.optionD
                    viewModelOptionD = viewModel != null ? viewModel.getOptionD() : null;
                    updateLiveDataRegistration(9, viewModelOptionD);


                    if (viewModelOptionD != null) {
                        // read viewModel.optionD.getValue()
                        viewModelOptionDGetValue = viewModelOptionD.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read viewModel.questionLive
                    viewModelQuestionLive = viewModel != null ? viewModel.getQuestionLive() : null;
                    updateLiveDataRegistration(10, viewModelQuestionLive);


                    if (viewModelQuestionLive != null) {
                        // read viewModel.questionLive.getValue()
                        viewModelQuestionLiveGetValue = viewModelQuestionLive.getValue();
                    }
            }
        }
        // Runs for a new listener or a full refresh. The same listener goes on all sixteen
        // clickable views, so telling them apart is left to the listener, for example by view id.
        // Passing null removes the handlers.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.answerA.setOnClickListener(clickListener);
            this.answerB.setOnClickListener(clickListener);
            this.answerC.setOnClickListener(clickListener);
            this.answerD.setOnClickListener(clickListener);
            this.back.setOnClickListener(clickListener);
            this.rtvError.setOnClickListener(clickListener);
            this.rtvRight.setOnClickListener(clickListener);
            this.tvA.setOnClickListener(clickListener);
            this.tvAdjustError.setOnClickListener(clickListener);
            this.tvAdjustRight.setOnClickListener(clickListener);
            this.tvB.setOnClickListener(clickListener);
            this.tvC.setOnClickListener(clickListener);
            this.tvD.setOnClickListener(clickListener);
            this.tvEnter.setOnClickListener(clickListener);
            this.tvNext.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
        }
        // Each write uses the same mask as its read section, so a view is updated only when its
        // value was just computed. Otherwise its local would still be null and would blank the
        // text.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerA, viewModelAnswerAGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerB, viewModelOptionBGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerC, viewModelOptionCGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerD, viewModelOptionDGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDown, viewModelTimerTextGetValue);
        }
        // One Boolean yields opposite visibilities. True shows firstGroup and sets secondGroup
        // GONE; false, including null, does the reverse.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.firstGroup.setVisibility(viewModelShowOptionsLiveViewVISIBLEViewGONE);
            this.secondGroup.setVisibility(viewModelShowOptionsLiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questions, viewModelQuestionLiveGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // titleType is fed from resultLabelLive (slot 8). Further down, tvTitle is fed from
            // feedbackLive (slot 3).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleType, viewModelResultLabelLiveGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelWrongCountLiveGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, viewModelCorrectCountLiveGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelFeedbackLiveGetValue);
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
        flag 8 (0x100L): viewModel.resultLabelLive
        flag 9 (0x200L): viewModel.optionD
        flag 10 (0x400L): viewModel.questionLive
        flag 12 (0x1000L): clickListener
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): !safeUnbox(viewModel.showOptionsLive.getValue())
        flag 16 (0x10000L): safeUnbox(viewModel.showOptionsLive.getValue())
        flag 17 (0x20000L): !safeUnbox(viewModel.showOptionsLive.getValue())
        flag 18 (0x40000L): safeUnbox(viewModel.showOptionsLive.getValue())
    flag mapping end*/
}
