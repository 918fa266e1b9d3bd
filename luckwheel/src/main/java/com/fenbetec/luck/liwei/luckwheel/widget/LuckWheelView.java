/*
 * Draws a prize wheel sized from the phone's screen width, with one colored slice per answer and
 * each answer's text laid along its slice's center line. setTextString loads the answers; their
 * count sets the slice count and angle, and the view redraws. startRotate then picks an answer by
 * weight from a draw pool and spins the whole view through its rotation property. When the spin
 * ends, it reports that answer's text to the listener. When repeats are off, each reported answer
 * leaves the pool, which refills from the full list once empty.
 */
package com.fenbetec.luck.liwei.luckwheel.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenbetec.luck.liwei.luckwheel.R;
import com.fenbetec.luck.liwei.luckwheel.bean.AnsBean;
import com.fenbetec.luck.liwei.luckwheel.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class LuckWheelView extends View {
    // 转盘块个数
    private int mNumber = 6;
    // 中心点坐标
    private int mCenterX, mCenterY;
    // 转盘半径
    private int mRadius = 400;
    // 画笔
    private Paint mPaint;
    // 扇形的背景颜色
    private int[] mColors = new int[]{Color.parseColor("#93c75f"), Color.parseColor("#abc9ae"), Color.parseColor("#e9cb69"),
            Color.parseColor("#fc8096"), Color.parseColor("#a3c9a2"), Color.parseColor("#87c8d4"), Color.parseColor("#f69367"),
            Color.parseColor("#f8aa59")};
    // 扇形的文字内容
    private List<AnsBean> mTextString = new ArrayList<>();
    //可以被抽取的选项 临时
    private List<AnsBean> mTempTextString = new ArrayList<>();
    // 文字画笔
    private Paint mTextPaint;
    // 自定义控件高
    private int measuredHeight;
    // 进行旋转动画
    private ObjectAnimator anim;
    // 每个扇形所占角度
    private float mAngle;
    // 选中的区域
    private int mSelectedPosition;
    // 是否允许重复抽取同一选项
    private boolean mRepeat = true;
    private Context mContext;
    //动画结束的监听
    private OnAnimationFinishListener mListener;

    public LuckWheelView(Context context) {
        super(context);
        init(context);
    }

    public LuckWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LuckWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Geometry comes from the screen width, not the measured size. For example, with width 1080
     * px, and 40 dp and 50 dp converting to 120 px and 150 px, the center is (540, 660), the
     * radius is 465 and the height is 1320.
     */
    private void init(Context context) {
        mContext = context;
        int width = UIUtils.getPhoneWidth(mContext);
        mCenterX = mCenterY = width / 2;
        //中心点下移40dp
        mCenterY = mCenterY + UIUtils.dip2px(mContext, 40);
        //半径为圆的宽直接直接去掉padding后除以2
        mRadius = (width - UIUtils.dip2px(mContext, 50)) / 2;
        measuredHeight = mCenterY * 2;
        mAngle = 360f / mNumber;
        mPaint = new Paint();
        mTextPaint = new Paint();
        mTextPaint.setTextSize(UIUtils.dip2px(mContext, 10f));
        mTextPaint.setColor(mContext.getResources().getColor(R.color.colorWhite));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画背景
        drawBg(canvas);
        // 文字
        drawText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the width the parent allowed but forces the height to twice the lowered center, so
        // the shifted wheel fits inside the view.
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);
    }

    //画背景扇形
    private void drawBg(Canvas canvas) {

        RectF oval = new RectF(mCenterX - mRadius, mCenterY- mRadius, mCenterX + mRadius, mCenterY + mRadius);
        // drawArc measures angles clockwise from three o'clock, so -90 points up and the extra
        // half slice centers slice 0 on top. With 6 slices, slice 0 spans -120 to -60.
        float tempAngle = -mAngle / 2 - 90;
        for (int i = 0; i < mNumber; i++) {
            // With nine slices, cycling eight colors would give slice 8 the same color as its
            // neighbor slice 0. Cycling seven colors gives slice 8 color 1 instead.
            if (mNumber == 9) {
                mPaint.setColor(mColors[i % 7]);
            } else {
                mPaint.setColor(mColors[i % 8]);
            }
            canvas.drawArc(oval, tempAngle, mAngle, true, mPaint);
            tempAngle += mAngle;
        }
    }

    //画文字
    private void drawText(Canvas canvas) {
        float tempAngle = -mAngle / 2 - 90;
        // Loops over the list, while drawBg uses mNumber. Before setTextString, six blank slices
        // are drawn.
        for (int i = 0; i < mTextString.size(); i++) {
            drawText(tempAngle, mTextString.get(i).getAnsDes(), mRadius, mTextPaint, canvas);
            tempAngle += mAngle;
        }
    }

    private void drawText(float startAngle, String string, int mRadius, Paint mTextPaint, Canvas canvas) {
        float width = mTextPaint.measureText(string);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;

        canvas.save();//保存当前画布状态
        // Puts text k at -90 - k·mAngle, counter-clockwise from the top. A clockwise spin of
        // k·mAngle then brings it to the top. For 6 slices and k = 2, the start angle is 0, the
        // rotation is 150 (that is, -210), and 1920° lands it at -90.
        canvas.rotate(180 - startAngle - mAngle / 2, mCenterX, mCenterY);//旋转画布，使文字沿扇形中线排列
        // Ends the text 4 dp inside the rim. Adding half the text height to the baseline roughly
        // centers the text on the slice's center line.
        canvas.drawText(string, mCenterX + mRadius - width - UIUtils.dip2px(mContext, 4), textHeight / 2 + mCenterY, mTextPaint);//从画布右侧边缘开始从右到左绘制文字
        canvas.restore();//恢复画布
    }

    public void setTextString(List<AnsBean> textString, boolean mRepeat) {
        // Null or empty input keeps the previous answers and settings.
        if (textString == null || textString.size() == 0) return;
        this.mRepeat = mRepeat;
        mTextString.clear();
        mTextString.addAll(textString);

        mTempTextString.clear();
        mTempTextString.addAll(textString);

        mNumber = mTextString.size();
        mAngle = 360f / mNumber;
        invalidate();
    }

    public void startRotate(OnAnimationFinishListener listener) {
        // A non-null anim means a spin is still running, so only one spin can run at a time.
        if (anim != null || mTextString == null || mTextString.size() == 0) return;
        this.mListener = listener;
        // Without repeats the pool shrinks after each spin. Once it is empty, every answer becomes
        // drawable again.
        if (mTempTextString.size() == 0) {
            mTempTextString.addAll(mTextString);
        }
        int result = 0;
        //计算总权重
        for (AnsBean bean : mTempTextString) {
            result = result + bean.getWeight();
        }

        //根据权重随机抽取一个题目
        int i = (int) (result * Math.random());
        int j = 0;
        for (int k = 0; k < mTempTextString.size(); k++) {
            j = j + mTempTextString.get(k).getWeight();
            if (j > i) {
                mSelectedPosition = k;
                break;
            }
        }
        // Always animates from 0, so each spin turns five full circles plus the offset of the drawn
        // answer's slice, i.e. its place in the full list (the pool shrinks without repeats),
        // e.g. 6 slices (60°) and place 2 give 1800 + 120 = 1920°.
        anim = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f * 5f + mAngle * mTextString.indexOf(mTempTextString.get(mSelectedPosition)));
        anim.setDuration(1500);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reports the answer before removing it, so a no-repeat spin never draws the same
                // answer again until the pool refills.
                if (mListener != null && mNumber != 0 && mAngle != 0
                        && mTempTextString.size() > mSelectedPosition) {
                    mListener.onFinish(mTempTextString.get(mSelectedPosition).getAnsDes());
                    if (!mRepeat)
                        mTempTextString.remove(mSelectedPosition);
                }
                // Clearing anim lets the next startRotate call go ahead.
                anim = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled spin reports nothing and removes nothing from the pool.
                anim = null;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    public interface OnAnimationFinishListener {
        void onFinish(String result);
    }
}
