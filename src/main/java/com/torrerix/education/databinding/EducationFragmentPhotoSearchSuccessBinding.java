/*
 * Declares the data-binding base type for the photo-search success screen: eight view references
 * plus two bindable variables, a View and a SearchViewModel. The static inflate and bind methods
 * never construct this type directly. They go through ViewDataBinding and DataBindingUtil, which
 * create the generated subclass registered for the layout. That subclass implements the two
 * abstract setters, while the getters here just return the stored fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.SearchViewModel;

public abstract class EducationFragmentPhotoSearchSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final ImageView searchSuccessIv;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Written by the subclass's setView; getView returns it unchanged.
   */
  @Bindable
  public View mView;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind.
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * come already resolved from the subclass's mapped bindings array.
   */
  public EducationFragmentPhotoSearchSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerText, ImageView back, ImageView questionIv,
      ConstraintLayout resultContainer, ImageView searchSuccessIv, ImageView successIcon,
      RoundTextView sure, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.back = back;
    this.questionIv = questionIv;
    this.resultContainer = resultContainer;
    this.searchSuccessIv = searchSuccessIv;
    this.successIcon = successIcon;
    this.sure = sure;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether setting this variable triggers a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EducationFragmentPhotoSearchSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationFragmentPhotoSearchSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the layout's own root, with no container layout
    // parameters.
    return ViewDataBinding.<EducationFragmentPhotoSearchSuccessBinding>inflateInternal(inflater, R.layout.education_fragment_photo_search_success, null, false, component);
  }

  @NonNull
  public static EducationFragmentPhotoSearchSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationFragmentPhotoSearchSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for that layout id; the result
    // is typed by the explicit type argument.
    return ViewDataBinding.<EducationFragmentPhotoSearchSuccessBinding>inflateInternal(inflater, R.layout.education_fragment_photo_search_success, root, attachToRoot, component);
  }

  public static EducationFragmentPhotoSearchSuccessBinding bind(@NonNull View view) {
    // Delegates with the default component so that both bind forms follow the same path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationFragmentPhotoSearchSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the layout id passed in maps to this binding type.
    return (EducationFragmentPhotoSearchSuccessBinding)bind(component, view, R.layout.education_fragment_photo_search_success);
  }
}
