/*
 * Wraps the view tree of the education_view_zhizhi_plainning layout in one object that holds typed
 * references to its ConstraintLayout root and thirteen child views. Both inflate overloads end in
 * bind, which looks up each child once by id and stops at the first one that is absent. Callers
 * therefore get either a binding whose fields are all set or an exception naming the missing view.
 * Lookups happen only once, during bind, and the binding keeps no other state.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * A view binding implementation for {@code R.layout.education_view_zhizhi_plainning}.
 */
public final class EducationViewZhizhiPlainningBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled by bind from a view id, and some names differ from their ids: this
   * one comes from R.id.add, firstContainer and secondContainer from container1 and container2,
   * firstRecycler and secondRecycler from recycler1 and recycler2, and contentText from text.
   */
  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundTextView firstContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final ImageView lastImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field is ever null.
   */
  private EducationViewZhizhiPlainningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView container1, @NonNull RoundTextView container2,
      @NonNull TextView date, @NonNull RoundTextView edit, @NonNull ImageView last,
      @NonNull ImageView next, @NonNull TextView percent, @NonNull HorizontalProgressView progressView,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2, @NonNull TextView text,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.addButton = add;
    this.firstContainer = container1;
    this.secondContainer = container2;
    this.dateText = date;
    this.editButton = edit;
    this.lastImage = last;
    this.nextImage = next;
    this.percentText = percent;
    this.progressView = progressView;
    this.firstRecycler = recycler1;
    this.secondRecycler = recycler2;
    this.contentText = text;
    this.tipText = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static EducationViewZhizhiPlainningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhizhiPlainningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when a parent is given, so the parent only supplies layout
    // params; attaching is done separately below, which means bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.education_view_zhizhi_plainning, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhizhiPlainningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, and id is set before each one so that a break leaves it
    // holding the view that was not found; for example, if date is absent, the block exits with id
    // equal to R.id.date and the later views are never looked up.
    missingId: {
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progressView;
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new EducationViewZhizhiPlainningBinding((ConstraintLayout) rootView, addButton,
          container1, container2, date, edit, last, next, percent, progressView, recycler1,
          recycler2, text, tip);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
                            .concat(missingId));
  }
}
