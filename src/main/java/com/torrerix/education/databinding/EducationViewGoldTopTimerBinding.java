/*
 * Binds the education_view_gold_top_timer layout to final fields under a ConstraintLayout root:
 * three ImageViews, a Banner, a RoundTextView and a TextView. The inflate overloads build the tree
 * and pass its root to bind. bind looks up add, banner, container, edit, round and tip in that
 * order. A binding exists only if all six views are found; otherwise bind throws before any
 * instance is created.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class EducationViewGoldTopTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView add;

  /**
   * The Banner lookup in bind is assigned to a Banner variable, so a layout that puts a view of
   * another class under R.id.banner fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView round;

  @NonNull
  public final TextView tip;

  private EducationViewGoldTopTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull Banner banner, @NonNull RoundTextView container,
      @NonNull ImageView edit, @NonNull ImageView round, @NonNull TextView tip) {
    this.root = rootView;
    this.add = add;
    this.banner = banner;
    this.container = container;
    this.edit = edit;
    this.round = round;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, so the cast
    // in bind holds. Attaching by hand afterwards keeps that true. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_view_gold_top_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.round;
      ImageView round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new EducationViewGoldTopTimerBinding((ConstraintLayout) rootView, add, banner,
          container, edit, round, tip);
    }
    // id holds the lookup that failed. For example, if tip alone is absent, the five earlier
    // lookups succeed, id is R.id.tip, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
