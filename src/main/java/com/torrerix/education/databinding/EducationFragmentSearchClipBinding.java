/*
 * Wraps the inflated education_fragment_search_clip layout in an object holding its root and five
 * typed child views: two QMUIAlphaTextView buttons, a ConstraintLayout, a SearchPictureClipView
 * and an ImageView. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child by id in turn and builds the binding only when all five are found; otherwise
 * it throws a NullPointerException naming the first id it missed.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.SearchPictureClipView;
import com.torrerix.education.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import unnamed.StringCipher;

public final class EducationFragmentSearchClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView close;

  @NonNull
  public final QMUIAlphaTextView confirm;

  @NonNull
  public final ConstraintLayout functionRoot;

  @NonNull
  public final SearchPictureClipView pictureEditView;

  /**
   * Filled from the view with id test; the field name differs from the layout id.
   */
  @NonNull
  public final ImageView testImage;

  private EducationFragmentSearchClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView close, @NonNull QMUIAlphaTextView confirm,
      @NonNull ConstraintLayout functionRoot, @NonNull SearchPictureClipView pictureEditView,
      @NonNull ImageView test) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.functionRoot = functionRoot;
    this.pictureEditView = pictureEditView;
    this.testImage = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationFragmentSearchClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentSearchClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.education_fragment_search_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentSearchClipBinding bind(@NonNull View rootView) {
    // Lookups run in the order close, confirm, functionRoot, pictureEditView, test, and id is
    // overwritten before each one, so the message names only the first miss: if confirm and test
    // are both absent, the exception names confirm.
    int id;
    missingId: {
      id = R.id.close;
      QMUIAlphaTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      QMUIAlphaTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.functionRoot;
      ConstraintLayout functionRoot = rootView.findViewById(id);
      if (functionRoot == null) {
        break missingId;
      }

      id = R.id.pictureEditView;
      SearchPictureClipView pictureEditView = rootView.findViewById(id);
      if (pictureEditView == null) {
        break missingId;
      }

      id = R.id.test;
      ImageView testImage = rootView.findViewById(id);
      if (testImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one.
      return new EducationFragmentSearchClipBinding((ConstraintLayout) rootView, close, confirm,
          functionRoot, pictureEditView, testImage);
    }
    // Reached only by a break; the StringCipher.encrypt result is put in front of the resource
    // name of the id that failed.
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
