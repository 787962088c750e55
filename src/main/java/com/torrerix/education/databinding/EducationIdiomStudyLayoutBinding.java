/*
 * Holds typed references to the views of the education_idiom_study_layout layout, whose root is a
 * FrameLayout. Both inflate overloads create the tree and pass it to bind. bind finds each of
 * seventeen children by id, in declaration order, and hands them to the private constructor, or
 * throws naming the first id it could not find. Every public field, bg included, comes from a
 * lookup by id. The root is reachable only through getRoot.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationIdiomStudyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed through any public field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final RoundConstraintLayout bg0;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView daixuexi;

  @NonNull
  public final TextView everyday;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundConstraintLayout round4;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout3;

  @NonNull
  public final TextView size;

  @NonNull
  public final RoundTextView study;

  @NonNull
  public final TextView text58;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView xugonggu;

  /**
   * Called only from bind, once all seventeen lookups have succeeded. Several parameters share a
   * type, so the order here and in the call must stay identical or views would silently land in
   * the wrong fields.
   */
  private EducationIdiomStudyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull RoundConstraintLayout bg0,
      @NonNull TextView change, @NonNull TextView daixuexi, @NonNull TextView everyday,
      @NonNull ImageView imageView22, @NonNull ProgressBar progress,
      @NonNull RoundConstraintLayout round4, @NonNull RoundConstraintLayout roundConstraintLayout3,
      @NonNull TextView size, @NonNull RoundTextView study, @NonNull TextView text58,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull TextView theme, @NonNull TextView xugonggu) {
    this.root = rootView;
    this.bg = bg;
    this.bg0 = bg0;
    this.change = change;
    this.daixuexi = daixuexi;
    this.everyday = everyday;
    this.imageView22 = imageView22;
    this.progress = progress;
    this.round4 = round4;
    this.roundConstraintLayout3 = roundConstraintLayout3;
    this.size = size;
    this.study = study;
    this.text58 = text58;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.theme = theme;
    this.xugonggu = xugonggu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller is responsible for adding the
   * returned root to a container.
   */
  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at the addView call, so a parent is required
   * whenever attaching is requested.
   */
  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to addView, so root is always the inflated FrameLayout.
    View root = inflater.inflate(R.layout.education_idiom_study_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. Only the cast at the end checks this, after all lookups have
   * passed, so a wrong root type with every id present ends in a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static EducationIdiomStudyLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when control leaves the block early it holds the id that was
    // not found.
    int id;
    // A failing lookup breaks past the return to the throw below. For example, if progress is
    // missing, bg through imageView22 are found, the later ids are never looked up, and
    // R.id.progress is named in the error.
    missingId: {
      id = R.id.bg;
      RoundConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg0;
      RoundConstraintLayout bg0 = rootView.findViewById(id);
      if (bg0 == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.daixuexi;
      TextView daixuexi = rootView.findViewById(id);
      if (daixuexi == null) {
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

      id = R.id.round4;
      RoundConstraintLayout round4 = rootView.findViewById(id);
      if (round4 == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundConstraintLayout3 = rootView.findViewById(id);
      if (roundConstraintLayout3 == null) {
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

      id = R.id.text58;
      TextView text58 = rootView.findViewById(id);
      if (text58 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.xugonggu;
      TextView xugonggu = rootView.findViewById(id);
      if (xugonggu == null) {
        break missingId;
      }

      // Reached only when all seventeen references are non-null.
      return new EducationIdiomStudyLayoutBinding((FrameLayout) rootView, bg, bg0, change,
          daixuexi, everyday, imageView22, progress, round4, roundConstraintLayout3, size, study,
          text58, textView45, textView46, textView47, theme, xugonggu);
    }
    // Converts the missing numeric id to its resource name. An id unknown to these resources would
    // raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name to what StringCipher.encrypt returns and throws, so no partially
    // filled binding is ever returned.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
