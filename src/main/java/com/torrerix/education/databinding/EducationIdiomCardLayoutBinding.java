/*
 * Gives typed access to the views of the education_idiom_card_layout layout: a rounded root, an
 * inner rounded container, two linear layouts and eleven text views. inflate builds the layout and
 * passes its root to bind, and bind also works on a view that already holds it. bg is not looked
 * up by id but is the root itself, so bg and getRoot return one object. bind throws on the first
 * child id it cannot find, so a constructed instance has every field set.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationIdiomCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final RoundConstraintLayout in;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView shili;

  @NonNull
  public final TextView shiyi;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text44;

  /**
   * Arguments are positional and eleven of them are TextView. bind must keep this order, since a
   * swap compiles but binds fields to the wrong views.
   */
  private EducationIdiomCardLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull RoundConstraintLayout in,
      @NonNull LinearLayout line2, @NonNull LinearLayout linearLayout14,
      @NonNull TextView refresh, @NonNull TextView shili, @NonNull TextView shiyi,
      @NonNull TextView text1, @NonNull TextView text11, @NonNull TextView text2,
      @NonNull TextView text22, @NonNull TextView text3, @NonNull TextView text33,
      @NonNull TextView text4, @NonNull TextView text44) {
    this.rootView = rootView;
    this.bg = bg;
    this.in = in;
    this.line2 = line2;
    this.linearLayout14 = linearLayout14;
    this.refresh = refresh;
    this.shili = shili;
    this.shiyi = shiyi;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.text22 = text22;
    this.text3 = text3;
    this.text33 = text33;
    this.text4 = text4;
    this.text44 = text44;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIdiomCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which bind needs;
    // attaching is done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.education_idiom_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RoundConstraintLayout throws
      // ClassCastException rather than the missing-view exception below.
      RoundConstraintLayout bg = (RoundConstraintLayout) rootView;

      // The remaining lookups run in id-name order, so text11 is checked before text2, and each
      // sets id first so that a break leaves the failed id behind.
      id = R.id.in;
      // The generic findViewById casts to the declared local type, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      RoundConstraintLayout in = rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shili;
      TextView shili = rootView.findViewById(id);
      if (shili == null) {
        break missingId;
      }

      id = R.id.shiyi;
      TextView shiyi = rootView.findViewById(id);
      if (shiyi == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = rootView.findViewById(id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = rootView.findViewById(id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text44;
      TextView text44 = rootView.findViewById(id);
      if (text44 == null) {
        break missingId;
      }

      return new EducationIdiomCardLayoutBinding((RoundConstraintLayout) rootView, bg, in,
          line2, linearLayout14, refresh, shili, shiyi, text1, text11, text2, text22, text3,
          text33, text4, text44);
    }
    // With line2 absent, in is found, then id becomes R.id.line2, the block is left, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
