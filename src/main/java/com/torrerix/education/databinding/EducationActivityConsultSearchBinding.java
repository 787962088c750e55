/*
 * Wraps the consult search layout and exposes eleven children as non-null fields. These are the
 * back controls, a search bar (container, icon, input, button), a result RecyclerView, an
 * empty-state icon and text with a Group, and the title. bind checks each id in a fixed order,
 * nesting one level per child, and builds the instance only when all are found. The first id not
 * found ends bind with a NullPointerException whose message ends with that id's resource name.
 * Both inflate overloads funnel into bind with the inflated layout root, and getRoot hands back
 * that root.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityConsultSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView backText;

    /**
     * Bound from R.id.group. As a ConstraintLayout Group, changing its visibility also changes the
     * visibility of the views it references in the same ConstraintLayout.
     */
    @NonNull
    public final Group emptyGroup;

    /**
     * Bound from R.id.null_iv.
     */
    @NonNull
    public final ImageView emptyIcon;

    /**
     * Bound from R.id.null_tv.
     */
    @NonNull
    public final TextView emptyText;

    /**
     * Bound from R.id.recycler.
     */
    @NonNull
    public final RecyclerView resultList;

    /**
     * Bound from R.id.search_bt as a RoundTextView from the component package.
     */
    @NonNull
    public final RoundTextView searchButton;

    /**
     * Bound from R.id.search_et. Its type is the plain EditText, so the view in the layout must be
     * an EditText or a subclass of it.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Bound from R.id.search_layout, a RoundConstraintLayout distinct from the root layout.
     */
    @NonNull
    public final RoundConstraintLayout searchLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are assigned one to one to fields, in the order bind collects them. Several share
     * a type (three ImageViews, three TextViews), so the compiler cannot catch a swapped position.
     */
    private EducationActivityConsultSearchBinding(ConstraintLayout root, ImageView back, TextView backText, Group emptyGroup, ImageView emptyIcon, TextView emptyText, RecyclerView resultList, RoundTextView searchButton, EditText searchInput, ImageView searchIcon, RoundConstraintLayout searchLayout, TextView title) {
        this.rootLayout = root;
        this.backButton = back
        ;
        this.backText = backText;
        this.emptyGroup = emptyGroup;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.resultList = resultList;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.titleText = title;
    }

    @NonNull
    public static EducationActivityConsultSearchBinding bind(@NonNull View root) {
        // Lookup order is back, back_tv, group, null_iv, null_tv, recycler, search_bt, search_et,
        // search_iv, search_layout, title. For example, if null_iv and search_et are both absent,
        // the fourth lookup fails first, and the exception names null_iv.
        final int rootViewId = R.id.back;
        ImageView back = root.findViewById(rootViewId);
        if (back != null) {
            final int backTextId = R.id.back_tv;
            TextView backText = root.findViewById(backTextId);
            if (backText != null) {
                final int groupEmptyId = R.id.group;
                // The declared type fixes the cast done on assignment. A view with this id that is
                // not a Group throws ClassCastException rather than taking the null branch.
                Group emptyGroup = root.findViewById(groupEmptyId);
                if (emptyGroup != null) {
                    final int emptyIconId = R.id.null_iv;
                    ImageView emptyIcon = root.findViewById(emptyIconId);
                    if (emptyIcon != null) {
                        final int emptyTextId = R.id.null_tv;
                        TextView emptyText = root.findViewById(emptyTextId);
                        if (emptyText != null) {
                            final int recyclerViewId = R.id.recycler;
                            RecyclerView recyclerView = root.findViewById(recyclerViewId);
                            if (recyclerView != null) {
                                final int searchBtnId = R.id.search_bt;
                                // Assigning to RoundTextView casts the found view, so the layout
                                // must use that class, or a subclass, for search_bt.
                                RoundTextView searchBtn = root.findViewById(searchBtnId);
                                if (searchBtn != null) {
                                    final int searchInputId = R.id.search_et;
                                    EditText searchInput = root.findViewById(searchInputId);
                                    if (searchInput != null) {
                                        final int searchIconId = R.id.search_iv;
                                        ImageView searchIcon = root.findViewById(searchIconId);
                                        if (searchIcon != null) {
                                            final int searchLayoutId = R.id.search_layout;
                                            RoundConstraintLayout searchLayout = root.findViewById(searchLayoutId);
                                            if (searchLayout != null) {
                                                final int tvTitleId = R.id.title;
                                                TextView tvTitle = root.findViewById(tvTitleId);
                                                if (tvTitle != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // non-null. The root must itself be a
                                                    // ConstraintLayout, or this cast throws.
                                                    return new EducationActivityConsultSearchBinding((ConstraintLayout) root, back, backText, emptyGroup, emptyIcon, emptyText, recyclerView, searchBtn, searchInput, searchIcon, searchLayout, tvTitle);
                                                }
                                                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(tvTitleId)));
                                            } else {
                                                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(searchLayoutId)));
                                            }
                                        } else {
                                            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(searchIconId)));
                                        }
                                    } else {
                                        throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(searchInputId)));
                                    }
                                } else {
                                    throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(searchBtnId)));
                                }
                            } else {
                                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(recyclerViewId)));
                            }
                        } else {
                            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(emptyTextId)));
                        }
                    } else {
                        throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(emptyIconId)));
                    }
                } else {
                    throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(groupEmptyId)));
                }
            } else {
                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(backTextId)));
            }
        } else {
            // Each failure appends getResourceName of the failing id to the same prefix, so the
            // id's name is what tells the cases apart.
            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(rootViewId)));
        }
    }

    // 1. 只传 inflater 的 inflate（默认不附加到父布局）
    @NonNull
    public static EducationActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 2. 带父布局参数的 inflate（需显式指定是否附加）
    @NonNull
    public static EducationActivityConsultSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only for LayoutParams, with attachToRoot false. This way the returned
        // view is always the layout root that bind expects, even when a parent is supplied.
        View view = inflater.inflate(R.layout.education_activity_consult_search, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
