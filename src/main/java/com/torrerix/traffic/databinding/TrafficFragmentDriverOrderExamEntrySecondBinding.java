/*
 * Binds seven child views of the traffic_fragment_driver_order_exam_entry_second layout, with
 * start held as a Button, to typed fields. Calls flow from either inflate overload into bind. bind
 * resolves each id in turn and builds the instance only when none is missing. bind also accepts a
 * root inflated by other code.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverOrderExamEntrySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView wrong;

  @NonNull
  public final TextView wrongRate;

  /**
   * Private so that construction goes through bind, which guarantees every argument is non-null.
   */
  private TrafficFragmentDriverOrderExamEntrySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView done, @NonNull LinearLayout linearLayout3,
      @NonNull Button start, @NonNull TextView type, @NonNull TextView wrong,
      @NonNull TextView wrongRate) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.linearLayout3 = linearLayout3;
    this.start = start;
    this.type = type;
    this.wrong = wrong;
    this.wrongRate = wrongRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntrySecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntrySecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent. The manual
    // attach below throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_order_exam_entry_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntrySecondBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Views are looked up in field order, and id always names the current lookup. A break
    // therefore reports the earliest missing view, for example done before wrong_rate.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.start;
      // Assigning the generic findViewById result throws ClassCastException if the view with id
      // start is not a Button.
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      id = R.id.wrong_rate;
      TextView wrongRate = rootView.findViewById(id);
      if (wrongRate == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new TrafficFragmentDriverOrderExamEntrySecondBinding((ConstraintLayout) rootView, back,
          done, linearLayout3, start, type, wrong, wrongRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the missing id's resource name appended to the result of StringCipher.encrypt.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
