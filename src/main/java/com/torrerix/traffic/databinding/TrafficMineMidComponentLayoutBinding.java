/*
 * Gives typed access to twenty-two views inside a layout rooted at a LinearLayout: six
 * RoundConstraintLayouts, one Spinner, two EditTexts, a nested LinearLayout and twelve TextViews.
 * bind walks the ids in a fixed order, each check nested inside the previous one. It builds the
 * binding only when every view is found and otherwise throws, naming the first missing id. Both
 * inflate overloads inflate the layout resource and end in bind, and
 * TrafficMineSlideKnowlegeLayoutBinding reuses bind for its midView2 view.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficMineMidComponentLayoutBinding implements ViewBinding {
    /**
     * These five fields and cons2 are the layout's six RoundConstraintLayouts. Each field name
     * matches the view id that bind looks it up by.
     */
    @NonNull
    public final RoundConstraintLayout JTea;
    @NonNull
    public final RoundConstraintLayout JTeaa;
    @NonNull
    public final RoundConstraintLayout JTeaas;
    @NonNull
    public final RoundConstraintLayout JTewa;
    @NonNull
    public final RoundConstraintLayout JTewaf;
    /**
     * This field is a TextView, not an EditText; the only EditText fields are eeditText and
     * eeditText3.
     */
    @NonNull
    public final TextView editText;
    /**
     * This is the only Spinner in the layout.
     */
    @NonNull
    public final Spinner editTextw;
    @NonNull
    public final TextView editTextwf;
    @NonNull
    public final EditText eeditText;
    @NonNull
    public final EditText eeditText3;
    @NonNull
    public final RoundConstraintLayout cons2;
    @NonNull
    public final LinearLayout linearLayout26;
    @NonNull
    public final TextView mmd;
    @NonNull
    public final TextView mmdq;
    @NonNull
    public final TextView mmdqf;
    @NonNull
    public final TextView mmmd;
    @NonNull
    public final TextView mmmdd;
    @NonNull
    public final TextView textView65;
    @NonNull
    public final TextView tx1;
    @NonNull
    public final TextView tx2;
    @NonNull
    public final TextView tx3;
    @NonNull
    public final TextView tx4;
    /**
     * The root stays private and is exposed only through getRoot. bind fills it by casting the
     * passed view to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * The parameter order differs from the field order (cons2 follows JTewaf here), and it must
     * match the argument order in bind. Many parameters share a type, so swapping two of them
     * would still compile but would bind the wrong views.
     */
    private TrafficMineMidComponentLayoutBinding(@NonNull LinearLayout root, @NonNull RoundConstraintLayout JTea, @NonNull RoundConstraintLayout JTeaa, @NonNull RoundConstraintLayout JTeaas, @NonNull RoundConstraintLayout JTewa, @NonNull RoundConstraintLayout JTewaf, @NonNull RoundConstraintLayout cons2, @NonNull TextView editText, @NonNull Spinner editTextw, @NonNull TextView editTextwf, @NonNull EditText eeditText, @NonNull EditText eeditText3, @NonNull LinearLayout linearLayout26, @NonNull TextView mmd, @NonNull TextView mmdq, @NonNull TextView mmdqf, @NonNull TextView mmmd, @NonNull TextView mmmdd, @NonNull TextView textView65, @NonNull TextView tx1, @NonNull TextView tx2, @NonNull TextView tx3, @NonNull TextView tx4) {
        this.root = root;
        this.JTea = JTea;
        this.JTeaa = JTeaa;
        this.JTeaas = JTeaas;
        this.JTewa = JTewa;
        this.JTewaf = JTewaf;
        this.cons2 = cons2;
        this.editText = editText;
        this.editTextw = editTextw;
        this.editTextwf = editTextwf;
        this.eeditText = eeditText;
        this.eeditText3 = eeditText3;
        this.linearLayout26 = linearLayout26;
        this.mmd = mmd;
        this.mmdq = mmdq;
        this.mmdqf = mmdqf;
        this.mmmd = mmmd;
        this.mmmdd = mmmdd;
        this.textView65 = textView65;
        this.tx1 = tx1;
        this.tx2 = tx2;
        this.tx3 = tx3;
        this.tx4 = tx4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TrafficMineMidComponentLayoutBinding bind(@NonNull View view) {
        // Lookups run from JTea through tx4, and id is overwritten before each one. For example,
        // if mmd is found but mmdq is missing, id still holds R.id.mmdq when control falls out of
        // the nested ifs, so the exception names mmdq. No lookup after the missing one is
        // attempted.
        int id = R.id.JTea;
        RoundConstraintLayout JTea = view.findViewById(id);
        if (JTea != null) {
            id = R.id.JTeaa;
            RoundConstraintLayout JTeaa = view.findViewById(id);
            if (JTeaa != null) {
                id = R.id.JTeaas;
                RoundConstraintLayout JTeaas = view.findViewById(id);
                if (JTeaas != null) {
                    id = R.id.JTewa;
                    RoundConstraintLayout JTewa = view.findViewById(id);
                    if (JTewa != null) {
                        id = R.id.JTewaf;
                        RoundConstraintLayout JTewaf = view.findViewById(id);
                        if (JTewaf != null) {
                            id = R.id.cons2;
                            RoundConstraintLayout cons2 = view.findViewById(id);
                            if (cons2 != null) {
                                id = R.id.editText;
                                TextView editText = view.findViewById(id);
                                if (editText != null) {
                                    id = R.id.editTextw;
                                    // findViewById is generic, so the cast to Spinner happens on
                                    // this assignment. A view with this id but of another type
                                    // throws ClassCastException instead of reaching the null
                                    // branch.
                                    Spinner editTextw = view.findViewById(id);
                                    if (editTextw != null) {
                                        id = R.id.editTextwf;
                                        TextView editTextwf = view.findViewById(id);
                                        if (editTextwf != null) {
                                            id = R.id.eeditText;
                                            EditText eeditText = view.findViewById(id);
                                            if (eeditText != null) {
                                                id = R.id.eeditText3;
                                                EditText eeditText3 = view.findViewById(id);
                                                if (eeditText3 != null) {
                                                    id = R.id.linearLayout26;
                                                    LinearLayout linearLayout26 = view.findViewById(id);
                                                    if (linearLayout26 != null) {
                                                        id = R.id.mmd;
                                                        TextView mmd = view.findViewById(id);
                                                        if (mmd != null) {
                                                            id = R.id.mmdq;
                                                            TextView mmdq = view.findViewById(id);
                                                            if (mmdq != null) {
                                                                id = R.id.mmdqf;
                                                                TextView mmdqf = view.findViewById(id);
                                                                if (mmdqf != null) {
                                                                    id = R.id.mmmd;
                                                                    TextView mmmd = view.findViewById(id);
                                                                    if (mmmd != null) {
                                                                        id = R.id.mmmdd;
                                                                        TextView mmmdd = view.findViewById(id);
                                                                        if (mmmdd != null) {
                                                                            id = R.id.textView65;
                                                                            TextView textView65 = view.findViewById(id);
                                                                            if (textView65 != null) {
                                                                                id = R.id.tx1;
                                                                                TextView tx1 = view.findViewById(id);
                                                                                if (tx1 != null) {
                                                                                    id = R.id.tx2;
                                                                                    TextView tx2 = view.findViewById(id);
                                                                                    if (tx2 != null) {
                                                                                        id = R.id.tx3;
                                                                                        TextView tx3 = view.findViewById(id);
                                                                                        if (tx3 != null) {
                                                                                            id = R.id.tx4;
                                                                                            TextView tx4 = view.findViewById(id);
                                                                                            if (tx4 != null) {
                                                                                                // This line is reached only when all twenty-two
                                                                                                // lookups return non-null. The root cast runs last,
                                                                                                // so a root that is not a LinearLayout passes every
                                                                                                // lookup and then throws ClassCastException here.
                                                                                                return new TrafficMineMidComponentLayoutBinding((LinearLayout) view, JTea, JTeaa, JTeaas, JTewa, JTewaf, cons2, editText, editTextw, editTextwf, eeditText, eeditText3, linearLayout26, mmd, mmdq, mmdqf, mmmd, mmmdd, textView65, tx1, tx2, tx3, tx4);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the encrypt result followed by getResourceName(id), the full
        // package:type/entry name of the missing id. getResourceName itself throws
        // Resources.NotFoundException if the view's resources do not know the id.
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TrafficMineMidComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficMineMidComponentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and does not attach. addView attaches
        // afterwards, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.traffic_mine_mid_component_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
