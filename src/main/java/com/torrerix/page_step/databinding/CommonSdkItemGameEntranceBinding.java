/*
 * Binds a game entrance item. bind resolves a rounded cover image, a rounded start button, and
 * statement and title texts under a ConstraintLayout root; inflate feeds freshly inflated views
 * into bind. Lookups stop at the first id that yields null, and the thrown NullPointerException
 * message ends with that id's resource name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkItemGameEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.iv, the same id name the everyday-work item uses for a plain ImageView. The
   * generic result of findViewById is cast on assignment, so a view of another class under this id
   * throws ClassCastException.
   */
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final TextView titleText;

  private CommonSdkItemGameEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView coverImage, @NonNull RoundTextView startButton,
      @NonNull TextView statementText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.startButton = startButton;
    this.statementText = statementText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself; with attachToParent true the root is added
    // manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.common_sdk_item_game_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // Checks run iv, start, statement, title. For example, a layout lacking only R.id.statement
    // gets past the cover image and start button and then reports statement.
    missingId: {
      id = R.id.iv;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statementText = rootView.findViewById(id);
      if (statementText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CommonSdkItemGameEntranceBinding((ConstraintLayout) rootView, coverImage,
          startButton, statementText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
