/*
 * Binds the education_item_hobby_record1 layout: a ConstraintLayout root holding a SlideLayout, a
 * CheckBox, an ImageView and a RoundTextView. The inflate overloads inflate the layout and pass
 * its root to bind, which looks up each child by id and builds the binding only when all four are
 * found. Some field names differ from their ids: checkBox comes from id box and cancelImage from
 * id cancel.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemHobbyRecord1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideLayout SlideLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final RoundTextView container;

  private EducationItemHobbyRecord1Binding(@NonNull ConstraintLayout rootView,
      @NonNull SlideLayout SlideLayout, @NonNull CheckBox box, @NonNull ImageView cancel,
      @NonNull RoundTextView container) {
    this.rootView = rootView;
    this.SlideLayout = SlideLayout;
    this.checkBox = box;
    this.cancelImage = cancel;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is a separate step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_hobby_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if box and cancel are both
    // absent, only box is reported.
    missingId: {
      id = R.id.SlideLayout;
      SlideLayout SlideLayout = rootView.findViewById(id);
      if (SlideLayout == null) {
        break missingId;
      }

      id = R.id.box;
      CheckBox box = rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new EducationItemHobbyRecord1Binding((ConstraintLayout) rootView, SlideLayout, box,
          cancel, container);
    }
    // getResourceName turns the failing id into its resource name, which ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
