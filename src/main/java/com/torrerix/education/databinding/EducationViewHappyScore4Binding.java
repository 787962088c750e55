/*
 * Binds the views of the education_view_happy_score4 layout, a four-row variant with an extra big,
 * name, score and team view per row, into typed final fields. Either inflate overload builds the
 * view tree and passes the root to bind. bind resolves twenty-six child views by id in a fixed
 * order and hands them to the private constructor. Field names do not match the layout ids: big1
 * is stored in big1Text, big1_img in big1Image, edit in editImage, img in image and timer in
 * timerView. If any id is missing, bind throws rather than returning a partial binding.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Instances come only from bind, through the private constructor, so all twenty-six view fields
 * and the root are non-null once a caller sees them.
 */
public final class EducationViewHappyScore4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id big1; the Text and Image suffixes on these fields exist only here, not
   * in the layout ids, so a search by id name finds the bind code but not the field.
   */
  @NonNull
  public final TextView big1Text;

  @NonNull
  public final ImageView big1Image;

  @NonNull
  public final TextView big2Text;

  @NonNull
  public final ImageView big2Image;

  @NonNull
  public final TextView big3Text;

  @NonNull
  public final ImageView big3Image;

  @NonNull
  public final TextView big4Text;

  @NonNull
  public final ImageView big4Image;

  @NonNull
  public final TextView bottomLayout;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name1Text;

  @NonNull
  public final TextView name2Text;

  @NonNull
  public final TextView name3Text;

  @NonNull
  public final TextView name4Text;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final TextView score1Text;

  @NonNull
  public final TextView score2Text;

  @NonNull
  public final TextView score3Text;

  @NonNull
  public final TextView score4Text;

  @NonNull
  public final TextView team1Text;

  @NonNull
  public final TextView team2Text;

  @NonNull
  public final TextView team3Text;

  @NonNull
  public final TextView team4Text;

  /**
   * Holds the view with id timer; it must be a RoundTextView, or the assignment from findViewById
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundTextView timerView;

  /**
   * Parameters keep the layout id names and are stored under the suffixed field names, for example
   * big4Img into big4Image and img into image. Reordering parameters here without matching the
   * call in bind would put views into the wrong fields, because many neighbouring parameters share
   * a type.
   */
  private EducationViewHappyScore4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView big1, @NonNull ImageView big1Img, @NonNull TextView big2,
      @NonNull ImageView big2Img, @NonNull TextView big3, @NonNull ImageView big3Img,
      @NonNull TextView big4, @NonNull ImageView big4Img, @NonNull TextView bottomLayout,
      @NonNull ImageView edit, @NonNull ImageView img, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView name4,
      @NonNull ImageView refresh, @NonNull ImageView save, @NonNull TextView score1,
      @NonNull TextView score2, @NonNull TextView score3, @NonNull TextView score4,
      @NonNull TextView team1, @NonNull TextView team2, @NonNull TextView team3,
      @NonNull TextView team4, @NonNull RoundTextView timer) {
    this.rootView = rootView;
    this.big1Text = big1;
    this.big1Image = big1Img;
    this.big2Text = big2;
    this.big2Image = big2Img;
    this.big3Text = big3;
    this.big3Image = big3Img;
    this.big4Text = big4;
    this.big4Image = big4Img;
    this.bottomLayout = bottomLayout;
    this.editImage = edit;
    this.image = img;
    this.name1Text = name1;
    this.name2Text = name2;
    this.name3Text = name3;
    this.name4Text = name4;
    this.refreshImage = refresh;
    this.saveImage = save;
    this.score1Text = score1;
    this.score2Text = score2;
    this.score3Text = score3;
    this.score4Text = score4;
    this.team1Text = team1;
    this.team2Text = team2;
    this.team3Text = team3;
    this.team4Text = team4;
    this.timerView = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; when inflate ran without attaching, this is the view
    // the caller must add to a parent.
    return rootView;
  }

  @NonNull
  public static EducationViewHappyScore4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached and gets no layout params from a parent,
    // so the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHappyScore4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params for
    // the root, while the add is done by hand below; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.education_view_happy_score4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a failing lookup throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order, from big1 through big4_img, then bottom_layout,
   * edit, img, names, refresh, save, scores, teams and timer, and stops at the first null. For
   * example, if team4 were missing, the break leaves the block with id equal to R.id.team4, and
   * the error names that resource.
   */
  @NonNull
  public static EducationViewHappyScore4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.big1;
      TextView big1 = rootView.findViewById(id);
      if (big1 == null) {
        break missingId;
      }

      id = R.id.big1_img;
      ImageView big1Img = rootView.findViewById(id);
      if (big1Img == null) {
        break missingId;
      }

      id = R.id.big2;
      TextView big2 = rootView.findViewById(id);
      if (big2 == null) {
        break missingId;
      }

      id = R.id.big2_img;
      ImageView big2Img = rootView.findViewById(id);
      if (big2Img == null) {
        break missingId;
      }

      id = R.id.big3;
      TextView big3 = rootView.findViewById(id);
      if (big3 == null) {
        break missingId;
      }

      id = R.id.big3_img;
      ImageView big3Img = rootView.findViewById(id);
      if (big3Img == null) {
        break missingId;
      }

      id = R.id.big4;
      TextView big4 = rootView.findViewById(id);
      if (big4 == null) {
        break missingId;
      }

      id = R.id.big4_img;
      ImageView big4Img = rootView.findViewById(id);
      if (big4Img == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      TextView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = rootView.findViewById(id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = rootView.findViewById(id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      TextView score4 = rootView.findViewById(id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.team1;
      TextView team1 = rootView.findViewById(id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team2;
      TextView team2 = rootView.findViewById(id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.team3;
      TextView team3 = rootView.findViewById(id);
      if (team3 == null) {
        break missingId;
      }

      id = R.id.team4;
      TextView team4 = rootView.findViewById(id);
      if (team4 == null) {
        break missingId;
      }

      id = R.id.timer;
      RoundTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view; the argument order must match the
      // constructor, where big4 and big4Img follow big3Img and name4 follows name3.
      return new EducationViewHappyScore4Binding((ConstraintLayout) rootView, big1, big1Img, big2,
          big2Img, big3, big3Img, big4, big4Img, bottomLayout, edit, img, name1, name2, name3,
          name4, refresh, save, score1, score2, score3, score4, team1, team2, team3, team4, timer);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded StringCipher prefix followed by the resource name; throwing
    // ensures no caller receives a binding with a null field.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
