/*
 * Gives typed access to the views of the education_view_college_query layout, whose root is a
 * plain ConstraintLayout. inflate builds the tree and forwards the root to bind, which finds each
 * child by id, stops at the first absent one and otherwise passes all of them to the private
 * constructor. The bound set includes an edit field, a RecyclerView, two Spinners and six
 * references held only as View. Every field is final and set once, so a binding always describes a
 * single inflated tree.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Lookups in bind run in the same order as the constructor's parameters, and that order decides
 * which id is reported when several views are missing.
 */
public final class EducationViewCollegeQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText edSearch;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTypeSelect;

  @NonNull
  public final RoundConstraintLayout provinceSelectContainer;

  @NonNull
  public final RecyclerView schoolRv;

  @NonNull
  public final RoundConstraintLayout searchContainer;

  @NonNull
  public final TextView tvLogo;

  /**
   * Typed as Spinner: the generic result of findViewById is cast at assignment in bind, so the
   * view with id tvProvince must be a Spinner or bind throws ClassCastException.
   */
  @NonNull
  public final Spinner tvProvince;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolProvince;

  @NonNull
  public final TextView tvSchoolType;

  @NonNull
  public final RoundTextView tvSearch;

  /**
   * Same rule as tvProvince: the view with id tvType must be a Spinner for bind to succeed.
   */
  @NonNull
  public final Spinner tvType;

  @NonNull
  public final RoundConstraintLayout typeSelectContainer;

  /**
   * Held as plain View, so any view type carrying this id satisfies the lookup; bind checks only
   * that it is present. The same holds for v2 through v6.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  /**
   * Private so every instance comes from bind with all references already checked for null.
   */
  private EducationViewCollegeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText edSearch, @NonNull ImageView ivAllSelect, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTypeSelect, @NonNull RoundConstraintLayout provinceSelectContainer,
      @NonNull RecyclerView schoolRv, @NonNull RoundConstraintLayout searchContainer,
      @NonNull TextView tvLogo, @NonNull Spinner tvProvince, @NonNull TextView tvRank,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolProvince,
      @NonNull TextView tvSchoolType, @NonNull RoundTextView tvSearch, @NonNull Spinner tvType,
      @NonNull RoundConstraintLayout typeSelectContainer, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4, @NonNull View v5, @NonNull View v6) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivAllSelect = ivAllSelect;
    this.ivSearch = ivSearch;
    this.ivTypeSelect = ivTypeSelect;
    this.provinceSelectContainer = provinceSelectContainer;
    this.schoolRv = schoolRv;
    this.searchContainer = searchContainer;
    this.tvLogo = tvLogo;
    this.tvProvince = tvProvince;
    this.tvRank = tvRank;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolProvince = tvSchoolProvince;
    this.tvSchoolType = tvSchoolType;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
    this.typeSelectContainer = typeSelectContainer;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the returned
    // root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params suited to
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.education_view_college_query, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. The add
    // happens before bind, so a failing bind leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewCollegeQueryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this block, skipping the return, with id holding the resource
    // id that failed.
    missingId: {
      id = R.id.edSearch;
      RoundEditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivAllSelect;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTypeSelect;
      ImageView ivTypeSelect = rootView.findViewById(id);
      if (ivTypeSelect == null) {
        break missingId;
      }

      id = R.id.provinceSelectContainer;
      RoundConstraintLayout provinceSelectContainer = rootView.findViewById(id);
      if (provinceSelectContainer == null) {
        break missingId;
      }

      id = R.id.schoolRv;
      RecyclerView schoolRv = rootView.findViewById(id);
      if (schoolRv == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RoundConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      Spinner tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSchoolProvince;
      TextView tvSchoolProvince = rootView.findViewById(id);
      if (tvSchoolProvince == null) {
        break missingId;
      }

      id = R.id.tvSchoolType;
      TextView tvSchoolType = rootView.findViewById(id);
      if (tvSchoolType == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvType;
      Spinner tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.typeSelectContainer;
      RoundConstraintLayout typeSelectContainer = rootView.findViewById(id);
      if (typeSelectContainer == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout or a subclass; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new EducationViewCollegeQueryBinding((ConstraintLayout) rootView, edSearch, ivAllSelect,
          ivSearch, ivTypeSelect, provinceSelectContainer, schoolRv, searchContainer, tvLogo,
          tvProvince, tvRank, tvSchoolName, tvSchoolProvince, tvSchoolType, tvSearch, tvType,
          typeSelectContainer, v1, v2, v3, v4, v5, v6);
    }
    // getResourceName yields the package:type/entry name of the first missing id, which becomes
    // the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result with the missing view's resource name
    // appended.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
