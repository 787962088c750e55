/*
 * Declares the data-binding holder for the cloze question screen, built on ViewDataBinding rather
 * than the plain ViewBinding. The static inflate and bind methods hand the
 * education_activity_cloze_question layout to ViewDataBinding's own inflate and bind logic, with
 * DataBindingUtil's default component when none is given. That logic returns a concrete subclass,
 * because this class is abstract and leaves the two setters unimplemented. The binding keeps the
 * twelve view references plus two bindable values, a current view and a ClozaQuestionViewModel,
 * which callers set and layout expressions can read.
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
import com.torrerix.education.viewmodel.ClozaQuestionViewModel;

/**
 * Abstract, so every instance is a subclass that implements setCurrentView and setViewModel.
 */
public abstract class EducationActivityClozeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final ImageView clozeBack;

  @NonNull
  public final ImageView clozePolygon;

  @NonNull
  public final RoundTextView nextBtn;

  @NonNull
  public final FlexboxLayout optionsContainer;

  @NonNull
  public final ImageView people;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView sentenceTextView;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final View contentView;

  /**
   * Marked Bindable so data binding can report changes to it; it stays null until setCurrentView
   * is called.
   */
  @Bindable
  public View mCurrentView;

  /**
   * Stays null until setViewModel is called; the getter returns whatever was last stored here.
   */
  @Bindable
  public ClozaQuestionViewModel mViewModel;

  /**
   * The third super argument is the count of local observable fields the binding tracks; the
   * clozePoygon argument is stored in clozePolygon and view in contentView.
   */
  public EducationActivityClozeQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView checkButton, ImageView clozeBack, ImageView clozePoygon,
      RoundTextView nextBtn, FlexboxLayout optionsContainer, ImageView people, TextView result,
      TextView sentenceTextView, View sentenceView, ScrollView svContainer, TextView tip,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.clozeBack = clozeBack;
    this.clozePolygon = clozePoygon;
    this.nextBtn = nextBtn;
    this.optionsContainer = optionsContainer;
    this.people = people;
    this.result = result;
    this.sentenceTextView = sentenceTextView;
    this.sentenceView = sentenceView;
    this.svContainer = svContainer;
    this.tip = tip;
    this.contentView = view;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the value in mCurrentView.
   */
  public abstract void setCurrentView(@Nullable View currentView);

  @Nullable
  public View getCurrentView() {
    return mCurrentView;
  }

  public abstract void setViewModel(@Nullable ClozaQuestionViewModel viewModel);

  @Nullable
  public ClozaQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, so the root is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding class; the cast holds only
    // because that layout's binding class is this type.
    return (EducationActivityClozeQuestionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.education_activity_cloze_question, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EducationActivityClozeQuestionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.education_activity_cloze_question, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static EducationActivityClozeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityClozeQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's protected static bind with the component first, which makes the
    // binding for view from this layout id.
    return (EducationActivityClozeQuestionBinding)bind(component, view, R.layout.education_activity_cloze_question);
  }
}
