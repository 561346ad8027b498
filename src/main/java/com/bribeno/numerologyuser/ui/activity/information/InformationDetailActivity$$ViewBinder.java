/*
 * Copies the activity's layout views into its fields and clears them again. bind looks up each id
 * in the source view tree, requires it to exist, casts it to the field's declared type and assigns
 * it. unbind nulls the same fifteen fields. The fields it writes have no access modifier in the
 * activity, so this binder has to stay in the activity's package. Any field added to or removed
 * from the activity with @Bind needs a matching pair of lines in bind and a null line in unbind.
 */
package com.bribeno.numerologyuser.ui.activity.information;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bribeno.numerologyuser.R;
import com.lihang.ShadowLayout;

/**
 * The bound type T may be the activity or a subclass of it, so one binder serves every class that
 * extends InformationDetailActivity.
 */
public class InformationDetailActivity$$ViewBinder<T extends InformationDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local view is reused for each lookup. findRequiredView fails with the quoted field
        // description when an id is absent, so a layout missing any of these ids stops binding at
        // that field.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        // castView converts the found View to the target field's type. A layout whose view type
        // differs from the field's type fails here, not later.
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshL, "field 'swipeRefreshL'");
        target.swipeRefreshL = finder.castView(view, R.id.swipeRefreshL, "field 'swipeRefreshL'");
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tvItemTitle, "field 'tvItemTitle'");
        target.tvItemTitle = finder.castView(view, R.id.tvItemTitle, "field 'tvItemTitle'");
        view = finder.findRequiredView(source, R.id.tvLabel1, "field 'tvLabel1'");
        target.tvLabel1 = finder.castView(view, R.id.tvLabel1, "field 'tvLabel1'");
        view = finder.findRequiredView(source, R.id.tvLabel2, "field 'tvLabel2'");
        target.tvLabel2 = finder.castView(view, R.id.tvLabel2, "field 'tvLabel2'");
        view = finder.findRequiredView(source, R.id.tvLabel3, "field 'tvLabel3'");
        target.tvLabel3 = finder.castView(view, R.id.tvLabel3, "field 'tvLabel3'");
        view = finder.findRequiredView(source, R.id.llLabel, "field 'llLabel'");
        target.llLabel = finder.castView(view, R.id.llLabel, "field 'llLabel'");
        view = finder.findRequiredView(source, R.id.tvConsult, "field 'tvConsult'");
        target.tvConsult = finder.castView(view, R.id.tvConsult, "field 'tvConsult'");
        view = finder.findRequiredView(source, R.id.tvGood, "field 'tvGood'");
        target.tvGood = finder.castView(view, R.id.tvGood, "field 'tvGood'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.ivCall, "field 'ivCall'");
        target.ivCall = finder.castView(view, R.id.ivCall, "field 'ivCall'");
        view = finder.findRequiredView(source, R.id.flBottom, "field 'flBottom'");
        target.flBottom = finder.castView(view, R.id.flBottom, "field 'flBottom'");
        view = finder.findRequiredView(source, R.id.shadowLayout, "field 'shadowLayout'");
        target.shadowLayout = finder.castView(view, R.id.shadowLayout, "field 'shadowLayout'");
    }

    /**
     * Nulling the fields lets the activity drop its references to the views. Any use of these
     * fields after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        // The order matches bind, which makes it easy to check that every bound field is also
        // cleared.
        target.recyclerView = null;
        target.swipeRefreshL = null;
        target.iv = null;
        target.tvStatus = null;
        target.tvItemTitle = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.llLabel = null;
        target.tvConsult = null;
        target.tvGood = null;
        target.tvPrice = null;
        target.ivCall = null;
        target.flBottom = null;
        target.shadowLayout = null;
    }
}
