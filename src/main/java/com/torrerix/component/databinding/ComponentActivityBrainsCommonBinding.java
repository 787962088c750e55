package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

/** Binding of component_activity_brains_common.xml: the quick-compute sums and their "next" button. */
public final class ComponentActivityBrainsCommonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout hiddenPanel;
    @NonNull
    public final RoundTextView nextButton;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View themeView;
    @NonNull
    public final TextView titleText;

    private ComponentActivityBrainsCommonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout hiddenPanel,
                                                 @NonNull RoundTextView nextButton, @NonNull View placeholderView,
                                                 @NonNull RecyclerView recyclerView, @NonNull View themeView,
                                                 @NonNull TextView titleText) {
        this.rootView = rootView;
        this.hiddenPanel = hiddenPanel;
        this.nextButton = nextButton;
        this.placeholderView = placeholderView;
        this.recyclerView = recyclerView;
        this.themeView = themeView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_activity_brains_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentActivityBrainsCommonBinding bind(@NonNull View rootView) {
        return new ComponentActivityBrainsCommonBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.hidden_panel),
                rootView.findViewById(R.id.next_button),
                rootView.findViewById(R.id.placeholder_view),
                rootView.findViewById(R.id.recycler_view),
                rootView.findViewById(R.id.theme_view),
                rootView.findViewById(R.id.title_text));
    }
}
