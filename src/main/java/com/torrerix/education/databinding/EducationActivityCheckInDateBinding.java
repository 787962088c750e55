/*
 * Builds a typed holder for the check-in date screen's views. inflate turns the
 * education_activity_check_in_date layout into views and hands the root to bind. bind finds the
 * nine child views by id and passes them, with the root, to the private constructor. bind either
 * returns a binding with every field set or throws before any object is made. Callers that
 * inflated the layout themselves can call bind on that root directly.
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

/**
 * All fields are final and set once in the constructor, so a binding refers to the same view
 * objects for its whole life.
 */
public final class EducationActivityCheckInDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView daka;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView last;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView up;

  @NonNull
  public final LinearLayout week;

  /**
   * Only bind calls this, and only after each argument has been checked to be non-null.
   */
  private EducationActivityCheckInDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container, @NonNull RoundTextView daka,
      @NonNull TextView date, @NonNull ImageView last, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull ImageView up, @NonNull LinearLayout week) {
    this.root = rootView;
    this.back = back;
    this.container = container;
    this.daka = daka;
    this.date = date;
    this.last = last;
    this.recycler = recycler;
    this.title = title;
    this.up = up;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root, while attachToRoot
    // stays false so that attaching is done by the next lines instead.
    View root = inflater.inflate(R.layout.education_activity_check_in_date, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCheckInDateBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id whose
    // lookup failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.daka;
      RoundTextView daka = rootView.findViewById(id);
      if (daka == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // Reached only when all nine lookups succeed; the cast needs rootView itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new EducationActivityCheckInDateBinding((ConstraintLayout) rootView, back, container,
          daka, date, last, recycler, title, up, week);
    }
    // getResourceName yields the package:type/entry form, so if back and container are found but
    // daka is not, id is R.id.daka and the name ends in id/daka. The exception message is the
    // StringCipher.encrypt result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
