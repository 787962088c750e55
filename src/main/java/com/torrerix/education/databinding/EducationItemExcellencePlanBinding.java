/*
 * Wraps the layout education_item_excellence_plan, whose root is a LinearLayout, and holds
 * references to seven child views: five text views, an ImageView and a ConstraintLayout Group. The
 * inflate methods produce the root and pass it to bind. bind looks the children up one at a time
 * in a fixed order and stops at the first missing one, throwing NullPointerException with that
 * id's resource name, so a returned instance never holds a null field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemExcellencePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView border;

  @NonNull
  public final TextView borderTv;

  @NonNull
  public final ImageView clickIv;

  @NonNull
  public final RoundTextView clickTv;

  @NonNull
  public final TextView dateState;

  /**
   * A Group from the ConstraintLayout library; bind finds it by id like any other view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView title;

  private EducationItemExcellencePlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView border, @NonNull TextView borderTv, @NonNull ImageView clickIv,
      @NonNull RoundTextView clickTv, @NonNull TextView dateState, @NonNull Group group,
      @NonNull TextView title) {
    this.root = rootView;
    this.border = border;
    this.borderTv = borderTv;
    this.clickIv = clickIv;
    this.clickTv = clickTv;
    this.dateState = dateState;
    this.group = group;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the LinearLayout root itself;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.education_item_excellence_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellencePlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run border, border_tv, click_iv, click_tv, date_state, group, title; if, say, both
    // click_iv and title are absent, only click_iv is reported because the block is left at the
    // first failure.
    missingId: {
      id = R.id.border;
      TextView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_tv;
      TextView borderTv = rootView.findViewById(id);
      if (borderTv == null) {
        break missingId;
      }

      id = R.id.click_iv;
      ImageView clickIv = rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.click_tv;
      RoundTextView clickTv = rootView.findViewById(id);
      if (clickTv == null) {
        break missingId;
      }

      id = R.id.date_state;
      TextView dateState = rootView.findViewById(id);
      if (dateState == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top element is not a LinearLayout fails with
      // ClassCastException here instead of the missing-view error.
      return new EducationItemExcellencePlanBinding((LinearLayout) rootView, border, borderTv,
          clickIv, clickTv, dateState, group, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the StringCipher.encrypt result and the package:type/name form of
    // the missing id.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
