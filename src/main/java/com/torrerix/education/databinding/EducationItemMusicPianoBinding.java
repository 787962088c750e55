/*
 * Binds the six views of the education_item_music_piano layout to typed final fields. Inflation
 * and binding form one path: inflate builds the tree, bind checks each child id in turn, and the
 * private constructor runs only when every view exists. A missing view ends binding with a
 * NullPointerException that names the view's resource, so no instance ever holds a null field.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemMusicPianoBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Like the other five public fields, this one is non-null on every returned instance, because
   * bind never calls the constructor with a missing view.
   */
  @NonNull
  public final TextView containerText;

  @NonNull
  public final ImageView pianoButtonImage;

  @NonNull
  public final TextView pianoDateText;

  @NonNull
  public final TextView pianoNameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pianoTimerText;

  private EducationItemMusicPianoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView container, @NonNull ImageView pianoButton, @NonNull TextView pianoDate,
      @NonNull TextView pianoName, @NonNull ProgressBar pianoProgress,
      @NonNull TextView pianoTimer) {
    this.rootLayout = rootView;
    this.containerText = container;
    this.pianoButtonImage = pianoButton;
    this.pianoDateText = pianoDate;
    this.pianoNameText = pianoName;
    this.progressBar = pianoProgress;
    this.pianoTimerText = pianoTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemMusicPianoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching. The caller must later add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMusicPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated root as the
    // value passed to bind. Inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.education_item_music_piano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemMusicPianoBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is updated so that it tracks the view being looked for. If the layout
    // lacked only piano_timer, the five earlier lookups would succeed, and the break would leave
    // id equal to R.id.piano_timer.
    missingId: {
      id = R.id.container;
      TextView containerText = rootView.findViewById(id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.piano_button;
      ImageView pianoButtonImage = rootView.findViewById(id);
      if (pianoButtonImage == null) {
        break missingId;
      }

      id = R.id.piano_date;
      TextView pianoDateText = rootView.findViewById(id);
      if (pianoDateText == null) {
        break missingId;
      }

      id = R.id.piano_name;
      TextView pianoNameText = rootView.findViewById(id);
      if (pianoNameText == null) {
        break missingId;
      }

      id = R.id.piano_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.piano_timer;
      TextView pianoTimerText = rootView.findViewById(id);
      if (pianoTimerText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every child check, so a wrong root type surfaces as
      // ClassCastException only for a layout whose children are all present.
      return new EducationItemMusicPianoBinding((ConstraintLayout) rootView, containerText,
          pianoButtonImage, pianoDateText, pianoNameText, progressBar, pianoTimerText);
    }
    // getResourceName turns the stored int id into a readable name, which is appended to the
    // message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
