/*
 * Binds the education_view_idiom_explain layout to typed fields, including ten included
 * sub-layouts that each get their own EducationIncludeIdiomBinding. Inflation hands the root to
 * bind, which looks up the twenty child ids in turn. An include's view is wrapped by
 * EducationIncludeIdiomBinding.bind, while a plain widget is cast directly. A missing id stops the
 * lookups and raises a NullPointerException naming that resource, so an instance exists only when
 * all twenty were found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child binding for the view with id idiom_1; its inner views are reached through this object,
   * not through fields here. The idiom_n ids become idiomItemn, and the idiom_bo and idiom_top ids
   * become idiomBoItemn and idiomTopn.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiomItem1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomItem2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomItem3;

  @NonNull
  public final EducationIncludeIdiomBinding idiomItem4;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBoItem1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBoItem2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBoItem3;

  @NonNull
  public final ConstraintLayout idiomChooseLayout;

  @NonNull
  public final TextView idiomExplain;

  @NonNull
  public final RoundTextView idiomFault;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references in the enclosing ConstraintLayout, so those views' own visibility can be
   * overridden through it.
   */
  @NonNull
  public final Group idiomGroup;

  @NonNull
  public final LinearLayout idiomLayout;

  @NonNull
  public final LinearLayout idiomLayout1;

  @NonNull
  public final LinearLayout idiomLayout2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTop1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTop2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTop3;

  @NonNull
  public final RoundTextView idiomTrue;

  @NonNull
  public final TextView idiomTv;

  @NonNull
  public final TextView idiomTv2;

  /**
   * Private, so only bind creates instances. The seven idiom and bo bindings come first and the
   * three top bindings come near the end, matching the call in bind; reordering parameters means
   * changing that call in step.
   */
  private EducationViewIdiomExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EducationIncludeIdiomBinding idiomItem1,
      @NonNull EducationIncludeIdiomBinding idiomItem2,
      @NonNull EducationIncludeIdiomBinding idiomItem3,
      @NonNull EducationIncludeIdiomBinding idiomItem4,
      @NonNull EducationIncludeIdiomBinding idiomBoItem1,
      @NonNull EducationIncludeIdiomBinding idiomBoItem2,
      @NonNull EducationIncludeIdiomBinding idiomBoItem3,
      @NonNull ConstraintLayout idiomChooseLayout, @NonNull TextView idiomExplain,
      @NonNull RoundTextView idiomFault, @NonNull Group idiomGroup,
      @NonNull LinearLayout idiomLayout, @NonNull LinearLayout idiomLayout1,
      @NonNull LinearLayout idiomLayout2, @NonNull EducationIncludeIdiomBinding idiomTop1,
      @NonNull EducationIncludeIdiomBinding idiomTop2,
      @NonNull EducationIncludeIdiomBinding idiomTop3, @NonNull RoundTextView idiomTrue,
      @NonNull TextView idiomTv, @NonNull TextView idiomTv2) {
    this.rootView = rootView;
    this.idiomItem1 = idiomItem1;
    this.idiomItem2 = idiomItem2;
    this.idiomItem3 = idiomItem3;
    this.idiomItem4 = idiomItem4;
    this.idiomBoItem1 = idiomBoItem1;
    this.idiomBoItem2 = idiomBoItem2;
    this.idiomBoItem3 = idiomBoItem3;
    this.idiomChooseLayout = idiomChooseLayout;
    this.idiomExplain = idiomExplain;
    this.idiomFault = idiomFault;
    this.idiomGroup = idiomGroup;
    this.idiomLayout = idiomLayout;
    this.idiomLayout1 = idiomLayout1;
    this.idiomLayout2 = idiomLayout2;
    this.idiomTop1 = idiomTop1;
    this.idiomTop2 = idiomTop2;
    this.idiomTop3 = idiomTop3;
    this.idiomTrue = idiomTrue;
    this.idiomTv = idiomTv;
    this.idiomTv2 = idiomTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays unattached and lacks parent-derived layout params
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static EducationViewIdiomExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets the parent supply layout params. addView then
   * attaches the root only when asked, and that branch needs a non-null parent because it calls
   * parent.addView directly.
   */
  @NonNull
  public static EducationViewIdiomExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_idiom_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Include lookups return a plain View and leave its typing to EducationIncludeIdiomBinding.bind.
   * That call finishes before the next id here is looked up, so lookups run strictly in the order
   * written.
   */
  @NonNull
  public static EducationViewIdiomExplainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if idiom_top2 is absent, the fifteen lookups before it succeed and
    // binding_idiomTop1 is already built. id is then set to R.id.idiom_top2, the null check breaks
    // out, and the partial bindings are dropped with the block.
    missingId: {
      id = R.id.idiom_1;
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // Runs only after the null check, so EducationIncludeIdiomBinding.bind never receives null
      // from this method.
      EducationIncludeIdiomBinding binding_idiom1 = EducationIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom2 = EducationIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom3 = EducationIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom4 = EducationIncludeIdiomBinding.bind(idiom4);

      id = R.id.idiom_bo1;
      View idiomBo1 = rootView.findViewById(id);
      if (idiomBo1 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomBo1 = EducationIncludeIdiomBinding.bind(idiomBo1);

      id = R.id.idiom_bo2;
      View idiomBo2 = rootView.findViewById(id);
      if (idiomBo2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomBo2 = EducationIncludeIdiomBinding.bind(idiomBo2);

      id = R.id.idiom_bo3;
      View idiomBo3 = rootView.findViewById(id);
      if (idiomBo3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomBo3 = EducationIncludeIdiomBinding.bind(idiomBo3);

      id = R.id.idiom_chooseLayout;
      ConstraintLayout idiomChooseLayout = (ConstraintLayout) rootView.findViewById(id);
      if (idiomChooseLayout == null) {
        break missingId;
      }

      id = R.id.idiom_explain;
      TextView idiomExplain = (TextView) rootView.findViewById(id);
      if (idiomExplain == null) {
        break missingId;
      }

      id = R.id.idiom_fault;
      RoundTextView idiomFault = (RoundTextView) rootView.findViewById(id);
      if (idiomFault == null) {
        break missingId;
      }

      id = R.id.idiom_group;
      // Cast to the constraintlayout Group class. A view with this id of another class throws
      // ClassCastException here rather than reaching the null check.
      Group idiomGroup = (Group) rootView.findViewById(id);
      if (idiomGroup == null) {
        break missingId;
      }

      id = R.id.idiom_layout;
      LinearLayout idiomLayout = (LinearLayout) rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.idiom_layout1;
      LinearLayout idiomLayout1 = (LinearLayout) rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.idiom_layout2;
      LinearLayout idiomLayout2 = (LinearLayout) rootView.findViewById(id);
      if (idiomLayout2 == null) {
        break missingId;
      }

      id = R.id.idiom_top1;
      View idiomTop1 = rootView.findViewById(id);
      if (idiomTop1 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomTop1 = EducationIncludeIdiomBinding.bind(idiomTop1);

      id = R.id.idiom_top2;
      View idiomTop2 = rootView.findViewById(id);
      if (idiomTop2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomTop2 = EducationIncludeIdiomBinding.bind(idiomTop2);

      id = R.id.idiom_top3;
      View idiomTop3 = rootView.findViewById(id);
      if (idiomTop3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomTop3 = EducationIncludeIdiomBinding.bind(idiomTop3);

      id = R.id.idiom_true;
      RoundTextView idiomTrue = (RoundTextView) rootView.findViewById(id);
      if (idiomTrue == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomTv = (TextView) rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      id = R.id.idiom_tv2;
      TextView idiomTv2 = (TextView) rootView.findViewById(id);
      if (idiomTv2 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. rootView is cast to ConstraintLayout only here,
      // and the many same-typed arguments must match constructor order exactly.
      return new EducationViewIdiomExplainBinding((ConstraintLayout) rootView, binding_idiom1,
          binding_idiom2, binding_idiom3, binding_idiom4, binding_idiomBo1, binding_idiomBo2,
          binding_idiomBo3, idiomChooseLayout, idiomExplain, idiomFault, idiomGroup, idiomLayout,
          idiomLayout1, idiomLayout2, binding_idiomTop1, binding_idiomTop2, binding_idiomTop3,
          idiomTrue, idiomTv, idiomTv2);
    }
    // Converts the failing id into its full resource name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, so a layout that drops or renames an
    // id fails as soon as bind is called.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
