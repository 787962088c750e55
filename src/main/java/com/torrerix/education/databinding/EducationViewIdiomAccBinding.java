/*
 * Binds the idiom acc layout to a typed object holding fifteen children: a RecyclerView, an edit
 * field, an AddButtonView, two RoundConstraintLayout containers, image and text views, and three
 * plain Views. inflate builds the tree from the layout resource and hands it to bind. bind finds
 * each child by id in a fixed order and throws on the first one that is absent. Only then does the
 * private constructor store the children in public final fields, so callers can read any field
 * without a null check. getRoot returns the top-level ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomAccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the IdiomRv id; the field name differs from the id, so searching the layout XML
   * for this field name will not find it.
   */
  @NonNull
  public final RecyclerView idiomRv;

  @NonNull
  public final RoundEditTextOld searchEdit;

  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RoundConstraintLayout searchContainer;

  @NonNull
  public final RoundConstraintLayout styleContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView rawText;

  @NonNull
  public final RoundTextView searchText;

  @NonNull
  public final TextView useText;

  /**
   * Declared as plain View, so the three fields at the end accept any view class under their ids,
   * and their lookups can fail only by returning null.
   */
  @NonNull
  public final View likeView;

  @NonNull
  public final View rawView;

  @NonNull
  public final View useView;

  private EducationViewIdiomAccBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView idiomRv, @NonNull RoundEditTextOld searchEdit,
      @NonNull AddButtonView addButton, @NonNull ImageView emptyImage,
      @NonNull ImageView searchImage, @NonNull RoundConstraintLayout searchContainer,
      @NonNull RoundConstraintLayout styleContainer, @NonNull TextView emptyText,
      @NonNull TextView likeText, @NonNull TextView rawText, @NonNull RoundTextView searchText,
      @NonNull TextView useText, @NonNull View likeView, @NonNull View rawView,
      @NonNull View useView) {
    this.rootView = rootView;
    this.idiomRv = idiomRv;
    this.searchEdit = searchEdit;
    this.addButton = addButton;
    this.emptyImage = emptyImage;
    this.searchImage = searchImage;
    this.searchContainer = searchContainer;
    this.styleContainer = styleContainer;
    this.emptyText = emptyText;
    this.likeText = likeText;
    this.rawText = rawText;
    this.searchText = searchText;
    this.useText = useText;
    this.likeView = likeView;
    this.rawView = rawView;
    this.useView = useView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached anywhere; the caller must add getRoot() to a container before it
   * can be shown.
   */
  @NonNull
  public static EducationViewIdiomAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.education_view_idiom_acc, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomAccBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was not found.
    int id;
    // A break leaves id holding the id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.IdiomRv;
      RecyclerView idiomRv = rootView.findViewById(id);
      if (idiomRv == null) {
        break missingId;
      }

      // Id names and field names differ throughout this method (edSearch to searchEdit,
      // idiomAccIvAdd to addButton, and so on), so a renamed id in the layout must be matched here
      // by id, not by field name.
      id = R.id.edSearch;
      RoundEditTextOld searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.idiomAccIvAdd;
      // The view under this id must be an AddButtonView or a subclass, otherwise the assignment
      // throws ClassCastException.
      AddButtonView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RoundConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.styleContainer;
      RoundConstraintLayout styleContainer = rootView.findViewById(id);
      if (styleContainer == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      TextView rawText = rootView.findViewById(id);
      if (rawText == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView useText = rootView.findViewById(id);
      if (useText == null) {
        break missingId;
      }

      id = R.id.viewLike;
      View likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.viewRaw;
      View rawView = rootView.findViewById(id);
      if (rawView == null) {
        break missingId;
      }

      id = R.id.viewUse;
      View useView = rootView.findViewById(id);
      if (useView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type (TextView, View), so a swap would still compile but bind the wrong views.
      return new EducationViewIdiomAccBinding((ConstraintLayout) rootView, idiomRv, searchEdit,
          addButton, emptyImage, searchImage, searchContainer, styleContainer, emptyText, likeText,
          rawText, searchText, useText, likeView, rawView, useView);
    }
    // Converts the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing id's name, so the layout and this method can be
    // compared directly.
    throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
  }
}
