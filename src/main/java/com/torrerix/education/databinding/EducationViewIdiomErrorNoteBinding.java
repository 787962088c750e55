/*
 * Binds the views of the education_view_idiom_error_note layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up each required child id in a fixed order, casts it to its
 * widget type and passes them all to the private constructor. The first lookup that returns null
 * stops the search and raises a NullPointerException carrying that id's resource name, so a
 * binding exists only when every child was found. The finished object holds only final references.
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

public final class EducationViewIdiomErrorNoteBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout dateContainer;

  /**
   * Filled from the emptyIv id. Several field names here differ from their ids (emptyIv, ivDown,
   * ivDown2, rvNoteBooks and the tv-prefixed ids), so search by id when tracing a field back to
   * the layout.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView downIcon2;

  @NonNull
  public final RoundTextView jinshi;

  @NonNull
  public final RoundTextView juren;

  @NonNull
  public final RoundConstraintLayout recordWayContainer;

  /**
   * Found through the rvNoteBooks id. Nothing in this class sets an adapter or layout manager on
   * it; bind only checks that it exists.
   */
  @NonNull
  public final RecyclerView noteBooksList;

  @NonNull
  public final RoundLinearLayout selectDateContainer;

  @NonNull
  public final RoundLinearLayout selectWayContainer;

  @NonNull
  public final RoundTextView tongshen;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RoundTextView addText;

  @NonNull
  public final RoundTextView allText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTipText;

  @NonNull
  public final RoundTextView monthAgoText;

  @NonNull
  public final RoundTextView nativeText;

  @NonNull
  public final RoundTextView threeAgoText;

  @NonNull
  public final RoundTextView todayText;

  @NonNull
  public final TextView wayText;

  @NonNull
  public final TextView wayTipText;

  @NonNull
  public final RoundTextView weekAgoText;

  @NonNull
  public final RoundTextView xiucai;

  @NonNull
  public final RoundTextView zhuangyuan;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each reference is stored as given; parameter names follow the layout ids, while some field
   * names differ.
   */
  private EducationViewIdiomErrorNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout dateContainer,
      @NonNull ImageView emptyIv, @NonNull ImageView ivDown, @NonNull ImageView ivDown2,
      @NonNull RoundTextView jinshi, @NonNull RoundTextView juren,
      @NonNull RoundConstraintLayout recordWayContainer, @NonNull RecyclerView rvNoteBooks,
      @NonNull RoundLinearLayout selectDateContainer,
      @NonNull RoundLinearLayout selectWayContainer, @NonNull RoundTextView tongshen,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull RoundTextView tvAdd, @NonNull RoundTextView tvAll, @NonNull TextView tvDate,
      @NonNull TextView tvDateTip, @NonNull RoundTextView tvMonthAgo,
      @NonNull RoundTextView tvNative, @NonNull RoundTextView tvThreeAgo,
      @NonNull RoundTextView tvToday, @NonNull TextView tvWay, @NonNull TextView tvWayTip,
      @NonNull RoundTextView tvWeekAgo, @NonNull RoundTextView xiucai,
      @NonNull RoundTextView zhuangyuan) {
    this.rootView = rootView;
    this.back = back;
    this.dateContainer = dateContainer;
    this.emptyImage = emptyIv;
    this.downIcon = ivDown;
    this.downIcon2 = ivDown2;
    this.jinshi = jinshi;
    this.juren = juren;
    this.recordWayContainer = recordWayContainer;
    this.noteBooksList = rvNoteBooks;
    this.selectDateContainer = selectDateContainer;
    this.selectWayContainer = selectWayContainer;
    this.tongshen = tongshen;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.addText = tvAdd;
    this.allText = tvAll;
    this.dateText = tvDate;
    this.dateTipText = tvDateTip;
    this.monthAgoText = tvMonthAgo;
    this.nativeText = tvNative;
    this.threeAgoText = tvThreeAgo;
    this.todayText = tvToday;
    this.wayText = tvWay;
    this.wayTipText = tvWayTip;
    this.weekAgoText = tvWeekAgo;
    this.xiucai = xiucai;
    this.zhuangyuan = zhuangyuan;
  }

  /**
   * Returns the same view that was passed to bind, which lets generic ViewBinding code attach or
   * inspect the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is attached nowhere, so the
   * caller must add getRoot() to a container.
   */
  @NonNull
  public static EducationViewIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to the inflater with attachToRoot false, which lets it build the
   * root's layout params; addView then attaches the root explicitly. Because parent.addView is
   * called directly, attachToParent true needs a non-null parent. The returned binding wraps the
   * new root, not the parent.
   */
  @NonNull
  public static EducationViewIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_idiom_error_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all these ids, such as a view inflated
   * elsewhere. findViewById searches the whole subtree, not just direct children.
   */
  @NonNull
  public static EducationViewIdiomErrorNoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing resource, which
    // skips the constructor. A full pass returns from inside the block, so the code after it runs
    // only on failure. Example: if tvDate is absent, the checks for back through tvAll pass, id
    // becomes R.id.tvDate, findViewById returns null, and control jumps to the error lines.
    missingId: {
      id = R.id.back;
      // The cast is checked only at runtime. A view with this id but of another class throws
      // ClassCastException here, not the NullPointerException below.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RoundConstraintLayout dateContainer = (RoundConstraintLayout) rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = (ImageView) rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = (ImageView) rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDown2;
      ImageView ivDown2 = (ImageView) rootView.findViewById(id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.jinshi;
      RoundTextView jinshi = (RoundTextView) rootView.findViewById(id);
      if (jinshi == null) {
        break missingId;
      }

      id = R.id.juren;
      RoundTextView juren = (RoundTextView) rootView.findViewById(id);
      if (juren == null) {
        break missingId;
      }

      id = R.id.recordWayContainer;
      RoundConstraintLayout recordWayContainer = (RoundConstraintLayout) rootView.findViewById(id);
      if (recordWayContainer == null) {
        break missingId;
      }

      id = R.id.rvNoteBooks;
      RecyclerView rvNoteBooks = (RecyclerView) rootView.findViewById(id);
      if (rvNoteBooks == null) {
        break missingId;
      }

      id = R.id.selectDateContainer;
      RoundLinearLayout selectDateContainer = (RoundLinearLayout) rootView.findViewById(id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.selectWayContainer;
      RoundLinearLayout selectWayContainer = (RoundLinearLayout) rootView.findViewById(id);
      if (selectWayContainer == null) {
        break missingId;
      }

      id = R.id.tongshen;
      RoundTextView tongshen = (RoundTextView) rootView.findViewById(id);
      if (tongshen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RoundTextView tvAdd = (RoundTextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RoundTextView tvAll = (RoundTextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTip;
      TextView tvDateTip = (TextView) rootView.findViewById(id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tvMonthAgo;
      RoundTextView tvMonthAgo = (RoundTextView) rootView.findViewById(id);
      if (tvMonthAgo == null) {
        break missingId;
      }

      id = R.id.tvNative;
      RoundTextView tvNative = (RoundTextView) rootView.findViewById(id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tvThreeAgo;
      RoundTextView tvThreeAgo = (RoundTextView) rootView.findViewById(id);
      if (tvThreeAgo == null) {
        break missingId;
      }

      id = R.id.tvToday;
      RoundTextView tvToday = (RoundTextView) rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = (TextView) rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tvWayTip;
      TextView tvWayTip = (TextView) rootView.findViewById(id);
      if (tvWayTip == null) {
        break missingId;
      }

      id = R.id.tvWeekAgo;
      RoundTextView tvWeekAgo = (RoundTextView) rootView.findViewById(id);
      if (tvWeekAgo == null) {
        break missingId;
      }

      id = R.id.xiucai;
      RoundTextView xiucai = (RoundTextView) rootView.findViewById(id);
      if (xiucai == null) {
        break missingId;
      }

      id = R.id.zhuangyuan;
      RoundTextView zhuangyuan = (RoundTextView) rootView.findViewById(id);
      if (zhuangyuan == null) {
        break missingId;
      }

      // rootView is cast only after all children are found. Arguments must stay in constructor
      // order: many share the RoundTextView or TextView type, so a swap would still compile but
      // wire fields to the wrong views.
      return new EducationViewIdiomErrorNoteBinding((ConstraintLayout) rootView, back,
          dateContainer, emptyIv, ivDown, ivDown2, jinshi, juren, recordWayContainer, rvNoteBooks,
          selectDateContainer, selectWayContainer, tongshen, toolbar, toolbarTitle, tvAdd, tvAll,
          tvDate, tvDateTip, tvMonthAgo, tvNative, tvThreeAgo, tvToday, tvWay, tvWayTip, tvWeekAgo,
          xiucai, zhuangyuan);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout/binding mismatch at bind time rather than later as a null field. The
    // message ends with the missing view's resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
