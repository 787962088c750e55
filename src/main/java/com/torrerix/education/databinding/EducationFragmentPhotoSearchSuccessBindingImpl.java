/*
 * Generated implementation that keeps the answer text view in sync with the view model's LiveData.
 * It tracks pending work in a bit mask of dirty flags: setting the view model, a change of the
 * observed LiveData, and a full invalidate each set a bit. A rebind is then requested, and
 * executeBindings later reads and clears those bits. On a pass whose bits match, it reads
 * getAnswer5 from the view model, re-registers observation of that LiveData in slot 0, and writes
 * its current value into answerText.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.education.R;
import com.torrerix.education.viewmodel.SearchViewModel;

import unnamed.BR;

public class EducationFragmentPhotoSearchSuccessBindingImpl extends EducationFragmentPhotoSearchSuccessBinding {

  /**
   * The layout includes no sub-layouts, so mapBindings needs no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slot in the bindings array. For example, toolbar goes to slot 2 and
   * questionIv to slot 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.searchSuccessIv, 4);
    sViewsWithIds.put(R.id.resultContainer, 5);
    sViewsWithIds.put(R.id.successIcon, 6);
    sViewsWithIds.put(R.id.sure, 7);
    sViewsWithIds.put(R.id.questionIv, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the observed LiveData changed, 0x4 means the view model was replaced, and 0x8
   * means a full invalidate. The value starts at -1 (all bits) until the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public EducationFragmentPhotoSearchSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root, 1 is answerText, and 2 through 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EducationFragmentPhotoSearchSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives exactly one observable slot, the one onFieldChange handles as case
    // 0. Each cast picks the slot registered for that view, for example bindings[3] for back and
    // bindings[2] for toolbar.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.torrerix.component.view.RoundTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    // Clears the tags left on the bound views once mapping is done.
    this.answerText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the answer text is set even if no variable is ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, which drops other bits; since 0x8 lies in the 0xd mask,
        // the next pass recomputes everything anyway.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for variable ids this layout does not declare, so the caller can tell the
    // variable was not applied.
    if (BR.view == variableId) {
      setView((View) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings pass re-read getAnswer5 from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    }

    @Override
    public void setView(@Nullable View view) {
        // Stores the view without setting a dirty bit or requesting a rebind, so calling this
        // alone schedules no pass.
        this.mView = view;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onViewModelSearchResultChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelSearchResultChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchResult, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other fieldId is
    // reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots the flags and resets them under the lock, so any setter that runs after this
      // point sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAnswer5 = null;
    com.torrerix.education.viewmodel.SearchViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSearchResult = null;

    // 0xd is 0x1 | 0x4 | 0x8. For example, after setViewModel the flags are 0x4, and 0x4 & 0xd =
    // 0x4 is non-zero, so this block runs.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    viewModelSearchResult = viewModel.getAnswer5();
                }
        // Registration happens even when the value is null, which replaces whatever LiveData slot
        // 0 observed before.
        updateLiveDataRegistration(0, viewModelSearchResult);


                if (viewModelSearchResult != null) {
                    viewModelAnswer5 = viewModelSearchResult.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // With no view model or no LiveData value, viewModelAnswer5 stays null and that null is
        // passed to the adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, viewModelAnswer5);
    }
  }
}
