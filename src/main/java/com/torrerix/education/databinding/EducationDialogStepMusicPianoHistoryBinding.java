/*
 * Binds the piano history dialog, exposing an image, a RoundTextView, a RecyclerView and a
 * TextView under a ConstraintLayout root. Several public fields are renamed from their ids: back
 * becomes ivClose, recycler becomes recyclerView and textView88 becomes tvEmpty. bind resolves the
 * four children in that order and fails on the first one missing. Nothing here sets an adapter or
 * layout manager on the RecyclerView; the binding only holds the reference.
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

public final class EducationDialogStepMusicPianoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  private EducationDialogStepMusicPianoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container,
      @NonNull RecyclerView recycler, @NonNull TextView textView88) {
    this.rootView = rootView;
    this.ivClose = back;
    this.container = container;
    this.recyclerView = recycler;
    this.tvEmpty = textView88;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStepMusicPianoHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStepMusicPianoHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens
    // afterwards through addView so that bind always sees a fully inflated tree.
    View root = inflater.inflate(R.layout.education_dialog_step_music_piano_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStepMusicPianoHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup either stores the view in a local or records its id and breaks; the constructor
    // line is reached only when all four exist.
    missingId: {
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      RoundTextView container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // The id is recycler, not recyclerView; a layout that defines only recyclerView would land
      // on the missing-id path here.
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      TextView textView88 = rootView.findViewById(R.id.textView88);
      if (textView88 == null) {
        id = R.id.textView88;
        break missingId;
      }

      return new EducationDialogStepMusicPianoHistoryBinding((ConstraintLayout) rootView, back,
          container, recycler, textView88);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing textView88 the message ends with that entry's full resource name.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
