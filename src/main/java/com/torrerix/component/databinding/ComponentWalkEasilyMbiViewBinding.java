/*
 * Binds the views of the component_walk_easily_mbi_view layout into final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout, attaches it to a
 * parent if asked, and passes the root to bind. bind finds eleven child views by id and hands
 * them, with the root, to the private constructor. A binding is created only when every lookup
 * succeeds, so each public field is non-null for the binding's lifetime. Otherwise bind throws a
 * NullPointerException that names the first missing id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentWalkEasilyMbiViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id walk_bmi_bmi, despite the field name.
   */
  @NonNull
  public final RoundTextView bmiValue;

  @NonNull
  public final RoundTextView bmiContainer;

  /**
   * Holds the view with id walk_bmi_height, which the constructor receives as bmiHeight.
   */
  @NonNull
  public final RoundEditText heightInput;

  /**
   * Holds the ImageView with id walk_bmi_img, received as bmiImg.
   */
  @NonNull
  public final ImageView bmiImage;

  @NonNull
  public final RoundTextView bmiState;

  @NonNull
  public final TextView bmiTitle;

  @NonNull
  public final LinearLayout verticalLayout1;

  @NonNull
  public final LinearLayout verticalLayout2;

  @NonNull
  public final LinearLayout verticalLayout3;

  @NonNull
  public final LinearLayout verticalLayout4;

  /**
   * Holds the view with id walk_bmi_weight, received as bmiWeight.
   */
  @NonNull
  public final RoundEditText weightInput;

  /**
   * Only bind calls this, after checking that each view is non-null. Parameters follow the id
   * names while two fields are renamed, so bmiHeight lands in heightInput and bmiWeight in
   * weightInput.
   */
  private ComponentWalkEasilyMbiViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView bmiValue, @NonNull RoundTextView bmiContainer,
      @NonNull RoundEditText bmiHeight, @NonNull ImageView bmiImg,
      @NonNull RoundTextView bmiState, @NonNull TextView bmiTitle,
      @NonNull LinearLayout verticalLayout1, @NonNull LinearLayout verticalLayout2,
      @NonNull LinearLayout verticalLayout3, @NonNull LinearLayout verticalLayout4,
      @NonNull RoundEditText bmiWeight) {
    this.rootView = rootView;
    this.bmiValue = bmiValue;
    this.bmiContainer = bmiContainer;
    this.heightInput = bmiHeight;
    this.bmiImage = bmiImg;
    this.bmiState = bmiState;
    this.bmiTitle = bmiTitle;
    this.verticalLayout1 = verticalLayout1;
    this.verticalLayout2 = verticalLayout2;
    this.verticalLayout3 = verticalLayout3;
    this.verticalLayout4 = verticalLayout4;
    this.weightInput = bmiWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWalkEasilyMbiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWalkEasilyMbiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build layout params for the root.
    // Attaching is done explicitly below, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.component_walk_easily_mbi_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids. The root itself must be a ConstraintLayout,
   * or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ComponentWalkEasilyMbiViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if walk_bmi_state is absent, the four earlier lookups succeed, id equals
      // walk_bmi_state, and the error names it.
      id = R.id.walk_bmi_bmi;
      // findViewById searches the root and its descendants. A view found with this id but of
      // another class fails the cast with ClassCastException, not the missing-view error.
      RoundTextView bmiValue = (RoundTextView) rootView.findViewById(id);
      if (bmiValue == null) {
        break missingId;
      }

      id = R.id.walk_bmi_container;
      RoundTextView bmiContainer = (RoundTextView) rootView.findViewById(id);
      if (bmiContainer == null) {
        break missingId;
      }

      id = R.id.walk_bmi_height;
      RoundEditText bmiHeight = (RoundEditText) rootView.findViewById(id);
      if (bmiHeight == null) {
        break missingId;
      }

      id = R.id.walk_bmi_img;
      ImageView bmiImg = (ImageView) rootView.findViewById(id);
      if (bmiImg == null) {
        break missingId;
      }

      id = R.id.walk_bmi_state;
      RoundTextView bmiState = (RoundTextView) rootView.findViewById(id);
      if (bmiState == null) {
        break missingId;
      }

      id = R.id.walk_bmi_title;
      TextView bmiTitle = (TextView) rootView.findViewById(id);
      if (bmiTitle == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver1;
      LinearLayout verticalLayout1 = (LinearLayout) rootView.findViewById(id);
      if (verticalLayout1 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver2;
      LinearLayout verticalLayout2 = (LinearLayout) rootView.findViewById(id);
      if (verticalLayout2 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver3;
      LinearLayout verticalLayout3 = (LinearLayout) rootView.findViewById(id);
      if (verticalLayout3 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver4;
      LinearLayout verticalLayout4 = (LinearLayout) rootView.findViewById(id);
      if (verticalLayout4 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_weight;
      RoundEditText bmiWeight = (RoundEditText) rootView.findViewById(id);
      if (bmiWeight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ComponentWalkEasilyMbiViewBinding((ConstraintLayout) rootView, bmiValue,
          bmiContainer, bmiHeight, bmiImg, bmiState, bmiTitle, verticalLayout1, verticalLayout2,
          verticalLayout3, verticalLayout4, bmiWeight);
    }
    // Runs only after a break. getResourceName turns the failing id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted prefix followed by that name; the throw ends bind, so no
    // binding is ever built with a null view.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
