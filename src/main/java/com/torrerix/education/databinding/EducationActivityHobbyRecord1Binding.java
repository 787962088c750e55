/*
 * Holds typed references to the root ConstraintLayout of the education_activity_hobby_record1
 * layout and to four views inside it: an empty-state icon, an add button, a back icon and a list.
 * Both inflate overloads hand the inflated root to bind. bind resolves every id and either builds
 * the binding or throws a NullPointerException naming the first missing view.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityHobbyRecord1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Read from R.id.Empty, an id that starts with a capital letter, unlike the other ids here.
   */
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private EducationActivityHobbyRecord1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Empty, @NonNull RoundTextView add, @NonNull ImageView back,
      @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.emptyIcon = Empty;
    this.addButton = add;
    this.backIcon = back;
    this.recyclerList = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, because attachToRoot is false, while the parent is still
    // used to build its layout params.
    View root = inflater.inflate(R.layout.education_activity_hobby_record1, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHobbyRecord1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing several of these views reports Empty.
      id = R.id.Empty;
      ImageView Empty = rootView.findViewById(id);
      if (Empty == null) {
        break missingId;
      }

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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // All four views were found. The cast throws a ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new EducationActivityHobbyRecord1Binding((ConstraintLayout) rootView, Empty, add, back,
          recycler);
    }
    // id still holds the lookup that broke out of the block. Its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
