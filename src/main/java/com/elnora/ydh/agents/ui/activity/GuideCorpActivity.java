/*
 * Shows a four-page onboarding guide in a ViewPager with a dot indicator. It reuses activity_guide
 * but inflates item_corp_guide for each page. Each page has a title image, a main image and a
 * "begin" button, and the button is shown only when the page's GuideItemVo carries a click
 * listener. Only the last page has one, and it opens CordovaLoginActivity and finishes the guide.
 * All page views are built once in initView and kept in mGuideItems, and the adapter adds and
 * removes these same instances.
 */
package com.elnora.ydh.agents.ui.activity;

import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.base.BaseSimpleActivity;
import com.elnora.ydh.agents.data.bean.GuideItemVo;
import com.elnora.ydh.agents.utils.manager.StatusBarColorManager;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class GuideCorpActivity extends BaseSimpleActivity {

    private ViewPager mViewPager;
    private CircleIndicator mCircleIndicator;
    private ArrayList<View> mGuideItems;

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
        // requestWindowFeature has to come before the content view is set, so the no-title and
        // full-screen settings sit with the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide;
    }

    @Override
    protected void initStatusBarColor() {
        // Status bar tinting with theme_color happens only when isUseImmersion returns true. It
        // uses setStatusBarColorOther from Lollipop upward and setStatusBarColor on KitKat. Below
        // KitKat neither branch runs, and the bar keeps its default color.
        if (isUseImmersion()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0
                StatusBarColorManager.setStatusBarColorOther(this, getResources().getColor(R.color.theme_color), false);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //4.4
                StatusBarColorManager.setStatusBarColor(this, getResources().getColor(R.color.theme_color), false);
            }
        }
    }

    View getGuideItemNew(GuideItemVo guideItemVo){
        // The null parent means the item's root layout_* attributes are ignored until the
        // ViewPager attaches the view with its own params.
        View guideItem = getLayoutInflater().inflate(R.layout.item_corp_guide, null);
        ImageView ivImageTitle = guideItem.findViewById(R.id.ivImageTitle);
        ImageView ivImage = guideItem.findViewById(R.id.ivImage);
        Button btnBegin = guideItem.findViewById(R.id.btnBegin);

        ivImageTitle.setImageResource(guideItemVo.getImageTitleRes());
        ivImage.setImageResource(guideItemVo.getImageRes());

        View.OnClickListener onClickBeginListener = guideItemVo.getOnClickBeginListener();
        // GONE also removes the button from layout, so pages without a listener leave no blank
        // space. For example, pages 2–4 pass null and hide the button, while page 5 passes a
        // listener, which shows it and wires it up.
        if(onClickBeginListener == null){
            btnBegin.setVisibility(View.GONE);
        }else{
            btnBegin.setVisibility(View.VISIBLE);
            btnBegin.setOnClickListener(onClickBeginListener);
        }

        return guideItem;
    }

    private void initViewGuideItem() {
        // Each page gets a white background explicitly after inflation.
        View guideItem2 = getGuideItemNew(new GuideItemVo(R.drawable.ic_new_guide_title_2,R.drawable.ic_new_guide_2, null));
        guideItem2.setBackgroundColor(getResources().getColor(R.color.white));
        View guideItem3 = getGuideItemNew(new GuideItemVo(R.drawable.ic_new_guide_title_3,R.drawable.ic_new_guide_3, null));
        guideItem3.setBackgroundColor(getResources().getColor(R.color.white));
        View guideItem4 = getGuideItemNew(new GuideItemVo(R.drawable.ic_new_guide_title_4,R.drawable.ic_new_guide_4, null));
        guideItem4.setBackgroundColor(getResources().getColor(R.color.white));
        // Only this page has a listener. Pressing its button goes to the login screen and finishes
        // this activity, so Back does not return to the guide.
        View guideItem5 = getGuideItemNew(new GuideItemVo(R.drawable.ic_new_guide_title_5,R.drawable.ic_new_guide_5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CordovaLoginActivity.startLoginActivity(getActivity());
                finish();
            }
        }));
        guideItem5.setBackgroundColor(getResources().getColor(R.color.white));

        mGuideItems = new ArrayList<>();
        mGuideItems.add(guideItem2);
        mGuideItems.add(guideItem3);
        mGuideItems.add(guideItem4);
        mGuideItems.add(guideItem5);
    }

    /**
     * Pages are the stored views themselves, and destroyItem only detaches them from the
     * container, so swiping back re-adds the same instance.
     */
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // This is 4, matching the views added in initViewGuideItem.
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
            // The key returned by instantiateItem is the view, so equality identifies the page.
            return view.equals(object);
        }
    }
}
