/*
 * Gives typed access to the views of the education_activity_poem_analysis layout. Both inflate
 * methods inflate that layout and end in bind, or a caller can pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup returns a view. The first missing id stops the lookups and
 * raises a NullPointerException that names that resource.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPoemAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id ivBack; several field names differ from their layout ids, so check
   * bind when renaming either side.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  @NonNull
  public final TextView analysisLabel;

  /**
   * Bound to id tvAnalysisContent, while analysisLabel above comes from tvAnalysis.
   */
  @NonNull
  public final TextView analysisContent;

  @NonNull
  public final TextView titleText;

  private EducationActivityPoemAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView poemAuthor, @NonNull TextView poemContent,
      @NonNull TextView poemTitle, @NonNull TextView analysisLabel,
      @NonNull TextView analysisContent, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.poemAuthor = poemAuthor;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.analysisLabel = analysisLabel;
    this.analysisContent = analysisContent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPoemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static EducationActivityPoemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params for the root;
    // attaching, if requested, happens in a separate step.
    View root = inflater.inflate(R.layout.education_activity_poem_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemAnalysisBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. If ivBack is found but poemAuthor is not, id still equals
    // R.id.poemAuthor at the break, so the message names poemAuthor and the later ids are never
    // searched.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.poemAuthor;
      TextView poemAuthor = rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poemContent;
      TextView poemContent = rootView.findViewById(id);
      if (poemContent == null) {
        break missingId;
      }

      id = R.id.poemTitle;
      TextView poemTitle = rootView.findViewById(id);
      if (poemTitle == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView analysisLabel = rootView.findViewById(id);
      if (analysisLabel == null) {
        break missingId;
      }

      id = R.id.tvAnalysisContent;
      TextView analysisContent = rootView.findViewById(id);
      if (analysisContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root view itself to
      // be a ConstraintLayout.
      return new EducationActivityPoemAnalysisBinding((ConstraintLayout) rootView, backIcon,
          poemAuthor, poemContent, poemTitle, analysisLabel, analysisContent, titleText);
    }
    // Converts the numeric id into its full resource name, which is appended to the
    // StringCipher.encrypt result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
