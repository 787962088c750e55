/*
 * Holds typed references to the eleven views of the table item layout, including a
 * RoundLinearLayout container, a RoundTextView named edit, the LinearLayout llPeopleContainer, six
 * TextViews and two plain Views. inflate builds the layout and hands its root to bind, and bind
 * can also be called directly on an already inflated root. Either path yields a binding only when
 * all eleven ids resolve. Otherwise a NullPointerException reports the first id that was not
 * found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemTableTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final LinearLayout llPeopleContainer;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tableNumber;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private EducationItemTableTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull RoundTextView edit,
      @NonNull LinearLayout llPeopleContainer, @NonNull TextView size,
      @NonNull TextView tableNumber, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
    this.llPeopleContainer = llPeopleContainer;
    this.size = size;
    this.tableNumber = tableNumber;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTableTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTableTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done below by hand, so bind gets the item root
    // and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_table_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTableTableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id keeps the last one tried. If text3 is absent,
    // container through text2 are found, the break leaves id at R.id.text3, and text4, view1 and
    // view2 are never searched.
    missingId: {
      id = R.id.container;
      // Assigning the generic findViewById result to RoundLinearLayout casts it, so a view with
      // this id of another class throws ClassCastException instead of taking the missing-id path.
      RoundLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.llPeopleContainer;
      LinearLayout llPeopleContainer = rootView.findViewById(id);
      if (llPeopleContainer == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      TextView tableNumber = rootView.findViewById(id);
      if (tableNumber == null) {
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

      // view1 and view2 are typed only as View, so a view of any class with these ids is accepted.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast further requires the
      // layout root to be a ConstraintLayout.
      return new EducationItemTableTableBinding((ConstraintLayout) rootView, container, edit,
          llPeopleContainer, size, tableNumber, text1, text2, text3, text4, view1, view2);
    }
    // Resolves the id left by the failing lookup into its resource name and throws a
    // NullPointerException whose message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
