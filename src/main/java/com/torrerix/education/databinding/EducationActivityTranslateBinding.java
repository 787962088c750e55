/*
 * Gives typed access to the views of the education_activity_translate layout and to two bindable
 * variables, a View and a TranslateViewModel. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which builds the concrete binding and passes the found views to the
 * constructor. The abstract setters leave pushing new variable values into the views to that
 * subclass, while the getters only read the stored fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.TranslateViewModel;

public abstract class EducationActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final View sentenceLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RoundEditTextOld translateInput;

  @NonNull
  public final ImageView translateBackImage;

  @NonNull
  public final ImageView translatePolygonImage;

  @NonNull
  public final View backgroundView;

  /**
   * Filled by the subclass's setBoundView; getBoundView returns the stored value, or null until
   * one is set.
   */
  @Bindable
  public View mBoundView;

  /**
   * Holds the view model whose data the subclass reads when it rebinds; getViewModel returns it,
   * null before any setViewModel call.
   */
  @Bindable
  public TranslateViewModel mViewModel;

  /**
   * The views arrive already cast, and each is stored by position even where parameter and field
   * names differ, for example nextBtn goes to nextButton and view goes to backgroundView;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  public EducationActivityTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView checkButton, RoundTextView nextBtn, ImageView people,
      TextView result, TextView sentenceTextView, View sentenceView, TextView tip,
      RoundEditTextOld translate, ImageView translateBack, ImageView translatePoygon,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.nextButton = nextBtn;
    this.peopleImage = people;
    this.resultText = result;
    this.sentenceText = sentenceTextView;
    this.sentenceLayout = sentenceView;
    this.tipText = tip;
    this.translateInput = translate;
    this.translateBackImage = translateBack;
    this.translatePolygonImage = translatePoygon;
    this.backgroundView = view;
  }

  public abstract void setBoundView(@Nullable View boundView);

  @Nullable
  public View getBoundView() {
    return mBoundView;
  }

  public abstract void setViewModel(@Nullable TranslateViewModel viewModel);

  @Nullable
  public TranslateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates education_activity_translate under root with the default binding component; when
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the result is cast to this type, so
   * view is expected to be the root of education_activity_translate.
   */
  public static EducationActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EducationActivityTranslateBinding)bind(component, view, R.layout.education_activity_translate);
  }
}
