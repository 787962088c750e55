/*
 * Binds the five child views of layout education_activity_study_plane_more to typed fields.
 * inflate builds the tree and calls bind. bind finds each child by id and returns an instance, or
 * throws naming the first id it could not resolve. The private constructor is reached only through
 * bind, so no instance can hold a null view.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityStudyPlaneMoreBinding implements ViewBinding {
  
  private EducationActivityStudyPlaneMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull ImageView emptyImage, @NonNull RecyclerView planRecycler, @NonNull ConstraintLayout toolbarLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.emptyImage = emptyImage;
    this.planRecycler = planRecycler;
    this.toolbarLayout = toolbarLayout;
    this.emptyText = emptyText;
  }
  
  @NonNull
  public final ImageView backImage;
  
  @NonNull
  public final ImageView emptyImage;
  
  /**
   * Filled from R.id.planRv.
   */
  @NonNull
  public final RecyclerView planRecycler;
  
  /**
   * Filled from R.id.toolbar and typed as ConstraintLayout, so a view of another class under that
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;
  
  /**
   * Filled from R.id.tvEmpty; emptyImage above comes from R.id.empty.
   */
  @NonNull
  public final TextView emptyText;
  
  @NonNull
  private final ConstraintLayout rootView;
  
   /**
    * Returns the root given to bind.
    */
   @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Lookups run in order of id name: back, empty, planRv, toolbar, tvEmpty. When one returns null,
   * the rest are skipped and id names that resource. For example, an absent R.id.toolbar gives a
   * message ending in the name of the form package:id/toolbar, even if tvEmpty is absent too.
   * rootView must be a ConstraintLayout, or the final cast throws.
   */
  public static  @NonNull EducationActivityStudyPlaneMoreBinding  bind(@NonNull View rootView)  {
    int id;
    // A missing view leaves this block; id then names the missing resource.
    missingId: {
    id = R.id.back;
    ImageView backImage = rootView.findViewById(id);
    if (backImage == null) {
      break missingId;
    }
    id = R.id.empty;
    ImageView emptyImage = rootView.findViewById(id);
    if (emptyImage == null) {
      break missingId;
    }
    id = R.id.planRv;
    RecyclerView planRecycler = rootView.findViewById(id);
    if (planRecycler == null) {
      break missingId;
    }
    id = R.id.toolbar;
    ConstraintLayout toolbarLayout = rootView.findViewById(id);
    if (toolbarLayout == null) {
      break missingId;
    }
    id = R.id.tvEmpty;
    TextView emptyText = rootView.findViewById(id);
    if (emptyText == null) {
      break missingId;
    }
    return new EducationActivityStudyPlaneMoreBinding((ConstraintLayout) rootView, backImage,
        emptyImage, planRecycler, toolbarLayout, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
  
  /**
   * Inflates with no parent and no attaching.
   */
  public static  @NonNull EducationActivityStudyPlaneMoreBinding  inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static  @NonNull EducationActivityStudyPlaneMoreBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,   boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind requires, instead of
    // parent; parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.education_activity_study_plane_more, parent, false);
    // parent must be non-null here; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
