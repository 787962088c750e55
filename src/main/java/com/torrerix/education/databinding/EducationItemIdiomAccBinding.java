/*
 * Binds the education_item_idiom_acc layout, whose RoundConstraintLayout root contains two
 * TextViews, an ImageView and three RoundTextViews. Both inflate overloads lead into bind, which
 * resolves the six children by id in a fixed order and throws on the first missing one, naming it
 * by resource name. idiomAccRoot and the private root refer to the same view object, so getRoot()
 * and idiomAccRoot are interchangeable.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemIdiomAccBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout idiomAccRoot;

  @NonNull
  public final TextView idiomMean;

  @NonNull
  public final TextView idiomTv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundTextView tvLike;

  @NonNull
  public final RoundTextView tvRaw;

  @NonNull
  public final RoundTextView tvUse;

  private EducationItemIdiomAccBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout idiomAccRoot, @NonNull TextView idiomMean,
      @NonNull TextView idiomTv, @NonNull ImageView ivDelete, @NonNull RoundTextView tvLike,
      @NonNull RoundTextView tvRaw, @NonNull RoundTextView tvUse) {
    this.rootView = rootView;
    this.idiomAccRoot = idiomAccRoot;
    this.idiomMean = idiomMean;
    this.idiomTv = idiomTv;
    this.ivDelete = ivDelete;
    this.tvLike = tvLike;
    this.tvRaw = tvRaw;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.education_item_idiom_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomAccBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with ClassCastException
      // even when children are missing.
      RoundConstraintLayout idiomAccRoot = (RoundConstraintLayout) rootView;

      // Each step records its id in id before the lookup, so the error path can name exactly the
      // view that was null. For example, a missing tvRaw after tvLike was found reports tvRaw.
      id = R.id.idiomMean;
      TextView idiomMean = rootView.findViewById(id);
      if (idiomMean == null) {
        break missingId;
      }

      id = R.id.idiomTv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvLike;
      RoundTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      RoundTextView tvRaw = rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvUse;
      RoundTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new EducationItemIdiomAccBinding((RoundConstraintLayout) rootView, idiomAccRoot,
          idiomMean, idiomTv, ivDelete, tvLike, tvRaw, tvUse);
    }
    // Reached only through a break. The message is the StringCipher result followed by the
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
