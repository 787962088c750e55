/*
 * Binds the guide list item layout, giving typed access to its ConstraintLayout root and three
 * text views. inflate builds the view tree and hands its root to bind, which looks up each child
 * by id in order and throws naming the first one that is absent.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class StepFiveGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stepFiveGuideAdapterContent;

  @NonNull
  public final TextView stepFiveGuideAdapterDetail;

  @NonNull
  public final RoundTextView stepFiveGuideAdapterTitle;

  private StepFiveGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stepFiveGuideAdapterContent, @NonNull TextView stepFiveGuideAdapterDetail,
      @NonNull RoundTextView stepFiveGuideAdapterTitle) {
    this.rootView = rootView;
    this.stepFiveGuideAdapterContent = stepFiveGuideAdapterContent;
    this.stepFiveGuideAdapterDetail = stepFiveGuideAdapterDetail;
    this.stepFiveGuideAdapterTitle = stepFiveGuideAdapterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepFiveGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepFiveGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself; when attachToParent
    // is true, the root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.step_five_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepFiveGuideItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and falls through to the error path, with id
    // left at the failed lookup.
    missingId: {
      id = R.id.step_five_guide_adapter_content;
      TextView stepFiveGuideAdapterContent = rootView.findViewById(id);
      if (stepFiveGuideAdapterContent == null) {
        break missingId;
      }

      id = R.id.step_five_guide_adapter_detail;
      TextView stepFiveGuideAdapterDetail = rootView.findViewById(id);
      if (stepFiveGuideAdapterDetail == null) {
        break missingId;
      }

      id = R.id.step_five_guide_adapter_title;
      RoundTextView stepFiveGuideAdapterTitle = rootView.findViewById(id);
      if (stepFiveGuideAdapterTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout.
      return new StepFiveGuideItemBinding((ConstraintLayout) rootView, stepFiveGuideAdapterContent,
          stepFiveGuideAdapterDetail, stepFiveGuideAdapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's resource name; for example, a layout that has the
    // content view but lacks step_five_guide_adapter_detail fails at the second lookup and reports
    // that id.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
