/*
 * Binds the views of the education_activity_word_pear layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up fourteen child views by ID in
 * a fixed order and calls the private constructor only after every lookup has returned a view, so
 * a built instance never holds a null field. The layout's root must be a RoundConstraintLayout,
 * and getRoot returns it unchanged.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityWordPearBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies ViewBinding. It is the same
   * object that was passed to bind, cast to its concrete type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView answers;

  @NonNull
  public final ImageView backNav;

  /**
   * Bound from R.id.first, not from an ID that matches the field name. The second, third and
   * fourth label fields follow the same pattern with R.id.second, R.id.third and R.id.fourth.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ImageView fourthBg;

  @NonNull
  public final RoundImageView img;

  /**
   * Bound from R.id.linearLayout12, and roundCircleView below from R.id.roundCircleView4, so
   * renaming a field does not change which view it holds.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundCircleView roundCircleView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ImageView thirdBg;

  /**
   * Reached only from bind after every lookup has returned a non-null view, which is why it stores
   * the references without checking them.
   */
  private EducationActivityWordPearBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView answers, @NonNull ImageView backNav, @NonNull TextView firstLabel,
      @NonNull ImageView firstBg, @NonNull TextView fourthLabel, @NonNull ImageView fourthBg,
      @NonNull RoundImageView img, @NonNull LinearLayout linearLayout,
      @NonNull RoundCircleView roundCircleView, @NonNull TextView secondLabel,
      @NonNull ImageView secondBg, @NonNull TextView textView36, @NonNull TextView thirdLabel,
      @NonNull ImageView thirdBg) {
    this.rootView = rootView;
    this.answers = answers;
    this.backNav = backNav;
    this.firstLabel = firstLabel;
    this.firstBg = firstBg;
    this.fourthLabel = fourthLabel;
    this.fourthBg = fourthBg;
    this.img = img;
    this.linearLayout = linearLayout;
    this.roundCircleView = roundCircleView;
    this.secondLabel = secondLabel;
    this.secondBg = secondBg;
    this.textView36 = textView36;
    this.thirdLabel = thirdLabel;
    this.thirdBg = thirdBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityWordPearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the inflater builds no layout params from a
    // container and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWordPearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. Any add happens on the next lines, and parent is
    // dereferenced only in that branch.
    View root = inflater.inflate(R.layout.education_activity_word_pear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWordPearBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the ID that was just
    // tried, so the code after the block knows which view was missing. A full pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent. If both
      // R.id.fourth and R.id.thirdBg are missing, the break at the fourth lookup happens first,
      // and only that ID is named.
      id = R.id.answers;
      RecyclerView answers = rootView.findViewById(id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBg = rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourthLabel = rootView.findViewById(id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBg = rootView.findViewById(id);
      if (fourthBg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView = rootView.findViewById(id);
      if (roundCircleView == null) {
        break missingId;
      }

      id = R.id.second;
      TextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBg = rootView.findViewById(id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      TextView thirdLabel = rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBg = rootView.findViewById(id);
      if (thirdBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root element is not a
      // RoundConstraintLayout, even if every child view was found.
      return new EducationActivityWordPearBinding((RoundConstraintLayout) rootView, answers,
          backNav, firstLabel, firstBg, fourthLabel, fourthBg, img, linearLayout, roundCircleView,
          secondLabel, secondBg, textView36, thirdLabel, thirdBg);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a name of the form
    // package:type/entry, ending in id/fourth when the R.id.fourth lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException, never a null binding. The message is StringCipher's
    // result with the missing resource name appended.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
