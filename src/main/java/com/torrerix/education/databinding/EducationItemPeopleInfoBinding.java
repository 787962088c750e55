/*
 * Gives typed access to the four TextViews in the education_item_people_info layout under a
 * RoundConstraintLayout root. inflate creates the tree, and bind looks up tvGender, tvName,
 * tvNumber and tvRelation in that order. The private constructor is reached only when all four
 * exist, so every instance has four non-null text fields. A missing view throws a
 * NullPointerException carrying its resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemPeopleInfoBinding implements ViewBinding {
  /**
   * This field is private and read through getRoot, which returns the RoundConstraintLayout type.
   */
  @NonNull
  private final RoundConstraintLayout rootLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView relationText;

  private EducationItemPeopleInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvGender, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRelation) {
    this.rootLayout = rootView;
    this.genderText = tvGender;
    this.nameText = tvName;
    this.numberText = tvNumber;
    this.relationText = tvRelation;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attaching. The returned root has no layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.education_item_people_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemPeopleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so after a break it names the first absent view. If tvName
    // and tvNumber were both absent, the break would happen at tvName, and only that name would be
    // reported.
    missingId: {
      id = R.id.tvGender;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView relationText = rootView.findViewById(id);
      if (relationText == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout only after all four texts are found. Any other
      // root type throws ClassCastException here.
      return new EducationItemPeopleInfoBinding((RoundConstraintLayout) rootView, genderText,
          nameText, numberText, relationText);
    }
    // The stored int id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
