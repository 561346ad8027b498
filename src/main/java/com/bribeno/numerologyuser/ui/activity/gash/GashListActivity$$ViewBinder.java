/*
 * Connects GashListActivity's view fields to the views of its layout, and later clears them. bind
 * looks up each view by id in source through the finder, casts it to the field's type and stores
 * it on the target. The three radio buttons also get a click listener that forwards to
 * target.onViewClicked. unbind sets the same ten fields to null.
 */
package com.bribeno.numerologyuser.ui.activity.gash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.numerologyuser.R;

public class GashListActivity$$ViewBinder<T extends GashListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent from source,
        // so each of these ids must exist in the layout.
        target.stateLayout = finder.castView((View) finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'"), R.id.state_layout, "field 'stateLayout'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.cb1 = finder.castView((View) finder.findRequiredView(source, R.id.cb1, "field 'cb1'"), R.id.cb1, "field 'cb1'");
        target.cb2 = finder.castView((View) finder.findRequiredView(source, R.id.cb2, "field 'cb2'"), R.id.cb2, "field 'cb2'");
        target.cb3 = finder.castView((View) finder.findRequiredView(source, R.id.cb3, "field 'cb3'"), R.id.cb3, "field 'cb3'");
        target.ll = finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
        target.rg = finder.castView((View) finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
        // One lookup serves both the field and the click listener, which is why the description
        // names the method as well.
        View view = (View) finder.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
        target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
        // The debouncing listener drops clicks that follow another too quickly, so a burst of taps
        // on rb1 to rb3 reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
        target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
        target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners set in bind stay on the views.
        target.stateLayout = null;
        target.tvTitle = null;
        target.cb1 = null;
        target.cb2 = null;
        target.cb3 = null;
        target.ll = null;
        target.rg = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
    }

}
