/*
 * Typed ViewBinding for the education_view_jixiang_redbag_package layout, holding its root
 * ConstraintLayout, three RoundTextViews, two RecyclerViews and two TextViews. inflate always
 * inflates without attaching, optionally adds the root to parent, then passes it to bind. bind
 * looks up the seven children in declaration order and either returns a fully populated instance
 * or throws a NullPointerException naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewJixiangRedbagPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name matches the layout id R.id.Selection exactly, as bind looks it up, so
   * renaming either side breaks binding.
   */
  @NonNull
  public final RoundTextView Selection;

  @NonNull
  public final RoundTextView hot;

  @NonNull
  public final RoundTextView popular;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private EducationViewJixiangRedbagPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView Selection, @NonNull RoundTextView hot,
      @NonNull RoundTextView popular, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.Selection = Selection;
    this.hot = hot;
    this.popular = popular;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewJixiangRedbagPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewJixiangRedbagPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params. Attaching is left to addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_jixiang_redbag_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewJixiangRedbagPackageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each of the seven failed lookups break to one shared error path
    // instead of repeating the throw. id, set before each search, carries the failing view out of
    // the block.
    missingId: {
      id = R.id.Selection;
      RoundTextView Selection = rootView.findViewById(id);
      if (Selection == null) {
        break missingId;
      }

      id = R.id.hot;
      RoundTextView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.popular;
      RoundTextView popular = rootView.findViewById(id);
      if (popular == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and runs only after all seven
      // children were found.
      return new EducationViewJixiangRedbagPackageBinding((ConstraintLayout) rootView, Selection,
          hot, popular, recycler1, recycler2, text1, text2);
    }
    // Reached only through a break; the failing int id becomes its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
