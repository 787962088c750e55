/*
 * Provides typed access to six children of the education_dialog_happy_entry layout: two
 * RoundTextViews, three ImageViews and one TextView. The inflate overloads create the tree and
 * hand it to bind. bind resolves every child by id in turn and builds the instance only if none is
 * missing, and it also accepts a tree inflated by other means.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogHappyEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView never;

  @NonNull
  public final ImageView title;

  @NonNull
  public final RoundTextView yes;

  /**
   * Private; bind constructs it only after each of the six lookups has returned a view.
   */
  private EducationDialogHappyEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull TextView never, @NonNull ImageView title, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.container = container;
    this.img1 = img1;
    this.img2 = img2;
    this.never = never;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root and uses parent only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.education_dialog_happy_entry, parent, false);
    // This is the manual attach, so parent has to be non-null here because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is container, img1, img2, never, title, yes, and id is updated before each
   * one; when img2 and yes are both absent, img2 is reported.
   */
  @NonNull
  public static EducationDialogHappyEntryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.never;
      TextView never = rootView.findViewById(id);
      if (never == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new EducationDialogHappyEntryBinding((ConstraintLayout) rootView, container, img1,
          img2, never, title, yes);
    }
    // The message ends with the missing view's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
