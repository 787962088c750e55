/*
 * Binds the education_include_idiom_trains_head layout, an image view and a text view under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * each child by ID and builds the binding only when both are found.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationIncludeIdiomTrainsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView trainsHead;

  @NonNull
  public final TextView trainsText;

  private EducationIncludeIdiomTrainsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trainsHead, @NonNull TextView trainsTv) {
    this.rootView = rootView;
    this.trainsHead = trainsHead;
    // The trains_tv view is stored as trainsText, the same name and ID the carriage binding uses;
    // each bind searches only the tree it is given.
    this.trainsText = trainsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomTrainsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is left to the addView
    // call, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.education_include_idiom_trains_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its ID.
    int id;
    // trains_head is looked up first, so it is the ID reported when neither child exists.
    missingId: {
      id = R.id.trains_head;
      ImageView trainsHead = (ImageView) rootView.findViewById(id);
      if (trainsHead == null) {
        break missingId;
      }

      id = R.id.trains_tv;
      TextView trainsText = (TextView) rootView.findViewById(id);
      if (trainsText == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new EducationIncludeIdiomTrainsHeadBinding((ConstraintLayout) rootView, trainsHead,
          trainsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing ID follows a prefix from StringCipher in the message.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
