/*
 * Binds the education_activity_gold_genius_record layout to three typed fields: back, container
 * and recycler. inflate builds the layout and hands its root to bind. bind looks each id up in
 * that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * <p>
 * 金牌智慧记录布局
 * </p>
 */
public final class EducationActivityGoldGeniusRecordBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It must be a ConstraintLayout, because bind casts to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RecyclerView recycler;

  private EducationActivityGoldGeniusRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind casts.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_record, parent, false);
    // If this is true with a null parent, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break the message below reports the view that was
    // missing, for example recycler when the first two were found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new EducationActivityGoldGeniusRecordBinding((ConstraintLayout) rootView, back,
          container, recycler);
    }
    // The resource name comes from the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
