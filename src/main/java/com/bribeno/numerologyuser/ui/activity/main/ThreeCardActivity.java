/*
 * Shows three tarot cards and, when one is tapped, opens TarotResultActivity with the card's index
 * (0, 1 or 2). It also passes on the orderStatus, question and keywords strings, copied unchanged
 * from the intent that started this screen.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;

public class ThreeCardActivity extends SwipeBackActivity {
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll3)
    LinearLayout ll3;

    /**
     * Index of the last tapped card. It starts at 0 and keeps its value across clicks.
     */
    private int selectedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_three_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3})
    public void onViewClicked(View view) {
        // An id outside the three cases matches nothing and reuses the previous index, for example
        // 2 if the third card was tapped earlier.
        switch (view.getId()){
            case R.id.ll1://第一张牌点击
                selectedPosition = 0;
                break;
            case R.id.ll2://第二张
                selectedPosition = 1;
                break;
            case R.id.ll3://第三张
                selectedPosition = 2;
                break;
        }
        Intent intent = new Intent();
        // Each string extra is copied as it is; a key the incoming intent lacks arrives as null in
        // the result screen.
        intent.putExtra("orderStatus", getIntent().getStringExtra("orderStatus"));
        intent.putExtra("question", getIntent().getStringExtra("question"));
        intent.putExtra("keywords", getIntent().getStringExtra("keywords"));
        intent.putExtra("position", selectedPosition);
        launchActivity(intent, TarotResultActivity.class);
    }

    @Override
    public String getTitleText() {
        return "塔罗牌";
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


}
