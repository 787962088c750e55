/*
 * Binds the education_view_everyday_learn_idiom layout, a ConstraintLayout root holding an
 * ImageView, a RoundImageView, a toolbar, five text views and four included sub-layouts. bind
 * finds each child by id. For each of the four includes, it finds the included root view and wraps
 * it with EducationIncludeIdiomBinding.bind, so the holder stores nested bindings rather than raw
 * views. inflate builds the tree and delegates to bind, and getRoot returns the same root that
 * bind received.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewEverydayLearnIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Each idiomItem field is a nested binding for an include with id idiom_1 through idiom_4; reach
   * that include's inner views through the binding, not through this class.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiomItem1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomItem2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomItem3;

  @NonNull
  public final EducationIncludeIdiomBinding idiomItem4;

  /**
   * Holds the view with id ivIdiom. Likewise, backImage holds the view with id back.
   */
  @NonNull
  public final RoundImageView idiomImage;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * allusionText, allusionTipText, explainText and explainTipText hold the views with ids
   * tvAllusion, tvAllusionTip, tvExplain and tvExplainTip.
   */
  @NonNull
  public final TextView allusionText;

  @NonNull
  public final TextView allusionTipText;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView explainTipText;

  /**
   * Parameters are stored one to one in declaration order. The four idiom parameters arrive
   * already wrapped as nested bindings, not as views.
   */
  private EducationViewEverydayLearnIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull EducationIncludeIdiomBinding idiom1,
      @NonNull EducationIncludeIdiomBinding idiom2, @NonNull EducationIncludeIdiomBinding idiom3,
      @NonNull EducationIncludeIdiomBinding idiom4, @NonNull RoundImageView ivIdiom,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvAllusion, @NonNull TextView tvAllusionTip, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainTip) {
    this.rootView = rootView;
    this.backImage = back;
    this.idiomItem1 = idiom1;
    this.idiomItem2 = idiom2;
    this.idiomItem3 = idiom3;
    this.idiomItem4 = idiom4;
    this.idiomImage = ivIdiom;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.allusionText = tvAllusion;
    this.allusionTipText = tvAllusionTip;
    this.explainText = tvExplain;
    this.explainTipText = tvExplainTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewEverydayLearnIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEverydayLearnIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes the call return the layout root itself for bind, while the parent
    // still supplies layout params. The addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.education_view_everyday_learn_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEverydayLearnIdiomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.idiom_1;
      // The include is looked up as a plain View and must be non-null before the nested bind runs;
      // otherwise the block breaks with id set to R.id.idiom_1.
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // Created right after its own null check, so any exception thrown by the nested bind
      // propagates from here before idiom_2 or later ids are looked up.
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

      id = R.id.ivIdiom;
      RoundImageView ivIdiom = rootView.findViewById(id);
      if (ivIdiom == null) {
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

      id = R.id.tvAllusion;
      TextView tvAllusion = rootView.findViewById(id);
      if (tvAllusion == null) {
        break missingId;
      }

      id = R.id.tvAllusionTip;
      TextView tvAllusionTip = rootView.findViewById(id);
      if (tvAllusionTip == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvExplainTip;
      TextView tvExplainTip = rootView.findViewById(id);
      if (tvExplainTip == null) {
        break missingId;
      }

      // Reached only when all twelve children are found. The four includes are passed as their
      // bindings, and the cast requires the layout's root element to be a ConstraintLayout.
      return new EducationViewEverydayLearnIdiomBinding((ConstraintLayout) rootView, back,
          binding_idiom1, binding_idiom2, binding_idiom3, binding_idiom4, ivIdiom, toolbar,
          toolbarTitle, tvAllusion, tvAllusionTip, tvExplain, tvExplainTip);
    }
    // For a missing include, id is the include's own id. An absent idiom_3, for example, gives a
    // name ending in id/idiom_3 rather than any id inside the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
