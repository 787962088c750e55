/*
 * Exposes twelve child views of the education_dialog_excellence_plan layout as typed final fields,
 * among them a RecyclerView and a LinearLayout, alongside the root. Inflation through either
 * inflate overload always funnels into bind, which must find every child before the private
 * constructor is reached; a view tree built elsewhere can be passed to bind directly.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogExcellencePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView certain;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView up;

  @NonNull
  public final LinearLayout week;

  /**
   * Reachable only from bind, after all twelve lookups have succeeded, so none of these arguments
   * is ever null.
   */
  private EducationDialogExcellencePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView bg, @NonNull TextView cancel,
      @NonNull TextView certain, @NonNull TextView date, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RoundConstraintLayout layout,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull ImageView up,
      @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.cancel = cancel;
    this.certain = certain;
    this.date = date;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout = layout;
    this.recycler = recycler;
    this.title = title;
    this.up = up;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the returned root detached and its
   * outermost layout_ attributes unapplied.
   */
  @NonNull
  public static EducationDialogExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate's return value the layout root instead of parent; parent is
    // still consulted for LayoutParams.
    View root = inflater.inflate(R.layout.education_dialog_excellence_plan, parent, false);
    // Attaching happens here instead of inside inflate, so parent must be non-null whenever
    // attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order below, and id is overwritten before every lookup, so on a
   * break it identifies the first view absent from the tree. For example, a layout lacking both
   * date and week reports date.
   */
  @NonNull
  public static EducationDialogExcellencePlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.certain;
      TextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // rootView is cast here and must be a ConstraintLayout; any other root type fails with
      // ClassCastException after all lookups pass.
      return new EducationDialogExcellencePlanBinding((ConstraintLayout) rootView, back, bg, cancel,
          certain, date, iv1, iv2, layout, recycler, title, up, week);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
