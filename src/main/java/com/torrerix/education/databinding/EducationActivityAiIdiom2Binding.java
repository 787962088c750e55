/*
 * Binds the education_activity_ai_idiom2 layout, a root ConstraintLayout with nine children: four
 * TextViews, two RoundTextViews, two ImageViews and one EditText. The inflate overloads build the
 * tree and hand the root to bind. bind looks each child up by id in a fixed order and keeps them
 * in public final fields. If any id is absent, the lookups stop there and a NullPointerException
 * naming its resource is thrown, so a partly filled binding is never returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityAiIdiom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ai is read from R.id.AI; the id's case differs from the field name.
   */
  @NonNull
  public final TextView ai;

  @NonNull
  public final RoundTextView back;

  /**
   * container is an ImageView here, and image is filled from R.id.img.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final RoundTextView continues;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tip;

  private EducationActivityAiIdiom2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView ai,
      @NonNull RoundTextView back, @NonNull ImageView container,
      @NonNull RoundTextView continues, @NonNull EditText edit, @NonNull ImageView image,
      @NonNull TextView player, @NonNull TextView timer, @NonNull TextView tip) {
    this.rootView = rootView;
    this.ai = ai;
    this.back = back;
    this.container = container;
    this.continues = continues;
    this.edit = edit;
    this.image = image;
    this.player = player;
    this.timer = timer;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, so bind
    // gets the view it expects. addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run AI, back, container, continues, edit, img, player, timer, tip. id always holds
    // the one being tried, so a break leaves it pointing at the first missing view.
    missingId: {
      id = R.id.AI;
      TextView ai = rootView.findViewById(id);
      if (ai == null) {
        break missingId;
      }

      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continues;
      RoundTextView continues = rootView.findViewById(id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.player;
      TextView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EducationActivityAiIdiom2Binding((ConstraintLayout) rootView, ai, back, container,
          continues, edit, image, player, timer, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
