/*
 * Binds the education_item_idiom_error_note layout: a RoundConstraintLayout root with eight child
 * views, three ImageViews and five TextViews. The inflate overloads inflate the layout, attach it
 * when asked, and call bind. bind finds all eight views by id and fails with a
 * NullPointerException naming the first missing one. Field names follow the ids, but types come
 * from the code, so ivError is held as a TextView.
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

import unnamed.StringCipher;

public final class EducationItemIdiomErrorNoteBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView ivError;

  @NonNull
  public final ImageView ivWay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecordWay;

  @NonNull
  public final TextView tvRemark;

  private EducationItemIdiomErrorNoteBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivDate, @NonNull ImageView ivDelete, @NonNull TextView ivError,
      @NonNull ImageView ivWay, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvRecordWay, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivDelete = ivDelete;
    this.ivError = ivError;
    this.ivWay = ivWay;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvRecordWay = tvRecordWay;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params. Attaching happens next, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.education_item_idiom_error_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomErrorNoteBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // The eight lookups run in field order. A layout missing both ivWay and tvRemark reports
    // ivWay, because the block stops at the first null.
    missingId: {
      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivError;
      // This lookup is typed TextView despite the iv prefix. The generic findViewById result is
      // cast on assignment, so a view of another type throws ClassCastException.
      TextView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivWay;
      ImageView ivWay = rootView.findViewById(id);
      if (ivWay == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRecordWay;
      TextView tvRecordWay = rootView.findViewById(id);
      if (tvRecordWay == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root cast to RoundConstraintLayout happens only here, after all eight children are
      // found.
      return new EducationItemIdiomErrorNoteBinding((RoundConstraintLayout) rootView, ivDate,
          ivDelete, ivError, ivWay, tvDate, tvDelete, tvRecordWay, tvRemark);
    }
    // id holds the id of the view that broke the block, and getResourceName turns it into the name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
