/*
 * Binds the education_view_phythm_practice layout, a ConstraintLayout root with four
 * RoundTextViews, three ImageViews, a plain View and six TextViews, exposing each as a public
 * final field. inflate builds the view tree and passes its root to bind. bind resolves all
 * fourteen children by id in a fixed order and constructs the binding only after the last one is
 * found. The class holds only references and fills in no text or images itself, so setting
 * todayHour, totalDay, totalHour and the other views is left to the caller.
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

import unnamed.StringCipher;

public final class EducationViewPhythmPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Kept as a plain View, so only View methods such as visibility or layout params can be used on
   * it through this field.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView todayHour;

  @NonNull
  public final TextView totalDay;

  @NonNull
  public final TextView totalHour;

  private EducationViewPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull View line1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView todayHour, @NonNull TextView totalDay,
      @NonNull TextView totalHour) {
    this.rootView = rootView;
    this.container = container;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.line1 = line1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.todayHour = todayHour;
    this.totalDay = totalDay;
    this.totalHour = totalHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // on the layout's root element are not applied. The container supplies params when the view is
    // added to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root's layout attributes be read
    // against parent while returning the root itself. The addView below then attaches it only on
    // request.
    View root = inflater.inflate(R.layout.education_view_phythm_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The resource ids here are snake case (today_hour, total_day, total_hour) while the fields
      // are camel case, so a search for the field name will not find the id in the layout.
      id = R.id.today_hour;
      TextView todayHour = rootView.findViewById(id);
      if (todayHour == null) {
        break missingId;
      }

      id = R.id.total_day;
      TextView totalDay = rootView.findViewById(id);
      if (totalDay == null) {
        break missingId;
      }

      id = R.id.total_hour;
      TextView totalHour = rootView.findViewById(id);
      if (totalHour == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast assumes the layout's root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new EducationViewPhythmPracticeBinding((ConstraintLayout) rootView, container,
          container1, container2, container3, img1, img2, img3, line1, text1, text2, text3,
          todayHour, totalDay, totalHour);
    }
    // id still holds the value from the lookup that failed, because each id is assigned before its
    // search and the block is left at once on null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
