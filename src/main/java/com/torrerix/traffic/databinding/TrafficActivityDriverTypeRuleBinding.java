/*
 * Declares the data-binding type for the traffic_activity_driver_type_rule layout, exposing the
 * toolbar, back button, title, three round text views and a RecyclerView as final fields. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding's inflateInternal or its layout-id
 * bind. The concrete binding instance comes from that library lookup, and its constructor passes
 * the located views up to this one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

public abstract class TrafficActivityDriverTypeRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView dotEx1;

  @NonNull
  public final RoundTextView dotEx2;

  @NonNull
  public final RoundTextView dotEx3;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount tells the base class how
   * many observable fields to track, and the subclass in this document passes 0.
   */
  public TrafficActivityDriverTypeRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RoundTextView dotEx1, RoundTextView dotEx2,
      RoundTextView dotEx3, RecyclerView rvRule, ConstraintLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dotEx1 = dotEx1;
    this.dotEx2 = dotEx2;
    this.dotEx3 = dotEx3;
    this.rvRule = rvRule;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<TrafficActivityDriverTypeRuleBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_type_rule, null, false, component);
  }

  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflateInternal, so attaching is left to the
    // library, unlike the ViewBinding classes that add the view by hand.
    return ViewDataBinding.<TrafficActivityDriverTypeRuleBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_type_rule, root, attachToRoot, component);
  }

  public static TrafficActivityDriverTypeRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverTypeRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id; the result is cast to this type,
    // which holds as long as the view came from this layout.
    return (TrafficActivityDriverTypeRuleBinding)bind(component, view, R.layout.traffic_activity_driver_type_rule);
  }
}
