/*
 * Gives typed access to the views of the traffic_activity_driver_simulate_exam layout and to three
 * bindable variables: a click listener, a view and a SimulateExamViewModel. The static bind and
 * inflate methods are the entry points. Each one ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout's resource id and casts the result to this
 * type. The constructor stores every view reference once, so callers then read them as final
 * fields. Writing the variables is left to the abstract setters, while the getters only read back
 * the matching m-prefixed fields.
 */
package com.torrerix.traffic.databinding;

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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.SimulateExamViewModel;

/**
 * Abstract, so callers obtain instances through the bind and inflate factories below, which return
 * a concrete subclass that implements the three setters.
 */
public abstract class TrafficActivityDriverSimulateExamBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null. It is filled once in the constructor and never
   * reassigned, so a reference read from it stays valid for the binding's lifetime.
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
  public final ImageView back;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final RoundTextView dot1;

  @NonNull
  public final RoundTextView dot2;

  @NonNull
  public final RoundTextView dot3;

  @NonNull
  public final RoundTextView dotEx1;

  @NonNull
  public final RoundTextView dotEx2;

  @NonNull
  public final RoundTextView dotEx3;

  @NonNull
  public final RoundConstraintLayout examContainer;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RoundImageView questionImg;

  @NonNull
  public final TextView questions;

  @NonNull
  public final RoundCircleView rtvError;

  @NonNull
  public final RoundCircleView rtvRight;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final RoundTextView titleType;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundCircleView tvA;

  @NonNull
  public final RoundTextView tvAdjustError;

  @NonNull
  public final RoundTextView tvAdjustRight;

  @NonNull
  public final RoundCircleView tvB;

  @NonNull
  public final RoundCircleView tvC;

  @NonNull
  public final RoundCircleView tvD;

  @NonNull
  public final RoundTextView tvEnter;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public View mView;

  @Bindable
  public SimulateExamViewModel mViewModel;

  /**
   * The view arguments come in the same order as the fields are declared. Swapping two arguments
   * of the same type, such as tvTip1 and tvTip2, would still compile but would attach each field
   * to the wrong view.
   */
  public TrafficActivityDriverSimulateExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerA, TextView answerB, TextView answerC, TextView answerD,
      ImageView back, TextView countDown, RoundTextView dot1, RoundTextView dot2,
      RoundTextView dot3, RoundTextView dotEx1, RoundTextView dotEx2, RoundTextView dotEx3,
      RoundConstraintLayout examContainer, ImageView ivClock, ImageView ivError, ImageView ivRight,
      ImageView ivTitle, RoundImageView questionImg, TextView questions, RoundCircleView rtvError,
      RoundCircleView rtvRight, ConstraintLayout tipContainer, RoundTextView titleType,
      ConstraintLayout toolbar, RoundCircleView tvA, RoundTextView tvAdjustError,
      RoundTextView tvAdjustRight, RoundCircleView tvB, RoundCircleView tvC, RoundCircleView tvD,
      RoundTextView tvEnter, TextView tvError, RoundTextView tvNext, TextView tvRight,
      RoundTextView tvSubmit, TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTip4,
      TextView tvTip5, TextView tvTitle) {
    // The superclass receives the binding component, the root view and _localFieldCount before any
    // field is assigned. The assignments that follow are independent of one another.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.answerD = answerD;
    this.back = back;
    this.countDown = countDown;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotEx1 = dotEx1;
    this.dotEx2 = dotEx2;
    this.dotEx3 = dotEx3;
    this.examContainer = examContainer;
    this.ivClock = ivClock;
    this.ivError = ivError;
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.questionImg = questionImg;
    this.questions = questions;
    this.rtvError = rtvError;
    this.rtvRight = rtvRight;
    this.tipContainer = tipContainer;
    this.titleType = titleType;
    this.toolbar = toolbar;
    this.tvA = tvA;
    this.tvAdjustError = tvAdjustError;
    this.tvAdjustRight = tvAdjustRight;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvD = tvD;
    this.tvEnter = tvEnter;
    this.tvError = tvError;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvSubmit = tvSubmit;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared without a body, so what a call does, including whether it writes mClickListener,
   * depends on the concrete subclass returned by bind or inflate.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the field as it currently stands, which is null if no listener has been stored yet.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Like the other two setters, it accepts null according to its annotation.
   */
  public abstract void setViewModel(@Nullable SimulateExamViewModel viewModel);

  @Nullable
  public SimulateExamViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, so a component installed there
   * with setDefaultComponent also applies to this call.
   */
  public static TrafficActivityDriverSimulateExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverSimulateExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along with the view tells ViewDataBinding.bind which layout the view
    // belongs to. The result is then cast to this type.
    return (TrafficActivityDriverSimulateExamBinding)ViewDataBinding.bind(component, view, R.layout.traffic_activity_driver_simulate_exam);
  }

  /**
   * Inflates the layout with no parent and without attaching it, by way of the component-taking
   * overload below.
   */
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards parent and attachToParent unchanged. When attachToParent is false, the parent only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a container
    // and is not added to one.
    return (TrafficActivityDriverSimulateExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.traffic_activity_driver_simulate_exam, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The non-deprecated three-argument overload ends here. The component may be null.
    return (TrafficActivityDriverSimulateExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.traffic_activity_driver_simulate_exam, parent, attachToParent, component);
  }
}
