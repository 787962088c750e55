/*
 * Binds the traffic_dialog_start_walk layout, a ConstraintLayout root holding a close icon, an
 * image and a start RoundTextView. The inflate overloads funnel into bind, which returns a binding
 * only after all three lookups succeed and otherwise throws, naming the first id not found.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogStartWalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogStartClose;

  @NonNull
  public final ImageView dialogStartIv;

  @NonNull
  public final RoundTextView dialogStartStart;

  private TrafficDialogStartWalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogStartClose, @NonNull ImageView dialogStartIv,
      @NonNull RoundTextView dialogStartStart) {
    this.rootView = rootView;
    this.dialogStartClose = dialogStartClose;
    this.dialogStartIv = dialogStartIv;
    this.dialogStartStart = dialogStartStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogStartWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogStartWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout's own root; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.traffic_dialog_start_walk, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogStartWalkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialogStart_close;
      // If a view with this id exists but is not an ImageView, the assignment throws a
      // ClassCastException instead of taking the missing-id path.
      ImageView dialogStartClose = rootView.findViewById(id);
      if (dialogStartClose == null) {
        break missingId;
      }

      id = R.id.dialogStart_iv;
      ImageView dialogStartIv = rootView.findViewById(id);
      if (dialogStartIv == null) {
        break missingId;
      }

      id = R.id.dialogStart_start;
      RoundTextView dialogStartStart = rootView.findViewById(id);
      if (dialogStartStart == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new TrafficDialogStartWalkBinding((ConstraintLayout) rootView, dialogStartClose,
          dialogStartIv, dialogStartStart);
    }
    // Reached only by a break, with id set to the failed lookup. For example, a missing
    // dialogStart_start yields a name of the form package:id/dialogStart_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
