/*
 * Shows a horoscope for one zodiac sign and one period. A horizontal card carousel picks the sign,
 * a radio group in the list header picks the period, and each change calls loadHoroscope. starName
 * and period are the shared state that request reads. For tomorrow, the response fills the
 * header's star ratings and text; for week, month or year, it becomes five titled list rows.
 * initView sets the starting sign, then must build the list and its header before wiring
 * radioGroup, which only exists once the header is inflated.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.screen.ScreenShotUtils;
import cn.rallera.cplibrary.widget.ratingbar.MaterialRatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.HoroscopeBean;
import com.bribeno.numerologyuser.model.StarListBean;
import com.bribeno.numerologyuser.model.TodayLuckyBean;
import com.bribeno.numerologyuser.util2.ConstellationUtils;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.carousel.CardScaleHelper;
import com.bribeno.numerologyuser.carousel.ItemScaleHelper;
import com.bribeno.numerologyuser.widget.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HoroscopeActivity extends SwipeBackActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.rv_head)
    SpeedRecyclerView rvHead;

    /**
     * Sign name sent to the API. initView sets it from the saved sign or today's date, and the
     * scroll listener replaces it when the carousel settles on another card.
     */
    private String starName;

    /**
     * Tracks which carousel card is centred; the scroll listener compares its position with
     * currentPos.
     */
    private CardScaleHelper cardScaleHelper;

    private StarAdapter starAdapter;


    private HoroscopeAdapter horoscopeAdapter;
    /**
     * The list handed to HoroscopeAdapter at construction; the empty-response branch clears it
     * directly.
     */
    private List<HoroscopeBean.DataBean> horoscopeList = new ArrayList<>();

    private View headerView;
    private LinearLayout headerLayout;

    /**
     * Chooses how a response is shown: true fills the header widgets, false turns the result into
     * list rows. It starts true to match the starting period "tomorrow".
     */
    private boolean isTomorrow = true; // 明天，本周，本月，本年
    /**
     * Period string sent with each request; the radio listener sets it to tomorrow, week, month or
     * year.
     */
    private String period = "tomorrow";
    // 顶部控件
    RadioGroup radioGroup;
    /**
     * These header widgets stay null until initHeaderView runs, so loadHoroscope must not run
     * before initRecyclerView.
     */
    MaterialRatingBar allRating, workRating, loveRating, moneyRating;
    TextView healthText, friendText, colorText, luckNumberText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_horoscope;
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

    @Override
    protected void initData() {

    }

    /**
     * Inflates against the list's parent with attachToRoot false, so the header gets layout params
     * without being attached there; the adapter adds it as a header later.
     */
    private void initHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.layout_horoscope_today_header, (ViewGroup) recyclerView.getParent(), false);

        headerLayout = headerView.findViewById(R.id.container);

        radioGroup = headerView.findViewById(R.id.radioGroup);

        allRating = headerView.findViewById(R.id.all_ratingBar);
        workRating = headerView.findViewById(R.id.work_ratingBar);
        loveRating = headerView.findViewById(R.id.love_ratingBar);
        moneyRating = headerView.findViewById(R.id.money_ratingBar);

        healthText = headerView.findViewById(R.id.health_index_text);
        friendText = headerView.findViewById(R.id.quick_friends_text);
        colorText = headerView.findViewById(R.id.lucky_color_text);
        luckNumberText = headerView.findViewById(R.id.lucky_number_text);
        // The container stays hidden until a tomorrow response shows it.
        headerLayout.setVisibility(View.GONE);
    }

    /**
     * The header is built first because addHeaderView below needs headerView.
     */
    private void initRecyclerView() {
        initHeaderView();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        horoscopeAdapter = new HoroscopeAdapter(getActivity(), horoscopeList);
        horoscopeAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(horoscopeAdapter);
    }

    /**
     * Starts at -1, which no card position can equal, so the first settle on any card triggers a
     * load.
     */
    private int currentPos = -1;

    private void initHeadList() {
        List<StarListBean> starList = StarListBean.getStarListbean();
        rvHead.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        starAdapter = new StarAdapter(starList);

        rvHead.setAdapter(starAdapter);

        //设置卡片缩放
        cardScaleHelper = new CardScaleHelper();
        // The carousel starts at the card matching the current starName.
        cardScaleHelper.setCurrentPosition(StarListBean.getCurrentPosition(starName));
        cardScaleHelper.attachToRecyclerView(rvHead);

        //添加卡片滚动监听
        rvHead.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reacting only when scrolling stops avoids a request for every card passed during
                // a fling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // Settling again on the same card, such as after a small drag that snaps back,
                // sends no new request.
                if (currentPos == cardScaleHelper.getCurrentPosition()) {
                    return;
                }
                // 更新索引
                starName = starList.get(cardScaleHelper.getCurrentPosition()).getStartName();
                LogUtils.logInfo("", "---mCardScaleHelper.getCurrentPosition()=" + cardScaleHelper.getCurrentPosition() + ",starName=" + starName);

                currentPos = cardScaleHelper.getCurrentPosition();
                loadHoroscope();
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * 每日运势
     */
    private void loadHoroscope() {
        // Reads starName and period as they are at call time; each new selection starts another
        // request.
        ApiClient.fetchTodayLucky(starName, period)
                .subscribe(new BaseLoadPresenter<TodayLuckyBean>(getActivity()) {
                    @Override
                    protected void onSuccess(TodayLuckyBean response) {
                        // Only the first entry of data is used. A null response, null data or an
                        // empty list goes to the else branch.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            TodayLuckyBean.DataBean bean = response.getData().get(0);
                            // In tomorrow mode this list stays empty, so setData below clears any
                            // week, month or year rows and leaves only the header.
                            List<HoroscopeBean.DataBean> data = new ArrayList<>();
                            if (bean != null) {
                                if (isTomorrow) {
                                    headerLayout.setVisibility(View.VISIBLE);
                                    friendText.setVisibility(View.VISIBLE);
                                    colorText.setVisibility(View.VISIBLE);
                                    luckNumberText.setVisibility(View.VISIBLE);
                                    // 分数 除于 20 转换成5分
                                    allRating.setRating(parseRating(bean.getAlls()));
                                    workRating.setRating(parseRating(bean.getWork()));
                                    loveRating.setRating(parseRating(bean.getLove()));
                                    moneyRating.setRating(parseRating(bean.getMoney()));
                                    healthText.setText("健康指数：" + bean.getHealth() + "%");
                                    friendText.setText("速配星座：" + bean.getQFriend());
                                    colorText.setText("幸运颜色：" + bean.getColor());
                                    luckNumberText.setText("幸运数字：" + bean.getLuckNumber());
                                } else {
                                    headerLayout.setVisibility(View.GONE);
                                    friendText.setVisibility(View.GONE);
                                    colorText.setVisibility(View.GONE);
                                    luckNumberText.setVisibility(View.GONE);
                                    // These rows carry the raw score strings as content text, with
                                    // no conversion to stars.
                                    data.add(new HoroscopeBean.DataBean("整体运势", bean.getAlls()));
                                    data.add(new HoroscopeBean.DataBean("爱情运势", bean.getLove()));
                                    data.add(new HoroscopeBean.DataBean("事业运势", bean.getWork()));
                                    data.add(new HoroscopeBean.DataBean("财管运势", bean.getMoney()));
                                    data.add(new HoroscopeBean.DataBean("健康运势", bean.getHealth()));
                                }
                                // isRefresh true replaces the rows instead of appending to them.
                                horoscopeAdapter.setData(data, true);
                            }
                        } else {
                            // On an empty result the rows are cleared and the header hidden, so
                            // data from the previous sign or period is not left on screen.
                            showToast("数据空");
                            horoscopeList.clear();
                            horoscopeAdapter.notifyDataSetChanged();
                            headerLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucent(getActivity());
        LogUtils.logInfo("", "--baseApplication.getStarName()=" + baseApplication.getStarName() + ",currStarName1=" + ConstellationUtils.getConstellation(Calendar.getInstance()));
        // An empty saved sign falls back to the sign for today's date from ConstellationUtils.
        starName = EmptyUtils.isEmptyString(baseApplication.getStarName()) ? ConstellationUtils.getConstellation(Calendar.getInstance()) : baseApplication.getStarName();
        // Order matters: initRecyclerView creates radioGroup, which the listener below needs, and
        // headerLayout, which loadHoroscope uses.
        initRecyclerView();
        initHeadList();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only btn_t counts as tomorrow; any other id switches to row mode. An id matching
                // none of the branches keeps the previous period.
                isTomorrow = checkedId == R.id.btn_t;
                if (checkedId == R.id.btn_t) {
                    period = "tomorrow";
                } else if (checkedId == R.id.btn_w) {
                    period = "week";
                } else if (checkedId == R.id.btn_m) {
                    period = "month";
                } else if (checkedId == R.id.btn_y) {
                    period = "year";
                }
                loadHoroscope();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // Both bound icons share this handler, so it branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_share:
                // Opens the share dialog with a screenshot of this screen.
                DialogUtils.showShareDialog(getActivity(), "0", ScreenShotUtils.shot(getActivity()), null, null);
                break;
        }
    }

    /**
     * 解析数据 转成5星级评分
     */
    private float parseRating(String text) {
        // Empty text scores 0 stars instead of being parsed.
        if (EmptyUtils.isEmptyString(text)) {
            return 0f;
        }
        // Dividing by 20 maps 0-100 to 0-5, so "50" becomes 2.5. A non-numeric string makes
        // Float.valueOf throw NumberFormatException.
        return Float.valueOf(text) / 20;
    }

    /**
     * 星座
     */
    public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

        private List<StarListBean> stars;
        /**
         * One helper sizes and spaces every card in the carousel.
         */
        private ItemScaleHelper scaleHelper = new ItemScaleHelper();

        public StarAdapter(List<StarListBean> stars) {
            this.stars = stars;
        }

        @Override
        public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_head_list_item, parent, false);
            // Each card's width is set from the parent before its holder is created.
            scaleHelper.setItemWidth(parent, itemView);
            return new StarViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(StarViewHolder holder, int position) {
            // Passes the position and total count so spacing is set per card.
            scaleHelper.applyItemSpacing(holder.itemView, position, getItemCount());
            holder.icon.setImageResource(stars.get(position).getResId());
            // A tap re-requests with the current starName and period; the sign itself changes only
            // through the scroll listener.
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadHoroscope();
                }
            });
        }

        @Override
        public int getItemCount() {
            return stars.size();
        }

        public class StarViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;

            public StarViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv);
            }
        }
    }


    public class HoroscopeAdapter extends BaseQuickAdapter<HoroscopeBean.DataBean, BaseViewHolder> {

        /**
         * The context argument is not used; rows come from the given list and the item layout.
         */
        public HoroscopeAdapter(BaseActivity context, List<HoroscopeBean.DataBean> data) {
            super(R.layout.layout_horoscope_today_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HoroscopeBean.DataBean item) {
            helper.setText(R.id.item_txt_title, item.getTitle());
            helper.setText(R.id.item_txt_content, item.getContent());
        }


        /**
         * With isRefresh false the new rows are appended. Null or empty data only redraws what is
         * already there.
         */
        public void setData(List<HoroscopeBean.DataBean> data, boolean isRefresh) {
            if (isRefresh)
                getData().clear();
            if (data != null && data.size() > 0) {
                getData().addAll(data);
            }
            notifyDataSetChanged();
        }
    }
}
