/*
 * Binds the educaiton_item_step_musci_next layout: a root LinearLayout holding one ImageView and
 * four included sub-layouts with ids after, pre1, pre2 and pre3. Each included view is found by id
 * and then wrapped by EducationItemStepMusciNext2Binding.bind. The fields therefore expose nested
 * bindings rather than raw views, and callers reach the inner views through them. Lookups run in
 * the order after, img, pre1, pre2, pre3, and the first id not found ends binding with a
 * NullPointerException naming it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducaitonItemStepMusciNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * after, pre1, pre2 and pre3 share one binding type, so each is a separate instance of the same
   * sub-layout binding.
   */
  @NonNull
  public final EducationItemStepMusciNext2Binding after;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre1;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre2;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre3;

  private EducaitonItemStepMusciNextBinding(@NonNull LinearLayout rootView,
      @NonNull EducationItemStepMusciNext2Binding after, @NonNull ImageView image,
      @NonNull EducationItemStepMusciNext2Binding pre1,
      @NonNull EducationItemStepMusciNext2Binding pre2,
      @NonNull EducationItemStepMusciNext2Binding pre3) {
    this.rootView = rootView;
    this.after = after;
    this.image = image;
    this.pre1 = pre1;
    this.pre2 = pre2;
    this.pre3 = pre3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view the LinearLayout root that bind
    // expects. The optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.educaiton_item_step_musci_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.after;
      View after = rootView.findViewById(id);
      if (after == null) {
        break missingId;
      }
      // The nested bind runs on the found view straight away, so it finishes before img and the
      // later ids are looked up.
      EducationItemStepMusciNext2Binding binding_after = EducationItemStepMusciNext2Binding.bind(after);

      // The image field comes from R.id.img.
      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pre1;
      View pre1 = rootView.findViewById(id);
      if (pre1 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre1 = EducationItemStepMusciNext2Binding.bind(pre1);

      id = R.id.pre2;
      View pre2 = rootView.findViewById(id);
      if (pre2 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre2 = EducationItemStepMusciNext2Binding.bind(pre2);

      id = R.id.pre3;
      View pre3 = rootView.findViewById(id);
      if (pre3 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre3 = EducationItemStepMusciNext2Binding.bind(pre3);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EducaitonItemStepMusciNextBinding((LinearLayout) rootView, binding_after, image,
          binding_pre1, binding_pre2, binding_pre3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
