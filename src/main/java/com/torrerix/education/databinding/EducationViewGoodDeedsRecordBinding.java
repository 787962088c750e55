/*
 * Binds the education_view_good_deeds_record layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind resolves fifteen child views by id
 * beneath a ConstraintLayout root and passes them to the private constructor, which stores each
 * one in a final field. A binding is returned only when every lookup succeeds; otherwise bind
 * throws instead of returning a partly filled object.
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
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class EducationViewGoodDeedsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asdText;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView hobbyText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RoundTextView text1View;

  @NonNull
  public final RoundTextView text2View;

  @NonNull
  public final RoundTextView text3View;

  @NonNull
  public final RoundTextView text4View;

  @NonNull
  public final RoundTextView text5View;

  @NonNull
  public final RoundTextView text6View;

  @NonNull
  public final RoundTextView timeContainer;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private EducationViewGoodDeedsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asdText, @NonNull Banner banner, @NonNull RoundTextView hobbyText,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView line1Text,
      @NonNull TextView line2Text, @NonNull ImageView photoImage, @NonNull RoundTextView text1View,
      @NonNull RoundTextView text2View, @NonNull RoundTextView text3View,
      @NonNull RoundTextView text4View, @NonNull RoundTextView text5View,
      @NonNull RoundTextView text6View, @NonNull RoundTextView timeContainer) {
    this.rootView = rootView;
    this.asdText = asdText;
    this.banner = banner;
    this.hobbyText = hobbyText;
    this.image1 = image1;
    this.image2 = image2;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.photoImage = photoImage;
    this.text1View = text1View;
    this.text2View = text2View;
    this.text3View = text3View;
    this.text4View = text4View;
    this.text5View = text5View;
    this.text6View = text6View;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are generated;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so it uses parent only for layout params; attaching happens
    // once below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.education_view_good_deeds_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen ids; findViewById searches the root and all
   * its descendants, so views nested at any depth still bind.
   */
  @NonNull
  public static EducationViewGoodDeedsRecordBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every failed lookup a single exit, with id still holding the last id
    // tried; running off the end is impossible because the block ends in a return.
    missingId: {
      // Lookups run in this fixed order, so if both banner and photo were absent only banner,
      // checked first, would be reported.
      id = R.id.asd;
      TextView asdText = rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic findViewById casts to the declared type here, so a view of another class under
      // this id fails with ClassCastException rather than the missing-id exception.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hobby;
      RoundTextView hobbyText = rootView.findViewById(id);
      if (hobbyText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1Text = rootView.findViewById(id);
      if (line1Text == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2Text = rootView.findViewById(id);
      if (line2Text == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1View = rootView.findViewById(id);
      if (text1View == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2View = rootView.findViewById(id);
      if (text2View == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3View = rootView.findViewById(id);
      if (text3View == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4View = rootView.findViewById(id);
      if (text4View == null) {
        break missingId;
      }

      id = R.id.text5;
      RoundTextView text5View = rootView.findViewById(id);
      if (text5View == null) {
        break missingId;
      }

      id = R.id.text6;
      RoundTextView text6View = rootView.findViewById(id);
      if (text6View == null) {
        break missingId;
      }

      id = R.id.time_container;
      RoundTextView timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child id was found.
      return new EducationViewGoodDeedsRecordBinding((ConstraintLayout) rootView, asdText, banner,
          hobbyText, image1, image2, line1Text, line2Text, photoImage, text1View, text2View,
          text3View, text4View, text5View, text6View, timeContainer);
    }
    // Converts the numeric id into its full resource name, for example the hobby id gives a name
    // ending in id/hobby, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract; the message is the resource name appended to
    // the StringCipher.encrypt result.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
