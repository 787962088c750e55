/*
 * Binds the four child views of R.layout.activity_step_five_guide to typed fields: an ImageView, a
 * RoundTextView, a TextView and a WebView. inflate creates the layout and hands its root to bind.
 * bind looks each child up by id and, once all four are found, passes them to the private
 * constructor. Most fields are shorter than their ids, though activityStepFiveGuideBack keeps its
 * id's name.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ActivityStepFiveGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityStepFiveGuideBack;

  @NonNull
  public final RoundTextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Parameters carry the id-based names. Content, title and webview map to contentText, titleText
   * and webView, so a search for a field name in the layout finds nothing.
   */
  private ActivityStepFiveGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityStepFiveGuideBack,
      @NonNull RoundTextView activityStepFiveGuideContent,
      @NonNull TextView activityStepFiveGuideTitle,
      @NonNull WebView activityStepFiveGuideWebview) {
    this.rootView = rootView;
    this.activityStepFiveGuideBack = activityStepFiveGuideBack;
    this.contentText = activityStepFiveGuideContent;
    this.titleText = activityStepFiveGuideTitle;
    this.webView = activityStepFiveGuideWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_step_five_guide, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepFiveGuideBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order back, content, title, webview. The first null leaves id at that
    // view's id and jumps past the return. For example, a missing webview is reported only after
    // the other three have been found.
    missingId: {
      id = R.id.activity_step_five_guide_back;
      ImageView activityStepFiveGuideBack = rootView.findViewById(id);
      if (activityStepFiveGuideBack == null) {
        break missingId;
      }

      id = R.id.activity_step_five_guide_content;
      RoundTextView activityStepFiveGuideContent = rootView.findViewById(id);
      if (activityStepFiveGuideContent == null) {
        break missingId;
      }

      id = R.id.activity_step_five_guide_title;
      TextView activityStepFiveGuideTitle = rootView.findViewById(id);
      if (activityStepFiveGuideTitle == null) {
        break missingId;
      }

      id = R.id.activity_step_five_guide_webview;
      WebView activityStepFiveGuideWebview = rootView.findViewById(id);
      if (activityStepFiveGuideWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityStepFiveGuideBinding((ConstraintLayout) rootView,
          activityStepFiveGuideBack, activityStepFiveGuideContent, activityStepFiveGuideTitle,
          activityStepFiveGuideWebview);
    }
    // The full resource name of the first missing view is appended to the deciphered prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decipher("").concat(missingId));
  }
}
