/*
 * Binds the views of the education_include_idiom layout into one object. The inflate overloads
 * build the layout from an inflater and pass its root to bind. bind looks up three children by ID
 * and, if all are present, stores them with the root in final fields. bind also works on a tree
 * inflated elsewhere, provided its root is a ConstraintLayout holding all three IDs.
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

public final class EducationIncludeIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idiomBg;

  @NonNull
  public final ImageView idiomJudge;

  @NonNull
  public final TextView idiomTv;

  private EducationIncludeIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idiomBg, @NonNull ImageView idiomJudge, @NonNull TextView idiomTv) {
    this.rootView = rootView;
    this.idiomBg = idiomBg;
    this.idiomJudge = idiomJudge;
    this.idiomTv = idiomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params from it; attaching
    // happens in the next step instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_include_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its ID.
    int id;
    // The lookups run in field order and id always holds the ID being tried, so if idiom_bg is
    // found but idiom_judge is not, idiom_judge is the name reported.
    missingId: {
      id = R.id.idiom_bg;
      ImageView idiomBg = (ImageView) rootView.findViewById(id);
      if (idiomBg == null) {
        break missingId;
      }

      id = R.id.idiom_judge;
      ImageView idiomJudge = (ImageView) rootView.findViewById(id);
      if (idiomJudge == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomTv = (TextView) rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException;
      // a child of the wrong type fails the same way at its own cast above.
      return new EducationIncludeIdiomBinding((ConstraintLayout) rootView, idiomBg, idiomJudge,
          idiomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringCipher followed by the full resource name of the missing
    // ID.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
