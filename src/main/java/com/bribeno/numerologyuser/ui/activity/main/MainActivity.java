/*
 * Hosts the main tabs: a bottom radio group and a separate centre image each pick a fragment,
 * stored in fragmentMap under the id of the control that chose it. onCheckedChanged and
 * onViewClicked create a fragment the first time its id is used, then pass the id to showFragment.
 * showFragment hides the visible fragment and shows or adds the chosen one in one transaction.
 * initData rebuilds the map from restored fragments before selecting home, so recreated screens
 * reuse them instead of adding copies. Two back presses within two seconds exit the app.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.NotificationUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseFragment2;
import com.bribeno.numerologyuser.event.IntHolder;
import com.bribeno.numerologyuser.ui.fragment.HomeFragment;
import com.bribeno.numerologyuser.ui.fragment.InformationFragment;
import com.bribeno.numerologyuser.ui.fragment.LiveFragment;
import com.bribeno.numerologyuser.ui.fragment.MessageFragment;
import com.bribeno.numerologyuser.ui.fragment.PersonFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.foot_person)
    RadioButton footPerson;
    @Bind(R.id.foot_home)
    RadioButton footHome;
    @Bind(R.id.foot_information)
    RadioButton footInformation;
    @Bind(R.id.foot_message)
    RadioButton footMessage;
    @Bind(R.id.iv)
    ImageView iv;
    /**
     * Keys are view ids: the four radio buttons and iv. Each fragment's tag is the same id as a
     * string, which initData parses back.
     */
    private Map<Integer, BaseFragment2> fragmentMap = new HashMap<>();
    private FragmentManager fragmentManager;
    /**
     * showFragment hides this fragment before switching to another.
     */
    private BaseFragment2 currentFragment; // 当前显示fragment
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows it.
     */
    private long lastExitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    /**
     * fragmentMap must already hold an entry for id. executePendingTransactions runs the commit at
     * once, so isAdded is already true if the same id is chosen again right away.
     */
    private void showFragment(int id) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The null check covers the first switch, when nothing has been shown yet.
        if (currentFragment != null && !currentFragment.isHidden()) {
            transaction.hide(currentFragment);
        }
        currentFragment = fragmentMap.get(id);
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            // Tagging with the id lets initData find this fragment after the activity is
            // recreated.
            transaction.add(R.id.fl_content, currentFragment, String.valueOf(id));
        }
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    /**
     * eventbus 接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(IntHolder holder) {
        // Only the home id is handled; any other value is ignored.
        if (holder.getValue() == R.id.foot_home) {
            footHome.setChecked(true);
            onCheckedChanged(group, R.id.foot_home);
        }
    }

    @Override
    protected void initData() {

        fragmentManager = getSupportFragmentManager();
        // Tab fragments restored with a recreated activity are found again by their tags, so they
        // are reused, and the one that was showing is hidden on the first switch.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof BaseFragment2 && restored.getTag() != null) {
                fragmentMap.put(Integer.valueOf(restored.getTag()), (BaseFragment2) restored);
                if (!restored.isHidden()) currentFragment = (BaseFragment2) restored;
            }
        }
        group.setOnCheckedChangeListener(this);
        // Home is selected at start, which adds HomeFragment unless a restored one is already
        // mapped.
        onCheckedChanged(group, R.id.foot_home);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucent(getActivity());
        NotificationUtils.checkNotification(getActivity(), false, new NotificationUtils.NotificationCallback() {
            @Override
            public void onAllowed() {


            }

            @Override
            public void cancel() {
                showToast("若禁止，消息通知将收不到");
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // clearCheck in onViewClicked fires this with -1; returning here keeps the centre image's
        // fragment on screen.
        if (checkedId == -1) return;
        if (EmptyUtils.isEmptyObject(fragmentMap.get(checkedId))) {
            if (checkedId == R.id.foot_home) {
                fragmentMap.put(checkedId, new HomeFragment());
            } else if (checkedId == R.id.foot_information) {
                fragmentMap.put(checkedId, new InformationFragment());
            } else if (checkedId == R.id.foot_message) {
                fragmentMap.put(checkedId, new MessageFragment());
            } else if (checkedId == R.id.foot_person) {
                fragmentMap.put(checkedId, new PersonFragment());
            }
        }


        showFragment(checkedId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            // With presses at 0 ms and 1500 ms, the second is within 2000 ms, so the app finishes.
            // A second press at 2500 ms would instead show the hint again and restart the window.
            if ((System.currentTimeMillis() - lastExitTime) > 2000) {
                showToast("再按一次退出程序");
                lastExitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Consuming the key stops the default back handling from closing the screen on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv)
    public void onViewClicked() {
        // Unchecks the tabs so none looks selected while the centre page shows.
        group.clearCheck();
        if (EmptyUtils.isEmptyObject(fragmentMap.get(R.id.iv))) {
            fragmentMap.put(R.id.iv, new LiveFragment());
        }
        showFragment(R.id.iv);
    }
}
