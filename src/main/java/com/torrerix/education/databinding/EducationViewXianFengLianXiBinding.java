/*
 * Binds the LianXi layout, whose ConstraintLayout root holds twelve required views: four
 * RoundTextViews, each paired by name with a LinearLayout container, plus a RoundFrameLayout, two
 * ImageViews and one more LinearLayout. inflate builds the tree from
 * R.layout.education_view_xian_feng_lian_xi and hands its root to bind, which resolves every id in
 * turn and stops at the first absent one. The private constructor runs only when all twelve are
 * present, so callers can use every field without null checks. The declared field types must match
 * what the layout actually puts at each id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundFrameLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewXianFengLianXiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView computer;

  @NonNull
  public final LinearLayout computerContainer;

  @NonNull
  public final RoundTextView driver;

  @NonNull
  public final LinearLayout driverContainer;

  @NonNull
  public final RoundTextView english;

  @NonNull
  public final LinearLayout englishContainer;

  @NonNull
  public final RoundFrameLayout frame;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final RoundTextView teacher;

  @NonNull
  public final LinearLayout teacherContainer;

  /**
   * Parameters follow bind's call order; many share a type, so reordering them here or in that
   * call would still compile but swap views between fields.
   */
  private EducationViewXianFengLianXiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView computer, @NonNull LinearLayout computerContainer,
      @NonNull RoundTextView driver, @NonNull LinearLayout driverContainer,
      @NonNull RoundTextView english, @NonNull LinearLayout englishContainer,
      @NonNull RoundFrameLayout frame, @NonNull ImageView imageView23,
      @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout26,
      @NonNull RoundTextView teacher, @NonNull LinearLayout teacherContainer) {
    this.rootView = rootView;
    this.computer = computer;
    this.computerContainer = computerContainer;
    this.driver = driver;
    this.driverContainer = driverContainer;
    this.english = english;
    this.englishContainer = englishContainer;
    this.frame = frame;
    this.imageView23 = imageView23;
    this.imageView6 = imageView6;
    this.linearLayout26 = linearLayout26;
    this.teacher = teacher;
    this.teacherContainer = teacherContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewXianFengLianXiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewXianFengLianXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, so the call returns the
    // layout root for bind; addView below attaches it and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.education_view_xian_feng_lian_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewXianFengLianXiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // repeated inside the layout binds only its earliest occurrence.
      id = R.id.computer;
      RoundTextView computer = rootView.findViewById(id);
      if (computer == null) {
        break missingId;
      }

      id = R.id.computerContainer;
      LinearLayout computerContainer = rootView.findViewById(id);
      if (computerContainer == null) {
        break missingId;
      }

      id = R.id.driver;
      RoundTextView driver = rootView.findViewById(id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.driverContainer;
      LinearLayout driverContainer = rootView.findViewById(id);
      if (driverContainer == null) {
        break missingId;
      }

      id = R.id.english;
      RoundTextView english = rootView.findViewById(id);
      if (english == null) {
        break missingId;
      }

      id = R.id.englishContainer;
      LinearLayout englishContainer = rootView.findViewById(id);
      if (englishContainer == null) {
        break missingId;
      }

      // The assignment casts the found view to the local's type; a view with this id but of
      // another class throws ClassCastException instead of leaving the block.
      id = R.id.frame;
      RoundFrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = rootView.findViewById(id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.teacher;
      RoundTextView teacher = rootView.findViewById(id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.teacherContainer;
      LinearLayout teacherContainer = rootView.findViewById(id);
      if (teacherContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new EducationViewXianFengLianXiBinding((ConstraintLayout) rootView, computer,
          computerContainer, driver, driverContainer, english, englishContainer, frame, imageView23,
          imageView6, linearLayout26, teacher, teacherContainer);
    }
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
