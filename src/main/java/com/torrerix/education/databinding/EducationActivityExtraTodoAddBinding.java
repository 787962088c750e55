/*
 * Binds the education_activity_extra_todo_add layout, holding its root and twenty looked-up views
 * as final fields. Instances come only from bind. inflate builds the view tree and passes it to
 * bind, which resolves each id in a fixed order. bind returns a binding once every id is found and
 * otherwise throws with the resource name of the first missing one. A returned binding therefore
 * never holds a null view, and its root is the ConstraintLayout given to bind.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.RoundSwitch;

import unnamed.StringCipher;

public final class EducationActivityExtraTodoAddBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; it is the view that bind was called with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as RoundSwitch although its id is checkBox. The cast in bind requires the view with that
   * id to be a RoundSwitch, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundSwitch checkBox;

  @NonNull
  public final RoundLinearLayout dateChooser;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundEditText descriptionEdit;

  @NonNull
  public final RoundLinearLayout endTimeChooser;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RoundEditText placeEdit;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final RoundCircleView dotView;

  @NonNull
  public final RoundLinearLayout startTimeChooser;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final RoundEditText titleEdit;

  @NonNull
  public final RoundTextView topRightButton;

  @NonNull
  public final TextView topText;

  /**
   * Only bind calls this constructor. Many arguments share a type: eight TextViews including the
   * five labels, three RoundEditText and three RoundLinearLayout. The argument order must match
   * the call in bind, because swapping two of the same type compiles but puts views in the wrong
   * fields.
   */
  private EducationActivityExtraTodoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundSwitch checkBox,
      @NonNull RoundLinearLayout dateChooser, @NonNull TextView dateText,
      @NonNull RoundEditText descriptionEdit, @NonNull RoundLinearLayout endTimeChooser,
      @NonNull TextView endTimeText, @NonNull RoundEditText placeEdit,
      @NonNull ImageView remove, @NonNull RoundCircleView roundCircleView5,
      @NonNull RoundLinearLayout startTimeChooser, @NonNull TextView startTimeText,
      @NonNull TextView textView55, @NonNull TextView textView56, @NonNull TextView textView58,
      @NonNull TextView textView59, @NonNull TextView textView64,
      @NonNull RoundEditText titleEdit, @NonNull RoundTextView topRightButton,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.backButton = back;
    this.checkBox = checkBox;
    this.dateChooser = dateChooser;
    this.dateText = dateText;
    this.descriptionEdit = descriptionEdit;
    this.endTimeChooser = endTimeChooser;
    this.endTimeText = endTimeText;
    this.placeEdit = placeEdit;
    this.removeButton = remove;
    this.dotView = roundCircleView5;
    this.startTimeChooser = startTimeChooser;
    this.startTimeText = startTimeText;
    // The ids textView55, textView56, textView58, textView59 and textView64 become titleLabel,
    // startLabel, endLabel, placeLabel and descriptionLabel, in that order. Changing which view a
    // label field holds means changing this mapping, not the field name.
    this.titleLabel = textView55;
    this.startLabel = textView56;
    this.endLabel = textView58;
    this.placeLabel = textView59;
    this.descriptionLabel = textView64;
    this.titleEdit = titleEdit;
    this.topRightButton = topRightButton;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityExtraTodoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExtraTodoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it. Attaching is done
    // by addView below, so the root returned by the inflater is always the inflated layout.
    View root = inflater.inflate(R.layout.education_activity_extra_todo_add, parent, false);
    // attachToParent set to true with a null parent makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityExtraTodoAddBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so that after a break it identifies the first
    // view that was not found.
    int id;
    // Each lookup below breaks out of this labeled block as soon as one returns null. The return
    // inside the block is reached only when all twenty views are present.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // If a view with id checkBox exists but is not a RoundSwitch, this cast throws
      // ClassCastException instead of reaching the null check.
      RoundSwitch checkBox = (RoundSwitch) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dateChooser;
      RoundLinearLayout dateChooser = (RoundLinearLayout) rootView.findViewById(id);
      if (dateChooser == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionEdit;
      RoundEditText descriptionEdit = (RoundEditText) rootView.findViewById(id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.endTimeChooser;
      RoundLinearLayout endTimeChooser = (RoundLinearLayout) rootView.findViewById(id);
      if (endTimeChooser == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = (TextView) rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.placeEdit;
      RoundEditText placeEdit = (RoundEditText) rootView.findViewById(id);
      if (placeEdit == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView removeButton = (ImageView) rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.roundCircleView5;
      // The view with id roundCircleView5 is stored as dotView.
      RoundCircleView dotView = (RoundCircleView) rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.startTimeChooser;
      RoundLinearLayout startTimeChooser = (RoundLinearLayout) rootView.findViewById(id);
      if (startTimeChooser == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = (TextView) rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView titleLabel = (TextView) rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView startLabel = (TextView) rootView.findViewById(id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView endLabel = (TextView) rootView.findViewById(id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView placeLabel = (TextView) rootView.findViewById(id);
      if (placeLabel == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView descriptionLabel = (TextView) rootView.findViewById(id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      RoundEditText titleEdit = (RoundEditText) rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.topRightButton;
      // topRightButton is a RoundTextView, unlike the plain TextView labels; the cast enforces
      // that type.
      RoundTextView topRightButton = (RoundTextView) rootView.findViewById(id);
      if (topRightButton == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = (TextView) rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout; this
      // happens only after every child lookup has passed.
      return new EducationActivityExtraTodoAddBinding((ConstraintLayout) rootView, backButton,
          checkBox, dateChooser, dateText, descriptionEdit, endTimeChooser, endTimeText, placeEdit,
          removeButton, dotView, startTimeChooser, startTimeText, titleLabel, startLabel, endLabel,
          placeLabel, descriptionLabel, titleEdit, topRightButton, topText);
    }
    // Example: if every view up to remove is found but roundCircleView5 is not, id holds the
    // roundCircleView5 id, and its full resource name in package:type/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with a missing view.
    // The message is the cipher result followed by the resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
