/*
 * Binds the education_view_happy_score2 layout, whose fifteen child views include ids numbered 1
 * and 2 for big, big_img, name, score and team, plus edit, img, refresh, save and timer. inflate
 * creates the tree from the layout resource and bind resolves each id beneath a ConstraintLayout
 * root, passing every view to the private constructor. A binding exists only when all lookups
 * succeed; the first absent id ends bind with a NullPointerException carrying that id's resource
 * name.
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

public final class EducationViewHappyScore2Binding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView big1Text;

  @NonNull
  public final ImageView big1Image;

  @NonNull
  public final TextView big2Text;

  @NonNull
  public final ImageView big2Image;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name1Text;

  @NonNull
  public final TextView name2Text;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final TextView score1Text;

  @NonNull
  public final TextView score2Text;

  @NonNull
  public final TextView team1Text;

  @NonNull
  public final TextView team2Text;

  @NonNull
  public final RoundTextView timer;

  /**
   * Private, so every instance comes from bind with views already checked to be non-null.
   */
  private EducationViewHappyScore2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView big1Text, @NonNull ImageView big1Image, @NonNull TextView big2Text,
      @NonNull ImageView big2Image, @NonNull ImageView editImage, @NonNull ImageView image,
      @NonNull TextView name1Text, @NonNull TextView name2Text, @NonNull ImageView refreshImage,
      @NonNull ImageView saveImage, @NonNull TextView score1Text, @NonNull TextView score2Text,
      @NonNull TextView team1Text, @NonNull TextView team2Text, @NonNull RoundTextView timer) {
    this.rootView = rootView;
    this.big1Text = big1Text;
    this.big1Image = big1Image;
    this.big2Text = big2Text;
    this.big2Image = big2Image;
    this.editImage = editImage;
    this.image = image;
    this.name1Text = name1Text;
    this.name2Text = name2Text;
    this.refreshImage = refreshImage;
    this.saveImage = saveImage;
    this.score1Text = score1Text;
    this.score2Text = score2Text;
    this.team1Text = team1Text;
    this.team2Text = team2Text;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewHappyScore2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHappyScore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens once below, and a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.education_view_happy_score2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all fifteen ids, because findViewById searches the
   * root and every descendant.
   */
  @NonNull
  public static EducationViewHappyScore2Binding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both big1 and timer were missing only big1 would be
      // reported.
      id = R.id.big1;
      TextView big1Text = rootView.findViewById(id);
      if (big1Text == null) {
        break missingId;
      }

      id = R.id.big1_img;
      // The generic findViewById casts to ImageView here, so a view of another class under
      // big1_img fails with ClassCastException, not the missing-id exception.
      ImageView big1Image = rootView.findViewById(id);
      if (big1Image == null) {
        break missingId;
      }

      id = R.id.big2;
      TextView big2Text = rootView.findViewById(id);
      if (big2Text == null) {
        break missingId;
      }

      id = R.id.big2_img;
      ImageView big2Image = rootView.findViewById(id);
      if (big2Image == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1Text = rootView.findViewById(id);
      if (name1Text == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2Text = rootView.findViewById(id);
      if (name2Text == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1Text = rootView.findViewById(id);
      if (score1Text == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2Text = rootView.findViewById(id);
      if (score2Text == null) {
        break missingId;
      }

      id = R.id.team1;
      TextView team1Text = rootView.findViewById(id);
      if (team1Text == null) {
        break missingId;
      }

      id = R.id.team2;
      TextView team2Text = rootView.findViewById(id);
      if (team2Text == null) {
        break missingId;
      }

      id = R.id.timer;
      // timer must be a RoundTextView; a plain TextView under this id would fail the same implicit
      // cast.
      RoundTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EducationViewHappyScore2Binding((ConstraintLayout) rootView, big1Text, big1Image,
          big2Text, big2Image, editImage, image, name1Text, name2Text, refreshImage, saveImage,
          score1Text, score2Text, team1Text, team2Text, timer);
    }
    // Converts the id left by the failed lookup into its resource name, such as one ending in
    // id/score2, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
