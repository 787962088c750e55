/*
 * Inflates or attaches the layout for adding a notebook entry and holds its root ConstraintLayout
 * plus eleven child views as final fields. Both inflate overloads end in bind, which looks up
 * every required id in a fixed order and builds the binding only if all eleven are found. The
 * first absent view stops the lookup and is reported by resource name in a NullPointerException,
 * so a binding that exists never holds a null view.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityErrorNotebooksAddBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView firstDot;

  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final RoundEditText remarkInput;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView inputNumberText;

  @NonNull
  public final TextView inputTipText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RoundTextView saveButton;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Parameters carry the
   * layout id names and are stored under different field names, for example edRemark becomes
   * remarkInput and tvSave becomes saveButton.
   */
  private EducationActivityErrorNotebooksAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addRv, @NonNull ImageView back, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull RoundEditText edRemark, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvInputNumber, @NonNull TextView tvInputTip,
      @NonNull TextView tvRemark, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.addList = addRv;
    this.backButton = back;
    this.firstDot = dot1;
    this.secondDot = dot2;
    this.remarkInput = edRemark;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.inputNumberText = tvInputNumber;
    this.inputTipText = tvInputTip;
    this.remarkText = tvRemark;
    this.saveButton = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityErrorNotebooksAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's XML layout attributes are not resolved against any
    // container, so the caller must add the view with layout params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityErrorNotebooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot set to false so that the returned View is the
    // layout's own root, not the parent. A non-null parent still supplies the layout params for
    // that root.
    View root = inflater.inflate(R.layout.education_activity_error_notebooks_add, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityErrorNotebooksAddBinding bind(@NonNull View rootView) {
    // This variable always holds the id of the lookup that ran last, so after a break the error
    // path names exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw that follows it. The return
    // inside the block is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.addRv;
      RecyclerView addRv = rootView.findViewById(id);
      if (addRv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.edRemark;
      RoundEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvInputNumber;
      TextView tvInputNumber = rootView.findViewById(id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tvInputTip;
      TextView tvInputTip = rootView.findViewById(id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // raises a ClassCastException here.
      return new EducationActivityErrorNotebooksAddBinding((ConstraintLayout) rootView, addRv, back,
          dot1, dot2, edRemark, toolbar, toolbarTitle, tvInputNumber, tvInputTip, tvRemark, tvSave);
    }
    // For example, if only tvSave is missing, id still equals R.id.tvSave and this returns that
    // id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the result of StringCipher.encrypt followed by the resource name,
    // so the failing view can be identified from the message alone.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
