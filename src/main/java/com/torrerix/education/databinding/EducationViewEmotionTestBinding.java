/*
 * Binds the education_view_emotion_test layout to its ConstraintLayout root and eight children:
 * two images, two RoundTextView instances, two text views, a RecyclerView and a LinearLayout.
 * inflate builds the tree and passes it to bind. bind looks up each child in a set order. If all
 * are found, it builds the binding; otherwise it throws a NullPointerException that names the
 * first missing child. A returned binding therefore never holds a null field.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewEmotionTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.back. upButton, of the same ImageView type, comes from R.id.up.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Bound from R.id.container, which must be a RoundTextView for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final RoundTextView containerText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView upButton;

  @NonNull
  public final LinearLayout weekLayout;

  private EducationViewEmotionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView containerText,
      @NonNull TextView dateText, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView startButton, @NonNull TextView titleText, @NonNull ImageView upButton,
      @NonNull LinearLayout weekLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.containerText = containerText;
    this.dateText = dateText;
    this.recyclerView = recyclerView;
    this.startButton = startButton;
    this.titleText = titleText;
    this.upButton = upButton;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewEmotionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEmotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching happens
    // below on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_emotion_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEmotionTestBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the lookup that failed. The order runs back, container, date, recycler,
    // start, title, up, week, so when several views are missing the earliest in that order is the
    // one reported.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      // findViewById also searches descendants. A view with ID container that is not a
      // RoundTextView makes this assignment throw ClassCastException rather than break.
      RoundTextView containerText = rootView.findViewById(id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upButton = rootView.findViewById(id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      // Argument order matches the field declarations. backButton and upButton share a type, as do
      // containerText and startButton, and dateText and titleText, so each pair must stay in
      // place.
      return new EducationViewEmotionTestBinding((ConstraintLayout) rootView, backButton,
          containerText, dateText, recyclerView, startButton, titleText, upButton, weekLayout);
    }
    // Converts the failing ID into its full resource name. That name is appended to the text from
    // StringCipher.encrypt to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCipher.encrypt("")).concat(missingId));
  }
}
