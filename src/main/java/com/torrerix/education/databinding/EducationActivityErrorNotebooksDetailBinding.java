/*
 * Binds the entry detail layout and exposes its root plus fifteen child views as final fields for
 * the screen's code to fill. Callers either inflate through one of the two inflate methods, which
 * delegate to bind, or pass an already inflated view straight to bind. bind checks each id in
 * declaration order and, on the first absent view, throws a NullPointerException naming that id.
 * It never returns a partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityErrorNotebooksDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView firstDot;

  @NonNull
  public final ImageView secondDot;

  /**
   * Unlike in the add screen, the edRemark id here resolves to a read-only RoundTextView, not an
   * edit field.
   */
  @NonNull
  public final RoundTextView remarkView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final ImageView wayIcon;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so the
   * photo section can be shown or hidden as a unit.
   */
  @NonNull
  public final Group photoGroup;

  /**
   * Works the same way as photoGroup, but for the remark section.
   */
  @NonNull
  public final Group remarkGroup;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView wayText;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * once all fifteen views are non-null. Parameter-to-field renames include ivDate to dateIcon,
   * photoGp to photoGroup and rvPhoto to photoList.
   */
  private EducationActivityErrorNotebooksDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull RoundTextView edRemark, @NonNull ImageView ivDate, @NonNull ImageView ivWay,
      @NonNull Group photoGp, @NonNull Group remarkGp, @NonNull RecyclerView rvPhoto,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvDate,
      @NonNull TextView tvPhoto, @NonNull TextView tvRemark, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.backButton = back;
    this.firstDot = dot1;
    this.secondDot = dot2;
    this.remarkView = edRemark;
    this.dateIcon = ivDate;
    this.wayIcon = ivWay;
    this.photoGroup = photoGp;
    this.remarkGroup = remarkGp;
    this.photoList = rvPhoto;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.dateText = tvDate;
    this.photoText = tvPhoto;
    this.remarkText = tvRemark;
    this.wayText = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityErrorNotebooksDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view. The caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityErrorNotebooksDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent generate layout params for
    // the root without the inflater attaching it. Attaching is decided separately below.
    View root = inflater.inflate(R.layout.education_activity_error_notebooks_detail, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the same lookups for freshly inflated and externally supplied views, so both
    // paths fail the same way if the layout lacks an id.
    return bind(root);
  }

  @NonNull
  public static EducationActivityErrorNotebooksDetailBinding bind(@NonNull View rootView) {
    // This variable is updated before each lookup. When a lookup fails, it identifies the failing
    // view for the message below.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path.
    // Normal completion only happens through the return.
    missingId: {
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
      RoundTextView edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivWay;
      ImageView ivWay = rootView.findViewById(id);
      if (ivWay == null) {
        break missingId;
      }

      // The Group lookups depend on findViewById searching the whole hierarchy under rootView,
      // including the root itself, so the Group helpers declared in the layout are found like any
      // other view.
      id = R.id.photoGp;
      Group photoGp = rootView.findViewById(id);
      if (photoGp == null) {
        break missingId;
      }

      id = R.id.remarkGp;
      Group remarkGp = rootView.findViewById(id);
      if (remarkGp == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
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

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // The cast assumes the detail layout's root element is a ConstraintLayout. A different root
      // type would throw a ClassCastException even when all ids are present.
      return new EducationActivityErrorNotebooksDetailBinding((ConstraintLayout) rootView, back,
          dot1, dot2, edRemark, ivDate, ivWay, photoGp, remarkGp, rvPhoto, toolbar, toolbarTitle,
          tvDate, tvPhoto, tvRemark, tvWay);
    }
    // For example, if ivWay is absent, the lookups for back through ivDate have succeeded, id
    // equals R.id.ivWay, and its full resource name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message concatenates the StringCipher.encrypt result with the resource name of the first
    // missing view.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
