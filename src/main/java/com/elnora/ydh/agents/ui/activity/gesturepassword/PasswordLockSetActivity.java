/*
 * Gesture-password setup: a 3x3 dot view turns each stroke into a string of dot indices, and
 * onPatternDrawn runs a two-step confirm. A first stroke of at least MIN_DOTS dots is held in
 * firstPattern. An equal second stroke is saved to the preferences under gesturePassword, and the
 * activity returns RESULT_OK. Any stroke that is too short or does not match clears firstPattern
 * and starts over.
 */
package com.elnora.ydh.agents.ui.activity.gesturepassword;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.base.BaseSimpleActivity;
import com.elnora.ydh.agents.utils.simple.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置手势密码：九宫格上至少连接4个点，两次绘制一致后保存
 */
public class PasswordLockSetActivity extends BaseSimpleActivity {
    public static final int REQUEST_CODE = 1001;
    private static final int MIN_DOTS = 4;

    private TextView tvHint;
    /**
     * Null means waiting for the first stroke; set means waiting for the confirming one.
     */
    private String firstPattern;

    public static void toHereForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PasswordLockSetActivity.class), REQUEST_CODE);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_password_lock_set;
    }

    @Override
    protected void initView() {
        tvHint = findViewById(R.id.tv_hint);
        ((FrameLayout) findViewById(R.id.fl_pattern)).addView(new PatternView());
    }

    /**
     * 一次绘制完成：太短或与第一次不一致则重新开始，一致则保存并返回
     */
    private void onPatternDrawn(String pattern) {
        // Each dot is one digit from 0 to 8, so length counts dots: "0124" passes and "012" fails.
        if (pattern.length() < MIN_DOTS) {
            firstPattern = null;
            tvHint.setText(R.string.gesture_too_short);
        } else if (firstPattern == null) {
            firstPattern = pattern;
            tvHint.setText(R.string.gesture_draw_again);
        } else if (!firstPattern.equals(pattern)) {
            firstPattern = null;
            tvHint.setText(R.string.gesture_not_alike);
        } else {
            SharedPrefUtils.getInstance(this).putString("gesturePassword", pattern);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 3x3的点，按下后划过的点依次连成图案，抬起时完成一次绘制
     */
    class PatternView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<Integer> dots = new ArrayList<>();

        PatternView() {
            super(PasswordLockSetActivity.this);
            paint.setStrokeWidth(8);
        }

        private float cell() {
            // Cells are squares sized on the shorter side: on a 900x1200 view each is 300 px, and
            // the grid fills the top 900 px.
            return Math.min(getWidth(), getHeight()) / 3f;
        }

        /**
         * Column is dot % 3 and row is dot / 3, both centred, so dot 5 sits at (2.5, 1.5) cells,
         * which is (750, 450) with 300 px cells.
         */
        private float x(int dot) {
            return (dot % 3 + 0.5f) * cell();
        }

        private float y(int dot) {
            return (dot / 3 + 0.5f) * cell();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < 9; i++) {
                paint.setColor(getResources().getColor(dots.contains(i) ? R.color.theme_color : R.color.gesture_dot));
                canvas.drawCircle(x(i), y(i), cell() / 6, paint);
            }
            paint.setColor(getResources().getColor(R.color.theme_color));
            for (int i = 1; i < dots.size(); i++) {
                canvas.drawLine(x(dots.get(i - 1)), y(dots.get(i - 1)), x(dots.get(i)), y(dots.get(i)), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            for (int i = 0; i < 9; i++) {
                // A dot joins when the touch is within a third of a cell of its centre, 100 px
                // with 300 px cells. Every event, whether down, move or up, can add dots.
                if (!dots.contains(i) && Math.hypot(event.getX() - x(i), event.getY() - y(i)) < cell() / 3) {
                    dots.add(i);
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                StringBuilder pattern = new StringBuilder();
                for (int dot : dots) {
                    pattern.append(dot);
                }
                dots.clear();
                onPatternDrawn(pattern.toString());
            }
            invalidate();
            // Returning true keeps the gesture's later move and up events coming to this view.
            return true;
        }
    }
}
