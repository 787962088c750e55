/*
 * Binds the education_view_error_notebooks layout, a ConstraintLayout root with twenty-four child
 * views: image views, rounded containers, a RecyclerView, plain text views and RoundTextView
 * buttons. inflate builds the tree and passes its root to bind. bind resolves every child by id in
 * a fixed order and hands them to the private constructor, which stores each in a public final
 * field. Callers reach the views through these fields and the root through getRoot. The holder
 * keeps no other state.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewErrorNotebooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout dateContainer;

  /**
   * Holds the view with id emptyIv. The field name differs from the layout id, so search the
   * layout for emptyIv, not emptyImage.
   */
  @NonNull
  public final ImageView emptyImage;

  /**
   * downIcon holds the view with id ivDown, and downIcon2 holds ivDown2.
   */
  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView downIcon2;

  @NonNull
  public final RoundConstraintLayout recordWayContainer;

  /**
   * Holds the RecyclerView with id rvNoteBooks; this class sets no adapter or layout manager on
   * it, so the caller must supply the adapter before any items can appear.
   */
  @NonNull
  public final RecyclerView noteBooksList;

  @NonNull
  public final RoundLinearLayout selectDateContainer;

  @NonNull
  public final RoundLinearLayout selectWayContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each RoundTextView button field maps to an id with a tv prefix: addButton to tvAdd, allButton
   * to tvAll, idiomButton to tvIdiom, monthAgoButton to tvMonthAgo, and so on through
   * weekAgoButton to tvWeekAgo.
   */
  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundTextView allButton;

  /**
   * dateText, dateTipText, wayText and wayTipText are plain TextViews with ids tvDate, tvDateTip,
   * tvWay and tvWayTip.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTipText;

  @NonNull
  public final RoundTextView idiomButton;

  @NonNull
  public final RoundTextView monthAgoButton;

  @NonNull
  public final RoundTextView nativeButton;

  @NonNull
  public final RoundTextView runButton;

  @NonNull
  public final RoundTextView threeAgoButton;

  @NonNull
  public final RoundTextView todayButton;

  @NonNull
  public final TextView wayText;

  @NonNull
  public final TextView wayTipText;

  @NonNull
  public final RoundTextView weekAgoButton;

  /**
   * Parameters keep the layout id names and are assigned one to one, in declaration order, to the
   * renamed fields. bind is the only caller in this class and passes all twenty-four views already
   * checked for null.
   */
  private EducationViewErrorNotebooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout dateContainer,
      @NonNull ImageView emptyIv, @NonNull ImageView ivDown, @NonNull ImageView ivDown2,
      @NonNull RoundConstraintLayout recordWayContainer, @NonNull RecyclerView rvNoteBooks,
      @NonNull RoundLinearLayout selectDateContainer, @NonNull RoundLinearLayout selectWayContainer,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull RoundTextView tvAdd, @NonNull RoundTextView tvAll, @NonNull TextView tvDate,
      @NonNull TextView tvDateTip, @NonNull RoundTextView tvIdiom,
      @NonNull RoundTextView tvMonthAgo, @NonNull RoundTextView tvNative,
      @NonNull RoundTextView tvRun, @NonNull RoundTextView tvThreeAgo,
      @NonNull RoundTextView tvToday, @NonNull TextView tvWay, @NonNull TextView tvWayTip,
      @NonNull RoundTextView tvWeekAgo) {
    this.rootView = rootView;
    this.back = back;
    this.dateContainer = dateContainer;
    this.emptyImage = emptyIv;
    this.downIcon = ivDown;
    this.downIcon2 = ivDown2;
    this.recordWayContainer = recordWayContainer;
    this.noteBooksList = rvNoteBooks;
    this.selectDateContainer = selectDateContainer;
    this.selectWayContainer = selectWayContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.addButton = tvAdd;
    this.allButton = tvAll;
    this.dateText = tvDate;
    this.dateTipText = tvDateTip;
    this.idiomButton = tvIdiom;
    this.monthAgoButton = tvMonthAgo;
    this.nativeButton = tvNative;
    this.runButton = tvRun;
    this.threeAgoButton = tvThreeAgo;
    this.todayButton = tvToday;
    this.wayText = tvWay;
    this.wayTipText = tvWayTip;
    this.weekAgoButton = tvWeekAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout root itself for bind; the parent
    // only lends layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.education_view_error_notebooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. When several views are
      // missing, only the first one in this order is reported; for example, if both back and
      // tvToday are absent, the message names back.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RoundConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDown2;
      ImageView ivDown2 = rootView.findViewById(id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.recordWayContainer;
      RoundConstraintLayout recordWayContainer = rootView.findViewById(id);
      if (recordWayContainer == null) {
        break missingId;
      }

      id = R.id.rvNoteBooks;
      RecyclerView rvNoteBooks = rootView.findViewById(id);
      if (rvNoteBooks == null) {
        break missingId;
      }

      id = R.id.selectDateContainer;
      RoundLinearLayout selectDateContainer = rootView.findViewById(id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.selectWayContainer;
      RoundLinearLayout selectWayContainer = rootView.findViewById(id);
      if (selectWayContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RoundTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RoundTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTip;
      TextView tvDateTip = rootView.findViewById(id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tvIdiom;
      RoundTextView tvIdiom = rootView.findViewById(id);
      if (tvIdiom == null) {
        break missingId;
      }

      id = R.id.tvMonthAgo;
      RoundTextView tvMonthAgo = rootView.findViewById(id);
      if (tvMonthAgo == null) {
        break missingId;
      }

      id = R.id.tvNative;
      RoundTextView tvNative = rootView.findViewById(id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tvRun;
      RoundTextView tvRun = rootView.findViewById(id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tvThreeAgo;
      RoundTextView tvThreeAgo = rootView.findViewById(id);
      if (tvThreeAgo == null) {
        break missingId;
      }

      id = R.id.tvToday;
      RoundTextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tvWayTip;
      TextView tvWayTip = rootView.findViewById(id);
      if (tvWayTip == null) {
        break missingId;
      }

      id = R.id.tvWeekAgo;
      RoundTextView tvWeekAgo = rootView.findViewById(id);
      if (tvWeekAgo == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed; the cast requires the layout's root
      // element to be a ConstraintLayout, or it throws ClassCastException.
      return new EducationViewErrorNotebooksBinding((ConstraintLayout) rootView, back, dateContainer,
          emptyIv, ivDown, ivDown2, recordWayContainer, rvNoteBooks, selectDateContainer,
          selectWayContainer, toolbar, toolbarTitle, tvAdd, tvAll, tvDate, tvDateTip, tvIdiom,
          tvMonthAgo, tvNative, tvRun, tvThreeAgo, tvToday, tvWay, tvWayTip, tvWeekAgo);
    }
    // getResourceName turns the failed id into the package:type/name form. An absent tvToday, for
    // example, yields a name ending in id/tvToday, and the exception message ends with that
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
