/*
 * Binds the education_activity_wrong_notes_add_note layout to fourteen typed fields: three
 * RecyclerViews, two RoundEditTexts, two RoundTextViews, one ImageView and six TextViews, under a
 * ConstraintLayout root. Both inflate overloads route into bind, which checks each child ID in a
 * fixed order and builds the instance only when none is missing. Otherwise it throws a
 * NullPointerException that names the first absent ID, so a binding object always has all fields
 * set.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityWrongNotesAddNoteBinding implements ViewBinding {
  /**
   * The same view object that was handed to bind. It is exposed through getRoot so callers can
   * pass it to setContentView or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundEditText descriptionEditText;

  @NonNull
  public final TextView descriptionText;

  /**
   * One of three RecyclerView fields, along with pictureList and subjectList. Each is bound by an
   * ID spelled like its field name, so a layout ID rename must be mirrored here and in the lookup
   * in bind.
   */
  @NonNull
  public final RecyclerView difficultyList;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final RoundEditText titleEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topTitle;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null before this runs.
   */
  private EducationActivityWrongNotesAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundEditText descriptionEditText,
      @NonNull TextView descriptionText, @NonNull RecyclerView difficultyList,
      @NonNull TextView difficultyText, @NonNull RoundTextView edit,
      @NonNull RecyclerView pictureList, @NonNull TextView pictureText,
      @NonNull RoundTextView save, @NonNull RecyclerView subjectList,
      @NonNull TextView subjectText, @NonNull RoundEditText titleEditText,
      @NonNull TextView titleText, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.descriptionEditText = descriptionEditText;
    this.descriptionText = descriptionText;
    this.difficultyList = difficultyList;
    this.difficultyText = difficultyText;
    this.edit = edit;
    this.pictureList = pictureList;
    this.pictureText = pictureText;
    this.save = save;
    this.subjectList = subjectList;
    this.subjectText = subjectText;
    this.titleEditText = titleEditText;
    this.titleText = titleText;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, the combination that never touches the parent
    // in the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // attachToRoot stays false so that adding the view is decided explicitly on the next lines.
    View root = inflater.inflate(R.layout.education_activity_wrong_notes_add_note, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that is the only place parent is
      // dereferenced in this overload.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its findViewById call. A break therefore leaves id
    // holding exactly the lookup that returned null, and the lines after the block rely on that.
    missingId: {
      // Checked first, so if the layout lacked both R.id.back and R.id.topTitle, the error would
      // name back, because the break at this step skips every later lookup.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      RoundEditText descriptionEditText = rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.difficultyList;
      RecyclerView difficultyList = rootView.findViewById(id);
      if (difficultyList == null) {
        break missingId;
      }

      id = R.id.difficultyText;
      TextView difficultyText = rootView.findViewById(id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.pictureList;
      RecyclerView pictureList = rootView.findViewById(id);
      if (pictureList == null) {
        break missingId;
      }

      id = R.id.pictureText;
      TextView pictureText = rootView.findViewById(id);
      if (pictureText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.subjectText;
      TextView subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      RoundEditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's top element is some
      // other type, even after all fourteen lookups succeeded.
      return new EducationActivityWrongNotesAddNoteBinding((ConstraintLayout) rootView, back,
          descriptionEditText, descriptionText, difficultyList, difficultyText, edit, pictureList,
          pictureText, save, subjectList, subjectText, titleEditText, titleText, topTitle);
    }
    // getResourceName yields a package:type/entry string for the ID saved by the failed step. That
    // readable name is what appears in the exception instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher's result followed by the resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
