/*
 * Gives typed access to the back icon, the poem RecyclerView and the title of the
 * education_activity_poems_list layout. Both inflate overloads inflate that layout and pass the
 * root to bind. bind checks three ids in order and raises a NullPointerException naming the first
 * one it cannot find.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPoemsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Bound to id rvPoems; this binding only looks up the RecyclerView.
   */
  @NonNull
  public final RecyclerView poemsList;

  @NonNull
  public final TextView titleText;

  private EducationActivityPoemsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView poemsList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.poemsList = poemsList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPoemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static EducationActivityPoemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps layout params from parent while leaving the
    // decision to attach to the caller's flag.
    View root = inflater.inflate(R.layout.education_activity_poems_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemsListBinding bind(@NonNull View rootView) {
    // Remembers the id under search so that a failed lookup can be reported by name after the
    // labeled block.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rvPoems;
      RecyclerView poemsList = rootView.findViewById(id);
      if (poemsList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after ivBack, rvPoems and tvTitle were all found; the root must also be a
      // ConstraintLayout for the cast.
      return new EducationActivityPoemsListBinding((ConstraintLayout) rootView, backIcon, poemsList,
          titleText);
    }
    // The resource name of the missing id is appended to the StringCipher.encrypt result to build
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
