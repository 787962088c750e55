/*
 * Wraps an inflated item layout holding one image view and one text view, giving typed, non-null
 * handles to both and to its ConstraintLayout root. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. A binding therefore exists only after every child
 * lookup has succeeded.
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

public final class EducationItemSayingTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView itemTv;

  private EducationItemSayingTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBg, @NonNull TextView itemTv) {
    this.root = rootView;
    this.itemBg = itemBg;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemSayingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only shapes the root's layout
   * parameters. Attaching, when requested, is a separate addView call made before the children are
   * looked up.
   */
  @NonNull
  public static EducationItemSayingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_saying_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemSayingTestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id it searched for, so the
    // message names the first missing view. For example, if item_bg is found but item_tv is not,
    // id is R.id.item_tv.
    missingId: {
      id = R.id.item_bg;
      ImageView itemBg = (ImageView) rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = (TextView) rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      return new EducationItemSayingTestBinding((ConstraintLayout) rootView, itemBg, itemTv);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // StringCipher.encrypt result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
