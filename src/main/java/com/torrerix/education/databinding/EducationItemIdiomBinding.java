/*
 * Binds the education_item_idiom layout: a RoundConstraintLayout root with three TextViews found
 * by the ids itemIdiom_explain, itemIdiom_title and itemIdiom_tv. Inflation goes through bind,
 * which checks the ids in that order. It either builds the binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemIdiomBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView itemIdiomExplain;

  @NonNull
  public final TextView itemIdiomTitle;

  @NonNull
  public final TextView itemIdiomTv;

  private EducationItemIdiomBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView itemIdiomExplain, @NonNull TextView itemIdiomTitle,
      @NonNull TextView itemIdiomTv) {
    this.rootView = rootView;
    this.itemIdiomExplain = itemIdiomExplain;
    this.itemIdiomTitle = itemIdiomTitle;
    this.itemIdiomTv = itemIdiomTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Adding to it is a separate step guarded by
    // attachToParent.
    View root = inflater.inflate(R.layout.education_item_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      // Resource ids use underscores while fields use camel case, so itemIdiom_explain feeds
      // itemIdiomExplain.
      id = R.id.itemIdiom_explain;
      TextView itemIdiomExplain = rootView.findViewById(id);
      if (itemIdiomExplain == null) {
        break missingId;
      }

      id = R.id.itemIdiom_title;
      TextView itemIdiomTitle = rootView.findViewById(id);
      if (itemIdiomTitle == null) {
        break missingId;
      }

      id = R.id.itemIdiom_tv;
      TextView itemIdiomTv = rootView.findViewById(id);
      if (itemIdiomTv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new EducationItemIdiomBinding((RoundConstraintLayout) rootView, itemIdiomExplain,
          itemIdiomTitle, itemIdiomTv);
    }
    // For a missing itemIdiom_title, id still holds that id, and its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
