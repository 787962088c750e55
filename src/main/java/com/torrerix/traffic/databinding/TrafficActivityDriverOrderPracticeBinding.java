/*
 * Declares the data-binding holder for the order-practice screen: one final field per named view,
 * plus two bindable variables, a View and a SimulateExamViewModel. Every inflate and bind factory
 * routes through ViewDataBinding with the same layout resource. The library's mapper returns the
 * concrete subclass, which implements the two abstract setters and performs the actual view
 * updates. The variables start out null, so the getters return null until a setter runs.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.SimulateExamViewModel;

public abstract class TrafficActivityDriverOrderPracticeBinding extends ViewDataBinding {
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
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView questions;

  @NonNull
  public final RoundTextView titleType;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundTextView tvA;

  @NonNull
  public final RoundTextView tvAdjustError;

  @NonNull
  public final RoundTextView tvAdjustRight;

  @NonNull
  public final RoundTextView tvB;

  @NonNull
  public final RoundTextView tvC;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RoundTextView tvD;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRight;

  /**
   * Backing field for the view variable; it is written only through setView, which the subclass
   * implements.
   */
  @Bindable
  public View mView;

  /**
   * Backing field for the view model; the subclass's setViewModel writes it and schedules a rebind
   * so the views pick up the LiveData values it exposes.
   */
  @Bindable
  public SimulateExamViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observer
   * slots the base class reserves for tracking LiveData.
   */
  public TrafficActivityDriverOrderPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerA, TextView answerB, TextView answerC, TextView answerD,
      ImageView back, TextView countDown, ImageView ivCount, ImageView ivError, ImageView ivRight,
      TextView questions, RoundTextView titleType, ConstraintLayout toolbar, RoundTextView tvA,
      RoundTextView tvAdjustError, RoundTextView tvAdjustRight, RoundTextView tvB,
      RoundTextView tvC, TextView tvCount, RoundTextView tvD, TextView tvError, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.answerD = answerD;
    this.back = back;
    this.countDown = countDown;
    this.ivCount = ivCount;
    this.ivError = ivError;
    this.ivRight = ivRight;
    this.questions = questions;
    this.titleType = titleType;
    this.toolbar = toolbar;
    this.tvA = tvA;
    this.tvAdjustError = tvAdjustError;
    this.tvAdjustRight = tvAdjustRight;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvCount = tvCount;
    this.tvD = tvD;
    this.tvError = tvError;
    this.tvRight = tvRight;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SimulateExamViewModel viewModel);

  @Nullable
  public SimulateExamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is inflated detached, so any layout params a future parent would
    // supply are not applied at inflation.
    return ViewDataBinding.<TrafficActivityDriverOrderPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_order_practice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<TrafficActivityDriverOrderPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_order_practice, parent, attachToParent, component);
  }

  /**
   * Binds a view tree that was inflated elsewhere, for example by setContentView, instead of
   * inflating a new one.
   */
  public static TrafficActivityDriverOrderPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverOrderPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library's mapper which concrete implementation to build over the
    // existing view tree; the result is cast to this base type.
    return (TrafficActivityDriverOrderPracticeBinding)bind(component, view, R.layout.traffic_activity_driver_order_practice);
  }
}
