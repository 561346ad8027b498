/*
 * Shows a tarot draw: a horizontal card carousel plus a stack of card views that, on the button
 * press, swing out, flip and fan before one card zooms forward and the next screen opens.
 * setupCards fills the carousel and the stack once, from initView. flipCards hides the intro views
 * and starts an out-and-back rotation on every stacked card's inner face; its end listener swaps
 * to the outer face and fans it. Four seconds later a delayed task runs zoomInCard on one card's
 * view. The end of that zoom forwards the orderStatus, question and keywords extras to
 * ThreeCardActivity and closes this screen.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.adapter.TarotCardAdapter;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.model.StarListBean;
import com.bribeno.numerologyuser.carousel.CardScaleHelper;
import com.bribeno.numerologyuser.widget.TarotCardView;

/**
 * @Description: 塔罗牌
 */
public class DrawCardActivity extends SwipeBackActivity {

    @Bind(R.id.btn)
    Button btn;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.layout_card_container)
    RelativeLayout layoutCardContainer;

    /**
     * Both are created in setupCards and kept only as fields here.
     */
    private TarotCardAdapter cardAdapter;
    private CardScaleHelper cardSnapHelper;

    @Bind(R.id.rl_init_img)
    LinearLayout rlInitImg;
    @Bind(R.id.tv_hint1)
    TextView tvHint1;
    @Bind(R.id.tv_hint2)
    TextView tvHint2;


    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_card;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getSubTitleText() {
        return "";
    }


    @Override
    public void initView() {


        setupCards();

    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.btn)
    public void onViewClicked() {
        flipCards();
    }

    private void setupCards() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        cardAdapter = new TarotCardAdapter(StarListBean.getTarotListbean());
        recyclerView.setAdapter(cardAdapter);
        cardSnapHelper = new CardScaleHelper();
        // The helper's position is set to index 3 before it is attached to the list.
        cardSnapHelper.setCurrentPosition(3);
        cardSnapHelper.attachToRecyclerView(recyclerView);
        addCardViews();
    }

    private void addCardViews() {
        // Clearing first means a repeated call still leaves exactly 19 children instead of adding
        // more.
        layoutCardContainer.removeAllViews();
        // flipCards reads child 5 and treats child 18 as special, so both rely on this count of
        // 19.
        for (int i = 0; i < 19; i++) {
            TarotCardView cardView = new TarotCardView(this);
            cardView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layoutCardContainer.addView(cardView);
        }
    }


    private void flipCards() {
        rlInitImg.setVisibility(View.GONE);
        tvHint1.setText("");
        tvHint2.setVisibility(View.GONE);
        btn.setVisibility(View.GONE);
        layoutCardContainer.setVisibility(View.VISIBLE);
        // Each card i gets its own angles: the inner face swings to -(i+1)*20 degrees and back,
        // and the outer face fans to i*5-45 degrees and back. For example, i=0 gives -20 and -45,
        // i=9 gives -200 and 0, and i=17 gives -360 and 40.
        for (int i = 0; i < layoutCardContainer.getChildCount(); i++) {
            final TarotCardView cardView = (TarotCardView) layoutCardContainer.getChildAt(i);
            final View innerCard = cardView.getInnerCardView(); // 里牌（可翻转）
            final View outerCard = cardView.getOuterCardView(); // 翻转后的外牌

            int start = 0;
            int end = (i + 1) * -20;
             final int outerEnd = i*5-45;

            // The last card is hidden and its inner face gets a 0-to-0 rotation, so it does not
            // move. It still fires the end listener, which makes the card visible with its outer
            // face fanned to 45 degrees.
            if (i == 18){
                cardView.setVisibility(View.GONE);
                end = 0;
            }else {
                cardView.setVisibility(View.VISIBLE);
            }
            // Outer faces start hidden and are shown only from the end listener.
            outerCard.setVisibility(View.GONE);

            // The listener's end fires after both halves of the set: 500 ms out, a 500 ms delay,
            // then 500 ms back. The face swap therefore comes about 1.5 s after the tap.
            animateRotationWithListener(innerCard, 500, start, end, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 动画结束后交换里外牌的可见性
                    innerCard.setVisibility(View.GONE);
                    outerCard.setVisibility(View.VISIBLE);
                    cardView.setVisibility(View.VISIBLE);

                    // 添加外牌的扇形展开动画
                    animateRotationWithDelay(outerCard, 500, 0, outerEnd);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        // The view to zoom is taken from child 5 now, before the delay, and the Handler posts to
        // the current thread's looper.
        View lastView = ((TarotCardView) layoutCardContainer.getChildAt(5)).getLastView();
        // The 4000 ms delay outlasts the whole flip and fan. The fan starts at about 1.5 s, waits
        // 300 ms, turns for 500 ms, waits another 300 ms and turns back for 500 ms, so it ends
        // about 3.1 s after the tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) zoomInCard(lastView);//抽出的牌移到最前方，离开本页后不再继续
            }
        }, 4000);
    }


    public void zoomInCard(final View lastView) {// 卡牌放大放在最前面

        // The set's 400 ms duration applies to all four animators, and each plays six times (one
        // run plus five repeats), so the zoom lasts about 2.4 s before onAnimationEnd.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(lastView, "scaleX", 1.25f, 1f);//两个参数分别为缩放起点和终点
        scaleX.setRepeatCount(5);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(lastView, "scaleY", 1.25f, 1f);
        scaleY.setRepeatCount(5);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(lastView, "translationX", 500f, 0f);
        translationX.setRepeatCount(5);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(lastView, "rotation", 20f, 0f);
        rotation.setRepeatCount(5);

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(scaleX, scaleY, translationX, rotation);

        animSet.addListener(new Animator.AnimatorListener() {
            // 动画的监听器
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible as the zoom starts, whatever its earlier state.
                lastView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only these three extras are copied from the intent that opened this screen. The
                // next activity is launched before this one finishes.
                Intent intent = new Intent();
                intent.putExtra("orderStatus", getIntent().getStringExtra("orderStatus"));
                intent.putExtra("question", getIntent().getStringExtra("question"));

                intent.putExtra("keywords", getIntent().getStringExtra("keywords"));
                launchActivity(intent,ThreeCardActivity.class);
                finishActivity();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animSet.start();
    }

    /**
     * Plays start to end, then after a 500 ms delay end to start, so the view returns to its first
     * angle. The listener is attached to the whole set, so its end callback fires once, after both
     * parts.
     */
    public void animateRotationWithListener(View view, int duration, int start, int end, final Animator.AnimatorListener listener) {
        // 创建正向动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", start, end);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        // 创建反向动画
        ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(view, "rotation", end, start);
        reverseAnimator.setDuration(duration);
        reverseAnimator.setStartDelay(500);
        reverseAnimator.setInterpolator(new LinearInterpolator());

        // 创建动画集合
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animator, reverseAnimator);

        // 添加动画监听器
        animatorSet.addListener(listener);

        // 启动动画集合
        animatorSet.start();
    }


    /**
     * The same out-and-back rotation, but with a 300 ms delay before each half and no listener, so
     * nothing is chained after it.
     */
    public void animateRotationWithDelay(View view, int duration, int start, int end) {
        // 创建正向动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", start, end);
        animator.setDuration(duration);
        animator.setStartDelay(300);
        animator.setInterpolator(new LinearInterpolator());

        // 创建反向动画
        ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(view, "rotation", end, start);
        reverseAnimator.setStartDelay(300);
        reverseAnimator.setDuration(duration);
        reverseAnimator.setInterpolator(new LinearInterpolator());

        // 创建动画集合
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animator, reverseAnimator);

        // 启动动画集合
        animatorSet.start();
    }
}
