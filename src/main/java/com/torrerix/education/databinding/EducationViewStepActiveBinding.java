/*
 * Binds the education_view_step_active layout, whose root is a ConstraintLayout, to three typed
 * child references. The inflate overloads create the tree and delegate to bind, which looks up
 * each child by id. On success it builds the binding; otherwise it throws with the name of the
 * first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringCipher;

public final class EducationViewStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView container;

  /**
   * Found under the id nodeView, which is written in camelCase in the layout, unlike the
   * snake_case ids in the other bindings.
   */
  @NonNull
  public final NoteFallingView nodeView;

  @NonNull
  public final RoundTextView start;

  private EducationViewStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView container, @NonNull NoteFallingView nodeView,
      @NonNull RoundTextView start) {
    this.root = rootView;
    this.container = container;
    this.nodeView = nodeView;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root; the optional
    // attach happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_step_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepActiveBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first id not found is reported in the exception.
    int id;
    // Lookups run in the order container, nodeView, start, so if several are missing, the message
    // names the earliest of them.
    missingId: {
      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nodeView;
      NoteFallingView nodeView = rootView.findViewById(id);
      if (nodeView == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout.
      return new EducationViewStepActiveBinding((ConstraintLayout) rootView, container, nodeView,
          start);
    }
    // The resource name turns the numeric id into something readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
