/*
 * Binds the views of the education_item_idiom_note layout into one holder object. inflate builds
 * the view tree from the layout resource, and bind looks up seven child views by id under its root
 * and keeps them in final fields. The root must be a RoundConstraintLayout, and four of the
 * children are wrapped in EducationIncludeIdiomBinding objects. Callers either inflate a fresh
 * tree or call bind on a tree they already hold, and both paths end in a NullPointerException that
 * names any id bind cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemIdiomNoteBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * The four idiom fields each hold the result of EducationIncludeIdiomBinding.bind on the view
   * found under ids idiom_1 to idiom_4.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiom1;

  @NonNull
  public final EducationIncludeIdiomBinding idiom2;

  @NonNull
  public final EducationIncludeIdiomBinding idiom3;

  @NonNull
  public final EducationIncludeIdiomBinding idiom4;

  @NonNull
  public final LinearLayout idiomLayout1;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final RoundImageView ivSelect;

  private EducationItemIdiomNoteBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull EducationIncludeIdiomBinding idiom1, @NonNull EducationIncludeIdiomBinding idiom2,
      @NonNull EducationIncludeIdiomBinding idiom3, @NonNull EducationIncludeIdiomBinding idiom4,
      @NonNull LinearLayout idiomLayout1, @NonNull ImageView ivMask,
      @NonNull RoundImageView ivSelect) {
    this.root = rootView;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomLayout1 = idiomLayout1;
    this.ivMask = ivMask;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemIdiomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the new item root, which bind needs,
    // instead of the parent; the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.education_item_idiom_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.idiom_1;
      View idiom1;
      idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom1 = EducationIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2;
      idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom2 = EducationIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3;
      idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom3 = EducationIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4;
      idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom4 = EducationIncludeIdiomBinding.bind(idiom4);

      id = R.id.idiom_layout1;
      LinearLayout idiomLayout1 = rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      RoundImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RoundConstraintLayout gives a
      // ClassCastException after all seven lookups succeed.
      return new EducationItemIdiomNoteBinding((RoundConstraintLayout) rootView, binding_idiom1,
          binding_idiom2, binding_idiom3, binding_idiom4, idiomLayout1, ivMask, ivSelect);
    }
    // This is reached only through a break, and id then holds the failing id. For example, if
    // idiom_3 is absent, idiom_1 and idiom_2 were found and bound, and the name of idiom_3 is
    // looked up here and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
