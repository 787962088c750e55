/*
 * Holds typed references to the views of the education_idiom_study_second layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind. bind looks up
 * sixteen children by id in declaration order and gives them to the private constructor, or throws
 * with the name of the first missing id. Fields are final and set once, so a binding always
 * reflects the tree it was made from.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationIdiomStudySecondBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the root view here after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView everyday;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundTextView radom;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout3;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout5;

  @NonNull
  public final TextView size;

  @NonNull
  public final RoundTextView study;

  @NonNull
  public final TextView target;

  @NonNull
  public final RoundTextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView theme;

  /**
   * Reached only through bind with every argument already checked non-null. The order of
   * parameters must match the call in bind, since swaps among views of the same type would still
   * compile.
   */
  private EducationIdiomStudySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout bg, @NonNull TextView change,
      @NonNull TextView endTime, @NonNull TextView everyday, @NonNull ImageView imageView22,
      @NonNull ProgressBar progress, @NonNull RoundTextView radom,
      @NonNull RoundConstraintLayout roundConstraintLayout3,
      @NonNull RoundConstraintLayout roundConstraintLayout5, @NonNull TextView size,
      @NonNull RoundTextView study, @NonNull TextView target, @NonNull RoundTextView textView48,
      @NonNull TextView textView49, @NonNull TextView theme) {
    this.root = rootView;
    this.back = back;
    this.bg = bg;
    this.change = change;
    this.endTime = endTime;
    this.everyday = everyday;
    this.imageView22 = imageView22;
    this.progress = progress;
    this.radom = radom;
    this.roundConstraintLayout3 = roundConstraintLayout3;
    this.roundConstraintLayout5 = roundConstraintLayout5;
    this.size = size;
    this.study = study;
    this.target = target;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to attach the returned root.
   */
  @NonNull
  public static EducationIdiomStudySecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is invoked on it
   * without a check.
   */
  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. The parent only
    // supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.education_idiom_study_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view containing this layout's ids. The final cast requires the root to be a
   * ConstraintLayout, and it is checked only after every lookup has succeeded.
   */
  @NonNull
  public static EducationIdiomStudySecondBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below reports exactly the view that was
    // absent.
    int id;
    // Any null result breaks out of this block past the return. For example, a missing radom
    // leaves back through progress found, skips the remaining ids, and reports R.id.radom.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      // The layout id end_time feeds the field endTime.
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.everyday;
      TextView everyday = rootView.findViewById(id);
      if (everyday == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radom;
      RoundTextView radom = rootView.findViewById(id);
      if (radom == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundConstraintLayout3 = rootView.findViewById(id);
      if (roundConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout5;
      RoundConstraintLayout roundConstraintLayout5 = rootView.findViewById(id);
      if (roundConstraintLayout5 == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView study = rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type on assignment. If the view with this id
      // is not a RoundTextView, this line throws ClassCastException instead of breaking to the
      // missing-id path.
      id = R.id.textView48;
      RoundTextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups returned views.
      return new EducationIdiomStudySecondBinding((ConstraintLayout) rootView, back, bg, change,
          endTime, everyday, imageView22, progress, radom, roundConstraintLayout3,
          roundConstraintLayout5, size, study, target, textView48, textView49, theme);
    }
    // Maps the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resource name appended to the result of StringCipher.encrypt. Throwing
    // here means callers never receive a binding with null fields.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
