/*
 * Binds the education_activity_ai_idiom1 layout, exposing a RoundTextView, an EditText, an
 * ImageView and a TextView under a root ConstraintLayout. The inflate overloads build the tree and
 * pass its root to bind. bind resolves each child by id once and returns a holder whose fields are
 * final. The first id that cannot be found aborts with a NullPointerException naming that
 * resource.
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

public final class EducationActivityAiIdiom1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: button is R.id.btn, input is R.id.edit and image is
   * R.id.img, while tip keeps its id's name.
   */
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tip;

  private EducationActivityAiIdiom1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView button, @NonNull EditText input, @NonNull ImageView image,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
    this.image = image;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs. The
    // addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after this block can name whichever view broke out
    // first.
    missingId: {
      id = R.id.btn;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new EducationActivityAiIdiom1Binding((ConstraintLayout) rootView, button, input, image,
          tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
