/*
 * Maps the education_view_accounting_answer layout to seven typed child references under a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it to parent, and passes
 * the root to bind. bind looks up each required child in a fixed order and builds the binding only
 * once all seven are found. Fields are final and set once in the private constructor, which only
 * bind calls after its null checks, so an instance holds non-null views for the tree it was built
 * from.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewAccountingAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountingImage1;

  @NonNull
  public final ImageView accountingImage2;

  @NonNull
  public final ImageView bookScaffold;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView nav1Image;

  @NonNull
  public final ImageView nav2Image;

  @NonNull
  public final RecyclerView subNavList;

  private EducationViewAccountingAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountingImage1, @NonNull ImageView accountingImage2,
      @NonNull ImageView bookScaffold, @NonNull FrameLayout contentContainer,
      @NonNull ImageView nav1Image, @NonNull ImageView nav2Image,
      @NonNull RecyclerView subNavList) {
    this.rootView = rootView;
    this.accountingImage1 = accountingImage1;
    this.accountingImage2 = accountingImage2;
    this.bookScaffold = bookScaffold;
    this.contentContainer = contentContainer;
    this.nav1Image = nav1Image;
    this.nav2Image = nav2Image;
    this.subNavList = subNavList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewAccountingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAccountingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent; the manual
    // addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_accounting_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAccountingAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block past
    // the return, so id names the first missing child in lookup order. For example, if accounting2
    // is absent the search stops before bookScaffold and reports accounting2.
    missingId: {
      id = R.id.accounting1;
      ImageView accountingImage1 = rootView.findViewById(id);
      if (accountingImage1 == null) {
        break missingId;
      }

      id = R.id.accounting2;
      ImageView accountingImage2 = rootView.findViewById(id);
      if (accountingImage2 == null) {
        break missingId;
      }

      id = R.id.bookScaffold;
      ImageView bookScaffold = rootView.findViewById(id);
      if (bookScaffold == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.nav1;
      ImageView nav1Image = rootView.findViewById(id);
      if (nav1Image == null) {
        break missingId;
      }

      id = R.id.nav2;
      ImageView nav2Image = rootView.findViewById(id);
      if (nav2Image == null) {
        break missingId;
      }

      id = R.id.subNav;
      RecyclerView subNavList = rootView.findViewById(id);
      if (subNavList == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new EducationViewAccountingAnswerBinding((ConstraintLayout) rootView,
          accountingImage1, accountingImage2, bookScaffold, contentContainer, nav1Image, nav2Image,
          subNavList);
    }
    // The exception text is a decoded prefix followed by the full resource name, in
    // package:type/entry form, of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
