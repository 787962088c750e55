/*
 * Binds the idiom piece layout, which includes four copies of the same verse layout alongside
 * images, a title, a RecyclerView and a LinearLayout. Plain children are cast to their widget
 * types, while each included verse is found as a plain View and handed to
 * EducationPieceIdiomViewVerseBinding.bind, so this binding holds nested bindings rather than raw
 * views. Lookups run in a fixed order, and the first missing id at either level ends binding with
 * an exception.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationPieceIdiomViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView inkPieceBack;

    @NonNull
    public final ImageView inkPieceContainer;

    /**
     * Nested binding for the verse included under ink_piece_first; its getRoot is the view found
     * under that id.
     */
    @NonNull
    public final EducationPieceIdiomViewVerseBinding inkPieceFirst;

    @NonNull
    public final EducationPieceIdiomViewVerseBinding inkPieceForth;

    @NonNull
    public final ImageView inkPieceQue;

    /**
     * Only located here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView inkPieceRecycler;

    @NonNull
    public final EducationPieceIdiomViewVerseBinding inkPieceSecond;

    @NonNull
    public final EducationPieceIdiomViewVerseBinding inkPieceThird;

    @NonNull
    public final TextView inkPieceTitle;

    @NonNull
    public final LinearLayout inkPieceVer;

    private EducationPieceIdiomViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView inkPieceBack, @NonNull ImageView inkPieceContainer,
            @NonNull EducationPieceIdiomViewVerseBinding inkPieceFirst,
            @NonNull EducationPieceIdiomViewVerseBinding inkPieceForth,
            @NonNull ImageView inkPieceQue, @NonNull RecyclerView inkPieceRecycler,
            @NonNull EducationPieceIdiomViewVerseBinding inkPieceSecond,
            @NonNull EducationPieceIdiomViewVerseBinding inkPieceThird,
            @NonNull TextView inkPieceTitle, @NonNull LinearLayout inkPieceVer) {
        this.rootView = rootView;
        this.inkPieceBack = inkPieceBack;
        this.inkPieceContainer = inkPieceContainer;
        this.inkPieceFirst = inkPieceFirst;
        this.inkPieceForth = inkPieceForth;
        this.inkPieceQue = inkPieceQue;
        this.inkPieceRecycler = inkPieceRecycler;
        this.inkPieceSecond = inkPieceSecond;
        this.inkPieceThird = inkPieceThird;
        this.inkPieceTitle = inkPieceTitle;
        this.inkPieceVer = inkPieceVer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; passing false means inflate returns this
        // layout's own root, which bind then expects to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.education_piece_idiom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationPieceIdiomViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ink_piece_back;
            ImageView inkPieceBack = (ImageView) rootView.findViewById(id);
            if (inkPieceBack == null) {
                break missingId;
            }

            id = R.id.ink_piece_container;
            ImageView inkPieceContainer = (ImageView) rootView.findViewById(id);
            if (inkPieceContainer == null) {
                break missingId;
            }

            id = R.id.ink_piece_first;
            // Included layouts are looked up without a cast; the nested bind casts and checks
            // them.
            View inkPieceFirst = rootView.findViewById(id);
            if (inkPieceFirst == null) {
                break missingId;
            }
            // The nested bind runs right away and throws its own exception if piece_ver_img or
            // piece_ver_text is missing inside this include, before later ids such as
            // ink_piece_que are searched.
            EducationPieceIdiomViewVerseBinding binding_inkPieceFirst = EducationPieceIdiomViewVerseBinding.bind(inkPieceFirst);

            id = R.id.ink_piece_forth;
            // Each nested bind searches only under its own include, so the four verse bindings
            // hold distinct children even though they share ids.
            View inkPieceForth = rootView.findViewById(id);
            if (inkPieceForth == null) {
                break missingId;
            }
            EducationPieceIdiomViewVerseBinding binding_inkPieceForth = EducationPieceIdiomViewVerseBinding.bind(inkPieceForth);

            id = R.id.ink_piece_que;
            ImageView inkPieceQue = (ImageView) rootView.findViewById(id);
            if (inkPieceQue == null) {
                break missingId;
            }

            // A missing RecyclerView stops binding after both earlier verse bindings were already
            // built; they are simply dropped.
            id = R.id.ink_piece_recycler;
            RecyclerView inkPieceRecycler = (RecyclerView) rootView.findViewById(id);
            if (inkPieceRecycler == null) {
                break missingId;
            }

            id = R.id.ink_piece_second;
            View inkPieceSecond = rootView.findViewById(id);
            if (inkPieceSecond == null) {
                break missingId;
            }
            EducationPieceIdiomViewVerseBinding binding_inkPieceSecond = EducationPieceIdiomViewVerseBinding.bind(inkPieceSecond);

            id = R.id.ink_piece_third;
            View inkPieceThird = rootView.findViewById(id);
            if (inkPieceThird == null) {
                break missingId;
            }
            EducationPieceIdiomViewVerseBinding binding_inkPieceThird = EducationPieceIdiomViewVerseBinding.bind(inkPieceThird);

            id = R.id.ink_piece_title;
            TextView inkPieceTitle = (TextView) rootView.findViewById(id);
            if (inkPieceTitle == null) {
                break missingId;
            }

            // ink_piece_ver is the last lookup, so it is reported only when every other child was
            // found.
            id = R.id.ink_piece_ver;
            LinearLayout inkPieceVer = (LinearLayout) rootView.findViewById(id);
            if (inkPieceVer == null) {
                break missingId;
            }

            // All ten parts are present at this point, including the four nested bindings.
            return new EducationPieceIdiomViewBinding((ConstraintLayout) rootView, inkPieceBack,
                    inkPieceContainer, binding_inkPieceFirst, binding_inkPieceForth, inkPieceQue,
                    inkPieceRecycler, binding_inkPieceSecond, binding_inkPieceThird, inkPieceTitle,
                    inkPieceVer);
        }
        // The id reported here is always one of this layout's own child or include ids, never a
        // verse child id, because a missing verse child throws from the nested bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
