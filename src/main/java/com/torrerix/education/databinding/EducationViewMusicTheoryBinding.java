/*
 * Binds the education_view_music_theory layout: a ConstraintLayout root holding a RoundTextView, a
 * TextView and five item views, each wrapped in its own EducationItemMusicKnowledegeBinding. bind
 * resolves the two direct children first, then walks ver11 through ver5 in order. For each one it
 * finds the view and hands it to the nested binding's bind before moving on. Callers reach the
 * rows' inner views through the nested binding fields rather than through this class. The inflate
 * overloads differ only in whether the new root is attached to a parent.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewMusicTheoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final TextView title;

  /**
   * Each of the five nested bindings is built from the view found under its own id in this layout,
   * so a row's inner views are reachable only through these fields.
   */
  @NonNull
  public final EducationItemMusicKnowledegeBinding ver11;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver2;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver3;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver4;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver5;

  private EducationViewMusicTheoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container1, @NonNull TextView title,
      @NonNull EducationItemMusicKnowledegeBinding ver11,
      @NonNull EducationItemMusicKnowledegeBinding ver2,
      @NonNull EducationItemMusicKnowledegeBinding ver3,
      @NonNull EducationItemMusicKnowledegeBinding ver4,
      @NonNull EducationItemMusicKnowledegeBinding ver5) {
    this.rootView = rootView;
    this.container1 = container1;
    this.title = title;
    this.ver11 = ver11;
    this.ver2 = ver2;
    this.ver3 = ver3;
    this.ver4 = ver4;
    this.ver5 = ver5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent here only to create the root's layout params; adding to parent
    // happens afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_music_theory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The view found under ver11 is passed whole to the nested binding, whose own lookups then
      // run inside it. The null check comes first, so a missing row is reported under this
      // layout's id.
      id = R.id.ver11;
      View ver11 = rootView.findViewById(id);
      if (ver11 == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates unchanged, and the later rows are not looked
      // up.
      EducationItemMusicKnowledegeBinding binding_ver11 = EducationItemMusicKnowledegeBinding.bind(ver11);

      id = R.id.ver2;
      View ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver2 = EducationItemMusicKnowledegeBinding.bind(ver2);

      id = R.id.ver3;
      View ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver3 = EducationItemMusicKnowledegeBinding.bind(ver3);

      id = R.id.ver4;
      View ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver4 = EducationItemMusicKnowledegeBinding.bind(ver4);

      id = R.id.ver5;
      View ver5 = rootView.findViewById(id);
      if (ver5 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver5 = EducationItemMusicKnowledegeBinding.bind(ver5);

      return new EducationViewMusicTheoryBinding((ConstraintLayout) rootView, container1, title,
          binding_ver11, binding_ver2, binding_ver3, binding_ver4, binding_ver5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
