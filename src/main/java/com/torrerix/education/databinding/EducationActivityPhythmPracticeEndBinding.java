/*
 * Gives typed, non-null access to eight views of the education_activity_phythm_practice_end layout
 * and its ConstraintLayout root. inflate builds the tree detached, attaches it to a parent on
 * request, and passes it to bind. bind checks the ids in order and creates the binding only when
 * all eight are present; otherwise it throws an exception whose message ends with the resource
 * name of the first missing id.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPhythmPracticeEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView again;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RoundCircleView finish;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView img;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this. The three TextView parameters (finishText, img, text) and the two
   * RoundTextView parameters (again, container1) can be swapped without a compile error, so their
   * order must match the call in bind.
   */
  private EducationActivityPhythmPracticeEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView again, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundCircleView finish,
      @NonNull TextView finishText, @NonNull TextView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.again = again;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.finish = finish;
    this.finishText = finishText;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding bind(@NonNull View rootView) {
    // Records the id currently being resolved, so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.again;
      RoundTextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundCircleView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.img;
      // img is looked up as a TextView, not an ImageView, so the layout must declare a TextView or
      // a subclass under this id; an image view here would throw ClassCastException.
      TextView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the tree's root to be a
      // ConstraintLayout.
      return new EducationActivityPhythmPracticeEndBinding((ConstraintLayout) rootView, again, back,
          container1, container2, finish, finishText, img, text);
    }
    // For example, if again, back and container1 are found but container2 is not, id holds
    // R.id.container2, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; bind sees the same root whether or
    // not it is attached afterwards.
    View root = inflater.inflate(R.layout.education_activity_phythm_practice_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
