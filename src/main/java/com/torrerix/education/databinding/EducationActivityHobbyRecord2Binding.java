/*
 * Holds typed references to the root ConstraintLayout of the education_activity_hobby_record2
 * layout and to fifteen views inside it, including a CircleProgressView, a RecyclerView and a week
 * LinearLayout. Both inflate overloads pass the inflated root to bind. bind looks up each id in a
 * fixed order, stops at the first one missing and reports it in a NullPointerException. Otherwise
 * it builds the binding with every field non-null.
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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityHobbyRecord2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backIcon;

  /**
   * container1 to container3 are read from R.id.container1 to R.id.container3, in the same order
   * they are passed to the constructor.
   */
  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  /**
   * dateText, editButton, lastIcon, nameButton, upIcon, weekLayout and weightText come from ids
   * without the suffix: R.id.date, edit, last, name, up, week and weight.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final ImageView lastIcon;

  @NonNull
  public final RoundTextView nameButton;

  /**
   * Read from R.id.progress. A view with that id of another type makes the assignment in bind
   * throw a ClassCastException.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * primaryText and secondaryText are read from R.id.text1 and R.id.text2, so the layout uses the
   * numbered ids.
   */
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView upIcon;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final TextView weightText;

  /**
   * Private; called only from bind. Several parameters share a type, for example the four
   * RoundTextViews and the four TextViews, so the argument order in bind must match the parameter
   * order or views would be silently swapped between fields.
   */
  private EducationActivityHobbyRecord2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull TextView date, @NonNull RoundTextView edit, @NonNull ImageView last,
      @NonNull RoundTextView name, @NonNull CircleProgressView progress,
      @NonNull RecyclerView recycler, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ImageView up, @NonNull LinearLayout week, @NonNull TextView weight) {
    this.root = rootView;
    this.backIcon = back;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.dateText = date;
    this.editButton = edit;
    this.lastIcon = last;
    this.nameButton = name;
    this.progressView = progress;
    this.recyclerList = recycler;
    this.primaryText = text1;
    this.secondaryText = text2;
    this.upIcon = up;
    this.weekLayout = week;
    this.weightText = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.education_activity_hobby_record2, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if both edit and weight are absent, edit is
      // reported because it is checked first.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // findViewById casts to CircleProgressView. The null check catches only a missing id, not a
      // view of the wrong type.
      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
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

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new EducationActivityHobbyRecord2Binding((ConstraintLayout) rootView, back, container1,
          container2, container3, date, edit, last, name, progress, recycler, text1, text2, up, week,
          weight);
    }
    // id holds the lookup that triggered the break. getResourceName turns it into the full
    // package:type/entry name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
