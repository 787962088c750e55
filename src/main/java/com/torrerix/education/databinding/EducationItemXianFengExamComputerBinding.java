/*
 * Holds typed references to the icon, subtitle, title and toAnswer views of the
 * education_item_xian_feng_exam_computer layout. A caller gets a binding by inflating the layout
 * or by binding an existing view, and both routes meet in bind. bind checks four ids one after
 * another under the root and builds the binding only when none is missing; the first missing id
 * ends the search with an exception naming it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemXianFengExamComputerBinding implements ViewBinding {
  /**
   * The root the caller passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as RoundTextView, so the view under this id must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView toAnswer;

  private EducationItemXianFengExamComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull RoundTextView toAnswer) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.toAnswer = toAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with attachToParent true and no
    // parent, the addView call below cannot run.
    View root = inflater.inflate(R.layout.education_item_xian_feng_exam_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemXianFengExamComputerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed check breaks straight out of this block to the throw, so later ids are never
    // looked up once one is missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toAnswer;
      RoundTextView toAnswer = rootView.findViewById(id);
      if (toAnswer == null) {
        break missingId;
      }

      // Every child is known to be non-null here, which is what lets the fields carry NonNull.
      return new EducationItemXianFengExamComputerBinding((ConstraintLayout) rootView, icon,
          subtitle, title, toAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is completed with the resource name looked up from the failed id.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
