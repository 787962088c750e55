/*
 * Binds the college query item layout: inflate creates the tree, and bind looks up twelve children
 * by id, in the order the fields are declared, before building the binding. The root itself is
 * kept twice, once as the private rootView returned by getRoot and once as the public
 * rootConstraint, so both name the same object. detailGroup is a ConstraintLayout Group, whose
 * visibility settings reach the views it references. The first id not found stops binding with a
 * NullPointerException naming it.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemCollegeQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogo;

  /**
   * Looked up by the id detailGp rather than by a name matching the field.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final RoundConstraintLayout informationContainer;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final TextView tvGetScore;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvQualityInfo;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolProvince;

  @NonNull
  public final TextView tvSchoolType;

  @NonNull
  public final TextView tvScore;

  /**
   * Parameters detailGp and root feed the fields detailGroup and rootConstraint, and bind passes
   * the root view twice, first as rootView and then as root.
   */
  private EducationItemCollegeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogo, @NonNull Group detailGp,
      @NonNull RoundConstraintLayout informationContainer, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout root, @NonNull TextView tvGetScore,
      @NonNull TextView tvQuality, @NonNull TextView tvQualityInfo, @NonNull TextView tvRank,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolProvince,
      @NonNull TextView tvSchoolType, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.clLogo = clLogo;
    this.detailGroup = detailGp;
    this.informationContainer = informationContainer;
    this.ivLogo = ivLogo;
    this.rootConstraint = root;
    this.tvGetScore = tvGetScore;
    this.tvQuality = tvQuality;
    this.tvQualityInfo = tvQualityInfo;
    this.tvRank = tvRank;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolProvince = tvSchoolProvince;
    this.tvSchoolType = tvSchoolType;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCollegeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this item's own root, with the parent lending layout params.
    // addView attaches the item only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_college_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCollegeQueryBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clLogo;
      ConstraintLayout clLogo = rootView.findViewById(id);
      if (clLogo == null) {
        break missingId;
      }

      id = R.id.detailGp;
      Group detailGroup = rootView.findViewById(id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.informationContainer;
      RoundConstraintLayout informationContainer = rootView.findViewById(id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast happens partway through the sequence, without a null check, so a root that is not
      // a ConstraintLayout throws ClassCastException here, before tvGetScore is looked up.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.tvGetScore;
      TextView tvGetScore = rootView.findViewById(id);
      if (tvGetScore == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvQualityInfo;
      TextView tvQualityInfo = rootView.findViewById(id);
      if (tvQualityInfo == null) {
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

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The same rootView goes in twice, as rootView and as rootConstraint, so the two references
      // cannot diverge.
      return new EducationItemCollegeQueryBinding((ConstraintLayout) rootView, clLogo, detailGroup,
          informationContainer, ivLogo, rootConstraint, tvGetScore, tvQuality, tvQualityInfo,
          tvRank, tvSchoolName, tvSchoolProvince, tvSchoolType, tvScore);
    }
    // With twelve guarded lookups, id names the first failing one; for example, a layout lacking
    // tvRank and tvScore reports tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
