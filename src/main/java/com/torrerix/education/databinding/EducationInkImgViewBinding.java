/*
 * Binds the education_ink_img_view layout. Besides plain image and text views, it holds four item
 * views, each wrapped in an EducationInkImgIdiomItemBinding. inflate builds the layout and passes
 * its root to bind. bind looks up each ID in field order. For an item view it hands the found view
 * to the item binding's bind, which checks that view's own two children. The result is built only
 * when every view and every item check has passed.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationInkImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkImgBack;

  @NonNull
  public final ImageView inkImgContainer;

  /**
   * The item bindings give access to each item's container and text; this class has no direct
   * fields for those children.
   */
  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgFirst;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgForth;

  @NonNull
  public final ImageView inkImgQue;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgSecond;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgThird;

  @NonNull
  public final TextView inkImgTitle;

  private EducationInkImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkImgBack, @NonNull ImageView inkImgContainer,
      @NonNull EducationInkImgIdiomItemBinding inkImgFirst,
      @NonNull EducationInkImgIdiomItemBinding inkImgForth, @NonNull ImageView inkImgQue,
      @NonNull EducationInkImgIdiomItemBinding inkImgSecond,
      @NonNull EducationInkImgIdiomItemBinding inkImgThird, @NonNull TextView inkImgTitle) {
    this.rootView = rootView;
    this.inkImgBack = inkImgBack;
    this.inkImgContainer = inkImgContainer;
    this.inkImgFirst = inkImgFirst;
    this.inkImgForth = inkImgForth;
    this.inkImgQue = inkImgQue;
    this.inkImgSecond = inkImgSecond;
    this.inkImgThird = inkImgThird;
    this.inkImgTitle = inkImgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_ink_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkImgViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its ID.
    int id;
    // IDs are tried in field order: back, container, first, forth, que, second, third, title. The
    // first absent ID stops the search, so if ink_img_forth and ink_img_title are both missing,
    // the error names ink_img_forth.
    missingId: {
      id = R.id.ink_img_back;
      ImageView inkImgBack = (ImageView) rootView.findViewById(id);
      if (inkImgBack == null) {
        break missingId;
      }

      id = R.id.ink_img_container;
      ImageView inkImgContainer = (ImageView) rootView.findViewById(id);
      if (inkImgContainer == null) {
        break missingId;
      }

      id = R.id.ink_img_first;
      // Kept as a plain View because here only its presence is checked; the item binding casts it
      // and finds its children.
      View inkImgFirst = rootView.findViewById(id);
      if (inkImgFirst == null) {
        break missingId;
      }
      // If this item view lacks one of its own children, the item binding throws its own exception
      // right here, so that case never reaches the break or the message below.
      EducationInkImgIdiomItemBinding binding_inkImgFirst = EducationInkImgIdiomItemBinding.bind(inkImgFirst);

      id = R.id.ink_img_forth;
      View inkImgForth = rootView.findViewById(id);
      if (inkImgForth == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgForth = EducationInkImgIdiomItemBinding.bind(inkImgForth);

      id = R.id.ink_img_que;
      ImageView inkImgQue = (ImageView) rootView.findViewById(id);
      if (inkImgQue == null) {
        break missingId;
      }

      id = R.id.ink_img_second;
      View inkImgSecond = rootView.findViewById(id);
      if (inkImgSecond == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgSecond = EducationInkImgIdiomItemBinding.bind(inkImgSecond);

      id = R.id.ink_img_third;
      View inkImgThird = rootView.findViewById(id);
      if (inkImgThird == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgThird = EducationInkImgIdiomItemBinding.bind(inkImgThird);

      id = R.id.ink_img_title;
      TextView inkImgTitle = (TextView) rootView.findViewById(id);
      if (inkImgTitle == null) {
        break missingId;
      }

      // The casts need the root to be a ConstraintLayout and each non-item view to have its
      // declared type, or they throw ClassCastException.
      return new EducationInkImgViewBinding((ConstraintLayout) rootView, inkImgBack, inkImgContainer,
          binding_inkImgFirst, binding_inkImgForth, inkImgQue, binding_inkImgSecond,
          binding_inkImgThird, inkImgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing ID's full resource name follows a StringCipher prefix; this covers only IDs
    // looked up directly in this method.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
