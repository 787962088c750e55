/*
 * Binds the views of the education_view_geometric_toolkit layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the layout tree and hands its root
 * to bind. bind finds five child views by id, checks that each one is present and builds the
 * instance around the ConstraintLayout root. The fields are final and set only in the private
 * constructor, so a binding always holds all five views. A layout that lacks any one of them
 * yields no binding, only a NullPointerException whose message ends with that view's resource
 * name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewGeometricToolkitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the CardView found under R.id.geometricMain; the field name differs from the id, so when
   * editing the layout, match fields to ids through the constructor arguments.
   */
  @NonNull
  public final CardView mainTitleUrl;

  @NonNull
  public final RoundImageView mainBgColor;

  @NonNull
  public final ImageView title;

  private EducationViewGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView geometricDesc, @NonNull ImageView geometricIcon,
      @NonNull CardView geometricMain, @NonNull RoundImageView geometricMainBg,
      @NonNull ImageView geometricTitle) {
    this.root = rootView;
    this.desc = geometricDesc;
    this.icon = geometricIcon;
    this.mainTitleUrl = geometricMain;
    this.mainBgColor = geometricMainBg;
    this.title = geometricTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can use it to build layout
    // params without attaching the view; attaching happens separately below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_view_geometric_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.geometricDesc;
      TextView geometricDesc = rootView.findViewById(id);
      if (geometricDesc == null) {
        break missingId;
      }

      id = R.id.geometricIcon;
      ImageView geometricIcon = rootView.findViewById(id);
      if (geometricIcon == null) {
        break missingId;
      }

      id = R.id.geometricMain;
      CardView geometricMain = rootView.findViewById(id);
      if (geometricMain == null) {
        break missingId;
      }

      id = R.id.geometricMainBg;
      RoundImageView geometricMainBg = rootView.findViewById(id);
      if (geometricMainBg == null) {
        break missingId;
      }

      id = R.id.geometricTitle;
      ImageView geometricTitle = rootView.findViewById(id);
      if (geometricTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the layout's top element is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new EducationViewGeometricToolkitBinding((ConstraintLayout) rootView, geometricDesc,
          geometricIcon, geometricMain, geometricMainBg, geometricTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
