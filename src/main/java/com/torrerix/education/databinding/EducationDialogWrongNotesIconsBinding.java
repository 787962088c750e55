/*
 * Binds the wrong-notes icon picker dialog layout, with cancel and confirm text, a RecyclerView of
 * icons and a text view, to typed fields. inflate builds the layout and hands its root to bind.
 * bind checks the four children by id in a fixed order and constructs the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogWrongNotesIconsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    /**
     * The RecyclerView found under the id list; an adapter and layout manager still have to be set
     * on it before it shows any items.
     */
    @NonNull
    public final RecyclerView iconList;

    @NonNull
    public final TextView textView51;

    /**
     * Parameter list is stored in iconList.
     */
    private EducationDialogWrongNotesIconsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancel, @NonNull TextView confirm, @NonNull RecyclerView list,
            @NonNull TextView textView51) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.iconList = list;
        this.textView51 = textView51;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogWrongNotesIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogWrongNotesIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the layout root is returned, with parent used only to size
        // layout params.
        View root = inflater.inflate(R.layout.education_dialog_wrong_notes_icons, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogWrongNotesIconsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            // The layout id is list, while the field holding the view is iconList.
            id = R.id.list;
            RecyclerView iconList = rootView.findViewById(id);
            if (iconList == null) {
                break missingId;
            }

            id = R.id.textView51;
            TextView textView51 = rootView.findViewById(id);
            if (textView51 == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            return new EducationDialogWrongNotesIconsBinding((ConstraintLayout) rootView, cancel,
                    confirm, iconList, textView51);
        }
        // id holds the failed lookup's id, e.g. a missing list yields a name ending in id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
