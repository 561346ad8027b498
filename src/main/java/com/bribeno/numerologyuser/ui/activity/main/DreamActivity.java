/*
 * Lists dream categories in a four-column grid and lets the user open a category or the dream
 * search screen. initView sets the status bar and builds the adapter over the dreamTypes list.
 * initData requests the categories and, on success, replaces the adapter's items with the returned
 * list. Tapping a category launches DreamClassifyActivity with the category name as the bigName
 * extra.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StatusBarUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.DreamBigTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 梦想
 */
public class DreamActivity extends SwipeBackActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_search)
    TextView tvSearch;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private DreamTypeAdapter typeAdapter;
    /**
     * Handed to the adapter as its starting data; setItems then changes the items through getData
     * rather than through this field.
     */
    private List<String> dreamTypes = new ArrayList<>();

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dream;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getSubTitleText() {
        return "";
    }


    private void setupRecyclerView() {
        // typeAdapter is created here and used by the load callback, so this must run before a
        // result arrives.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        typeAdapter = new DreamTypeAdapter(dreamTypes);
        recyclerView.setAdapter(typeAdapter);
    }

    // 加载梦想类型
    private void loadDreamTypes() {
        ApiClient.fetchDreamTypes()
                .subscribe(new BaseLoadPresenter<DreamBigTypeBean>(getActivity()) {
                    @Override
                    protected void onSuccess(DreamBigTypeBean result) {
                        // A null result leaves the grid unchanged. A non-null one replaces all
                        // items, so an empty or null data list clears the grid.
                        if (result != null) {
                            typeAdapter.setItems(result.getData(), true);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        loadDreamTypes();
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightStatusBar(getActivity());
        setupRecyclerView();
    }


    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_search:
                openActivity(DreamSearchActivity.class);
                break;
        }
    }

    public class DreamTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DreamTypeAdapter(List<String> data) {
            super(R.layout.item_dream_type, data);
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    // The position indexes the adapter's current data, so the name sent is the one
                    // shown in that cell.
                    intent.putExtra("bigName", getData().get(position));
                    launchActivity(intent, DreamClassifyActivity.class);
                }

            });
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_type, item);
        }

        /**
         * With clear set to true the list becomes exactly data; with false, data is appended. Null
         * or empty data adds nothing, yet notifyDataSetChanged still redraws the whole grid.
         */
        public void setItems(List<String> data, boolean clear) {
            if (clear) {
                getData().clear();
            }
            if (data != null && data.size() > 0) {
                getData().addAll(data);
            }
            notifyDataSetChanged();
        }
    }
}
