/*
 * Gives typed access to the idiom search screen in the education_activity_search_idiom layout: the
 * input field, the search trigger, the result list and an empty-state icon and text. Both inflate
 * overloads inflate the layout and finish in bind. bind checks six ids in a fixed order and builds
 * the instance only if all are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivitySearchIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView idiomList;

  /**
   * Bound to id idiom_search as an EditText.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * Bound to id idiom_searchBt and typed as a plain TextView rather than a Button.
   */
  @NonNull
  public final TextView searchButton;

  /**
   * Bound to id null_iv; emptyText below is bound to null_tv.
   */
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  private EducationActivitySearchIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView idiomList, @NonNull EditText searchInput,
      @NonNull TextView searchButton, @NonNull ImageView emptyIcon, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.idiomList = idiomList;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added with addView.
   */
  @NonNull
  public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only; the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.education_activity_search_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block so the error can name it.
    int id;
    // For example, if the first four views exist but null_iv does not, the break leaves id at
    // R.id.null_iv and null_tv is never searched.
    missingId: {
      id = R.id.idiom_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.idiom_recycler;
      RecyclerView idiomList = rootView.findViewById(id);
      if (idiomList == null) {
        break missingId;
      }

      id = R.id.idiom_search;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.idiom_searchBt;
      TextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must also be a ConstraintLayout for the cast.
      return new EducationActivitySearchIdiomBinding((ConstraintLayout) rootView, backIcon,
          idiomList, searchInput, searchButton, emptyIcon, emptyText);
    }
    // Resolves the failing id to its resource name, which is appended to the StringCipher.encrypt
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
