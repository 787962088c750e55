/*
 * Gives typed, non-null access to twelve views of the education_activity_planing_note2 layout and
 * its ConstraintLayout root. The views include an editable text field, a nested scroll container
 * and several image and button views. inflate creates the tree detached, adds it to a parent when
 * asked, and passes it to bind. bind looks up each id in a fixed order and either builds the
 * binding with all twelve views or throws, naming the first id it could not resolve. The fields
 * are final and assigned only in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPlaningNote2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final ImageView gridBtn;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final RoundConstraintLayout imgContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RoundTextView selectImg;

  @NonNull
  public final RoundTextView takeImg;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this. Five parameters share the ImageView type (back, gridBtn, img1, img2,
   * imgBtn) and two share RoundTextView (selectImg, takeImg), so the argument order in bind must
   * match exactly, because a swap would compile and silently bind the wrong view.
   */
  private EducationActivityPlaningNote2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundLinearLayout container, @NonNull RoundEditText edit,
      @NonNull ImageView gridBtn, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgBtn, @NonNull RoundConstraintLayout imgContainer,
      @NonNull NestedScrollView scroll, @NonNull RoundTextView selectImg,
      @NonNull RoundTextView takeImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.edit = edit;
    this.gridBtn = gridBtn;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBtn = imgBtn;
    this.imgContainer = imgContainer;
    this.scroll = scroll;
    this.selectImg = selectImg;
    this.takeImg = takeImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPlaningNote2Binding bind(@NonNull View rootView) {
    // Set before every lookup so that the failure path knows which id was missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The layout id grid_btn is looked up as an ImageView. A view of another class under this id
      // throws ClassCastException on assignment rather than breaking out.
      id = R.id.grid_btn;
      ImageView gridBtn = rootView.findViewById(id);
      if (gridBtn == null) {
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

      id = R.id.img_btn;
      ImageView imgBtn = rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.img_container;
      RoundConstraintLayout imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      // scroll must be a NestedScrollView; the generic findViewById takes its type from this
      // variable.
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.select_img;
      RoundTextView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.take_img;
      RoundTextView takeImg = rootView.findViewById(id);
      if (takeImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the tree's root to be a
      // ConstraintLayout.
      return new EducationActivityPlaningNote2Binding((ConstraintLayout) rootView, back, container,
          edit, gridBtn, img1, img2, imgBtn, imgContainer, scroll, selectImg, takeImg, title);
    }
    // For example, if every view through img_btn is found but img_container is absent, id holds
    // R.id.img_container, that name ends the message, and the remaining four ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }

  @NonNull
  public static EducationActivityPlaningNote2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPlaningNote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The attach step below runs only on request, and bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.education_activity_planing_note2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
