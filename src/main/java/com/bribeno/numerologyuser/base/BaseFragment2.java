/*
 * Base fragment that inflates getLayoutId, binds views with ButterKnife and registers itself on
 * the default EventBus in onCreateView, then undoes both in onDestroyView. Once the view exists,
 * initArgs, initView and initData run in that order. loadData then runs at the first moment the
 * fragment is visible, whether that is view creation or a later onHiddenChanged to shown. The
 * loaded flag keeps loadData to a single call for the life of the instance, even if the view is
 * recreated.
 */
package com.bribeno.numerologyuser.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the tab fragments: inflates getLayoutId, binds views, registers for events, and loads
 * its data once, the first time it is shown (MainActivity shows and hides the tabs).
 */
public abstract class BaseFragment2 extends Fragment {
    protected BaseActivity activity;
    protected BaseApplication application;
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract BaseFragment2 getFragment();

    protected void initArgs(Bundle bundle) {
    }

    protected abstract void initView();

    protected void initData(Bundle savedInstanceState) {
    }

    /** The first load, once the fragment is shown. */
    public abstract void loadData();

    public void openActivity(Class tClass) {
        activity.openActivity(tClass);
    }

    public void launchActivity(Intent intent, Class tClass) {
        activity.launchActivity(intent, tClass);
    }

    public void showToast(String text) {
        activity.showToast(text);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other context throws ClassCastException here.
        activity = (BaseActivity) context;
        application = BaseApplication.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(getFragment(), view);
        // EventBus rejects a subscriber with no @Subscribe method; testEventBus gives every
        // subclass at least one.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArgs(getArguments());
        initView();
        initData(savedInstanceState);
        // A tab that is added hidden waits for onHiddenChanged instead.
        if (!isHidden()) {
            loadOnce();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A null view means onViewCreated has not run yet, and it will do the first load itself.
        if (!hidden && getView() != null) {
            loadOnce();
        }
    }

    private void loadOnce() {
        if (!loaded) {
            // The flag is set before the call, so a loadData that triggers another show cannot
            // load twice.
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(getFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(String event) {
    }
}
