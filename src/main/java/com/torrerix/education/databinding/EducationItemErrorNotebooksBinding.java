/*
 * Wraps the education_item_error_notebooks layout, whose root is a RoundConstraintLayout, in typed
 * fields for four icon views and four text views. bind resolves the eight children by id in a
 * fixed order and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. The inflate overloads only
 * inflate the layout and pass its root to bind.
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
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemErrorNotebooksBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Unlike the other three icons this is a RoundImageView, found under R.id.ivError.
   */
  @NonNull
  public final RoundImageView errorIcon;

  @NonNull
  public final ImageView wayIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView recordWayText;

  @NonNull
  public final TextView remarkText;

  /**
   * Arguments must follow the lookup order in bind. The four TextView parameters share a type, so
   * swapping them compiles but binds the wrong views.
   */
  private EducationItemErrorNotebooksBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView dateIcon, @NonNull ImageView deleteIcon,
      @NonNull RoundImageView errorIcon, @NonNull ImageView wayIcon, @NonNull TextView dateText,
      @NonNull TextView deleteText, @NonNull TextView recordWayText,
      @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.dateIcon = dateIcon;
    this.deleteIcon = deleteIcon;
    this.errorIcon = errorIcon;
    this.wayIcon = wayIcon;
    this.dateText = dateText;
    this.deleteText = deleteText;
    this.recordWayText = recordWayText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching,
    // when asked, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_error_notebooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemErrorNotebooksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivDate, ivDelete, ivError, ivWay, tvDate, tvDelete, tvRecordWay, tvRemark. id is
    // set before each search, so a break leaves it on the first child not found.
    missingId: {
      id = R.id.ivDate;
      ImageView dateIcon = rootView.findViewById(id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivError;
      // The declared type fixes what findViewById casts to, so a view of another class under
      // ivError raises ClassCastException here.
      RoundImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.ivWay;
      ImageView wayIcon = rootView.findViewById(id);
      if (wayIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvRecordWay;
      TextView recordWayText = rootView.findViewById(id);
      if (recordWayText == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a RoundConstraintLayout.
      return new EducationItemErrorNotebooksBinding((RoundConstraintLayout) rootView, dateIcon,
          deleteIcon, errorIcon, wayIcon, dateText, deleteText, recordWayText, remarkText);
    }
    // For example, if only tvRemark is absent, the message ends with the resource name of
    // R.id.tvRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
