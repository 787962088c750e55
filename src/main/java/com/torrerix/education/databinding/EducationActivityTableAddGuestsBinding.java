/*
 * Binds the five child views of layout education_activity_table_add_guests to typed fields.
 * inflate builds the view tree and passes its root to bind. bind resolves each child by id and
 * constructs the binding, or throws naming the first unresolved id. Fields are final and set only
 * by the private constructor that bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityTableAddGuestsBinding implements ViewBinding {
  
  private EducationActivityTableAddGuestsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull RoundTextView doneButton, @NonNull ImageView emptyImage, @NonNull RecyclerView recycler, @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.doneButton = doneButton;
    this.emptyImage = emptyImage;
    this.recycler = recycler;
    this.sizeText = sizeText;
  }
  
  @NonNull
  public final ImageView backImage;
  
  /**
   * Filled from R.id.done as a RoundTextView.
   */
  @NonNull
  public final RoundTextView doneButton;
  
  /**
   * Filled from R.id.emp.
   */
  @NonNull
  public final ImageView emptyImage;
  
  @NonNull
  public final RecyclerView recycler;
  
  /**
   * Filled from R.id.size.
   */
  @NonNull
  public final TextView sizeText;
  
  @NonNull
  private final ConstraintLayout rootView;
  
   /**
    * Returns the root that bind cast to ConstraintLayout.
    */
   @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Searches in order of id name: back, done, emp, recycler, size. With R.id.emp absent, the
   * lookups of back and done succeed, then id holds R.id.emp and the exception names it.
   * getResourceName gives the form package:id/emp, which is appended to the result of
   * StringCipher.encrypt. A view of the wrong class under an id throws ClassCastException instead
   * of reaching that message.
   */
  public static  @NonNull EducationActivityTableAddGuestsBinding  bind(@NonNull View rootView)  {
    int id;
    // A missing view leaves this block; id then names the missing resource.
    missingId: {
    id = R.id.back;
    ImageView backImage = rootView.findViewById(id);
    if (backImage == null) {
      break missingId;
    }
    id = R.id.done;
    RoundTextView doneButton = rootView.findViewById(id);
    if (doneButton == null) {
      break missingId;
    }
    id = R.id.emp;
    ImageView emptyImage = rootView.findViewById(id);
    if (emptyImage == null) {
      break missingId;
    }
    id = R.id.recycler;
    RecyclerView recycler = rootView.findViewById(id);
    if (recycler == null) {
      break missingId;
    }
    id = R.id.size;
    TextView sizeText = rootView.findViewById(id);
    if (sizeText == null) {
      break missingId;
    }
    return new EducationActivityTableAddGuestsBinding((ConstraintLayout) rootView, backImage, doneButton, emptyImage, recycler, sizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
  
  /**
   * Calls the three-argument form with a null parent and attachToParent false.
   */
  public static  @NonNull EducationActivityTableAddGuestsBinding  inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static  @NonNull EducationActivityTableAddGuestsBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,   boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.education_activity_table_add_guests, parent, false);
    // attachToParent true requires a non-null parent; the root joins it as its last child before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
