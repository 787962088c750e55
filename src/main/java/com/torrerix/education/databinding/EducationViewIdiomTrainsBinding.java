/*
 * Typed ViewBinding for the education_view_idiom_trains layout, exposing its root
 * ConstraintLayout, plain child views and five included sub-layouts. The no0 to no4 slots are
 * wrapped in their own bindings: no1 uses EducationIncludeIdiomTrainsHeadBinding, while no0, no2,
 * no3 and no4 use EducationIncludeIdiomTrainsCarriageBinding. bind resolves every child in a fixed
 * order and passes each included root to the nested binding's bind as soon as it is found. It
 * stops at the first id that is null. Both inflate overloads go through bind, so the same checks
 * apply to a freshly inflated view and to one passed in directly.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so bind accepts any view class for this id and callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View click;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding no0;

  /**
   * This is the only one of the five numbered slots bound with the head binding rather than the
   * carriage binding. Swapping its type requires the included layout to match.
   */
  @NonNull
  public final EducationIncludeIdiomTrainsHeadBinding no1;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding no2;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding no3;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding no4;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final LinearLayout trainsLayout;

  @NonNull
  public final RoundTextView wrong;

  private EducationViewIdiomTrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View click, @NonNull EducationIncludeIdiomTrainsCarriageBinding no0,
      @NonNull EducationIncludeIdiomTrainsHeadBinding no1,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding no2,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding no3,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding no4, @NonNull RecyclerView recycler,
      @NonNull HorizontalScrollView scrollLayout, @NonNull LinearLayout trainsLayout,
      @NonNull RoundTextView wrong) {
    this.rootView = rootView;
    this.click = click;
    this.no0 = no0;
    this.no1 = no1;
    this.no2 = no2;
    this.no3 = no3;
    this.no4 = no4;
    this.recycler = recycler;
    this.scrollLayout = scrollLayout;
    this.trainsLayout = trainsLayout;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the manual addView that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first view that was not
    // found, whether that is a plain child or an include's root.
    missingId: {
      id = R.id.click;
      View click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.no0;
      // The include is found by its own id in the outer layout. A null breaks out before the
      // nested bind is attempted, so the error names no0 itself.
      View no0 = rootView.findViewById(id);
      if (no0 == null) {
        break missingId;
      }
      // The nested bind runs right after no0 is found and before the later lookups, so it runs
      // even if a later id turns out to be missing.
      EducationIncludeIdiomTrainsCarriageBinding binding_no0 = EducationIncludeIdiomTrainsCarriageBinding.bind(no0);

      id = R.id.no1;
      View no1 = rootView.findViewById(id);
      if (no1 == null) {
        break missingId;
      }
      // no1's root goes to the head binding's bind; every other numbered slot goes to the carriage
      // binding.
      EducationIncludeIdiomTrainsHeadBinding binding_no1 = EducationIncludeIdiomTrainsHeadBinding.bind(no1);

      id = R.id.no2;
      View no2 = rootView.findViewById(id);
      if (no2 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_no2 = EducationIncludeIdiomTrainsCarriageBinding.bind(no2);

      id = R.id.no3;
      View no3 = rootView.findViewById(id);
      if (no3 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_no3 = EducationIncludeIdiomTrainsCarriageBinding.bind(no3);

      id = R.id.no4;
      View no4 = rootView.findViewById(id);
      if (no4 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_no4 = EducationIncludeIdiomTrainsCarriageBinding.bind(no4);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.trains_layout;
      LinearLayout trainsLayout = rootView.findViewById(id);
      if (trainsLayout == null) {
        break missingId;
      }

      id = R.id.wrong;
      RoundTextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The nested bindings are passed in no0
      // to no4 order to match the constructor parameters.
      return new EducationViewIdiomTrainsBinding((ConstraintLayout) rootView, click, binding_no0,
          binding_no1, binding_no2, binding_no3, binding_no4, recycler, scrollLayout, trainsLayout,
          wrong);
    }
    // Only a break reaches this point; id still holds the failing lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
