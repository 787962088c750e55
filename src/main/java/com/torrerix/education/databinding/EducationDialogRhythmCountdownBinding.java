/*
 * Wraps the inflated rhythm countdown dialog layout so callers reach its LinearLayout root and its
 * single TextView through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds the child once and either builds the immutable binding or throws, naming the
 * missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogRhythmCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownText;

  private EducationDialogRhythmCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a non-null parent is used only to build the
    // root's layout params; attaching is done by hand below, and a caller passing true must also
    // supply a parent.
    View root = inflater.inflate(R.layout.education_dialog_rhythm_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView countdownText = rootView.findViewById(R.id.countdown_text);
      if (countdownText == null) {
        id = R.id.countdown_text;
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other view type
      // fails here with ClassCastException.
      return new EducationDialogRhythmCountdownBinding((LinearLayout) rootView, countdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break; the message ends with the full resource name, in
    // package:type/entry form, of the child that was not found.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
