/*
 * Implements the text-search-result binding: the constructor maps the inflated views into the
 * base-class fields, and updates are driven by the dirty-flag long mDirtyFlags. setViewModel and
 * changes in the two observed LiveData values set bits and request a rebind. executeBindings later
 * snapshots the bits, reads viewModel.getLoading() and viewModel.getAnswer5(), and re-registers
 * observers on both. It then applies the loading value to the visibility of the success and
 * failure containers and the answer5 value to answerText. Every method that touches mDirtyFlags
 * does so inside synchronized(this).
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationFragmentTextSearchResultBindingImpl extends EducationFragmentTextSearchResultBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 13 of the bindings array; slots 0 to 3 go to the views the
        // layout itself tags, which the constructor reads as root, successContainer, answerText
        // and failureContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.linear, 6);
        sViewsWithIds.put(R.id.textSearchTv, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.successIcon, 9);
        sViewsWithIds.put(R.id.successSure, 10);
        sViewsWithIds.put(R.id.failureIv, 11);
        sViewsWithIds.put(R.id.failureTv, 12);
        sViewsWithIds.put(R.id.failureCancel, 13);
    }

    public EducationFragmentTextSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EducationFragmentTextSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves one observer slot for each LiveData: slot 0 for loading and slot 1
        // for answer5.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.torrerix.component.view.RoundTextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.torrerix.component.view.RoundTextView) bindings[8]
            );
        // Clears the tags on the views that carried them, then tags the root with this binding and
        // schedules the first full pass.
        this.answerText.setTag(null);
        this.failureContainer.setTag(null);
        this.root.setTag(null);
        this.successContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x10, which every mask in executeBindings includes, so
                // the next pass rereads and reapplies everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setViewModel or from a LiveData change, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.view goes to setBoundView and BR.viewModel to setViewModel; any other id leaves the
        // binding untouched and returns false.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setBoundView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.SearchViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // 0x8 lies in both masks 0x19 and 0x1a, so a new view model refreshes both container
            // visibilities and the answer text, and moves both observers to the new LiveData
            // objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setBoundView(@Nullable android.view.View BoundView) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.boundView = BoundView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onSuccessSearchChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSearchResultChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSuccessSearchChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSuccessSearch, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchResultChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchResultData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by other threads while this
        // pass runs survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSuccessSearchGetValue = false;
        int viewModelSuccessSearchViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSuccessSearch = null;
        int viewModelSuccessSearchViewVISIBLEViewINVISIBLE = 0;
        com.torrerix.education.viewmodel.SearchViewModel viewModel = this.viewModel;
        java.lang.String viewModelSearchResultDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchResultData = null;

        // 0x1b joins 0x10, 0x8, 0x2 and 0x1; when none is set, neither LiveData is read and the
        // later masks skip every view update.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model the LiveData stays null, and registering null in slot 0
                    // leaves nothing observed there.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelSuccessSearch = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelSuccessSearch);


                    if (viewModelSuccessSearch != null) {
                        // read viewModel.loading.getValue()
                        viewModelSuccessSearchGetValue = viewModelSuccessSearch.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelSuccessSearchGetValue = ViewDataBinding.safeUnbox(viewModelSuccessSearchGetValue);
                // Bits 0x20 to 0x100 are set only in the local copy and record which side of the
                // visibility conditionals applies.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSuccessSearchGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelSuccessSearchViewINVISIBLEViewVISIBLE = ((viewModelSuccessSearchGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelSuccessSearchViewVISIBLEViewINVISIBLE = ((viewModelSuccessSearchGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer5
                        viewModelSearchResultData = viewModel.getAnswer5();
                    }
                    updateLiveDataRegistration(1, viewModelSearchResultData);


                    // If viewModel or its answer5 LiveData is null, the text stays null and is
                    // passed to the adapter as is.
                    if (viewModelSearchResultData != null) {
                        // read viewModel.answer5.getValue()
                        viewModelSearchResultDataGetValue = viewModelSearchResultData.getValue();
                    }
            }
        }
        // The two containers always get opposite visibilities: when loading holds true,
        // failureContainer becomes INVISIBLE and successContainer VISIBLE. When loading holds
        // false or null, or there is no view model, safeUnbox yields false and the two swap.
        if ((dirtyFlags & 0x19L) != 0) {

            this.failureContainer.setVisibility(viewModelSuccessSearchViewINVISIBLEViewVISIBLE);
            this.successContainer.setVisibility(viewModelSuccessSearchViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, viewModelSearchResultDataGetValue);
        }
    }
    // bits 0x1/0x2: the LiveData fields, 0x8: viewModel, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
