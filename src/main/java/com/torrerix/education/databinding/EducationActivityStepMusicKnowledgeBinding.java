/*
 * Binds the views of layout education_activity_step_music_knowledge to typed fields. inflate
 * builds the layout's view tree and passes its root to bind. bind looks up five child views by
 * resource id and either returns an instance holding them or throws. The constructor is private,
 * so every instance comes from bind, directly or through inflate, and its final fields never
 * change afterwards.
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

public final class EducationActivityStepMusicKnowledgeBinding implements ViewBinding {
  
  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private EducationActivityStepMusicKnowledgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull RoundTextView container, @NonNull RecyclerView recycler, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.container = container;
    this.recycler = recycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  
  @NonNull
  public final ImageView backImage;
  
  @NonNull
  public final RoundTextView container;
  
  @NonNull
  public final RecyclerView recycler;
  
  @NonNull
  public final TextView titleText;
  
  /**
   * Filled from R.id.title2, not R.id.title; the titleText field above holds R.id.title.
   */
  @NonNull
  public final TextView subtitleText;
  
  @NonNull
  private final ConstraintLayout rootView;
  
   /**
    * Returns the same object that bind received as rootView, now typed as ConstraintLayout.
    */
   @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Looks up ids in order of their names, with findViewById on rootView, so the first absent id is
   * the one reported. For example, with R.id.container absent, the message ends in the name from
   * getResourceName, of the form package:id/container. A view found under an id but of another
   * class throws ClassCastException at its assignment. rootView itself must be a ConstraintLayout,
   * or the cast in the return throws.
   */
  public static  @NonNull EducationActivityStepMusicKnowledgeBinding  bind(@NonNull View rootView)  {
    int id;
    // A missing view leaves this block; id then names the missing resource.
    missingId: {
    id = R.id.back;
    ImageView backImage = rootView.findViewById(id);
    if (backImage == null) {
      break missingId;
    }
    id = R.id.container;
    RoundTextView container = rootView.findViewById(id);
    if (container == null) {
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
    id = R.id.title2;
    TextView subtitleText = rootView.findViewById(id);
    if (subtitleText == null) {
      break missingId;
    }
    return new EducationActivityStepMusicKnowledgeBinding((ConstraintLayout) rootView, backImage, container, recycler, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
  
  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build layout parameters
   * from.
   */
  public static  @NonNull EducationActivityStepMusicKnowledgeBinding  inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static  @NonNull EducationActivityStepMusicKnowledgeBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,   boolean attachToParent) {
    // Uses attachToRoot false so that inflate returns the layout's own root rather than parent,
    // which bind needs. parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.education_activity_step_music_knowledge, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as its last child
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
