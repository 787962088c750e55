/*
 * Wraps the education_item_idiom_text layout, whose RoundLinearLayout root holds one TextView with
 * id idiom. inflate creates the tree and passes it to bind, which finds that TextView or throws a
 * NullPointerException naming the id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemIdiomTextBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout root;

  @NonNull
  public final TextView idiom;

  private EducationItemIdiomTextBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView idiom) {
    this.root = rootView;
    this.idiom = idiom;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemIdiomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root, not the parent, is returned because attachToRoot is false. Attaching is then
    // done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_idiom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.idiom;
      TextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout without a check, so any other root type gives a
      // ClassCastException.
      return new EducationItemIdiomTextBinding((RoundLinearLayout) rootView, idiom);
    }
    // Only one lookup comes before this point, so the name here is always that of R.id.idiom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
