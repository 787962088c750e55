/*
 * Binds the education_view_dynasty_idiom layout to its ConstraintLayout root and fourteen
 * children. These are a container, an image, a RecyclerView, a ScrollView, seven numbered
 * RoundTextView tags, two text views and a plain View. inflate creates the tree and passes it to
 * bind. bind looks up each child in turn and passes all of them to the private constructor. The
 * first absent child stops the process with a NullPointerException that carries its resource name,
 * so a returned binding has no null fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewDynastyIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout idiomContainer;

  @NonNull
  public final RoundImageView dynastyImage;

  @NonNull
  public final RecyclerView idiomList;

  @NonNull
  public final ScrollView dynastyScroll;

  /**
   * tagText1 through tagText7 are bound from tv1 through tv7 in matching order. Because all seven
   * share a type, a mix-up between them cannot be caught at compile time.
   */
  @NonNull
  public final RoundTextView tagText1;

  @NonNull
  public final RoundTextView tagText2;

  @NonNull
  public final RoundTextView tagText3;

  @NonNull
  public final RoundTextView tagText4;

  @NonNull
  public final RoundTextView tagText5;

  @NonNull
  public final RoundTextView tagText6;

  @NonNull
  public final RoundTextView tagText7;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as plain View, so whatever view carries R.id.view is accepted. Only its absence causes a
   * failure.
   */
  @NonNull
  public final View dividerView;

  /**
   * Argument order mirrors the lookup order in bind. The seven tag parameters are interchangeable
   * by type, so their positions alone decide which field receives which view.
   */
  private EducationViewDynastyIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout idiomContainer, @NonNull RoundImageView dynastyImage,
      @NonNull RecyclerView idiomList, @NonNull ScrollView dynastyScroll,
      @NonNull RoundTextView tagText1, @NonNull RoundTextView tagText2,
      @NonNull RoundTextView tagText3, @NonNull RoundTextView tagText4,
      @NonNull RoundTextView tagText5, @NonNull RoundTextView tagText6,
      @NonNull RoundTextView tagText7, @NonNull TextView introduceText, @NonNull TextView timeText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.idiomContainer = idiomContainer;
    this.dynastyImage = dynastyImage;
    this.idiomList = idiomList;
    this.dynastyScroll = dynastyScroll;
    this.tagText1 = tagText1;
    this.tagText2 = tagText2;
    this.tagText3 = tagText3;
    this.tagText4 = tagText4;
    this.tagText5 = tagText5;
    this.tagText6 = tagText6;
    this.tagText7 = tagText7;
    this.introduceText = introduceText;
    this.timeText = timeText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false sizes the root's layout params for it without attaching. The
    // root is attached below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_dynasty_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each break exits with id set to the lookup that returned null. The constructor call at the
    // end runs only if all fourteen lookups succeed.
    missingId: {
      id = R.id.idiomContainer;
      RoundConstraintLayout idiomContainer = rootView.findViewById(id);
      if (idiomContainer == null) {
        break missingId;
      }

      id = R.id.ivDynasty;
      RoundImageView dynastyImage = rootView.findViewById(id);
      if (dynastyImage == null) {
        break missingId;
      }

      id = R.id.rvIdiom;
      RecyclerView idiomList = rootView.findViewById(id);
      if (idiomList == null) {
        break missingId;
      }

      id = R.id.scDynasty;
      ScrollView dynastyScroll = rootView.findViewById(id);
      if (dynastyScroll == null) {
        break missingId;
      }

      // The numbered tags are checked from tv1 to tv7. If tv3 were missing, tv4 through tv7 would
      // not be looked up, and the message would name tv3.
      id = R.id.tv1;
      RoundTextView tagText1 = rootView.findViewById(id);
      if (tagText1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tagText2 = rootView.findViewById(id);
      if (tagText2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tagText3 = rootView.findViewById(id);
      if (tagText3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView tagText4 = rootView.findViewById(id);
      if (tagText4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      RoundTextView tagText5 = rootView.findViewById(id);
      if (tagText5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      RoundTextView tagText6 = rootView.findViewById(id);
      if (tagText6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      RoundTextView tagText7 = rootView.findViewById(id);
      if (tagText7 == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView introduceText = rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View variable means this lookup can only fail by being null, never by a type
      // mismatch.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      return new EducationViewDynastyIdiomBinding((ConstraintLayout) rootView, idiomContainer,
          dynastyImage, idiomList, dynastyScroll, tagText1, tagText2, tagText3, tagText4, tagText5,
          tagText6, tagText7, introduceText, timeText, dividerView);
    }
    // Builds the package:type/entry name of the failed ID. The thrown message is that name
    // prefixed with the text from StringCipher.encrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCipher.encrypt("")).concat(missingId));
  }
}
