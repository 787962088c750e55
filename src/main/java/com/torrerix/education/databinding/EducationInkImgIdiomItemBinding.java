/*
 * Binds the education_ink_img_idiom_item layout, a RoundImageView and a text view under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds both
 * children by ID and returns a binding only when both exist. EducationInkImgViewBinding calls bind
 * directly on four views of its own tree, so there the same rules apply to each of those views.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationInkImgIdiomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView inkImgItemContainer;

  @NonNull
  public final TextView inkImgItemText;

  private EducationInkImgIdiomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView inkImgItemContainer, @NonNull TextView inkImgItemText) {
    this.rootView = rootView;
    this.inkImgItemContainer = inkImgItemContainer;
    this.inkImgItemText = inkImgItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_ink_img_idiom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      // The container is looked up first, so it is the ID reported when both children are missing.
      id = R.id.ink_img_item_container;
      RoundImageView inkImgItemContainer = (RoundImageView) rootView.findViewById(id);
      if (inkImgItemContainer == null) {
        break missingId;
      }

      id = R.id.ink_img_item_text;
      TextView inkImgItemText = (TextView) rootView.findViewById(id);
      if (inkImgItemText == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout; EducationInkImgViewBinding
      // passes its item views unchecked, so the item views there must meet this as well.
      return new EducationInkImgIdiomItemBinding((ConstraintLayout) rootView, inkImgItemContainer,
          inkImgItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view by its full resource name, after a prefix from
    // StringCipher.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
