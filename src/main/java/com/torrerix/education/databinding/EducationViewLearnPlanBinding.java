/*
 * Wraps one inflated learning-plan layout and exposes 35 of its child views, plus the root, as
 * typed final fields so callers skip their own lookups. An instance comes from inflate, which
 * builds R.layout.education_view_learn_plan and hands the root to bind, or from bind directly when
 * the view tree already exists. bind resolves every id in a fixed order. It either passes all
 * views to the private constructor or throws naming the first id it could not find, so a returned
 * binding never holds a null field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.RhombusView;

import unnamed.StringCipher;

public final class EducationViewLearnPlanBinding implements ViewBinding {
  /**
   * The layout's root view, exposed only through getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set exactly once by the private constructor from a lookup in
   * bind that was already checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final ImageView continual1;

  @NonNull
  public final TextView continual1Tv;

  @NonNull
  public final ImageView continual2;

  @NonNull
  public final TextView continual2Tv;

  @NonNull
  public final ImageView continual3;

  @NonNull
  public final TextView continual3Tv;

  @NonNull
  public final ImageView continualIv;

  @NonNull
  public final ImageView correct1;

  @NonNull
  public final TextView correct1Tv;

  @NonNull
  public final ImageView correct2;

  @NonNull
  public final TextView correct2Tv;

  @NonNull
  public final ImageView correct3;

  @NonNull
  public final TextView correct3Tv;

  @NonNull
  public final ImageView correctIv;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateDetail;

  @NonNull
  public final TextView feel;

  @NonNull
  public final TextView feelContent;

  @NonNull
  public final EditText feelEt;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so toggling
   * it shows or hides those views together and can override visibility set on one of them
   * directly.
   */
  @NonNull
  public final Group group;

  /**
   * Found by R.id.group_correct and behaves like group; as a separate field it can be shown or
   * hidden independently of group.
   */
  @NonNull
  public final Group groupCorrect;

  @NonNull
  public final RoundConstraintLayout honorLayout;

  @NonNull
  public final ImageView honorTopIv;

  @NonNull
  public final TextView learnTime;

  @NonNull
  public final RoundTextView plan;

  @NonNull
  public final TextView planDate;

  @NonNull
  public final RoundImageView planIv;

  @NonNull
  public final RoundConstraintLayout powerLayout;

  @NonNull
  public final ImageView powerTopIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RhombusView rhombus;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RoundConstraintLayout topPlan;

  @NonNull
  public final TextView tv;

  /**
   * Private, so bind is the only way to create an instance, and bind guarantees each argument is
   * non-null and of the declared type. The argument order must match the call in bind exactly,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private EducationViewLearnPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull ImageView continual1,
      @NonNull TextView continual1Tv, @NonNull ImageView continual2, @NonNull TextView continual2Tv,
      @NonNull ImageView continual3, @NonNull TextView continual3Tv, @NonNull ImageView continualIv,
      @NonNull ImageView correct1, @NonNull TextView correct1Tv, @NonNull ImageView correct2,
      @NonNull TextView correct2Tv, @NonNull ImageView correct3, @NonNull TextView correct3Tv,
      @NonNull ImageView correctIv, @NonNull TextView date, @NonNull TextView dateDetail,
      @NonNull TextView feel, @NonNull TextView feelContent, @NonNull EditText feelEt,
      @NonNull Group group, @NonNull Group groupCorrect,
      @NonNull RoundConstraintLayout honorLayout, @NonNull ImageView honorTopIv,
      @NonNull TextView learnTime, @NonNull RoundTextView plan, @NonNull TextView planDate,
      @NonNull RoundImageView planIv, @NonNull RoundConstraintLayout powerLayout,
      @NonNull ImageView powerTopIv, @NonNull RecyclerView recycler, @NonNull RhombusView rhombus,
      @NonNull RoundTextView save, @NonNull RoundConstraintLayout topPlan, @NonNull TextView tv) {
    // Plain field copies with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.cancel = cancel;
    this.continual1 = continual1;
    this.continual1Tv = continual1Tv;
    this.continual2 = continual2;
    this.continual2Tv = continual2Tv;
    this.continual3 = continual3;
    this.continual3Tv = continual3Tv;
    this.continualIv = continualIv;
    this.correct1 = correct1;
    this.correct1Tv = correct1Tv;
    this.correct2 = correct2;
    this.correct2Tv = correct2Tv;
    this.correct3 = correct3;
    this.correct3Tv = correct3Tv;
    this.correctIv = correctIv;
    this.date = date;
    this.dateDetail = dateDetail;
    this.feel = feel;
    this.feelContent = feelContent;
    this.feelEt = feelEt;
    this.group = group;
    this.groupCorrect = groupCorrect;
    this.honorLayout = honorLayout;
    this.honorTopIv = honorTopIv;
    this.learnTime = learnTime;
    this.plan = plan;
    this.planDate = planDate;
    this.planIv = planIv;
    this.powerLayout = powerLayout;
    this.powerTopIv = powerTopIv;
    this.recycler = recycler;
    this.rhombus = rhombus;
    this.save = save;
    this.topPlan = topPlan;
    this.tv = tv;
  }

  /**
   * Returns the same root instance that was bound, whether it came from inflate or was passed to
   * bind; when inflate attached it, this is the added child, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the layout file are not applied and the view
   * stays detached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the method then
   * calls parent.addView on it.
   */
  @NonNull
  public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type. The returned view is still the layout root rather than the parent,
    // which bind needs because it searches from and casts that exact view.
    View root = inflater.inflate(R.layout.education_view_learn_plan, parent, false);
    // Attaching is done by hand after inflation so the layout params created above are kept and
    // the binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere. findViewById searches rootView and
   * its descendants and returns the first match, so a duplicated id binds whichever view the
   * search reaches first. Each result is cast to the declared type, so a view of the wrong class
   * with a matching id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static EducationViewLearnPlanBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed check jump straight to the throw below. id is assigned
    // before every lookup, so after a break it holds the id that was not found. For example, if
    // cancel and continual1 resolve but R.id.continual1_tv does not, id stays at
    // R.id.continual1_tv and the message names that entry.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = (RoundTextView) rootView.findViewById(id);
      if (cancel == null) {
        // Stops at the first gap; views after it are never looked up, so a layout missing several
        // ids reports only the earliest in this order.
        break missingId;
      }

      id = R.id.continual1;
      ImageView continual1 = (ImageView) rootView.findViewById(id);
      if (continual1 == null) {
        break missingId;
      }

      id = R.id.continual1_tv;
      TextView continual1Tv = (TextView) rootView.findViewById(id);
      if (continual1Tv == null) {
        break missingId;
      }

      id = R.id.continual2;
      ImageView continual2 = (ImageView) rootView.findViewById(id);
      if (continual2 == null) {
        break missingId;
      }

      id = R.id.continual2_tv;
      TextView continual2Tv = (TextView) rootView.findViewById(id);
      if (continual2Tv == null) {
        break missingId;
      }

      id = R.id.continual3;
      ImageView continual3 = (ImageView) rootView.findViewById(id);
      if (continual3 == null) {
        break missingId;
      }

      id = R.id.continual3_tv;
      TextView continual3Tv = (TextView) rootView.findViewById(id);
      if (continual3Tv == null) {
        break missingId;
      }

      id = R.id.continual_iv;
      ImageView continualIv = (ImageView) rootView.findViewById(id);
      if (continualIv == null) {
        break missingId;
      }

      id = R.id.correct1;
      ImageView correct1 = (ImageView) rootView.findViewById(id);
      if (correct1 == null) {
        break missingId;
      }

      id = R.id.correct1_tv;
      TextView correct1Tv = (TextView) rootView.findViewById(id);
      if (correct1Tv == null) {
        break missingId;
      }

      id = R.id.correct2;
      ImageView correct2 = (ImageView) rootView.findViewById(id);
      if (correct2 == null) {
        break missingId;
      }

      id = R.id.correct2_tv;
      TextView correct2Tv = (TextView) rootView.findViewById(id);
      if (correct2Tv == null) {
        break missingId;
      }

      id = R.id.correct3;
      ImageView correct3 = (ImageView) rootView.findViewById(id);
      if (correct3 == null) {
        break missingId;
      }

      id = R.id.correct3_tv;
      TextView correct3Tv = (TextView) rootView.findViewById(id);
      if (correct3Tv == null) {
        break missingId;
      }

      id = R.id.correct_iv;
      ImageView correctIv = (ImageView) rootView.findViewById(id);
      if (correctIv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_detail;
      TextView dateDetail = (TextView) rootView.findViewById(id);
      if (dateDetail == null) {
        break missingId;
      }

      id = R.id.feel;
      TextView feel = (TextView) rootView.findViewById(id);
      if (feel == null) {
        break missingId;
      }

      id = R.id.feel_content;
      TextView feelContent = (TextView) rootView.findViewById(id);
      if (feelContent == null) {
        break missingId;
      }

      id = R.id.feel_et;
      EditText feelEt = (EditText) rootView.findViewById(id);
      if (feelEt == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_correct;
      Group groupCorrect = (Group) rootView.findViewById(id);
      if (groupCorrect == null) {
        break missingId;
      }

      id = R.id.honor_layout;
      RoundConstraintLayout honorLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (honorLayout == null) {
        break missingId;
      }

      id = R.id.honor_top_iv;
      ImageView honorTopIv = (ImageView) rootView.findViewById(id);
      if (honorTopIv == null) {
        break missingId;
      }

      id = R.id.learn_time;
      TextView learnTime = (TextView) rootView.findViewById(id);
      if (learnTime == null) {
        break missingId;
      }

      id = R.id.plan;
      RoundTextView plan = (RoundTextView) rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_date;
      TextView planDate = (TextView) rootView.findViewById(id);
      if (planDate == null) {
        break missingId;
      }

      id = R.id.plan_iv;
      RoundImageView planIv = (RoundImageView) rootView.findViewById(id);
      if (planIv == null) {
        break missingId;
      }

      id = R.id.power_layout;
      RoundConstraintLayout powerLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.power_top_iv;
      ImageView powerTopIv = (ImageView) rootView.findViewById(id);
      if (powerTopIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rhombus;
      RhombusView rhombus = (RhombusView) rootView.findViewById(id);
      if (rhombus == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top_plan;
      RoundConstraintLayout topPlan = (RoundConstraintLayout) rootView.findViewById(id);
      if (topPlan == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeed; the root cast comes last, so a root that is not
      // a ConstraintLayout is detected only after every child id was found.
      return new EducationViewLearnPlanBinding((ConstraintLayout) rootView, cancel, continual1,
          continual1Tv, continual2, continual2Tv, continual3, continual3Tv, continualIv, correct1,
          correct1Tv, correct2, correct2Tv, correct3, correct3Tv, correctIv, date, dateDetail, feel,
          feelContent, feelEt, group, groupCorrect, honorLayout, honorTopIv, learnTime, plan,
          planDate, planIv, powerLayout, powerTopIv, recycler, rhombus, save, topPlan, tv);
    }
    // getResourceName gives the id in package:type/entry form, which identifies the missing layout
    // entry rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a prefix obtained from StringCipher.encrypt; the method
    // never returns null, and either builds a complete binding or throws.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
