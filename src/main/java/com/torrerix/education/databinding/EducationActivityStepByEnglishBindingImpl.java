/*
 * Keeps the step-by-English views in sync with seven LiveData values of a StepByEnglishViewModel.
 * A LiveData change arrives through onFieldChange, which sets one bit in mDirtyFlags and returns
 * true so the library schedules a rebind; setViewModel and invalidateAll set broader bits and
 * request the rebind themselves. executeBindings then takes and clears the flags under the lock,
 * re-reads and re-registers only the LiveData whose bits are set, and writes the values into
 * nextButton, questionTip, resultText, contentText and tipText. mDirtyFlags is the state all these
 * methods share, guarded by synchronized(this).
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.torrerix.education.R;

import unnamed.BR;

/**
* DataBinding implementation.
*/
public class EducationActivityStepByEnglishBindingImpl extends EducationActivityStepByEnglishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to binding slots 6 to 12. Slots 0 to 5
     * hold the root and the five views with expressions, which mapBindings finds through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepByBack, 6);
        sViewsWithIds.put(R.id.stepByPoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.flexboxLayout, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    /**
     * The layout's root, slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Local field 6, the answerRevealed LiveData registered in executeBindings. A change marks bit
     * 0x40 and returns true so a rebind follows; field ids other than BR._all are ignored and
     * return false. The six handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeSetNextVisibility(LiveData<Boolean> EnglishViewModelSetNextVis, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeQuestionTip(LiveData<String> EnglishViewModelQuestionTip, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTipText(LiveData<String> EnglishViewModelTipTv, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSpliceText(LiveData<String> EnglishViewModelSpliceText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSetNextContent(LiveData<String> EnglishViewModelSetNextContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResultTvColor(LiveData<Integer> EnglishViewModelResultTvColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResultTv(LiveData<String> EnglishViewModelResultTv, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public EducationActivityStepByEnglishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 13-slot array, which the private constructor
        // then hands out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationActivityStepByEnglishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots used by updateLiveDataRegistration, indexes 0 to 6.
        super(bindingComponent, root, 7
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // records this binding on the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.questionTip.setTag(null);
        this.resultText.setTag(null);
        this.contentText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no view model yet, that pass sets every text to null,
        // sets the result color to 0 and makes nextButton INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x200 alone falls inside every mask in
                // executeBindings, so one pass rebuilds all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.StepByEnglishViewModel) variable);
        }
        else if (BR.boundView == variableId) {
            setBoundView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.StepByEnglishViewModel EnglishViewModel) {
        this.viewModel = EnglishViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so a new model makes the next pass re-read and
            // re-register all seven LiveData, dropping observers on the old model's ones.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Stores the view only; no dirty bit or rebind follows, so changing it alone updates nothing
     * on screen.
     */
    @Override
    public void setBoundView(@Nullable android.view.View View) {
        this.boundView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot, whatever the handler names say: 0 subFeedback sets 0x1, 1
        // feedbackText sets 0x2, 2 translation sets 0x4, 3 sentenceText sets 0x8, 4 feedbackColor
        // sets 0x10, 5 builtSentence sets 0x20 and 6 answerRevealed sets 0x40. Unknown slots
        // return false and leave the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeSetNextContent((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeResultTv((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeQuestionTip((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeTipText((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeResultTvColor((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeSpliceText((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeSetNextVisibility((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that lands mid-pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubFeedback = null;
        java.lang.String viewModelTranslation = null;
        java.lang.String viewModelFeedbackText = null;
        java.lang.String viewModelSentenceText = null;
        int viewModelAnswerRevealedViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelAnswerRevealed = null;
        java.lang.Integer viewModelFeedbackColor = null;
        int viewModelFeedbackColorInt = 0;
        java.lang.String viewModelBuiltSentence = null;
        // Read once, so the whole pass works on a single model even if setViewModel runs
        // meanwhile.
        com.torrerix.education.viewmodel.StepByEnglishViewModel viewModel = this.viewModel;

        // 0x2ff covers bits 0 to 7 and bit 9, and each inner mask is one LiveData bit plus 0x80
        // and 0x200. Example: a subFeedback change sets 0x1, which matches only 0x281, so just
        // nextButton's text is re-read and rewritten.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {
                    LiveData<String> viewModelSubFeedbackLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.subFeedback
                        viewModelSubFeedbackLiveData = viewModel.getSubFeedback();
                    }
                // Points observation slot 0 at the current LiveData, or drops it when the model is
                // null, so later changes reach onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelSubFeedbackLiveData);


                    // read ((viewModel.subFeedback) != null) ? (viewModel.subFeedback.getValue()) : (null)
                    viewModelSubFeedback = ((viewModelSubFeedbackLiveData) != null) ? (viewModelSubFeedbackLiveData.getValue()) : (null);
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    LiveData<String> viewModelFeedbackTextLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.feedbackText
                        viewModelFeedbackTextLiveData = viewModel.getFeedbackText();
                    }
                updateLiveDataRegistration(1, viewModelFeedbackTextLiveData);


                    // read ((viewModel.feedbackText) != null) ? (viewModel.feedbackText.getValue()) : (null)
                    viewModelFeedbackText = ((viewModelFeedbackTextLiveData) != null) ? (viewModelFeedbackTextLiveData.getValue()) : (null);
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    LiveData<String> viewModelTranslationLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.translation
                        viewModelTranslationLiveData = viewModel.getTranslation();
                    }
                updateLiveDataRegistration(2, viewModelTranslationLiveData);


                    // read ((viewModel.translation) != null) ? (viewModel.translation.getValue()) : (null)
                    viewModelTranslation = ((viewModelTranslationLiveData) != null) ? (viewModelTranslationLiveData.getValue()) : (null);
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    LiveData<String> viewModelSentenceTextLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.sentenceText
                        viewModelSentenceTextLiveData = viewModel.getSentenceText();
                    }
                updateLiveDataRegistration(3, viewModelSentenceTextLiveData);


                    // read ((viewModel.sentenceText) != null) ? (viewModel.sentenceText.getValue()) : (null)
                    viewModelSentenceText = ((viewModelSentenceTextLiveData) != null) ? (viewModelSentenceTextLiveData.getValue()) : (null);
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    LiveData<Integer> viewModelFeedbackColorLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.feedbackColor
                        viewModelFeedbackColorLiveData = viewModel.getFeedbackColor();
                    }
                updateLiveDataRegistration(4, viewModelFeedbackColorLiveData);


                    // read ((viewModel.feedbackColor) != null) ? (viewModel.feedbackColor.getValue()) : (null)
                    viewModelFeedbackColor = ((viewModelFeedbackColorLiveData) != null) ? (viewModelFeedbackColorLiveData.getValue()) : (null);

                    // read ViewDataBinding.safeUnbox(((viewModel.feedbackColor) != null) ? (viewModel.feedbackColor.getValue()) : (null))
                    viewModelFeedbackColorInt = ViewDataBinding.safeUnbox(viewModelFeedbackColor);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    LiveData<String> viewModelBuiltSentenceLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.builtSentence
                        viewModelBuiltSentenceLiveData = viewModel.getBuiltSentence();
                    }
                updateLiveDataRegistration(5, viewModelBuiltSentenceLiveData);


                    // read ((viewModel.builtSentence) != null) ? (viewModel.builtSentence.getValue()) : (null)
                    viewModelBuiltSentence = ((viewModelBuiltSentenceLiveData) != null) ? (viewModelBuiltSentenceLiveData.getValue()) : (null);
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    LiveData<Boolean> viewModelAnswerRevealedLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.answerRevealed
                        viewModelAnswerRevealedLiveData = viewModel.isAnswerRevealed();
                    }
                updateLiveDataRegistration(6, viewModelAnswerRevealedLiveData);


                    // read ((viewModel.answerRevealed) != null) ? (viewModel.answerRevealed.getValue()) : (null)
                    viewModelAnswerRevealed = ((viewModelAnswerRevealedLiveData) != null) ? (viewModelAnswerRevealedLiveData.getValue()) : (null);

                    // read ViewDataBinding.safeUnbox(((viewModel.answerRevealed) != null) ? (viewModel.answerRevealed.getValue()) : (null))
                    boolean viewModelAnswerRevealedBoolean = ViewDataBinding.safeUnbox(viewModelAnswerRevealed);
                    if ((dirtyFlags & 0x2c0L) != 0) {
                        dirtyFlags |= viewModelAnswerRevealedBoolean ? 0x800L : 0x400L;
                    }
                    // Null unboxes to false, so nextButton stays INVISIBLE, keeping its layout
                    // space, until answerRevealed holds true.
                    viewModelAnswerRevealedViewVISIBLEViewINVISIBLE = viewModelAnswerRevealedBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // View writes run after all reads and use the same masks, so each view is touched only
        // when its own LiveData, the model or a full rebind is dirty.
        if ((dirtyFlags & 0x281L) != 0) {

            // Sets nextButton's text from subFeedback; the adapter skips the write when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelSubFeedback);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.nextButton.setVisibility(viewModelAnswerRevealedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTip, viewModelTranslation);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelFeedbackText);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // The color comes from feedbackColor, on a separate bit from the text's feedbackText,
            // so either can change alone. A null color unboxes to 0, which setTextColor treats as
            // fully transparent.
            this.resultText.setTextColor(viewModelFeedbackColorInt);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelBuiltSentence);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelSentenceText);
        }
    }
    // bits 0-6: LiveData fields 0-6, bit 7: view model, bit 9: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
