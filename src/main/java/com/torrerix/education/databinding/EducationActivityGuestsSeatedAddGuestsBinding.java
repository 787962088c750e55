/*
 * Binds the add-guest form layout to typed fields: inflate creates the view tree and bind resolves
 * seventeen child views by id, covering the text inputs, a radio group with male and female
 * buttons, six labels, and back and done controls. bind keeps every reference or none: it checks
 * each lookup in turn and builds the binding only after all have succeeded. A missing view aborts
 * with an exception naming its id, and getRoot exposes the top ConstraintLayout for the screen to
 * display.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGuestsSeatedAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView done;

  @NonNull
  public final RoundEditText extra;

  @NonNull
  public final TextView extraSize;

  @NonNull
  public final RadioButton female;

  /**
   * label1 through label6 come from the layout ids text1 through text6, in matching number order;
   * the ids, not these names, must be changed in the layout.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RoundEditText number;

  @NonNull
  public final RoundEditText phNumber;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundEditText relation;

  /**
   * The parameter order differs from the field order: female and male come before name, and the
   * six text views come last. Many parameters share a type, so a reordering mistake here or in
   * bind compiles silently and binds the wrong view to a field.
   */
  private EducationActivityGuestsSeatedAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView done, @NonNull RoundEditText extra,
      @NonNull TextView extraSize, @NonNull RadioButton female, @NonNull RadioButton male,
      @NonNull RoundEditText name, @NonNull RoundEditText number, @NonNull RoundEditText phNumber,
      @NonNull RadioGroup radioGroup, @NonNull RoundEditText relation, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.extra = extra;
    this.extraSize = extraSize;
    this.female = female;
    this.male = male;
    this.name = name;
    this.number = number;
    this.phNumber = phNumber;
    this.radioGroup = radioGroup;
    this.relation = relation;
    // Each textN parameter is stored in the labelN field of the same number.
    this.label1 = text1;
    this.label2 = text2;
    this.label3 = text3;
    this.label4 = text4;
    this.label5 = text5;
    this.label6 = text6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for a detached root; the caller is left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's root instead of the parent; the
    // attach request is carried out just below.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_add_guests, parent, false);
    // parent is annotated Nullable but is dereferenced here, so callers asking to attach must
    // supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in a fixed order, and each records its id first. If, say, text4 is
    // absent, the first thirteen succeed, id is left at text4, and control jumps past the block.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSize = rootView.findViewById(id);
      if (extraSize == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      RoundEditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phNumber;
      RoundEditText phNumber = rootView.findViewById(id);
      if (phNumber == null) {
        break missingId;
      }

      // The group is looked up separately from male and female; nothing here ties the buttons to
      // the group, only the layout does.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relation;
      RoundEditText relation = rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order, so the six
      // labels are passed last.
      return new EducationActivityGuestsSeatedAddGuestsBinding((ConstraintLayout) rootView, back,
          done, extra, extraSize, female, male, name, number, phNumber, radioGroup, relation,
          label1, label2, label3, label4, label5, label6);
    }
    // Runs only after a failed lookup. getResourceName turns the numeric id into its full resource
    // name, which forms the end of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
