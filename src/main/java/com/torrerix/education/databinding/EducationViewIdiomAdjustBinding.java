/*
 * Binds the idiom adjust layout to a typed object with sixteen child views. These include a
 * back-navigation image, four TextView and ImageView id pairs (first/firstBg through
 * fourth/fourthBg), a LinearLayout, two RoundTextViews and several text views. inflate builds the
 * tree and passes it to bind, which resolves each id in turn and throws on the first missing one.
 * The private constructor therefore only receives non-null views, and every public field is set.
 * getRoot exposes the ConstraintLayout root so callers can place the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNavImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstBgImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView fourthBgImage;

  /**
   * Bound from the linearLayout12 id; as the only LinearLayout here, the view under that id must
   * be a LinearLayout or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondBgImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView thirdBgImage;

  /**
   * errorText and rightText are RoundTextViews, unlike the other text fields, so their ids must
   * resolve to that class.
   */
  @NonNull
  public final RoundTextView errorText;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final RoundTextView rightText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tip2Text;

  @NonNull
  public final TextView titleText;

  /**
   * Seventeen parameters in a fixed order that bind's constructor call must follow; parameters of
   * equal type can be swapped without a compile error.
   */
  private EducationViewIdiomAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNavImage, @NonNull TextView firstText,
      @NonNull ImageView firstBgImage, @NonNull TextView fourthText,
      @NonNull ImageView fourthBgImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView secondText, @NonNull ImageView secondBgImage, @NonNull TextView thirdText,
      @NonNull ImageView thirdBgImage, @NonNull RoundTextView errorText,
      @NonNull TextView explainText, @NonNull RoundTextView rightText, @NonNull TextView tipText,
      @NonNull TextView tip2Text, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backNavImage = backNavImage;
    this.firstText = firstText;
    this.firstBgImage = firstBgImage;
    this.fourthText = fourthText;
    this.fourthBgImage = fourthBgImage;
    this.contentLayout = contentLayout;
    this.secondText = secondText;
    this.secondBgImage = secondBgImage;
    this.thirdText = thirdText;
    this.thirdBgImage = thirdBgImage;
    this.errorText = errorText;
    this.explainText = explainText;
    this.rightText = rightText;
    this.tipText = tipText;
    this.tip2Text = tip2Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call: the view passed to bind, cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, if given, only lets the root's layout_ attributes resolve
    // to that parent's layout params.
    View root = inflater.inflate(R.layout.education_view_idiom_adjust, parent, false);
    if (attachToParent) {
      // Attaching after inflation means parent must be non-null here; addView places the root
      // after the parent's existing children.
      parent.addView(root);
    }
    // bind checks every child, so a layout missing an expected id fails at inflation time rather
    // than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was not found.
    int id;
    // The order of lookups below decides which id is named when more than one is absent: the first
    // missing one wins, since id is not reassigned after the break.
    missingId: {
      id = R.id.backNav;
      ImageView backNavImage = rootView.findViewById(id);
      if (backNavImage == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, not pair by pair, so fourth and fourthBg are checked
      // before second and secondBg.
      id = R.id.first;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBgImage = rootView.findViewById(id);
      if (firstBgImage == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBgImage = rootView.findViewById(id);
      if (fourthBgImage == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.second;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBgImage = rootView.findViewById(id);
      if (secondBgImage == null) {
        break missingId;
      }

      id = R.id.third;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBgImage = rootView.findViewById(id);
      if (thirdBgImage == null) {
        break missingId;
      }

      id = R.id.tvError;
      RoundTextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView explainText = rootView.findViewById(id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      RoundTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tip2Text = rootView.findViewById(id);
      if (tip2Text == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root of the wrong class shows
      // up as ClassCastException only when no child is missing.
      return new EducationViewIdiomAdjustBinding((ConstraintLayout) rootView, backNavImage,
          firstText, firstBgImage, fourthText, fourthBgImage, contentLayout, secondText,
          secondBgImage, thirdText, thirdBgImage, errorText, explainText, rightText, tipText,
          tip2Text, titleText);
    }
    // Reached only after a break; id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name.
    throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
  }
}
