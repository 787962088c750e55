/*
 * Holds typed references to the root ConstraintLayout of the education_activity_happy_play_records
 * layout and to twenty-eight views inside it: icons, images, player and score texts, and four
 * vertical layouts. Both inflate overloads end in bind. bind checks each id in a fixed order and
 * throws a NullPointerException naming the first one absent. Otherwise it passes every view to the
 * private constructor in that same order, so each public field is non-null once an instance
 * exists.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityHappyPlayRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backIcon;

  /**
   * Only containers 2 to 4 are bound here, from R.id.container2 to R.id.container4.
   */
  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final RoundTextView container4;

  /**
   * image1 to image7 are read from R.id.img1 to R.id.img7, spelled differently from the field
   * names.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  /**
   * Typed as a plain View, so any widget with the id line satisfies bind, and callers must cast to
   * use widget-specific methods.
   */
  @NonNull
  public final View line;

  /**
   * nameText, timeText and titleText come from R.id.name, R.id.time and R.id.title. The player and
   * score fields come from R.id.player1 to player4 and R.id.score1 to score4.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView player1Text;

  @NonNull
  public final TextView player2Text;

  @NonNull
  public final TextView player3Text;

  @NonNull
  public final TextView player4Text;

  @NonNull
  public final TextView score1Text;

  @NonNull
  public final TextView score2Text;

  @NonNull
  public final TextView score3Text;

  @NonNull
  public final TextView score4Text;

  /**
   * Unlike the other fields, this one keeps its layout id, R.id.textView91, as its name.
   */
  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * verticalLayout1 to verticalLayout4 are read from R.id.ver1 to R.id.ver4.
   */
  @NonNull
  public final LinearLayout verticalLayout1;

  @NonNull
  public final LinearLayout verticalLayout2;

  @NonNull
  public final LinearLayout verticalLayout3;

  @NonNull
  public final LinearLayout verticalLayout4;

  /**
   * Private, so the only way to get an instance is bind. Many parameters share a type, such as the
   * seven ImageViews and the thirteen TextViews, so swapping two arguments in bind's return
   * statement would still compile but wire the wrong view to a field. Keep the order in step with
   * the field assignments below.
   */
  private EducationActivityHappyPlayRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RoundTextView container2,
      @NonNull RoundTextView container3, @NonNull RoundTextView container4,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull ImageView image7, @NonNull View line, @NonNull TextView nameText,
      @NonNull TextView player1Text, @NonNull TextView player2Text, @NonNull TextView player3Text,
      @NonNull TextView player4Text, @NonNull TextView score1Text, @NonNull TextView score2Text,
      @NonNull TextView score3Text, @NonNull TextView score4Text, @NonNull TextView textView91,
      @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull LinearLayout verticalLayout1, @NonNull LinearLayout verticalLayout2,
      @NonNull LinearLayout verticalLayout3, @NonNull LinearLayout verticalLayout4) {
    this.root = rootView;
    this.backIcon = backIcon;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.line = line;
    this.nameText = nameText;
    this.player1Text = player1Text;
    this.player2Text = player2Text;
    this.player3Text = player3Text;
    this.player4Text = player4Text;
    this.score1Text = score1Text;
    this.score2Text = score2Text;
    this.score3Text = score3Text;
    this.score4Text = score4Text;
    this.textView91 = textView91;
    this.timeText = timeText;
    this.titleText = titleText;
    this.verticalLayout1 = verticalLayout1;
    this.verticalLayout2 = verticalLayout2;
    this.verticalLayout3 = verticalLayout3;
    this.verticalLayout4 = verticalLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back even when a parent is given. The
    // parent still supplies layout params, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.education_activity_happy_play_records, parent, false);
    // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHappyPlayRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // backIcon is looked up under R.id.back, not under its field name.
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.container2;
      // findViewById casts its result to the declared type. If a view with this id exists but is
      // not a RoundTextView, a ClassCastException is thrown here instead of the null check firing.
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      RoundTextView container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView image6 = rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView image7 = rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.player1;
      TextView player1Text = rootView.findViewById(id);
      if (player1Text == null) {
        break missingId;
      }

      id = R.id.player2;
      TextView player2Text = rootView.findViewById(id);
      if (player2Text == null) {
        break missingId;
      }

      id = R.id.player3;
      TextView player3Text = rootView.findViewById(id);
      if (player3Text == null) {
        break missingId;
      }

      id = R.id.player4;
      TextView player4Text = rootView.findViewById(id);
      if (player4Text == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1Text = rootView.findViewById(id);
      if (score1Text == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2Text = rootView.findViewById(id);
      if (score2Text == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3Text = rootView.findViewById(id);
      if (score3Text == null) {
        break missingId;
      }

      id = R.id.score4;
      TextView score4Text = rootView.findViewById(id);
      if (score4Text == null) {
        break missingId;
      }

      // Checks run in declaration order. If several views are missing, the one earliest in this
      // sequence is the one reported.
      id = R.id.textView91;
      TextView textView91 = rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ver1;
      LinearLayout verticalLayout1 = rootView.findViewById(id);
      if (verticalLayout1 == null) {
        break missingId;
      }

      id = R.id.ver2;
      LinearLayout verticalLayout2 = rootView.findViewById(id);
      if (verticalLayout2 == null) {
        break missingId;
      }

      id = R.id.ver3;
      LinearLayout verticalLayout3 = rootView.findViewById(id);
      if (verticalLayout3 == null) {
        break missingId;
      }

      id = R.id.ver4;
      LinearLayout verticalLayout4 = rootView.findViewById(id);
      if (verticalLayout4 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed. The cast requires the root of the
      // inflated layout to be a ConstraintLayout.
      return new EducationActivityHappyPlayRecordsBinding((ConstraintLayout) rootView, backIcon,
          container2, container3, container4, image1, image2, image3, image4, image5, image6, image7,
          line, nameText, player1Text, player2Text, player3Text, player4Text, score1Text, score2Text,
          score3Text, score4Text, textView91, timeText, titleText, verticalLayout1, verticalLayout2,
          verticalLayout3, verticalLayout4);
    }
    // Runs only after a break, with id still set to the lookup that failed. The exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
