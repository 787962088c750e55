/*
 * Binds the views of the education_activity_geometric_toolkit layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either uses inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up nineteen child ids in a fixed order and builds an instance only when every one is
 * found. The first id that is not found stops the lookup with a NullPointerException whose message
 * names that resource.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.GeometricShapeView;

import unnamed.StringCipher;

/**
 * <p>
 * 几何形状工具包
 * </p>
 */
public final class EducationActivityGeometricToolkitBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it
   * receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.bg, so the field name and the layout id differ here.
   */
  @NonNull
  public final ImageView bgImgUrl;

  @NonNull
  public final RoundTextView clearButton;

  @NonNull
  public final RoundTextView computeButton;

  @NonNull
  public final RoundTextView copyButton;

  @NonNull
  public final GeometricShapeView geometricShapeView;

  @NonNull
  public final RoundEditText inputA;

  @NonNull
  public final RoundEditText inputB;

  @NonNull
  public final LinearLayout inputBoxA;

  @NonNull
  public final LinearLayout inputBoxB;

  @NonNull
  public final LinearLayout inputBoxC;

  @NonNull
  public final RoundEditText inputC;

  @NonNull
  public final TextView inputParam;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Bound from R.id.output rather than an id matching the field name.
   */
  @NonNull
  public final RoundEditText outputField;

  @NonNull
  public final RecyclerView startNav;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleC;

  @NonNull
  public final TextView titleOutput;

  /**
   * Private, so within this class instances come only from bind, and only after every argument has
   * been found in the hierarchy.
   */
  private EducationActivityGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull RoundTextView clear, @NonNull RoundTextView compute,
      @NonNull RoundTextView copy, @NonNull GeometricShapeView geometricShape,
      @NonNull RoundEditText inputA, @NonNull RoundEditText inputB, @NonNull LinearLayout inputBoxA,
      @NonNull LinearLayout inputBoxB, @NonNull LinearLayout inputBoxC,
      @NonNull RoundEditText inputC, @NonNull TextView inputParam,
      @NonNull LinearLayout linearLayout3, @NonNull RoundEditText output,
      @NonNull RecyclerView startNav, @NonNull TextView titleA, @NonNull TextView titleB,
      @NonNull TextView titleC, @NonNull TextView titleOutput) {
    this.rootView = rootView;
    this.bgImgUrl = bg;
    this.clearButton = clear;
    this.computeButton = compute;
    this.copyButton = copy;
    this.geometricShapeView = geometricShape;
    this.inputA = inputA;
    this.inputB = inputB;
    this.inputBoxA = inputBoxA;
    this.inputBoxB = inputBoxB;
    this.inputBoxC = inputBoxC;
    this.inputC = inputC;
    this.inputParam = inputParam;
    this.linearLayout3 = linearLayout3;
    this.outputField = output;
    this.startNav = startNav;
    this.titleA = titleA;
    this.titleB = titleB;
    this.titleC = titleC;
    this.titleOutput = titleOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params generated for a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the layout root itself. Passing parent still builds the
    // root's layout params for that parent.
    View root = inflater.inflate(R.layout.education_activity_geometric_toolkit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding bind(@NonNull View rootView) {
    // Each step assigns this before its findViewById call, so after a break it still holds the id
    // of the first missing view.
    int id;
    // Labeled block. Any failed lookup breaks out to the error path after it and skips the
    // constructor.
    missingId: {
      id = R.id.bg;
      // findViewById searches rootView and all of its descendants. It returns null when no view
      // carries the id.
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clear;
      RoundTextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.compute;
      RoundTextView compute = rootView.findViewById(id);
      if (compute == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.geometricShape;
      GeometricShapeView geometricShape = rootView.findViewById(id);
      if (geometricShape == null) {
        break missingId;
      }

      id = R.id.inputA;
      RoundEditText inputA = rootView.findViewById(id);
      if (inputA == null) {
        break missingId;
      }

      id = R.id.inputB;
      RoundEditText inputB = rootView.findViewById(id);
      if (inputB == null) {
        break missingId;
      }

      id = R.id.inputBoxA;
      LinearLayout inputBoxA = rootView.findViewById(id);
      if (inputBoxA == null) {
        break missingId;
      }

      id = R.id.inputBoxB;
      LinearLayout inputBoxB = rootView.findViewById(id);
      if (inputBoxB == null) {
        break missingId;
      }

      id = R.id.inputBoxC;
      LinearLayout inputBoxC = rootView.findViewById(id);
      if (inputBoxC == null) {
        break missingId;
      }

      id = R.id.inputC;
      RoundEditText inputC = rootView.findViewById(id);
      if (inputC == null) {
        break missingId;
      }

      id = R.id.inputParam;
      TextView inputParam = rootView.findViewById(id);
      if (inputParam == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.output;
      RoundEditText output = rootView.findViewById(id);
      if (output == null) {
        break missingId;
      }

      id = R.id.startNav;
      RecyclerView startNav = rootView.findViewById(id);
      if (startNav == null) {
        break missingId;
      }

      id = R.id.titleA;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.titleB;
      TextView titleB = rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.titleC;
      TextView titleC = rootView.findViewById(id);
      if (titleC == null) {
        break missingId;
      }

      id = R.id.titleOutput;
      TextView titleOutput = rootView.findViewById(id);
      if (titleOutput == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new EducationActivityGeometricToolkitBinding((ConstraintLayout) rootView, bg, clear,
          compute, copy, geometricShape, inputA, inputB, inputBoxA, inputBoxB, inputBoxC, inputC,
          inputParam, linearLayout3, output, startNav, titleA, titleB, titleC, titleOutput);
    }
    // Converts the numeric id into its package:type/entry resource name. For example, if bg is the
    // first view missing, the name ends in id/bg.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher result with that resource name appended.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
