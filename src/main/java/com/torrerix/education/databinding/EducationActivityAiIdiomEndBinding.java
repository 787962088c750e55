/*
 * Binds the education_activity_ai_idiom_end layout: a root ConstraintLayout with six TextViews,
 * two RoundTextViews and one ImageView. Either inflate overload creates the tree and delegates to
 * bind, which resolves the nine children by id and stores them in public final fields. Lookups run
 * aaa, back, container, img, index, next, text, text1, title. The first missing id stops binding
 * with a NullPointerException whose message ends with that id's resource name.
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

public final class EducationActivityAiIdiomEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aaa;

  @NonNull
  public final RoundTextView back;

  /**
   * Unlike the field of the same name in EducationActivityAiIdiom2Binding, container is a TextView
   * in this layout.
   */
  @NonNull
  public final TextView container;

  /**
   * image is filled from R.id.img.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView index;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private EducationActivityAiIdiomEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aaa, @NonNull RoundTextView back, @NonNull TextView container,
      @NonNull ImageView image, @NonNull TextView index, @NonNull RoundTextView next,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.back = back;
    this.container = container;
    this.image = image;
    this.index = index;
    this.next = next;
    this.text = text;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching happens through the
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aaa;
      TextView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationActivityAiIdiomEndBinding((ConstraintLayout) rootView, aaa, back,
          container, image, index, next, text, text1, title);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form, so
    // the message identifies the absent view. It throws Resources.NotFoundException if the root's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
