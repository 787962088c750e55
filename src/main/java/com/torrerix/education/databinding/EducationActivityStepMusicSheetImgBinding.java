/*
 * Binds the views of layout education_activity_step_music_sheet_img to typed fields. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up four children by
 * id and returns an instance holding them, or throws naming the first id it could not find. All
 * fields are final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityStepMusicSheetImgBinding implements ViewBinding {
  
  private EducationActivityStepMusicSheetImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull RoundTextView likeButton, @NonNull RecyclerView recycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.likeButton = likeButton;
    this.recycler = recycler;
    this.titleText = titleText;
  }
  
  @NonNull
  public final ImageView backImage;
  
  /**
   * Filled from R.id.like, and typed as RoundTextView rather than a plain button.
   */
  @NonNull
  public final RoundTextView likeButton;
  
  @NonNull
  public final RecyclerView recycler;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  private final ConstraintLayout rootView;
  
   /**
    * Returns the root passed to bind, which bind has checked to be a ConstraintLayout.
    */
   @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Lookups go in order of id name: back, like, recycler, then title. If both like and title are
   * absent, only like is reported. The exception message joins the result of StringCipher.encrypt
   * with the resource name from getResourceName. A view of the wrong class under one of these ids
   * throws ClassCastException instead.
   */
  public static  @NonNull EducationActivityStepMusicSheetImgBinding  bind(@NonNull View rootView)  {
    int id;
    // A missing view leaves this block; id then names the missing resource.
    missingId: {
    id = R.id.back;
    ImageView backImage = rootView.findViewById(id);
    if (backImage == null) {
      break missingId;
    }
    id = R.id.like;
    RoundTextView likeButton = rootView.findViewById(id);
    if (likeButton == null) {
      break missingId;
    }
    id = R.id.recycler;
    RecyclerView recycler = rootView.findViewById(id);
    if (recycler == null) {
      break missingId;
    }
    id = R.id.title;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      break missingId;
    }
    return new EducationActivityStepMusicSheetImgBinding((ConstraintLayout) rootView, backImage, likeButton, recycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
  
  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static  @NonNull EducationActivityStepMusicSheetImgBinding  inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static  @NonNull EducationActivityStepMusicSheetImgBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,   boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // casts to ConstraintLayout; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.education_activity_step_music_sheet_img, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
