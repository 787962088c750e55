/*
 * Binds a driving-practice question screen to a PracticeViewModel: ten text views and three
 * visibility groups each follow one of twelve LiveData values, and one click listener is shared by
 * sixteen views. Setters and LiveData callbacks only OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits, re-reads and
 * re-observes only the LiveData whose bit (or the viewModel or invalidate-all bit) is set, and
 * then writes the results to the views. LiveData slot N, dirty bit 1<<N and onFieldChange case N
 * always name the same property, so all three must change together.
 */
package com.torrerix.traffic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrerix.traffic.R;

import unnamed.BR;

public  class TrafficActivityDriverPracticeBindingImpl extends TrafficActivityDriverPracticeBinding  {

    /**
     * Null tells mapBindings there are no included layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the bindings-array slot that view is stored in. The views found by id
     * (slots 25–36) have no bound expressions and are only handed to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. Every slot number put here must stay below the array
        // size 37 that the constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.toolbarTitle, 26);
        sViewsWithIds.put(R.id.dotEx1, 27);
        sViewsWithIds.put(R.id.dotEx2, 28);
        sViewsWithIds.put(R.id.dotEx3, 29);
        sViewsWithIds.put(R.id.questionImg, 30);
        sViewsWithIds.put(R.id.middleView, 31);
        sViewsWithIds.put(R.id.tvAnalysis, 32);
        sViewsWithIds.put(R.id.scContainer, 33);
        sViewsWithIds.put(R.id.countContainer, 34);
        sViewsWithIds.put(R.id.ivRight, 35);
        sViewsWithIds.put(R.id.ivError, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three ConstraintLayout Groups are not passed to super, so they get their own fields.
     * Their visibility, set in executeBindings, shows or hides every view each group references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupOne;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupTwo;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupThree;

    /**
     * mapBindings walks the root view tree and fills a 37-slot array, and the private constructor
     * then casts each slot to its view type. Slot numbers are shared by these casts and by
     * sViewsWithIds, so adding a view means numbering it consistently in both places.
     */
    public TrafficActivityDriverPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private TrafficActivityDriverPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 matches the observed LiveData slots 0–11 used by updateLiveDataRegistration and
        // onFieldChange. Each cast assumes its slot holds a view of exactly that type. If the
        // layout disagrees, construction fails here with a ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.torrerix.component.view.RoundTextView) bindings[27]
            , (com.torrerix.component.view.RoundTextView) bindings[28]
            , (com.torrerix.component.view.RoundTextView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[31]
            , (com.torrerix.component.view.RoundImageView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (com.torrerix.component.view.RoundCircleView) bindings[6]
            , (com.torrerix.component.view.RoundCircleView) bindings[4]
            , (android.widget.ScrollView) bindings[33]
            , (com.torrerix.component.view.RoundTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.torrerix.component.view.RoundCircleView) bindings[8]
            , (com.torrerix.component.view.RoundTextView) bindings[7]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (com.torrerix.component.view.RoundCircleView) bindings[9]
            , (com.torrerix.component.view.RoundCircleView) bindings[10]
            , (com.torrerix.component.view.RoundCircleView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.torrerix.component.view.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // Clearing the tags on bound views removes the slot markers that mapBindings used to find
        // them, which leaves those tags free for other use. setRootTag later links the root back
        // to this binding.
        this.answerA.setTag(null);
        this.answerB.setTag(null);
        this.answerC.setTag(null);
        this.answerD.setTag(null);
        this.backButton.setTag(null);
        this.ivTitle.setTag(null);
        // The root itself is cast to ConstraintLayout, so this binding only works with a layout
        // whose top element is one.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        // Slots 18–20 hold the groups. Slot 18 is shown when hasOptions is true, slot 19 when it
        // is false, and slot 20 when explainVisible is true.
        this.groupOne = (androidx.constraintlayout.widget.Group) bindings[18];
        this.groupOne.setTag(null);
        this.groupTwo = (androidx.constraintlayout.widget.Group) bindings[19];
        this.groupTwo.setTag(null);
        this.groupThree = (androidx.constraintlayout.widget.Group) bindings[20];
        this.groupThree.setTag(null);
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
        this.tvError.setTag(null);
        this.tvExplain.setTag(null);
        this.tvNext.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root after all views are stored and before the first rebind is requested.
        setRootTag(root);
        // Sets only the 0x8000 bit. Every mask tested in executeBindings includes that bit, so the
        // first pass binds every text, every visibility and the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending specific bits are dropped. 0x8000 already covers all
     * of them, so nothing is lost. The rebind is requested outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The flags are read under the same lock the setters
     * use, so a bit set by a concurrent setter is seen.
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
     * Routes a generic variable id to its typed setter. An id this layout does not declare returns
     * false and changes no state. A value of the wrong type throws ClassCastException from the
     * cast; null is passed through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contentView == variableId) {
            setContentView((android.view.View) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.traffic.viewmodel.PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view only: no dirty bit is set and no rebind is requested. executeBindings never
     * reads contentView, so nothing on screen changes.
     */
    @Override
    public void setContentView(@Nullable android.view.View View) {
        this.contentView = View;
    }

    /**
     * Bit 0x2000 is tested only by the listener mask 0xa000 and is left out of 0xcfff. A new
     * listener therefore rewires the sixteen views without re-reading any LiveData.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 is in every LiveData mask, so the next pass re-reads all twelve properties from
     * the new model. It also moves each LiveData observer to the new model's LiveData, or
     * unregisters every slot when the model is null. The click-listener mask 0xa000 omits 0x4000,
     * so listeners are not reassigned.
     */
    @Override
    public void setViewModel(@Nullable com.torrerix.traffic.viewmodel.PracticeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes, and dispatches by slot to the
     * handler that marks that slot's bit. Any other slot returns false, so no rebind follows. The
     * unchecked casts rely on executeBindings having registered a LiveData of the matching value
     * type in each slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataAnswer1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveDataAnswer3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveDataHasOptions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLiveDataProgressText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLiveDataCorrectText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onLiveDataAnswer2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onLiveDataWrongText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onLiveDataTypeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onLiveDataAnswer4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onLiveDataExplain((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onLiveDataExplainVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onLiveDataQuestion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only when fieldId is BR._all, the id a LiveData change is
     * reported with, and returns true so the base class schedules a rebind. For example, a new
     * value in answer1 sets 0x1, only the blocks testing 0xc001 match, and only answerA's text is
     * rewritten.
     */
    private boolean onLiveDataAnswer1(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * answer3 uses slot 1 and bit 0x2, which feeds answerC. Slot numbers do not follow answer
     * letters: answer2 is slot 5 and answer4 is slot 8.
     */
    private boolean onLiveDataAnswer3(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both groupOne and groupTwo, so one hasOptions change updates both
     * visibilities in the same pass.
     */
    private boolean onLiveDataHasOptions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChoiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds tvTitle's text with progressText.
     */
    private boolean onLiveDataProgressText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds tvRight's text with correctText.
     */
    private boolean onLiveDataCorrectText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds answerB's text with answer2.
     */
    private boolean onLiveDataAnswer2(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds tvError's text with wrongText.
     */
    private boolean onLiveDataWrongText(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds titleType's text with typeText.
     */
    private boolean onLiveDataTypeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds answerD's text with answer4.
     */
    private boolean onLiveDataAnswer4(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds tvExplain's text with explain.
     */
    private boolean onLiveDataExplain(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionExplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls groupThree's visibility through explainVisible.
     */
    private boolean onLiveDataExplainVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowExplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the questions view's text with question.
     */
    private boolean onLiveDataQuestion(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock. A change that arrives mid-pass then sets a
     * fresh bit and causes another pass instead of being lost. The work runs in two phases: first
     * read every needed value into locals, then write them to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and model fields are copied once, so both phases see the same objects even
        // if a setter runs during the pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // If viewModel is null, every LiveData local stays null and each slot is unregistered.
        // Each text view whose bit is set then receives null, and the groups fall back to the
        // false branch.
        int groupOneVisibility = 0;
        int groupTwoVisibility = 0;
        java.lang.String liveDataAnswer1Value = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswer1 = null;
        java.lang.String liveDataAnswer3Value = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswer3 = null;
        java.lang.Boolean liveDataHasOptionsValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasOptions = null;
        java.lang.String liveDataProgressTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressText = null;
        com.torrerix.traffic.viewmodel.PracticeViewModel viewModel = this.viewModel;
        java.lang.String liveDataCorrectTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCorrectText = null;
        java.lang.String liveDataAnswer2Value = null;
        java.lang.String liveDataWrongTextValue = null;
        java.lang.String liveDataTypeTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTypeText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswer2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswer4 = null;
        java.lang.String liveDataAnswer4Value = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWrongText = null;
        java.lang.String liveDataExplainValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExplain = null;
        java.lang.String liveDataQuestionValue = null;
        java.lang.Boolean liveDataExplainVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExplainVisible = null;
        int groupThreeVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestion = null;

        // 0xcfff covers bits 0–11 plus 0x4000 and 0x8000, but not 0x1000 or 0x2000. For example, a
        // pass with only 0x2000 set gives 0x2000 & 0xcfff = 0, so no LiveData is read at all.
        if ((dirtyFlags & 0xcfffL) != 0) {


            // Each block's mask is its own bit | 0x4000 (new model) | 0x8000 (invalidate all).
            // Registration runs before the value is read, so the observer always follows the
            // LiveData the current model exposes.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answer1
                        viewModelAnswer1 = viewModel.getAnswer1();
                    }
                    updateLiveDataRegistration(0, viewModelAnswer1);


                    // getValue is null until the LiveData is first given a value. That null is
                    // passed straight to setText.
                    if (viewModelAnswer1 != null) {
                        // read viewModel.answer1.getValue()
                        liveDataAnswer1Value = viewModelAnswer1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answer3
                        viewModelAnswer3 = viewModel.getAnswer3();
                    }
                    updateLiveDataRegistration(1, viewModelAnswer3);


                    if (viewModelAnswer3 != null) {
                        // read viewModel.answer3.getValue()
                        liveDataAnswer3Value = viewModelAnswer3.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasOptions
                        viewModelHasOptions = viewModel.getHasOptions();
                    }
                    updateLiveDataRegistration(2, viewModelHasOptions);


                    if (viewModelHasOptions != null) {
                        // read viewModel.hasOptions.getValue()
                        liveDataHasOptionsValue = viewModelHasOptions.getValue();
                    }
                // The bits ORed here go only into the local dirtyFlags copy and record which
                // hasOptions branch this pass took. mDirtyFlags is not touched.
                if((dirtyFlags & 0xc004L) != 0) {
                    // safeUnbox maps a null Boolean to false. While hasOptions has no value,
                    // groupOne is GONE and groupTwo VISIBLE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(liveDataHasOptionsValue)) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read android.view.View.VISIBLE : android.view.View.GONE
                    groupOneVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(liveDataHasOptionsValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read android.view.View.GONE : android.view.View.VISIBLE
                    groupTwoVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(liveDataHasOptionsValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateLiveDataRegistration(3, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.getValue()
                        liveDataProgressTextValue = viewModelProgressText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.correctText
                        viewModelCorrectText = viewModel.getCorrectText();
                    }
                    updateLiveDataRegistration(4, viewModelCorrectText);


                    if (viewModelCorrectText != null) {
                        // read viewModel.correctText.getValue()
                        liveDataCorrectTextValue = viewModelCorrectText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answer2
                        viewModelAnswer2 = viewModel.getAnswer2();
                    }
                    updateLiveDataRegistration(5, viewModelAnswer2);


                    if (viewModelAnswer2 != null) {
                        // read viewModel.answer2.getValue()
                        liveDataAnswer2Value = viewModelAnswer2.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wrongText
                        viewModelWrongText = viewModel.getWrongText();
                    }
                    updateLiveDataRegistration(6, viewModelWrongText);


                    if (viewModelWrongText != null) {
                        // read viewModel.wrongText.getValue()
                        liveDataWrongTextValue = viewModelWrongText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeText = viewModel.getTypeText();
                    }
                    updateLiveDataRegistration(7, viewModelTypeText);


                    if (viewModelTypeText != null) {
                        // read viewModel.typeText.getValue()
                        liveDataTypeTextValue = viewModelTypeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answer4
                        viewModelAnswer4 = viewModel.getAnswer4();
                    }
                    updateLiveDataRegistration(8, viewModelAnswer4);


                    if (viewModelAnswer4 != null) {
                        // read viewModel.answer4.getValue()
                        liveDataAnswer4Value = viewModelAnswer4.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.explain
                        viewModelExplain = viewModel.getExplain();
                    }
                    updateLiveDataRegistration(9, viewModelExplain);


                    if (viewModelExplain != null) {
                        // read viewModel.explain.getValue()
                        liveDataExplainValue = viewModelExplain.getValue();
                    }
            }
            // Same pattern as hasOptions, but only one group depends on it.
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.explainVisible
                        viewModelExplainVisible = viewModel.getExplainVisible();
                    }
                    updateLiveDataRegistration(10, viewModelExplainVisible);


                    if (viewModelExplainVisible != null) {
                        // read viewModel.explainVisible.getValue()
                        liveDataExplainVisibleValue = viewModelExplainVisible.getValue();
                    }
                if((dirtyFlags & 0xc400L) != 0) {
                    // A null or false explainVisible gives GONE for groupThree. Only a true value
                    // shows the explanation group.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(liveDataExplainVisibleValue)) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read android.view.View.VISIBLE : android.view.View.GONE
                    groupThreeVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(liveDataExplainVisibleValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                    }
                    updateLiveDataRegistration(11, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.getValue()
                        liveDataQuestionValue = viewModelQuestion.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc001L) != 0) {

            // Each view is written only when its own bit, 0x4000 or 0x8000 is set, so a partial
            // pass leaves other views untouched. For example, after setViewModel(m) the flags are
            // 0x4000, 0x4000 & 0xc001 is nonzero, and answerA gets m.getAnswer1().getValue().
            TextViewBindingAdapter.setText(this.answerA, liveDataAnswer1Value);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.answerB, liveDataAnswer2Value);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.answerC, liveDataAnswer3Value);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.answerD, liveDataAnswer4Value);
        }
        // groupOne and groupTwo are set from the same hasOptions value, so exactly one of them is
        // visible after each write.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.groupOne.setVisibility(groupOneVisibility);
            this.groupTwo.setVisibility(groupTwoVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.groupThree.setVisibility(groupThreeVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.questions, liveDataQuestionValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.titleType, liveDataTypeTextValue);
        }
        // 0xa000 is the clickListener bit plus the invalidate-all bit. A null listener is passed
        // to each view as is.
        if ((dirtyFlags & 0xa000L) != 0) {

            // One listener serves all sixteen views, so it has to tell them apart itself, for
            // example by view id.
            this.answerA.setOnClickListener(clickListener);
            this.answerB.setOnClickListener(clickListener);
            this.answerC.setOnClickListener(clickListener);
            this.answerD.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.ivTitle.setOnClickListener(clickListener);
            this.rtvError.setOnClickListener(clickListener);
            this.rtvRight.setOnClickListener(clickListener);
            this.tvA.setOnClickListener(clickListener);
            this.tvAdjustError.setOnClickListener(clickListener);
            this.tvAdjustRight.setOnClickListener(clickListener);
            this.tvB.setOnClickListener(clickListener);
            this.tvC.setOnClickListener(clickListener);
            this.tvD.setOnClickListener(clickListener);
            this.tvNext.setOnClickListener(clickListener);
            this.tvTitle.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.tvError, liveDataWrongTextValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            TextViewBindingAdapter.setText(this.tvExplain, liveDataExplainValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.tvRight, liveDataCorrectTextValue);
        }
        // tvTitle both shows progressText and receives the shared click listener in the block
        // above.
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, liveDataProgressTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answer1
        flag 1 (0x2L): viewModel.answer3
        flag 2 (0x4L): viewModel.hasOptions
        flag 3 (0x8L): viewModel.progressText
        flag 4 (0x10L): viewModel.correctText
        flag 5 (0x20L): viewModel.answer2
        flag 6 (0x40L): viewModel.wrongText
        flag 7 (0x80L): viewModel.typeText
        flag 8 (0x100L): viewModel.answer4
        flag 9 (0x200L): viewModel.explain
        flag 10 (0x400L): viewModel.explainVisible
        flag 11 (0x800L): viewModel.question
        flag 12 (0x1000L): contentView
        flag 13 (0x2000L): clickListener
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.hasOptions false
        flag 17 (0x20000L): viewModel.hasOptions true
        flag 18 (0x40000L): viewModel.explainVisible false
        flag 19 (0x80000L): viewModel.explainVisible true
        flag 20 (0x100000L): viewModel.hasOptions false
        flag 21 (0x200000L): viewModel.hasOptions true
    flag mapping end*/
}
