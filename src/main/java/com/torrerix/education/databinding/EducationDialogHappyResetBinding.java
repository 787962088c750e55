/*
 * Wraps the view tree of the education_dialog_happy_reset layout in an object whose final fields
 * point straight at its nine named child views, so callers need no repeated findViewById lookups.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an existing root
 * view to bind. Both routes end in bind, which finds each child by id and builds the instance
 * through the private constructor. The root must be a ConstraintLayout, and a missing child makes
 * bind throw before any instance exists, so every field of a returned binding is set.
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

import unnamed.StringCipher;

public final class EducationDialogHappyResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigText;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView timer;

  /**
   * Only bind calls this, after every lookup has succeeded; big and btn fill the fields bigText
   * and button.
   */
  private EducationDialogHappyResetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView big,
      @NonNull RoundTextView btn, @NonNull RoundTextView container, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull TextView score,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.bigText = big;
    this.button = btn;
    this.container = container;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.score = score;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater build layout params from
    // the parent yet still return the inflated root, which bind needs; attaching inside inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.education_dialog_happy_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyResetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so id still holds
    // the id that was not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.big;
      TextView big = rootView.findViewById(id);
      if (big == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      return new EducationDialogHappyResetBinding((ConstraintLayout) rootView, big, btn, container,
          line1, line2, line3, line4, score, timer);
    }
    // Example: if big through line2 are found but line3 is not, id equals R.id.line3 here and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
