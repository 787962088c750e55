/*
 * Defines the binding type for the education_activity_step_by_english layout. It exposes twelve of
 * the layout's views as final fields and two bindable variables, a StepByEnglishViewModel and a
 * View, and leaves their setters abstract. The static inflate and bind methods all go through
 * ViewDataBinding with that layout id, and the library returns the concrete binding, which fills
 * the fields through the constructor. Callers inflate or bind first, then call setViewModel so the
 * concrete class can push the model's values into the views.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.StepByEnglishViewModel;

public abstract class EducationActivityStepByEnglishBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final TextView questionTip;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final ImageView stepByBack;

  @NonNull
  public final ImageView stepByPolygon;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View overlayView;

  /**
   * Null until setViewModel runs; the Impl's setter writes it and its rebind pass reads it.
   */
  @Bindable
  public StepByEnglishViewModel viewModel;

  /**
   * Written by setBoundView and returned by getBoundView; none of the view updates read it.
   */
  @Bindable
  public View boundView;

  /**
   * Called by the concrete binding with views it has already looked up. The argument order decides
   * which view lands in which field, for example stepByPoygon goes to stepByPolygon and
   * svContainer to scrollContainer, so callers must pass them in this order.
   */
  public EducationActivityStepByEnglishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexboxLayout, RoundTextView next,
      ImageView people, TextView questionTip, TextView result, View sentenceView,
      ImageView stepByBack, ImageView stepByPoygon, ScrollView svContainer,
      TextView text, TextView tip, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.nextButton = next;
    this.peopleImage = people;
    this.questionTip = questionTip;
    this.resultText = result;
    this.sentenceView = sentenceView;
    this.stepByBack = stepByBack;
    this.stepByPolygon = stepByPoygon;
    this.scrollContainer = svContainer;
    this.contentText = text;
    this.tipText = tip;
    this.overlayView = view;
  }

  @Nullable
  public StepByEnglishViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public View getBoundView() {
    return boundView;
  }

  /**
   * EducationActivityStepByEnglishBindingImpl stores the model, marks it dirty and requests a
   * rebind, so every bound text, color and visibility is refreshed.
   */
  public abstract void setViewModel(@Nullable StepByEnglishViewModel viewModel);

  public abstract void setBoundView(@Nullable View boundView);

  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the overload below, inflates with no parent,
    // so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationActivityStepByEnglishBinding>inflateInternal(inflater, R.layout.education_activity_step_by_english, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationActivityStepByEnglishBinding>inflateInternal(inflater, R.layout.education_activity_step_by_english, root, attachToRoot, component);
  }

  public static EducationActivityStepByEnglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityStepByEnglishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id from the view, and the result is then
    // cast to this type.
    return (EducationActivityStepByEnglishBinding)bind(component, view, R.layout.education_activity_step_by_english);
  }
}
