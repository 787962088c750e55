/*
 * Binds the education_view_idiom_line layout, exposing a LineView and two RecyclerViews under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up line,
 * recycler and recycler2 in that order. It constructs the binding only if all three exist and
 * otherwise throws a NullPointerException with the missing resource's name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.torrerix.education.view.LineView;

import unnamed.StringCipher;

public final class EducationViewIdiomLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LineView line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  private EducationViewIdiomLineBinding(@NonNull ConstraintLayout rootView, @NonNull LineView line,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2) {
    this.root = rootView;
    this.line = line;
    this.recycler = recycler;
    this.recycler2 = recycler2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewIdiomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflated root rather than the parent is returned; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.education_view_idiom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomLineBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to its resource id, so a missing
    // recycler leaves R.id.recycler and recycler2 unchecked.
    missingId: {
      id = R.id.line;
      LineView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new EducationViewIdiomLineBinding((ConstraintLayout) rootView, line, recycler,
          recycler2);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
