/*
 * Exposes the fourteen views of the education_view_word_pear layout as typed fields, under a
 * RoundConstraintLayout root. The views include a RecyclerView named answers, four TextViews named
 * first to fourth with an ImageView background each, an image, a back navigation icon and a few
 * generically named views. inflate creates the layout and calls bind. bind resolves each id in
 * alphabetical order and constructs the binding only when all fourteen are found. At the first
 * missing view it throws a NullPointerException carrying that view's resource name.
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

public final class EducationViewWordPearBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RoundConstraintLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RecyclerView answers;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final ImageView fourthBg;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RoundCircleView roundCircleView4;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView thirdBg;

  /**
   * The argument order follows the lookup order in bind. Only bind calls this constructor, with
   * views already checked for null.
   */
  private EducationViewWordPearBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView answers, @NonNull ImageView backNav, @NonNull TextView first,
      @NonNull ImageView firstBg, @NonNull TextView fourth, @NonNull ImageView fourthBg,
      @NonNull RoundImageView img, @NonNull LinearLayout linearLayout12,
      @NonNull RoundCircleView roundCircleView4, @NonNull TextView second,
      @NonNull ImageView secondBg, @NonNull TextView textView36, @NonNull TextView third,
      @NonNull ImageView thirdBg) {
    this.root = rootView;
    this.answers = answers;
    this.backNav = backNav;
    this.first = first;
    this.firstBg = firstBg;
    this.fourth = fourth;
    this.fourthBg = fourthBg;
    this.img = img;
    this.linearLayout12 = linearLayout12;
    this.roundCircleView4 = roundCircleView4;
    this.second = second;
    this.secondBg = secondBg;
    this.textView36 = textView36;
    this.third = third;
    this.thirdBg = thirdBg;
  }

  /**
   * A covariant override: callers get a RoundConstraintLayout without casting, while ViewBinding
   * users still see a View.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewWordPearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewWordPearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root view itself; attaching, if asked, is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.education_view_word_pear, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static EducationViewWordPearBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Ids are checked alphabetically, so the order decides which id is reported when several are
      // absent: with first and thirdBg both missing, first is reported.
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
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBg = rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBg = rootView.findViewById(id);
      if (fourthBg == null) {
        break missingId;
      }

      id = R.id.img;
      // The generic findViewById casts at assignment, so a view under img that is not a
      // RoundImageView throws ClassCastException here rather than returning null.
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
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
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBg = rootView.findViewById(id);
      if (thirdBg == null) {
        break missingId;
      }

      // The cast to RoundConstraintLayout fails with ClassCastException if bind is given a view
      // other than this layout's root.
      return new EducationViewWordPearBinding((RoundConstraintLayout) rootView, answers, backNav,
          first, firstBg, fourth, fourthBg, img, linearLayout12, roundCircleView4, second, secondBg,
          textView36, third, thirdBg);
    }
    // The id still holds the value from the step that broke out of the block, so the message names
    // exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
