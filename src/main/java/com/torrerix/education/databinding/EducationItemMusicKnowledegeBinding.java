/*
 * Gives typed access to the views of the education_item_music_knowledege layout. Both inflate
 * methods build the view tree and pass it to bind, which finds four child views by id before the
 * private constructor builds the object. Every field is final and set only in that constructor, so
 * any instance that is returned holds all four views. Callers place the tree through getRoot and
 * fill it through the public fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemMusicKnowledegeBinding implements ViewBinding {
  /**
   * This field is private so the root is reached through getRoot, which returns it typed as
   * ConstraintLayout instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView roundButton;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout verticalLayout;

  private EducationItemMusicKnowledegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull ImageView point, @NonNull TextView title,
      @NonNull LinearLayout ver) {
    this.rootLayout = rootView;
    this.roundButton = btn;
    this.pointImage = point;
    this.titleText = title;
    this.verticalLayout = ver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes take effect only once the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.education_item_music_knowledege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first view
    // not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn;
      RoundTextView roundButton = rootView.findViewById(id);
      if (roundButton == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView pointImage = rootView.findViewById(id);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ver;
      LinearLayout verticalLayout = rootView.findViewById(id);
      if (verticalLayout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type throws
      // ClassCastException here, not the missing-view error below.
      return new EducationItemMusicKnowledegeBinding((ConstraintLayout) rootView, roundButton,
          pointImage, titleText, verticalLayout);
    }
    // For example, if point is absent, id still holds R.id.point, and the message ends with that
    // resource's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
