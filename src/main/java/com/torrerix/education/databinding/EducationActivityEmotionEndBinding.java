/*
 * Binds the education_activity_emotion_end layout to typed fields: a ConstraintLayout root plus
 * seven children, two of them plain Views. Inflation goes through inflate, which feeds the tree to
 * bind. bind resolves the children in a fixed order, and the private constructor runs only when
 * all were found, so the fields are never null.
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

public final class EducationActivityEmotionEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so only View methods are available on line1 and line2 without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Looked up under R.id.result; tipText likewise uses R.id.tip, and image uses R.id.img.
   */
  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView tipText;

  private EducationActivityEmotionEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView container, @NonNull ImageView image,
      @NonNull View line1, @NonNull View line2, @NonNull TextView resultText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.image = image;
    this.line1 = line1;
    this.line2 = line2;
    this.resultText = resultText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityEmotionEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root is
    // inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityEmotionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects.
    // parent, when given, only shapes its layout parameters, and a true attachToParent requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.education_activity_emotion_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityEmotionEndBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.result;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass, so a wrong root
      // type surfaces as ClassCastException, not as a missing-id error.
      return new EducationActivityEmotionEndBinding((ConstraintLayout) rootView, backButton,
          container, image, line1, line2, resultText, tipText);
    }
    // Builds the message from StringCipher.encrypt output plus the full resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
