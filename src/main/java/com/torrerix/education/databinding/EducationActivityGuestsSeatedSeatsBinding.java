/*
 * Binds the seats screen layout to typed fields: an add button, a back image, an edit box with a
 * search button, an empty-state image and a RecyclerView. inflate builds the view tree from the
 * layout resource and passes the root to bind, which finds the six children by id in a fixed
 * sequence. Only when all six are present does it build the binding through the private
 * constructor. Otherwise it throws with the first missing id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGuestsSeatedSeatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundEditText edit;

  /**
   * Filled from the layout view with id emp, not empty, so look for emp when editing the layout.
   */
  @NonNull
  public final ImageView empty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView search;

  /**
   * The emp parameter becomes the empty field. back and emp are both ImageView, and add and search
   * are both RoundTextView, so argument order must stay aligned with bind.
   */
  private EducationActivityGuestsSeatedSeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull RoundEditText edit,
      @NonNull ImageView emp, @NonNull RecyclerView recycler, @NonNull RoundTextView search) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.edit = edit;
    this.empty = emp;
    this.recycler = recycler;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGuestsSeatedSeatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedSeatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root; with true it would return the parent,
    // which bind cannot use.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_seats, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedSeatsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six searches sets id first, so on a break id names the first absent view. If
    // only emp is missing, add, back and edit pass and the break carries emp's id.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      RoundTextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The arguments match the constructor's order, with emp passed where the empty field is set.
      return new EducationActivityGuestsSeatedSeatsBinding((ConstraintLayout) rootView, add, back,
          edit, emp, recycler, search);
    }
    // Runs only after a break, since success returns above; the message is completed with the
    // missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
