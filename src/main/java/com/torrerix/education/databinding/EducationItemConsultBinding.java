/*
 * Binds the consult item layout, whose root is a RoundConstraintLayout rather than a plain
 * ConstraintLayout, so getRoot returns that type. inflate creates the tree, and bind finds an
 * ImageView and two TextViews by id. It then wraps them with the root, or throws a
 * NullPointerException naming the first id not found.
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
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemConsultBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Bound from the id iv; the constructor parameter keeps that short name while the field is
   * called imageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  private EducationItemConsultBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull TextView statement, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = iv;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the item root as the value bound, and a parent is added to only when
    // attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.education_item_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemConsultBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RoundConstraintLayout; any other root type throws
      // ClassCastException.
      return new EducationItemConsultBinding((RoundConstraintLayout) rootView, imageView, statement,
          title);
    }
    // id is the failing lookup among iv, statement and title, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
