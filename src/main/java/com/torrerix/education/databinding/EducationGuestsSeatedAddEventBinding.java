/*
 * Gives typed access to the twenty-four child views of the education_guests_seated_add_event
 * layout, among them edit fields, size labels and round text buttons, so callers need no repeated
 * lookups. inflate builds the layout and hands its root to bind, and bind can also be called on a
 * view that already holds that layout. bind checks each child id in turn and throws on the first
 * one missing, so a constructed instance has every field set. The root is private and returned by
 * getRoot.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationGuestsSeatedAddEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always match their ids, because most of them add a suffix. asdInput holds
   * R.id.asd, backButton holds R.id.back, clickImage holds R.id.click and linerLayout holds
   * R.id.liner. marriageButton holds R.id.marrige, and the Edit and SizeText fields hold ids such
   * as name and name_size. Only text1 to text6 match their ids exactly.
   */
  @NonNull
  public final RoundEditText asdInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clickImage;

  @NonNull
  public final RoundTextView dateButton;

  @NonNull
  public final RoundTextView doneButton;

  @NonNull
  public final RoundTextView eattingButton;

  @NonNull
  public final RoundEditText extraEdit;

  @NonNull
  public final TextView extraSizeText;

  @NonNull
  public final RoundLinearLayout linerLayout;

  @NonNull
  public final RoundEditText locationEdit;

  @NonNull
  public final TextView locationSizeText;

  @NonNull
  public final RoundTextView marriageButton;

  @NonNull
  public final RoundTextView meetingButton;

  @NonNull
  public final RoundEditText nameEdit;

  @NonNull
  public final TextView nameSizeText;

  @NonNull
  public final RoundTextView otherButton;

  @NonNull
  public final RoundTextView studyButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final RoundTextView themeButton;

  /**
   * Arguments are positional, and ten are RoundTextView and nine are TextView. bind must therefore
   * pass them in exactly this order, because a swap still compiles but wires fields to the wrong
   * views.
   */
  private EducationGuestsSeatedAddEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText asd, @NonNull ImageView back, @NonNull ImageView click,
      @NonNull RoundTextView date, @NonNull RoundTextView done, @NonNull RoundTextView eatting,
      @NonNull RoundEditText extra, @NonNull TextView extraSize,
      @NonNull RoundLinearLayout liner, @NonNull RoundEditText location,
      @NonNull TextView locationSize, @NonNull RoundTextView marrige,
      @NonNull RoundTextView meeting, @NonNull RoundEditText name, @NonNull TextView nameSize,
      @NonNull RoundTextView other, @NonNull RoundTextView study, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull RoundTextView theme) {
    this.rootView = rootView;
    this.asdInput = asd;
    this.backButton = back;
    this.clickImage = click;
    this.dateButton = date;
    this.doneButton = done;
    this.eattingButton = eatting;
    this.extraEdit = extra;
    this.extraSizeText = extraSize;
    this.linerLayout = liner;
    this.locationEdit = location;
    this.locationSizeText = locationSize;
    this.marriageButton = marrige;
    this.meetingButton = meeting;
    this.nameEdit = name;
    this.nameSizeText = nameSize;
    this.otherButton = other;
    this.studyButton = study;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.themeButton = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root instead of
    // the parent, which bind needs, while parent still supplies layout params. The view is
    // attached by hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.education_guests_seated_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // Lookups run in id-name order, asd first and theme last.
      id = R.id.asd;
      // findViewById is generic, so assigning the result to a RoundEditText casts it. A view of
      // another class under this id throws ClassCastException here instead of breaking out of the
      // block.
      RoundEditText asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.click;
      ImageView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.eatting;
      RoundTextView eatting = rootView.findViewById(id);
      if (eatting == null) {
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

      id = R.id.liner;
      RoundLinearLayout liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.location;
      RoundEditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_size;
      TextView locationSize = rootView.findViewById(id);
      if (locationSize == null) {
        break missingId;
      }

      id = R.id.marrige;
      RoundTextView marrige = rootView.findViewById(id);
      if (marrige == null) {
        break missingId;
      }

      id = R.id.meeting;
      RoundTextView meeting = rootView.findViewById(id);
      if (meeting == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_size;
      TextView nameSize = rootView.findViewById(id);
      if (nameSize == null) {
        break missingId;
      }

      id = R.id.other;
      RoundTextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView study = rootView.findViewById(id);
      if (study == null) {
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

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.theme;
      RoundTextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast to ConstraintLayout assumes
      // the layout's root is one and throws ClassCastException if it is not.
      return new EducationGuestsSeatedAddEventBinding((ConstraintLayout) rootView, asd, back,
          click, date, done, eatting, extra, extraSize, liner, location, locationSize, marrige,
          meeting, name, nameSize, other, study, text1, text2, text3, text4, text5, text6, theme);
    }
    // Suppose every view up to name exists but name_size is missing. id is then R.id.name_size
    // when the block is left, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
