/*
 * Binds the views of layout traffic_fragment_driver_test to nine public final fields. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each id in a
 * fixed order from even to times and builds the instance through the private constructor only when
 * none is missing. startTest is typed as a plain Button in this binding.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView even;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView pass;

  @NonNull
  public final Button startTest;

  @NonNull
  public final TextView sub1;

  @NonNull
  public final TextView sub4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView times;

  private TrafficFragmentDriverTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView even,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView pass, @NonNull Button startTest, @NonNull TextView sub1,
      @NonNull TextView sub4, @NonNull TextView textView, @NonNull TextView times) {
    this.rootView = rootView;
    this.even = even;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.pass = pass;
    this.startTest = startTest;
    this.sub1 = sub1;
    this.sub4 = sub4;
    this.textView = textView;
    this.times = times;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back with no parent and no
    // parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent and bind
    // needs the inflated root; attaching is done by the following addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverTestBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.even;
      TextView even = rootView.findViewById(id);
      if (even == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      // The view under R.id.start_test must be a Button or a subclass; any other view class throws
      // ClassCastException at this assignment rather than reaching the null check.
      id = R.id.start_test;
      Button startTest = rootView.findViewById(id);
      if (startTest == null) {
        break missingId;
      }

      id = R.id.sub_1;
      TextView sub1 = rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      TextView sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = rootView.findViewById(id);
      if (times == null) {
        break missingId;
      }

      // Runs only once all nine lookups have succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException on this cast.
      return new TrafficFragmentDriverTestBinding((ConstraintLayout) rootView, even, linearLayout2,
          linearLayout3, pass, startTest, sub1, sub4, textView, times);
    }
    // id holds the first id whose lookup returned null. For example, with every view present
    // except times, the eight earlier checks pass, the last one breaks, and the name of R.id.times
    // is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is StringCipher.encrypt of an empty string followed by that resource
    // name.
    throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
  }
}
