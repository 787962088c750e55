/*
 * Gives typed, non-null access to eleven views of the education_activity_phythm_practice layout
 * plus its ConstraintLayout root. inflate creates the view tree detached, adds it to the parent
 * when asked, and hands it to bind. bind resolves each id in a fixed order, then either constructs
 * the binding with all eleven views or throws, naming the first id it did not find. Every field is
 * final and set once in the private constructor, so a binding always reflects the single tree it
 * was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPhythmPracticeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView click;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RoundCircleView listen;

  @NonNull
  public final TextView listenText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView speed;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final RoundCircleView stroke1;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * argument order must match the call in bind, because several parameters share a type (three
   * RoundTextView, two RoundCircleView, three TextView) and a swapped pair would still compile.
   */
  private EducationActivityPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView click, @NonNull RoundTextView container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundCircleView listen,
      @NonNull TextView listenText, @NonNull RecyclerView recycler, @NonNull TextView speed,
      @NonNull RoundTextView start, @NonNull RoundCircleView stroke1, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.click = click;
    this.container1 = container1;
    this.container2 = container2;
    this.listen = listen;
    this.listenText = listenText;
    this.recycler = recycler;
    this.speed = speed;
    this.start = start;
    this.stroke1 = stroke1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.click;
      // findViewById is generic, and its type comes from the local variable. If a different view
      // class is registered under this id, the assignment throws ClassCastException instead of
      // breaking out of the block.
      RoundTextView click = rootView.findViewById(id);
      if (click == null) {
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

      id = R.id.listen;
      RoundCircleView listen = rootView.findViewById(id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.listen_text;
      TextView listenText = rootView.findViewById(id);
      if (listenText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stroke1;
      RoundCircleView stroke1 = rootView.findViewById(id);
      if (stroke1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationActivityPhythmPracticeBinding((ConstraintLayout) rootView, back, click,
          container1, container2, listen, listenText, recycler, speed, start, stroke1, title);
    }
    // For example, if every view up to speed is found but start is absent, id still holds
    // R.id.start. The message then names start, and stroke1 and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only supplies layout params. Attaching happens in the explicit
    // step below.
    View root = inflater.inflate(R.layout.education_activity_phythm_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
