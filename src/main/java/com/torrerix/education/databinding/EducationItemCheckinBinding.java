/*
 * Binds the check-in item layout: inflate creates the tree, and bind finds its five children by id
 * in a fixed order, failing on the first one absent. The children include a SlideLayout, a
 * checkbox and an EditText. Callers reach the children through the final public fields and reach
 * the ConstraintLayout root through getRoot.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Found through the id check_in_SlideLayout, which differs from this field name, so search for
   * that id when changing the layout.
   */
  @NonNull
  public final SlideLayout checkInSlideLayout;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final EditText edit;

  private EducationItemCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull AppCompatCheckBox checkBox,
      @NonNull SlideLayout checkInSlideLayout, @NonNull RoundTextView container,
      @NonNull EditText edit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.checkInSlideLayout = checkInSlideLayout;
    this.container = container;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the item's own root to bind, and the parent only lends layout params unless
    // attachToParent asks for addView. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.education_item_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCheckinBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // This lookup runs only after cancel and checkBox were found; a layout lacking both
      // check_in_SlideLayout and edit reports check_in_SlideLayout.
      id = R.id.check_in_SlideLayout;
      SlideLayout checkInSlideLayout = rootView.findViewById(id);
      if (checkInSlideLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Argument order must match the private constructor: cancel, checkBox, the slide layout,
      // container, edit.
      return new EducationItemCheckinBinding((ConstraintLayout) rootView, cancel, checkBox,
          checkInSlideLayout, container, edit);
    }
    // Reached only via break, with id set to the failing lookup; the exception message is the
    // decoded prefix joined with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
