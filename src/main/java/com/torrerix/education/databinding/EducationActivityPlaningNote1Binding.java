/*
 * Gives typed, non-null access to six views of the education_activity_planing_note1 layout and its
 * ConstraintLayout root. inflate builds the tree detached, optionally adds it to a parent, and
 * passes it to bind. bind resolves the ids one by one and constructs the binding only when every
 * lookup succeeds, so any instance holds a complete set of views; a missing id ends with an
 * exception that names it.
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

public final class EducationActivityPlaningNote1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to obtain an instance. back and img are both ImageView, and
   * tip and title are both TextView, so swapping either pair would still compile.
   */
  private EducationActivityPlaningNote1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView btn, @NonNull ImageView img,
      @NonNull RecyclerView recycler, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.img = img;
    this.recycler = recycler;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPlaningNote1Binding bind(@NonNull View rootView) {
    // Holds the most recent id tried; after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      // btn must be a RoundTextView in the layout; the type is inferred from this variable, and a
      // different class throws ClassCastException on assignment.
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new EducationActivityPlaningNote1Binding((ConstraintLayout) rootView, back, btn, img,
          recycler, tip, title);
    }
    // Reached only through a break. For example, if back, btn and img are found but recycler is
    // missing, id is R.id.recycler, and tip and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }

  @NonNull
  public static EducationActivityPlaningNote1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPlaningNote1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params. Attachment, when requested,
    // happens next, so bind always sees the same root.
    View root = inflater.inflate(R.layout.education_activity_planing_note1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
