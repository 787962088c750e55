/*
 * Binds the views of the education_bo_cai_edit_activity layout, whose root is a ConstraintLayout.
 * inflate builds the tree and always finishes in bind. bind looks up six child views in a fixed
 * order: bottom, confirm, edit, linear, recycler, select. It stops at the first one that is
 * missing and throws a NullPointerException carrying that id's resource name. When every lookup
 * succeeds, the views are stored in public final fields so callers can use them without further
 * findViewById calls.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiEditActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RoundTextView confirmButton;

    @NonNull
    public final TextView editText;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView selectIcon;

    private EducationBoCaiEditActivityBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull LinearLayout bottom,
                                              @NonNull RoundTextView confirm,
                                              @NonNull TextView edit, @NonNull LinearLayout linear,
                                              @NonNull RecyclerView recycler,
                                              @NonNull ImageView select) {
        this.rootView = rootView;
        // The field names differ from the layout ids: bottomLayout holds id bottom, confirmButton
        // holds confirm, editText holds edit, linearLayout holds linear, recyclerView holds
        // recycler and selectIcon holds select.
        this.bottomLayout = bottom;
        this.confirmButton = confirm;
        // editText is typed as TextView because bind looks up id edit as a TextView.
        this.editText = edit;
        this.linearLayout = linear;
        this.recyclerView = recycler;
        this.selectIcon = select;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationBoCaiEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; the caller attaches getRoot() itself, for example by passing it
        // to an activity as its content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiEditActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent is used only for layout parameters. The
        // following addView attaches the root, and it requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.education_bo_cai_edit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiEditActivityBinding bind(@NonNull View rootView) {
        // Breaks out of the block at the first view that is missing.
        int id;
        // Each assignment to id comes before its lookup, so a break leaves id pointing at the
        // missing view. If confirm and recycler are both absent, confirm is the one reported
        // because it is checked first.
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.confirm;
            RoundTextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.edit;
            TextView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.select;
            ImageView select = rootView.findViewById(id);
            if (select == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root and runs only after all six lookups succeed.
            return new EducationBoCaiEditActivityBinding((ConstraintLayout) rootView, bottom, confirm,
                    edit, linear, recycler, select);
        }
        // The exception message is the result of StringCipher.encrypt("") followed by the full
        // resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
