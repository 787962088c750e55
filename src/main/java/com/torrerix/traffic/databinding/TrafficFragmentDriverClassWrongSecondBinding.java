package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * Binds the children of the traffic_fragment_driver_class_wrong_second layout: back, delete, last
 * and next images, a type text view, a ViewPager2 and an inner ConstraintLayout. It has the same
 * fields and lookup order as the first-layout binding but inflates a different resource. Callers
 * obtain an instance from inflate or bind and read the public fields; getRoot returns the layout's
 * top-level view.
 */
public final class TrafficFragmentDriverClassWrongSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView type;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; the only caller is bind, once every child lookup has succeeded.
   */
  private TrafficFragmentDriverClassWrongSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ImageView delete, @NonNull ImageView last, @NonNull ImageView next,
      @NonNull TextView type, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLayout13 = constraintLayout13;
    this.delete = delete;
    this.last = last;
    this.next = next;
    this.type = type;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the explicit
    // addView below attaches afterwards. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_wrong_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongSecondBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, leaving that view's id in id for the
    // error path; later views are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails with
      // ClassCastException.
      return new TrafficFragmentDriverClassWrongSecondBinding((ConstraintLayout) rootView, back,
          constraintLayout13, delete, last, next, type, viewPager);
    }
    // Only a break reaches this point; the resource name of the recorded id ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
