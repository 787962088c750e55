/*
 * Typed ViewBinding for the education_view_idiom_store layout, holding its root ConstraintLayout
 * plus one EditText, one RecyclerView and one RoundTextView. Both inflate overloads end in bind,
 * which resolves the three children in order and either returns a fully populated instance or
 * throws a NullPointerException naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText idiomEt;

  @NonNull
  public final RecyclerView idiomRecycler;

  @NonNull
  public final RoundTextView idiomSearch;

  private EducationViewIdiomStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText idiomEt, @NonNull RecyclerView idiomRecycler,
      @NonNull RoundTextView idiomSearch) {
    this.rootView = rootView;
    this.idiomEt = idiomEt;
    this.idiomRecycler = idiomRecycler;
    this.idiomSearch = idiomSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can generate layout params; attaching happens
    // separately through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_idiom_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the first view that came
    // back null. For example, if idiom_recycler is absent, idiom_search is never searched and the
    // error names idiom_recycler.
    missingId: {
      id = R.id.idiom_et;
      EditText idiomEt = rootView.findViewById(id);
      if (idiomEt == null) {
        break missingId;
      }

      id = R.id.idiom_recycler;
      RecyclerView idiomRecycler = rootView.findViewById(id);
      if (idiomRecycler == null) {
        break missingId;
      }

      id = R.id.idiom_search;
      RoundTextView idiomSearch = rootView.findViewById(id);
      if (idiomSearch == null) {
        break missingId;
      }

      // Holds only if the inflated root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all three lookups have succeeded.
      return new EducationViewIdiomStoreBinding((ConstraintLayout) rootView, idiomEt, idiomRecycler,
          idiomSearch);
    }
    // Only a break reaches this point; the failing id is turned into its resource name and
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
