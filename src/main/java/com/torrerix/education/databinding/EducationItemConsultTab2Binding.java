/*
 * Wraps the education_item_consult_tab2 layout, rooted in a ConstraintLayout, in typed fields for
 * a RoundTextView and a TextView. The inflate overloads inflate the layout and pass its root to
 * bind, which finds both children by id and throws if either is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemConsultTab2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView select;

  @NonNull
  public final TextView text;

  private EducationItemConsultTab2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView select, @NonNull TextView text) {
    this.rootView = rootView;
    this.select = select;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static EducationItemConsultTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemConsultTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_consult_tab2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemConsultTab2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select;
      RoundTextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new EducationItemConsultTab2Binding((ConstraintLayout) rootView, select, text);
    }
    // When select and text are both absent, id still holds R.id.select because the first failed
    // lookup breaks out, so the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
