/*
 * Exposes the twenty child views of the traffic_lucky_remove_view layout, whose root is a
 * ConstraintLayout, as final typed fields. They are four season icons, four season texts and a
 * QMUIConstraintLayout season container. They also include date, day, gzDate, oldDate and season
 * texts, suit and avoid texts with their content texts, and two plain views at left and right.
 * inflate creates the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and either returns a complete binding or throws naming the first id it could not find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

public final class TrafficLuckyRemoveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autumnIcon;

  @NonNull
  public final ImageView springIcon;

  @NonNull
  public final ImageView summerIcon;

  @NonNull
  public final ImageView winterIcon;

  /**
   * The only child typed as a QMUIConstraintLayout, so code using this field can call that
   * layout's methods directly.
   */
  @NonNull
  public final QMUIConstraintLayout seasonContainer;

  @NonNull
  public final TextView autumnText;

  @NonNull
  public final TextView avoidText;

  @NonNull
  public final TextView avoidContentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView gzDateText;

  @NonNull
  public final TextView oldDateText;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final TextView springText;

  @NonNull
  public final TextView suitText;

  @NonNull
  public final TextView suitContentText;

  @NonNull
  public final TextView summerText;

  @NonNull
  public final TextView winterText;

  /**
   * leftView and rightView are bound as plain View, so only View-level methods are available on
   * them without a cast.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  /**
   * Parameter order follows the lookup order in bind: the season icons, then the container, then
   * the TextViews by id, then the two plain views. Swapping two arguments of the same type would
   * still compile but would wire the wrong views to the fields.
   */
  private TrafficLuckyRemoveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAutumn, @NonNull ImageView ivSpring, @NonNull ImageView ivSummer,
      @NonNull ImageView ivWinter, @NonNull QMUIConstraintLayout seasonContainer,
      @NonNull TextView tvAutumn, @NonNull TextView tvAvoid, @NonNull TextView tvAvoidContent,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvGzDate,
      @NonNull TextView tvOldDate, @NonNull TextView tvSeason, @NonNull TextView tvSpring,
      @NonNull TextView tvSuit, @NonNull TextView tvSuitContent, @NonNull TextView tvSummer,
      @NonNull TextView tvWinter, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.autumnIcon = ivAutumn;
    this.springIcon = ivSpring;
    this.summerIcon = ivSummer;
    this.winterIcon = ivWinter;
    this.seasonContainer = seasonContainer;
    this.autumnText = tvAutumn;
    this.avoidText = tvAvoid;
    this.avoidContentText = tvAvoidContent;
    this.dateText = tvDate;
    this.dayText = tvDay;
    this.gzDateText = tvGzDate;
    this.oldDateText = tvOldDate;
    this.seasonText = tvSeason;
    this.springText = tvSpring;
    this.suitText = tvSuit;
    this.suitContentText = tvSuitContent;
    this.summerText = tvSummer;
    this.winterText = tvWinter;
    this.leftView = viewLeft;
    this.rightView = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficLuckyRemoveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficLuckyRemoveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens in addView. bind still searches
    // from root, so the lookups work the same either way.
    View root = inflater.inflate(R.layout.traffic_lucky_remove_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficLuckyRemoveViewBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups guard the constructor, and each one first writes its id. Example: a layout
    // lacking tvSeason passes the first twelve checks and breaks with id equal to R.id.tvSeason.
    missingId: {
      id = R.id.ivAutumn;
      ImageView ivAutumn = rootView.findViewById(id);
      if (ivAutumn == null) {
        break missingId;
      }

      id = R.id.ivSpring;
      ImageView ivSpring = rootView.findViewById(id);
      if (ivSpring == null) {
        break missingId;
      }

      id = R.id.ivSummer;
      ImageView ivSummer = rootView.findViewById(id);
      if (ivSummer == null) {
        break missingId;
      }

      id = R.id.ivWinter;
      ImageView ivWinter = rootView.findViewById(id);
      if (ivWinter == null) {
        break missingId;
      }

      id = R.id.seasonContainer;
      // findViewById is generic, so the result is cast to QMUIConstraintLayout on assignment. A
      // view of another class under this id fails with a ClassCastException rather than returning
      // null.
      QMUIConstraintLayout seasonContainer = rootView.findViewById(id);
      if (seasonContainer == null) {
        break missingId;
      }

      id = R.id.tvAutumn;
      TextView tvAutumn = rootView.findViewById(id);
      if (tvAutumn == null) {
        break missingId;
      }

      id = R.id.tvAvoid;
      TextView tvAvoid = rootView.findViewById(id);
      if (tvAvoid == null) {
        break missingId;
      }

      id = R.id.tvAvoidContent;
      TextView tvAvoidContent = rootView.findViewById(id);
      if (tvAvoidContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGzDate;
      TextView tvGzDate = rootView.findViewById(id);
      if (tvGzDate == null) {
        break missingId;
      }

      id = R.id.tvOldDate;
      TextView tvOldDate = rootView.findViewById(id);
      if (tvOldDate == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      TextView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvSpring;
      TextView tvSpring = rootView.findViewById(id);
      if (tvSpring == null) {
        break missingId;
      }

      id = R.id.tvSuit;
      TextView tvSuit = rootView.findViewById(id);
      if (tvSuit == null) {
        break missingId;
      }

      id = R.id.tvSuitContent;
      TextView tvSuitContent = rootView.findViewById(id);
      if (tvSuitContent == null) {
        break missingId;
      }

      id = R.id.tvSummer;
      TextView tvSummer = rootView.findViewById(id);
      if (tvSummer == null) {
        break missingId;
      }

      id = R.id.tvWinter;
      TextView tvWinter = rootView.findViewById(id);
      if (tvWinter == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      // viewLeft and viewRight are checked like the typed children, so these plain views must also
      // be present for binding to succeed.
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast, so bind must receive the layout's ConstraintLayout root itself, not one
      // of its children.
      return new TrafficLuckyRemoveViewBinding((ConstraintLayout) rootView, ivAutumn, ivSpring,
          ivSummer, ivWinter, seasonContainer, tvAutumn, tvAvoid, tvAvoidContent, tvDate, tvDay,
          tvGzDate, tvOldDate, tvSeason, tvSpring, tvSuit, tvSuitContent, tvSummer, tvWinter,
          viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringCipher.encrypt result with the resource name, so the missing
    // view's name appears at the end of the exception text.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
