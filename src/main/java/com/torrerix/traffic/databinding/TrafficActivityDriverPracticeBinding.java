/*
 * Holds typed references to the views of the traffic_activity_driver_practice layout, plus three
 * bindable variables for a practice screen: a PracticeViewModel, a click listener and a content
 * view. Callers get an instance through the static inflate or bind factories. Each factory passes
 * that one layout id to a ViewDataBinding helper and casts the result back to this type. The view
 * fields are fixed once the constructor runs. The bindable variables change only through abstract
 * setters, so a concrete subclass decides how new values are applied.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.PracticeViewModel;

public abstract class TrafficActivityDriverPracticeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once from a constructor argument, so the references
   * last for the whole life of the binding. Each one is declared non-null.
   */
  @NonNull
  public final TextView answerA;

  @NonNull
  public final TextView answerB;

  @NonNull
  public final TextView answerC;

  @NonNull
  public final TextView answerD;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout countContainer;

  @NonNull
  public final RoundTextView dotEx1;

  @NonNull
  public final RoundTextView dotEx2;

  @NonNull
  public final RoundTextView dotEx3;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View middleView;

  @NonNull
  public final RoundImageView questionImg;

  @NonNull
  public final TextView questions;

  @NonNull
  public final RoundCircleView rtvError;

  @NonNull
  public final RoundCircleView rtvRight;

  @NonNull
  public final ScrollView scContainer;

  @NonNull
  public final RoundTextView titleType;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RoundCircleView tvA;

  @NonNull
  public final RoundTextView tvAdjustError;

  @NonNull
  public final RoundTextView tvAdjustRight;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final RoundCircleView tvB;

  @NonNull
  public final RoundCircleView tvC;

  @NonNull
  public final RoundCircleView tvD;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields are public, so they can be read directly as well as through the getters. They
   * stay null unless something assigns them.
   */
  @Bindable
  public PracticeViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public View contentView;

  public TrafficActivityDriverPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerA, TextView answerB, TextView answerC, TextView answerD,
      ImageView back, ConstraintLayout countContainer, RoundTextView dotEx1, RoundTextView dotEx2,
      RoundTextView dotEx3, ImageView ivError, ImageView ivRight, ImageView ivTitle,
      View middleView, RoundImageView questionImg, TextView questions, RoundCircleView rtvError,
      RoundCircleView rtvRight, ScrollView scContainer, RoundTextView titleType,
      ConstraintLayout toolbar, TextView toolbarTitle, RoundCircleView tvA,
      RoundTextView tvAdjustError, RoundTextView tvAdjustRight, TextView tvAnalysis,
      RoundCircleView tvB, RoundCircleView tvC, RoundCircleView tvD, TextView tvError,
      TextView tvExplain, RoundTextView tvNext, TextView tvRight, TextView tvTitle) {
    // ViewDataBinding is set up with the component, root view and local field count before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.answerD = answerD;
    // The parameter named back goes into backButton. Every other parameter goes into the field of
    // the same name.
    this.backButton = back;
    this.countContainer = countContainer;
    this.dotEx1 = dotEx1;
    this.dotEx2 = dotEx2;
    this.dotEx3 = dotEx3;
    this.ivError = ivError;
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.middleView = middleView;
    this.questionImg = questionImg;
    this.questions = questions;
    this.rtvError = rtvError;
    this.rtvRight = rtvRight;
    this.scContainer = scContainer;
    this.titleType = titleType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvA = tvA;
    this.tvAdjustError = tvAdjustError;
    this.tvAdjustRight = tvAdjustRight;
    this.tvAnalysis = tvAnalysis;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvD = tvD;
    this.tvError = tvError;
    this.tvExplain = tvExplain;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * This setter is abstract, like the other two, so the subclass decides how a new value, null
   * included, is stored and passed on.
   */
  public abstract void setViewModel(@Nullable PracticeViewModel viewModel);

  @Nullable
  public PracticeViewModel getViewModel() {
    // This getter, like the other two, reads the field and does nothing else.
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setContentView(@Nullable View contentView);

  @Nullable
  public View getContentView() {
    return contentView;
  }

  /**
   * Uses the default component and no parent with attachToRoot false. The returned root is
   * therefore detached, and the caller must place it in a window or container.
   */
  @NonNull
  public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root's layout parameters against any
    // container.
    return (TrafficActivityDriverPracticeBinding)inflateInternal(inflater, R.layout.traffic_activity_driver_practice, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. When it is false, root only
   * supplies the layout parameters.
   */
  @NonNull
  public static TrafficActivityDriverPracticeBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverPracticeBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TrafficActivityDriverPracticeBinding)inflateInternal(inflater, R.layout.traffic_activity_driver_practice, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component. The view should come from this layout, because that layout id is what gets passed
   * on.
   */
  public static TrafficActivityDriverPracticeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverPracticeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type and not checked further here.
    return (TrafficActivityDriverPracticeBinding)bind(component, view, R.layout.traffic_activity_driver_practice);
  }
}
