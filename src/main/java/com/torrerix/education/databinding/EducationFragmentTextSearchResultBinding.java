/*
 * Declares the data-binding class for the education_fragment_text_search_result layout: fourteen
 * public view fields plus two @Bindable variables, boundView and viewModel, whose setters are left
 * to a subclass. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() as the binding component, and the data binding library
 * then picks and builds the concrete subclass.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class EducationFragmentTextSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final QMUIRoundButton failureCancelButton;

  @NonNull
  public final ConstraintLayout failureContainer;

  @NonNull
  public final ImageView failureIcon;

  @NonNull
  public final TextView failureText;

  @NonNull
  public final QMUIRoundLinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout successContainer;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final RoundTextView successButton;

  @NonNull
  public final EditText textSearchField;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundTextView searchButton;

  /**
   * Written through setBoundView and read by getBoundView; the field is public, so a direct write
   * skips the subclass setter.
   */
  @Bindable
  public View boundView;

  /**
   * setViewModel in EducationFragmentTextSearchResultBindingImpl marks the bindings dirty and
   * requests a rebind, which a direct write to this public field does not.
   */
  @Bindable
  public SearchViewModel viewModel;

  /**
   * Parameters carry the layout ids' names and are stored under longer field names: answerTv
   * becomes answerText, back becomes backButton, successSure becomes successButton and tvSearch
   * becomes searchButton. _localFieldCount is how many observable slots the base class reserves
   * for this binding.
   */
  public EducationFragmentTextSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerTv, ImageView back,
      QMUIRoundButton failureCancel, ConstraintLayout failureContainer,
      ImageView failureIv, TextView failureTv, QMUIRoundLinearLayout linear,
      ConstraintLayout root, ConstraintLayout successContainer, ImageView successIcon,
      RoundTextView successSure, EditText textSearchTv, ConstraintLayout toolbar,
      RoundTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerTv;
    this.backButton = back;
    this.failureCancelButton = failureCancel;
    this.failureContainer = failureContainer;
    this.failureIcon = failureIv;
    this.failureText = failureTv;
    this.linearLayout = linear;
    this.root = root;
    this.successContainer = successContainer;
    this.successIcon = successIcon;
    this.successButton = successSure;
    this.textSearchField = textSearchTv;
    this.toolbar = toolbar;
    this.searchButton = tvSearch;
  }

  public abstract void setBoundView(@Nullable View boundView);

  @Nullable
  public View getBoundView() {
    return boundView;
  }

  /**
   * The subclass stores the value, sets a dirty bit, notifies BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The first two inflate overloads and the one-argument bind pass the default component on to
    // the deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EducationFragmentTextSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the inflater, honouring attachToRoot, and
    // returns the binding that the data binding library maps to this layout.
    return ViewDataBinding.<EducationFragmentTextSearchResultBinding>inflateInternal(inflater, R.layout.education_fragment_text_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationFragmentTextSearchResultBinding>inflateInternal(inflater, R.layout.education_fragment_text_search_result, null, false, component);
  }

  @Deprecated
  public static EducationFragmentTextSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from education_fragment_text_search_result,
    // since bind looks up the binding for that layout id.
    return (EducationFragmentTextSearchResultBinding)bind(component, view, R.layout.education_fragment_text_search_result);
  }
}
