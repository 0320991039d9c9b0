/*
 * Shows a full-screen, three-page image guide in a ViewPager, with a CircleIndicator bound to the
 * pager for page dots. initView builds all three page views once and stores them in mGuideItems,
 * and GuidePageAdapter then only attaches and detaches those same instances as the user swipes.
 * Tapping the third page opens OpenMallActivity and closes the guide.
 */
package com.elnora.ydh.agents.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.base.BaseSimpleActivity;
import com.elnora.ydh.agents.data.bean.GuideItemVo;
import com.elnora.ydh.agents.utils.ScreenUtil;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity extends BaseSimpleActivity {

    private ViewPager mViewPager;
    private CircleIndicator mCircleIndicator;
    private ArrayList<View> mGuideItems;

    /**
     * Returns false, so the base class's immersion mode is not applied to this screen.
     */
    @Override
    protected boolean isUseImmersion(){
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        mViewPager = findViewById(R.id.mViewPager);
        mCircleIndicator = findViewById(R.id.mCircleIndicator);

        initViewGuideItem();

        mViewPager.setAdapter(new GuidePageAdapter());
        mCircleIndicator.setViewPager(mViewPager);
    }

    @Override
    protected int initLayout() {
        // Android requires requestWindowFeature to run before the content view is set, so the
        // title bar and full-screen flags are applied here, next to returning the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the bottom UI is hidden again after the user comes back from
        // another screen.
        ScreenUtil.hideBottomUIMenu(this);
    }

    /**
     * Overridden with an empty body, so the base class's status bar coloring does not run here.
     */
    @Override
    protected void initStatusBarColor() {
    }

    View getGuideItemNew(GuideItemVo guideItemVo){
        // Inflated with a null parent, so the root's layout_* attributes are dropped and the
        // ViewPager supplies the layout params when it adds the view. Only getImageRes is read
        // from the item.
        View guideItem = getLayoutInflater().inflate(R.layout.item_guide, null);
        ImageView ivImage = guideItem.findViewById(R.id.ivImage);
        ivImage.setImageResource(guideItemVo.getImageRes());
        return guideItem;
    }

    private void initViewGuideItem() {
        View guideItem1 = getGuideItemNew(new GuideItemVo(R.drawable.guide1,R.drawable.guide1, null));
        View guideItem2 = getGuideItemNew(new GuideItemVo(R.drawable.guide2,R.drawable.guide2, null));
        View guideItem3 = getGuideItemNew(new GuideItemVo(R.drawable.guide3,R.drawable.guide3, null));
        // Only the last page reacts to a tap, and the tap moves on to the mall screen. The first
        // two pages are passive.
        guideItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenMallActivity.startOpenMallActivity(getActivity());
                finish();
            }
        });

        mGuideItems = new ArrayList<>();
        mGuideItems.add(guideItem1);
        mGuideItems.add(guideItem2);
        mGuideItems.add(guideItem3);
    }

    /**
     * Pages are the prebuilt views themselves, so a page can be removed and later re-added without
     * being inflated again.
     */
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // This is 3, matching the views added in initViewGuideItem.
            return mGuideItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mGuideItems.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view as its key, so a plain equality check matches a
            // page to its key.
            return view.equals(object);
        }
    }
}
