/*
 * Gives typed access to sixteen child views of the education_dialog_excellence_add layout. Both
 * inflate overloads build the view tree and end in bind. bind resolves every child by id and only
 * then calls the private constructor, and it can also be used alone on a view tree inflated
 * elsewhere. All view references are final and set once, so the object reflects the tree as it was
 * at bind time and does not follow later changes such as removed children.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogExcellenceAddBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, narrowed to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView cancelBg;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView selectType;

  @NonNull
  public final RoundTextView spinnerBg;

  @NonNull
  public final RoundConstraintLayout spinnerLayout;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final RoundTextView tv3;

  @NonNull
  public final RoundTextView tv4;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final RoundEditText workEt;

  @NonNull
  public final TextView workTv;

  /**
   * Private so that bind is the only way in, which means every argument has already been found and
   * checked for null by the time this runs.
   */
  private EducationDialogExcellenceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RoundTextView cancel, @NonNull RoundTextView cancelBg,
      @NonNull RoundTextView certain, @NonNull ImageView close,
      @NonNull RoundConstraintLayout layout, @NonNull RoundTextView selectType,
      @NonNull RoundTextView spinnerBg, @NonNull RoundConstraintLayout spinnerLayout,
      @NonNull RoundTextView tv1, @NonNull RoundTextView tv2, @NonNull RoundTextView tv3,
      @NonNull RoundTextView tv4, @NonNull TextView typeTv, @NonNull RoundEditText workEt,
      @NonNull TextView workTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cancel = cancel;
    this.cancelBg = cancelBg;
    this.certain = certain;
    this.close = close;
    this.layout = layout;
    this.selectType = selectType;
    this.spinnerBg = spinnerBg;
    this.spinnerLayout = spinnerLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.typeTv = typeTv;
    this.workEt = workEt;
    this.workTv = workTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's outermost layout_ attributes have no container to
   * turn them into LayoutParams, and the returned root stays detached until the caller adds
   * getRoot() somewhere.
   */
  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than parent, while
    // parent, if given, still supplies LayoutParams of the right type; attaching is done by hand
    // below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.education_dialog_excellence_add, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into the shared id variable first, so a break leaves id naming the
   * view that was not found; findViewById searches rootView and all its descendants. The order of
   * checks decides which name is reported: if both cancel and tv2 are missing, cancel comes first
   * and is the one in the message.
   */
  @NonNull
  public static EducationDialogExcellenceAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A successful binding returns from inside this labeled block, so the lines after it run only
    // when a break occurred.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      RoundTextView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.select_type;
      RoundTextView selectType = rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.spinner_bg;
      RoundTextView spinnerBg = rootView.findViewById(id);
      if (spinnerBg == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RoundConstraintLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.work_et;
      RoundEditText workEt = rootView.findViewById(id);
      if (workEt == null) {
        break missingId;
      }

      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(id);
      if (workTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout or subclass, even
      // when every child was found.
      return new EducationDialogExcellenceAddBinding((ConstraintLayout) rootView, arrow, cancel,
          cancelBg, certain, close, layout, selectType, spinnerBg, spinnerLayout, tv1, tv2, tv3, tv4,
          typeTv, workEt, workTv);
    }
    // Resources.getResourceName yields the id in package:type/entry form, so the message points at
    // the exact view entry missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
