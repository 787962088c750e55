/*
 * Binds a dialog layout that holds a recycler list and three rounded text buttons to typed view
 * fields. Each inflate overload builds the view tree from the layout resource and passes its root
 * to bind. bind looks up each child by id, stops at the first one it cannot find, and otherwise
 * hands all four views to the private constructor. The binding keeps no state beyond these final
 * view references.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogZhizhiImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RoundTextView cancelButton;
    @NonNull
    public final RoundTextView containerButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundTextView yesButton;
    private EducationDialogZhizhiImgBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RoundTextView cancel,
                                          @NonNull RoundTextView container,
                                          @NonNull RecyclerView recycler,
                                          @NonNull RoundTextView yes){
        this.rootLayout = rootView;
        this.cancelButton = cancel;
        this.containerButton = container;
        this.recyclerView = recycler;
        this.yesButton = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationDialogZhizhiImgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container; use the
        // three-argument form when the dialog view goes into a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogZhizhiImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can derive layout parameters from it, and false
        // stops the inflater from attaching. Attaching is done by hand below, so bind still
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.education_dialog_zhizhi_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogZhizhiImgBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id of the view
        // that was not found.
        int id;
        missingId:{
            id = R.id.cancel;
            RoundTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if(recycler==null){
                break missingId;
            }

            id = R.id.yes;
            RoundTextView yes = rootView.findViewById(id);
            if(yes==null){
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new EducationDialogZhizhiImgBinding((ConstraintLayout) rootView, cancel, container, recycler ,yes);
        }
        // Turns the numeric id into its resource name so the exception names the missing child,
        // for example the cancel id when that view is absent.
        String missinId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missinId));
    }
}
