/*
 * Binds the two text views of the education_dialog_idiom_banner layout, tvContent and tvIdiomName,
 * to final fields. Callers either inflate the layout here or pass an already inflated root to
 * bind. bind finds both views by id and, if either is missing, throws with the absent id.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdiomName;

  /**
   * Private, so instances exist only after bind has checked both views.
   */
  private EducationDialogIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvIdiomName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIdiomName = tvIdiomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_idiom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogIdiomBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only if tvContent was found; a missing tvContent stops the search before this id
      // is tried.
      id = R.id.tvIdiomName;
      TextView tvIdiomName = rootView.findViewById(id);
      if (tvIdiomName == null) {
        break missingId;
      }

      return new EducationDialogIdiomBannerBinding((ConstraintLayout) rootView, tvContent,
          tvIdiomName);
    }
    // Example: a root with tvContent but no tvIdiomName leaves id at R.id.tvIdiomName, whose
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
